/*
 * Downloads an APK from the server, shows progress in a notification and then opens the system
 * installer for it. onStartCommand asks MyHttpUtil to fetch the file with this service as the
 * Retrofit callback. onResponse posts notification 6 and copies the body to disk on a new thread.
 * That thread reports back through handler messages, which run on the thread that created the
 * service, where the notification updates, the install and the failure toast happen. installApk
 * relies on apkpath being set by the writer and cancels notification 6.
 */
package com.pellatra.momoorderdisheshd.EventListeners;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.pellatra.momoorderdisheshd.util.MyHttpUtil;
import com.pellatra.momoorderdisheshd.view.LoadView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class DownLoadService extends Service implements retrofit2.Callback<ResponseBody> {

    private Context context;
    private NotificationManager manager;
    private NotificationCompat.Builder builder;
    private File apkpath;
    private float size;
    /**
     * Message codes for handler: a progress update, a finished download and a failure.
     */
    private final int NOTIFICATION_UPDATE = 0;
    private final int NOTIFICATION_DONE = 1;
    private final int NOTIFICATION_FAIL = -1;



    /**
     * Created without a Looper argument, so it is bound to the thread that constructs the service,
     * and writer-thread messages are handled there.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case NOTIFICATION_UPDATE:
                    // Example: with size 2,000,000 and 500,000 bytes written, the bar stands at a
                    // quarter and the text reads 正在下载25.0%, because formatFloat(0.25) returns 0.25
                    // before it is multiplied by 100.
                    builder.setProgress((int) size, (int) fileSizeDownloaded, false); //更新进度条
                    builder.setContentText("正在下载" + formatFloat(fileSizeDownloaded / size) * 100 + "%");//更新状态信息
                    manager.notify(6, builder.build());
                    break;
                case NOTIFICATION_DONE:
                    //下载完成之后安装
                    installApk();
                    break;
                case NOTIFICATION_FAIL:
                    CmmUtil.showToast(context, "下载失败");
                    break;
            }

        }
    };

    public DownLoadService() {
        // The service is its own Context for system services, toasts and starting the installer.
        context = this;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding throws, so the service has to be started, and onStartCommand does the work.
        throw new UnsupportedOperationException("Not yet implemented");
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MyHttpUtil myHttpUtil = new MyHttpUtil();
        // Passing this makes onResponse or onFailure below handle the result.
        myHttpUtil.downLoadAPK(this);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
        LoadView.hide();
        // With no body, no notification is shown and nothing is written.
        if (response.body() == null) {
            return;
        }

        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.ico)
                .setTicker("开始下载")
                .setContentTitle("下载")
                .setContentText("正在下载")
                .setAutoCancel(false);


        manager.notify(6, builder.build());
        // The disk copy runs off the callback's thread, and progress comes back through handler.
        new Thread() {
            public void run() {
                writeResponseBodyToDisk(response.body());

            }
        }.start();

    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        LoadView.hide();
        CmmUtil.showToast(context, "连接服务器失败");
    }

    //已下载的文件大小

    private float fileSizeDownloaded;

    private boolean writeResponseBodyToDisk(ResponseBody body) {
        // Stored as a float so the progress ratio below is a float division.
        size = body.contentLength();

        fileSizeDownloaded = 0;
        try {
            //此处的路径是自己创建的一个路径
            apkpath = new File(CmmUtil.getPic_FilePath(context), "MoMoMenuHD.apk");

            if (apkpath == null) {
                return false;
            }

            // An older copy is removed before writing starts.
            if (apkpath.exists()) {
                apkpath.delete();
            }

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                // Copies in 4096-byte chunks until read returns -1 at the end of the stream.
                byte[] fileReader = new byte[4096];

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(apkpath);


                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;

                    Log.i("writsk: ", (fileSizeDownloaded / size) + "");

                    // Every chunk queues one update for a second later; when it runs, the handler
                    // reads the shared counters as they are at that moment, not as they were when
                    // queued.
                    handler.sendEmptyMessageDelayed(NOTIFICATION_UPDATE, 1000); //延迟一秒更新通知进度


                }

                outputStream.flush();
                // Triggers installApk through the handler.
                handler.sendEmptyMessage(NOTIFICATION_DONE);

                return true;
            } catch (IOException e) {
                // Read or write errors post the failure toast; the outer catch covers errors from
                // opening or closing the streams.
                handler.sendEmptyMessage(NOTIFICATION_FAIL);

                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            handler.sendEmptyMessage(NOTIFICATION_FAIL);

            return false;
        }
    }

    /**
     * Rounds to at most two decimals with a dot separator by formatting and parsing back; for
     * example, 0.4567 becomes "0.46" and then 0.46f.
     */
    public float formatFloat(float f) {
        DecimalFormat decimalFormat = new DecimalFormat("#####.##", new DecimalFormatSymbols(Locale.US));
        String p = "";

        try {
            p = decimalFormat.format(f);
        } catch (Exception e) {
            Log.e("formatMoneyString: ", e.getMessage());
        }

        return Float.valueOf(p);

    }

    private void installApk() {
        //通过安装apk文件来安装
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        File apkFile = new File(apkpath.getPath());
        Uri uri = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0及以上
            //getUriForFile() 第二个参数 就是在*:FileProvider里注册的
            uri = FileProvider.getUriForFile(context, "com.pellatra.momoorderdisheshd.fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            uri = Uri.fromFile(apkFile);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        }

        context.startActivity(intent);
        // manager is null if no download response has arrived.
        if (manager != null) {
            // Removes the progress notification posted under id 6.
            manager.cancel(6);

        }
    }
}
