package com.pellatra.momoorderdisheshd;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pellatra.momoorderdisheshd.model.Setup_Info;
import com.pellatra.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: the app runs under Robolectric against the stand-in servers on
 * 127.0.0.1, reached through its own settings.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static {
        // Robolectric is the Android host here: Retrofit then delivers its callbacks on the main
        // looper, as it does on a device.
        System.setProperty("java.vm.name", "Dalvik");
    }

    private static final String BUILT_IN_URL = MyApp.TEST_URL, BUILT_IN_PAY_URL = MyApp.PayURL;

    protected StandInServer server;
    protected MyApp app;

    @Before
    public void startServer() {
        server = StandInServer.start();
        app = (MyApp) RuntimeEnvironment.getApplication();
        // MyApp's statics outlive a test within one sandbox: each test starts from the app's own.
        MyApp.TEST_URL = BUILT_IN_URL;
        MyApp.PayURL = BUILT_IN_PAY_URL;
        // The WeChat and base-web addresses have no setting in the app; point them here.
        MyApp.WX_URL = MyApp.BASE_URL = server.baseUrl();
        MyApp.IP = MyApp.PORT = MyApp.WaiterID = MyApp.WaiterName = MyApp.storeId = "";
        MyApp.deskUID = MyApp.deskName = MyApp.cookie = "";
        MyApp.deskPeopleNum = 0;
        MyApp.WaiterLogin = MyApp.WaiterLogin_Final = MyApp.isAll = MyApp.isLimitLogin = false;
        MyApp.isShowYiDianCaiPin = false;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Saves the settings as the settings screen does, with the stand-in as the restaurant's server. */
    protected Setup_Info configure() {
        Setup_Info info = new Setup_Info(false, false, server.ip(), String.valueOf(server.port()), false,
                null, null, null, null, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false);
        info.save(app);
        MyApp.IP = info.getIp();
        MyApp.PORT = info.getPort();
        return info;
    }

    /** Runs the main looper until the condition holds; fails after 20 s. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
