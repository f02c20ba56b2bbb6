// Stand-in for the Pgyer SDK's PgyerSDKManager: no network; the newest build comes from System properties.
package com.pgyer.pgyersdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;

import com.pgyer.pgyersdk.callback.CheckoutVersionCallBack;
import com.pgyer.pgyersdk.model.CheckSoftModel;

/**
 * checkSoftwareUpdate reports as the newest build:
 * <ul>
 * <li>build number: System property "pgyer.newest.build", by default the app's own versionCode;</li>
 * <li>description: "pgyer.newest.description", by default "";</li>
 * <li>download URL: "pgyer.newest.url", by default "".</li>
 * </ul>
 * The answer reaches the callback on the main thread, as a network answer would.
 */
public class PgyerSDKManager {
    private static Context context;

    public static class Init {
        private Context context;

        public Init setContext(Context context) {
            this.context = context;
            return this;
        }

        public void start() {
            PgyerSDKManager.context = context;
        }
    }

    public static void checkSoftwareUpdate(final CheckoutVersionCallBack callBack) {
        final Context appContext = context;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (appContext == null) {
                    callBack.onFail("PgyerSDKManager is not started");
                    return;
                }
                String build = System.getProperty("pgyer.newest.build");
                if (build == null) {
                    try {
                        PackageInfo info = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
                        build = String.valueOf(info.versionCode);
                    } catch (Exception e) {
                        callBack.onFail(e.toString());
                        return;
                    }
                }
                callBack.onSuccess(new CheckSoftModel(build,
                        System.getProperty("pgyer.newest.description", ""),
                        System.getProperty("pgyer.newest.url", "")));
            }
        });
    }
}
