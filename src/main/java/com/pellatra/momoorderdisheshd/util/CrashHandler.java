/*
 * Turns an uncaught exception into a dated log file on external storage and then ends the process.
 * On a crash, uncaughtException calls handleException, which starts a new thread. That thread
 * prepares a Looper, shows a toast, rebuilds the shared infos map from package and Build details,
 * and passes the formatted report from writeCrash to writeLog. The infos map must be filled before
 * writeCrash reads it, which the order in run ensures. Meanwhile the crashing thread sleeps two
 * seconds and kills its own process, unless the throwable was null and a previous default handler
 * exists.
 */
package com.pellatra.momoorderdisheshd.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.pellatra.momoorderdisheshd.MyApp;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "crash_exc";
    public static final String PATH_NAME = "//pellatra/crash_hd/";
    /**
     * Day-only pattern used as the log file name, so every crash of one day lands in the same
     * file.
     */
    private DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Second-precision pattern for the title line of each crash entry.
     */
    private DateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Whatever default handler was set when this object was built. It is consulted only when
     * handleException declines, that is for a null throwable.
     */
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private MyApp application;

    /**
     * Key/value lines printed at the top of each report. collectDeviceAndUserInfo replaces this
     * map each time, so writeCrash must run after it.
     */
    private Map<String, String> infos;

    /**
     * Only records the current default handler; registering this object as the new default is not
     * done here.
     */
    public CrashHandler(MyApp application) {
        this.application = application;
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    /**
     * Returns false only for a null throwable. Otherwise it returns true at once while the report
     * is produced on a separate thread, so the caller does not wait for the file write.
     */
    private boolean handleException(final Throwable ex) {
        if (ex == null) {
            return false;
        }
        new Thread(new Runnable() {

            @Override
            public void run() {
                // A Toast needs a Looper on its thread, and this new thread has none until
                // prepare. loop then keeps the thread alive so the toast can show; it does not
                // return, so nothing placed after it would run.
                Looper.prepare();
                Log.i(TAG, "崩溃正在写入日志");
                Toast.makeText(application, "很抱歉,程序出现异常,即将重启.", Toast.LENGTH_LONG).show();
                flushBufferedUrlsAndReturn();
                collectDeviceAndUserInfo(application);
                writeCrash(ex);
                Looper.loop();
            }
        }).start();
        return true;
    }

    /**
     * Fills infos with the version name and code, the crash time, and every static field of
     * android.os.Build read by reflection.
     */
    private void collectDeviceAndUserInfo(Context ctx) {
        PackageManager pm = ctx.getPackageManager();
        infos = new HashMap<>();
        try {
            PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES); // 获得包管理器的信息
            if (pi != null) {
                // A missing versionName is stored as the text "null" rather than a null value.
                String versionName = pi.versionName == null ? "null" : pi.versionName;
                String versionCode = pi.versionCode + "";
                infos.put("versionName", versionName);
                infos.put("versionCode", versionCode);
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                infos.put("crashTime", time);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, e.getMessage());
        }
        Field[] fields = Build.class.getDeclaredFields();
        try {
            for (Field field : fields) {
                // Build's own fields are all static; a host may add instance fields to it
                // (Robolectric does), which get(null) cannot read.
                if (!Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                // Keys are the raw Build field names, such as MODEL or BRAND. An
                // IllegalAccessException ends the loop, leaving the fields read so far in the map.
                infos.put(field.getName(), field.get(null).toString());
            }
        } catch (IllegalAccessException e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * Builds the report with CRLF line breaks: a timestamped title, a blank line, one key=value
     * line per infos entry in HashMap order (not sorted), the stack trace, and an end marker.
     */
    private void writeCrash(Throwable ex) {
        String time = formatter2.format(new Date());
        StringBuffer sb = new StringBuffer();
        String title = "-----crash---------" + time + "--------------";
        sb.append(title);
        sb.append("\r\n");
        sb.append("\r\n");
        for (Map.Entry<String, String> entry : infos.entrySet()) {
            sb.append(entry.getKey() + "=" + entry.getValue() + "\r\n");
        }

        StringWriter writer = new StringWriter();

        PrintWriter pw = new PrintWriter(writer);
        ex.printStackTrace(pw);

        // Each cause is printed again as its own full trace after the top-level one, whose output
        // already includes its Caused by sections.
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause.printStackTrace(pw);
            cause = cause.getCause();
        }
        pw.close();

        String result = writer.toString();
        Log.e("errorInfo", result);
        sb.append(result);

        sb.append("\r\n");
        sb.append("-------------------end-----------------------");
        sb.append("\r\n");
        sb.append("\r\n");

        // Nothing is written when external storage is not mounted; the trace has already gone to
        // logcat above.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // PATH_NAME is appended directly to the storage root, giving
            // <root>//pellatra/crash_hd/<yyyy-MM-dd>.log.
            String path_name = Environment.getExternalStorageDirectory().getPath() + PATH_NAME;
            writeLog(sb.toString(), path_name, formatter.format(new Date()));
        }
    }

    private void flushBufferedUrlsAndReturn() {

    }

    /**
     * Appends text to filePath + fileName + ".log", creating parent directories as needed. Returns
     * the full path, or null on IOException.
     */
    private String writeLog(String text, String filePath, String fileName) {
        String pathName = filePath + fileName + ".log";
        File file = new File(pathName);
        if (!file.getParentFile().exists()) {
            Log.i(TAG, "新建文件");
            file.getParentFile().mkdirs();
        }
        // Size cap: if the existing file plus the new text would reach 64 KiB, the file is deleted
        // and this entry starts a fresh one. For example, a 60,000-byte file plus a 6,000-char
        // report gives 66,000 >= 65,536, so the old content is dropped. text.length() counts
        // chars, not encoded bytes.
        if (file.exists() && file.length() + text.length() >= 64 * 1024) {//64K
            file.delete();
        }
        FileWriter writer = null;
        try {
            // createNewFile does nothing when the file exists, and append mode keeps the day's
            // earlier entries.
            file.createNewFile();
            writer = new FileWriter(file, true);
            BufferedWriter output = new BufferedWriter(writer);
            output.write(text);
            output.newLine();
            output.close();
            writer.close();
            return pathName;
        } catch (IOException e) {
            Log.w(TAG, e.getMessage());
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        boolean isHandled = false;
        if (!handleException(ex) && mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
            isHandled = true;
        }
        if (!isHandled) {
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                Log.w(TAG, e.getMessage());
            }
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
