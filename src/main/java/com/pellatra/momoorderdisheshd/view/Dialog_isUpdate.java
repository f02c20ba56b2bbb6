/*
 * Asks whether to install a newer app version (or skips asking), then shows a loading view and
 * starts DownLoadService. When a Retrofit call that was given this object as its callback
 * completes, the response body is written to an APK file on a background thread while a status-bar
 * notification shows progress. The writer thread and the main side share the size,
 * fileSizeDownloaded and apkpath fields and talk only through handler messages: one progress
 * message per chunk, DONE once the file is flushed, and FAIL on an error. DONE opens the package
 * installer for the written file.
 */
package com.pellatra.momoorderdisheshd.view;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;

import com.pellatra.momoorderdisheshd.EventListeners.DownLoadService;
import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.util.CmmUtil;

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
import retrofit2.Callback;
import retrofit2.Response;

public class Dialog_isUpdate implements DialogInterface.OnClickListener, Callback<ResponseBody> {
    /**
     * Message codes for handler. The update code is also the notification id, so each progress
     * post replaces the same notification and installApk can cancel it.
     */
    private final int NOTIFICATION_UPDATE = 0;
    private final int NOTIFICATION_DONE = 1;
    private final int NOTIFICATION_FAIL = -1;
    private Context context;
    private NotificationManager manager;
    private NotificationCompat.Builder builder;
    /**
     * Bytes written so far and the total from the response; both are floats so their quotient is a
     * fraction. The download thread writes them and handler reads them.
     */
    private float fileSizeDownloaded;
    private float size;
    private File apkpath;
    private AlertDialog alertDialog = null;

    /**
     * With show true the user must confirm, and the positive button runs onClick; declining does
     * nothing, and the dialog cannot be cancelled by back or outside taps. With show false the
     * service starts at once.
     */
    public Dialog_isUpdate(Context context, boolean show) {
        this.context = context;
        if (show) {
            alertDialog = new AlertDialog.Builder(context)
                    .setTitle("提示")
                    .setMessage("检测到新版本，是否立即更新？更新安装后，请注意重新更新数据（有问题请清除缓存数据）")
                    .setPositiveButton("更新", this)
                    .setNegativeButton("不了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setCancelable(false)
                    .show();
        } else {
            LoadView.show(context, "正在获取");
            context.startService(new Intent(context, DownLoadService.class));
        }
    }

    /**
     * Built during construction, so it binds to the constructing thread's Looper; messages sent
     * from the download thread are handled there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case NOTIFICATION_DONE:
                    installApk(Uri.parse("file://" + apkpath.getPath()));
                    break;
                case NOTIFICATION_UPDATE:
                    builder.setProgress((int) size, (int) fileSizeDownloaded, false);
                    // Example: 2048 of 8192 bytes gives 0.25, which formatFloat keeps at two
                    // decimals, then times 100 shows about 25%.
                    builder.setContentText("正在下载" + formatFloat(fileSizeDownloaded / size) * 100 + "%");
                    manager.notify(NOTIFICATION_UPDATE, builder.build());
                    break;
                case NOTIFICATION_FAIL:
                    CmmUtil.showToast(context, "下载失败");
                    break;
            }
        }
    };

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LoadView.show(context, "正在获取");
        context.startService(new Intent(context, DownLoadService.class));
    }


    @Override
    public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
        LoadView.hide();
        if (!response.isSuccessful() || response.body() == null) {
            handler.sendEmptyMessage(NOTIFICATION_FAIL);
            return;
        }
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.ico)
                .setTicker("开始下载")
                .setContentTitle("下载")
                .setContentText("正在下载");
        manager.notify(NOTIFICATION_UPDATE, builder.build());
        new Thread() {
            @Override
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

    /**
     * Deletes any earlier file at this path, then copies in 4 KB chunks. The outer catch gets
     * IOExceptions thrown while closing the streams in finally.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body) {
        size = body.contentLength();
        fileSizeDownloaded = 0;
        try {
            apkpath = new File(CmmUtil.getPic_FilePath(context), "CaiPu.apk");
            if (apkpath == null) return false;
            if (apkpath.exists()) {
                apkpath.delete();
            }

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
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

                    Log.i("writsk: ", "" + fileSizeDownloaded / size);

                    handler.sendEmptyMessage(NOTIFICATION_UPDATE);
                }

                outputStream.flush();
                handler.sendEmptyMessage(NOTIFICATION_DONE);
                return true;
            } catch (IOException e) {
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
     * Uses US symbols so the decimal separator is always a dot, which Float.valueOf parses; 0.4567
     * becomes "0.46" and then 0.46f, and 0.5 stays "0.5".
     */
    public float formatFloat(float x) {
        String result = "";
        DecimalFormat df = new DecimalFormat("#####.##", new DecimalFormatSymbols(Locale.US));
        double money = x;
        try {
            result = df.format(money);
        } catch (Exception e) {
            Log.e("formatMoneyString: ", e.getMessage());
        }

        return Float.valueOf(result);
    }

    //安装应用
    private void installApk(Uri data) {
        if (context == null) {
            CmmUtil.showToast(context, "找不到安装文件");
            return;
        }
        // NEW_TASK lets a non-Activity context start the installer; the progress notification is
        // removed afterwards.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (manager != null) {
            manager.cancel(NOTIFICATION_UPDATE);
        }
    }
}
