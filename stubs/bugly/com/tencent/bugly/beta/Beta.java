// Stand-in for Bugly's upgrade settings: the upgrade service is not reachable, so they are only held.
package com.tencent.bugly.beta;

public class Beta {
    public static int upgradeDialogLayoutId;
    public static boolean autoCheckUpgrade = true;
}
