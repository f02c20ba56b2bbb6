/*
 * Records exceptions that callers have caught. Each one is posted to Bugly's CrashReport, logged
 * to logcat, and appended with its stack trace to the same dated file under external storage that
 * the crash handler writes. writeLog(title, ex) is the guarded entry point, and doWrite handles
 * the size cap and the append.
 */
package com.pellatra.momoorderdisheshd.util;

import android.os.Environment;
import android.util.Log;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ErrorLog {
    private static final String TAG = "trycatch_exc";

    /**
     * A null ex returns false without logging. Anything thrown while logging is printed and
     * swallowed, so callers are not interrupted.
     */
    public static boolean writeLog(String title, Exception ex) {
        try {
            if (ex != null) {
                Log.w(TAG, ex.toString());
                return writeLog(ex);
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Posting to CrashReport happens first, before any formatting or file work.
     */
    public static boolean writeLog(Exception ex) {
        CrashReport.postCatchedException(ex);
        DateFormat formatterMill = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String timeString = formatterMill.format(new Date());
        StringBuffer sb = new StringBuffer();
        String title = "----try catch----" + timeString + "----";
        sb.append(title);
        sb.append("\r\n");
        sb.append("\r\n");
        sb.append("time = " + timeString);
        sb.append("\r\n");
        StringWriter stringWriter = null;
        PrintWriter pw = null;
        try {
            stringWriter = new StringWriter();
            pw = new PrintWriter(stringWriter);
            ex.printStackTrace(pw);
            // Flushing before the writers are closed puts the whole trace in the buffer.
            // StringWriter.toString still works after close, which the lines after the finally
            // rely on.
            pw.flush();
            stringWriter.flush();
        } finally {
            if (stringWriter != null) {
                try {
                    stringWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (pw != null) {
                pw.close();
            }
        }
        sb.append(stringWriter.toString());
        Log.e("catchInfo", "" + stringWriter.toString());

        sb.append("\r\n");
        sb.append("\r\n");
        sb.append("-------------------end-----------------------");
        sb.append("\r\n");
        sb.append("\r\n");

        // As with crash reports, nothing reaches the file when storage is not mounted.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String path_name = Environment.getExternalStorageDirectory().getPath() + PATH_NAME;
            doWrite(sb.toString(), path_name);
        }
        return false;
    }

    private static final String PATH_NAME = "//pellatra/crash_hd/";

    /**
     * Appends content to filefolder + today's yyyy-MM-dd + ".log". Returns that path, or null on
     * IOException.
     */
    private static String doWrite(String content, String filefolder) {
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String pathName = filefolder + formatter.format(new Date()) + ".log";
        File file = new File(pathName);
        if (!file.getParentFile().exists()) {
            Log.i(TAG, "新建文件");
            file.getParentFile().mkdirs();
        }
        // Same 64 KiB rule as the crash writer: a file that would reach 65,536 with this entry is
        // deleted first, so the day's log restarts.
        if (file.exists() && file.length() + content.length() >= 64 * 1024) {//64K
            file.delete();
        }
        FileWriter writer = null;
        try {
            file.createNewFile();
            writer = new FileWriter(file, true);
            BufferedWriter output = new BufferedWriter(writer);
            output.write(content);
            output.newLine();
            output.close();
            writer.close();
            return pathName;
        } catch (IOException e) {
            Log.w(TAG, e.getMessage());
            return null;
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
