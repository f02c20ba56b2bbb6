package com.pellatra.momoorderdisheshd;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellatra.momoorderdisheshd.dilaogs.UpdateBaseDialog;
import com.pellatra.momoorderdisheshd.model.Dish;
import com.pellatra.momoorderdisheshd.model.DishOrdered;
import com.pellatra.momoorderdisheshd.model.Setup_Info;
import com.pellatra.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.raizlabs.android.dbflow.sql.language.Select;

import java.time.Duration;
import java.util.Objects;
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
        // ButterKnife takes one click per looper turn through a static flag that the next turn
        // sets again; a test that ended right after a click would leave it off for the next.
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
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

    /**
     * Downloads the base data as the user does after {@link #configure()}: the home screen's quick
     * update tile opens UpdateBaseDialog, whose "更新基础数据" runs the whole chain. Returns when the
     * chain has ended: the menu (DishOrdered) and the Dish table rebuilt and the update time stored.
     */
    protected void updateBaseData() {
        Setup_Info before = Setup_Info.getInfo(app);
        String oldTime = before == null ? null : before.getTime();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        click(home.get().findViewById(R.id.ll_consumption_details));
        UpdateBaseDialog dialog = (UpdateBaseDialog) ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_up_msg));
        waitUntil("the base-data chain", () -> {
            Setup_Info info = Setup_Info.getInfo(app);
            if (info == null || info.getTime() == null || Objects.equals(oldTime, info.getTime())) return false;
            long dishes = new Select().from(Dish.class).queryList().size();
            return dishes > 0 && new Select().from(DishOrdered.class).queryList().size() == dishes;
        });
        // The update overlay hides itself after 5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        click(dialog.findViewById(R.id.iv_close));
        home.pause().stop().destroy();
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

    /** A tap, then a turn of the main looper: ButterKnife takes one click per turn. */
    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Whether the view or one of its children shows a text that starts with the given one. */
    protected static boolean hasText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    /** The texts of the view and its children, one a line. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }
}
