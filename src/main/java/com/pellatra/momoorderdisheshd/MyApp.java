/*
 * Holds process-wide static state, such as server addresses, waiter login, the current desk and
 * the cookie, and sets up libraries when the process starts. onCreate sets up the database, a
 * global crash handler, Bugly with automatic upgrade checks off, the logger, the SignalR
 * connection model and the shared preferences store. The Pgyer SDK starts earlier, in
 * attachBaseContext. clear() resets the desk selection according to the saved setup info.
 */
package com.pellatra.momoorderdisheshd;

import android.app.Application;
import android.content.Context;

import com.pellatra.momoorderdisheshd.model.Setup_Info;
import com.pellatra.momoorderdisheshd.util.CrashHandler;
import com.pellatra.momoorderdisheshd.util.SharedPreferencesUtil;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.pgyer.pgyersdk.PgyerSDKManager;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

import microsoft.aspnet.signalr.client.Connection;

public class MyApp extends Application {

    public static String WX_URL = "https://api.orderhost.example";

    public static String BASE_URL = "https://api.orderhost.example";

    public static String TEST_URL = "https://api.orderhost.example";

    public static String PayURL = "https://pay.orderhost.example/";

    public static String IP = "";
    public static String PORT = "";

    public static boolean WaiterLogin = false;
    public static boolean WaiterLogin_Final = false;

    public static boolean isAll = false;
    public static boolean isLimitLogin = false;

    public static String WaiterID = "", WaiterName = "";
    public static String storeId = "";//当前登录的区域内码
    public static String deskUID = "", deskName = "";
    public static int deskPeopleNum = 0;
    public static boolean isShowYiDianCaiPin = false;
    public static String cookie = "";

    /**
     * Set at the start of onCreate; getContext returns null before that.
     */
    public static Context instance;


    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned before any initialisation, so code run by the later calls can already use
        // getContext.
        this.instance = this;
        FlowManager.init(this);
        // Replaces the default handler for uncaught exceptions on every thread.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));// 捕获全局异常
        Beta.upgradeDialogLayoutId = R.layout.upgrade_dialog;
        Beta.autoCheckUpgrade = false;
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        Logger.addLogAdapter(new AndroidLogAdapter());
        Connection.urlModel = 2;

        SharedPreferencesUtil.getInstance(this, "momohd");

    }

    public static Context getContext() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so Pgyer starts while instance is still unset.
        initPgyerSDK(this);
    }

    private void initFresco() {
    }

    private static void initPgyerSDK(MyApp myApp) {
        new PgyerSDKManager.Init()
                .setContext(myApp) //设置上下文
                .start();
    }

    /**
     * Clears the desk when there is no setup info, or when either flag is on; with both flags off,
     * the desk is kept. isLimitLogin is reset in every case.
     */
    public static void clear() {
        Setup_Info info = Setup_Info.getInfo(MyApp.getContext());
        if (info != null) {
            if (info.isIs_clearZhuoTai()) {
                deskName = "";
                deskUID = "";
                deskPeopleNum = 0;
            }
        }

        if (info != null && info.isIs_OpenZiZhuGuiGeSelect()) {
            deskName = "";
            deskUID = "";
            deskPeopleNum = 0;
        }

        if (info == null) {
            deskName = "";
            deskUID = "";
            deskPeopleNum = 0;
        }
        isLimitLogin = false;
    }


}
