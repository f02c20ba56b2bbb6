/*
 * Downloads the pictures of a Dish_Pic list one at a time behind a non-cancelable progress dialog,
 * saving each one into the picture directory. The index i is the only cursor: startDownLoad
 * requests item i with this object as callback, and each response or failure moves i forward and
 * calls startDownLoad again until the list runs out, when the dialog is dismissed. Responses are
 * written on a new thread, so the next request is started from that thread. The class also holds
 * helpers that measure a folder's size and format byte counts.
 */
package com.pellatra.momoorderdisheshd.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pellatra.momoorderdisheshd.EventListeners.CommentEvent;
import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.model.Dish_Pic;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.pellatra.momoorderdisheshd.util.DateUtil;
import com.pellatra.momoorderdisheshd.util.MyHttpUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Downlod_Pic_View implements Callback<ResponseBody> {

    private Context context;

    public final AlertDialog alertDialog;

    private List<Dish_Pic> dish_picList;

    private final TextView textView;

    private MyHttpUtil myHttpUtil;

    /**
     * Index of the picture being fetched. Both callbacks move it forward, and startDownLoad and
     * resolveResponseBody read it.
     */
    private int i = 0;

    /**
     * Picks which URL of each Dish_Pic is fetched: the local path when true, the file path
     * otherwise.
     */
    private boolean isLocal = true;

    public Downlod_Pic_View(List<Dish_Pic> dish_picList, Context context, boolean isLocal) {
        this.dish_picList = dish_picList;
        this.context = context;
        this.isLocal = isLocal;
        View view = LayoutInflater.from(context).inflate(R.layout.load_view, null);
        GifImageView load_img = (GifImageView) view.findViewById(R.id.iv_img);
        load_img.setImageResource(R.mipmap.download);
        textView = (TextView) view.findViewById(R.id.tv_msg);
        alertDialog = new AlertDialog.Builder(context, R.style.MyDialog)
                .setCancelable(false)
                .setView(view)
                .create();
        alertDialog.show();
        myHttpUtil = new MyHttpUtil(context);
    }

    /**
     * Ends the run once every item has been tried, and an empty list dismisses the dialog on the
     * first call. For a list of 3, requests go out for i = 0, 1 and 2, and the fourth call
     * dismisses.
     */
    public void startDownLoad() {
        if (i >= dish_picList.size()) {
            alertDialog.dismiss();
            return;
        }
        // Posted to the view because onResponse calls this method from a background thread. The
        // label counts from 1, so i = 0 shows 1/3.
        textView.post(new Runnable() {
            @Override
            public void run() {
                textView.setText("正在下载" + (i + 1) + "/" + dish_picList.size());
            }
        });

        Dish_Pic dish_pic = dish_picList.get(i);
        String url = isLocal ? dish_pic.getLocalPath() : dish_pic.getFilePath();
        myHttpUtil.downLoadPic(url, this);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
        // Writing happens off the callback thread. A missing body is skipped, not retried, so each
        // item gets one attempt either way.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ResponseBody body = response.body();
                if (body == null) {
                    Log.i("onResponse: ", "图片为空");
                    i++;
                    startDownLoad();
                    return;
                }
                resolveResponseBody(body);
                i++;
                startDownLoad();
            }
        }).start();
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // When the index is already past the end, the shared LoadView is hidden along with this
        // dialog. Otherwise the failed item is skipped and the next one is requested.
        if (i >= dish_picList.size()) {
            LoadView.hide();
            alertDialog.dismiss();
        } else {
            i++;
            startDownLoad();
        }
    }


    /**
     * Counts only the regular files directly inside a folder, not the contents of subfolders. A
     * folder whose files total zero bytes posts a LocalNoPic CommentEvent from the main looper, so
     * EventBus delivery starts on the main thread.
     */
    public void getDirOrFileSize(String filePath) {
        File file = new File(filePath);

        if (!file.exists()) {
            return;
        }

        long fileSize = 0;

        if (file.isFile()) {
            fileSize = file.length();

            Log.v("zzzzzz", String.format("File size: %s", formatSize(fileSize)));
        } else {
            File[] fileList = file.listFiles();

            for (File f : fileList) {
                if (!f.isDirectory()) {
                    fileSize += f.length();
                }
            }

            Log.v("zzzzzz", String.format("Folder size: %s", formatSize(fileSize)));

            //判断本地是否有图片，没有弹框提示
            if (fileSize == 0) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new CommentEvent("LocalNoPic", 713));
                    }
                });
            }
        }
    }


    /**
     * Divides by 1024 while the value is above 1024, up to GB, and prints two decimals in the
     * device locale. For example 1536 gives 1.50 KB, but exactly 1024 stays 1024.00 B because the
     * test is strictly greater.
     */
    public static String formatSize(long size) {
        String suffix = "B";
        double fileSize = size;

        if (fileSize > 1024) {
            suffix = "KB";
            fileSize /= 1024;
        }
        if (fileSize > 1024) {
            suffix = "MB";
            fileSize /= 1024;
        }
        if (fileSize > 1024) {
            suffix = "GB";
            fileSize /= 1024;
        }

        return String.format(Locale.getDefault(), "%.2f %s", fileSize, suffix);
    }


    /**
     * The file name joins the item's UID, the current time and the MIME subtype, so image/png ends
     * in .png; it falls back to jpeg when the body has no content type. A failed copy deletes the
     * partial file, and an IOException thrown while closing is ignored.
     */
    private void resolveResponseBody(ResponseBody body) {
        Dish_Pic dish_pic = dish_picList.get(i);
        String type = body.contentType() != null ? body.contentType().subtype() : "jpeg";
        try {
            File file = new File(CmmUtil.getPic_FilePath(context), dish_pic.getUID() + DateUtil.getCurTimeLong() + "." + type);
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                byte[] fileReader = new byte[4096];

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);

                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                }
                outputStream.flush();
            } catch (IOException e) {
                Log.e("resolveResponseBody", "图片保存失败", e);
                file.delete();
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }

        } catch (IOException e) {
        }
    }

    /**
     * Copies the same way, but returns true only after the stream is fully written and flushed. An
     * IOException during the copy returns false, and one thrown while closing falls through to the
     * final false.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body) {
        Dish_Pic dish_pic = dish_picList.get(i);
        String type = body.contentType().subtype();
        try {
            File file = new File(CmmUtil.getPic_FilePath(context), dish_pic.getUID() + DateUtil.getCurTimeLong() + "." + type);
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                byte[] fileReader = new byte[4096];

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);

                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                }
                outputStream.flush();
                return true;
            } catch (IOException e) {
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
        }

        return false;
    }


}
