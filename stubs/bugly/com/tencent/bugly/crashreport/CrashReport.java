// Stand-in for Bugly's CrashReport: a caught exception goes to the device log instead of Bugly's servers.
package com.tencent.bugly.crashreport;

import android.util.Log;

public class CrashReport {
    public static void postCatchedException(Throwable throwable) {
        Log.w("CrashReport", "caught exception", throwable);
    }
}
