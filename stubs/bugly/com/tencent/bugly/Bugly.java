// Stand-in for Tencent Bugly's entry point: a crash-reporting and upgrade service that uploads to
// its own servers, which cannot be reached from here; init only records that it was called.
package com.tencent.bugly;

import android.content.Context;
import android.util.Log;

public class Bugly {
    public static void init(Context context, String appId, boolean isDebug) {
        Log.i("Bugly", "stand-in: crash reporting for " + appId + " stays on this device");
    }
}
