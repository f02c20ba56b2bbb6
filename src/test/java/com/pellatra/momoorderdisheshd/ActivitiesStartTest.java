/*
 * Starts every activity declared in the manifest under Robolectric and checks that each shows some
 * content. The app is configured and its base data downloaded first. A map of suppliers builds the
 * extras or sticky events that certain activities' callers provide, and every other activity gets
 * a bare intent. After each start the main looper runs, then the activity is torn down and sticky
 * events are cleared, so one activity's input does not reach the next.
 */
package com.pellatra.momoorderdisheshd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;

import com.pellatra.momoorderdisheshd.EventListeners.TempPackageDishEvent;
import com.pellatra.momoorderdisheshd.dilaogs.ScanActivity;
import com.pellatra.momoorderdisheshd.model.DishOrdered;
import com.pellatra.momoorderdisheshd.model.DishOrdered_Table;
import com.pellatra.momoorderdisheshd.model.Waiter_Op;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class ActivitiesStartTest extends AppTest {

    /**
     * Every activity of the manifest starts (layout, views and bindings found) with the extras and
     * state its callers give it, on a configured app with its base data.
     */
    @Test
    @Config(shadows = ShadowGifImageView.class)
    public void everyActivityOfTheManifestStarts() throws Exception {
        configure();
        updateBaseData();
        // Read only after updateBaseData has filled the menu. The same row is posted to both
        // set-meal screens.
        DishOrdered setMeal = new Select().from(DishOrdered.class).where(DishOrdered_Table.UID.eq("F401")).querySingle();
        // Suppliers rather than intents, so sticky events are posted just before their activity is
        // built, after the previous pass cleared them.
        Map<Class<?>, Supplier<Intent>> callers = new HashMap<>();
        // Dish list rows open the big picture with the dish's uid.
        callers.put(Dish_bigPicActivity.class, () -> intent(Dish_bigPicActivity.class).putExtra("dishId", "F101"));
        // The set-meal screens get the ordered set meal as a sticky event.
        callers.put(ChooseTaoCanItemDishActivity.class, () -> {
            // Sticky, so the activity's subscriber still receives it when it registers during
            // start.
            EventBus.getDefault().postSticky(setMeal);
            return intent(ChooseTaoCanItemDishActivity.class);
        });
        callers.put(ChooseTempTaoCanItemDishActivity.class, () -> {
            EventBus.getDefault().postSticky(new TempPackageDishEvent(setMeal, 1));
            return intent(ChooseTempTaoCanItemDishActivity.class);
        });
        // The cart passes the send reply's Data: the dishes that failed.
        callers.put(SendOrder_SuccessActivity.class, () -> intent(SendOrder_SuccessActivity.class)
                .putExtra("FailDish", "[{\"DishID\":\"F101\",\"DishName\":\"宫保鸡丁\",\"ErrorMessage\":\"沽清\"}]"));
        // The waiter's functions name themselves; the desk's function also its desk.
        callers.put(Select_DeskActivity.class, () -> intent(Select_DeskActivity.class)
                .putExtra(app.getString(R.string.waiter_op_function), Waiter_Op.RetreatFood.getName()));
        callers.put(OrderedOpActivity.class, () -> intent(OrderedOpActivity.class)
                .putExtra(app.getString(R.string.deskUID), "D01")
                .putExtra(app.getString(R.string.waiter_op_function), Waiter_Op.RetreatFood.getName()));
        // The pay dialogs pass the order to pay.
        callers.put(Membership_Card_PayActivity.class, () -> pay(Membership_Card_PayActivity.class)
                .putExtra("cardID", "").putExtra("settlementWayUID", "W1009"));
        callers.put(ScanResultActivity.class, () -> pay(ScanResultActivity.class)
                .putExtra("settlementWayUID", "W1007").putExtra("payManner", "微信").putExtra("payType", "1007"));
        callers.put(ScanPayActivity.class, () -> pay(ScanPayActivity.class));
        // The scanner is what ScanResultActivity's scan starts.
        callers.put(ScanActivity.class, () -> shadowOf(Robolectric.buildActivity(ScanResultActivity.class,
                callers.get(ScanResultActivity.class).get()).setup().get()).getNextStartedActivity());

        // GET_ACTIVITIES fills the activities array with the manifest's declarations, and each
        // name is loaded as a class.
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo info : activities) {
            // asSubclass throws ClassCastException for a declared name that is not an Activity,
            // which fails the test.
            Class<? extends Activity> cls = Class.forName(info.name).asSubclass(Activity.class);
            Supplier<Intent> caller = callers.get(cls);
            Intent intent = caller == null ? intent(cls) : caller.get();
            // Catches a supplier that built an intent for another class; the message names the
            // activity being checked.
            assertEquals(info.name, cls.getName(), intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            // Runs work posted during setup before the content is checked.
            shadowOf(Looper.getMainLooper()).idle();
            ViewGroup content = controller.get().findViewById(android.R.id.content);
            // A child in the content frame means a layout was set.
            assertTrue(info.name, content.getChildCount() > 0);
            // Full teardown ends this activity before the next one starts.
            controller.pause().stop().destroy();
            // Cleared after each pass, so a sticky event posted for one activity is not delivered
            // to a later one.
            EventBus.getDefault().removeAllStickyEvents();
        }
    }

    private Intent intent(Class<?> cls) {
        return new Intent(app, cls);
    }

    /** The extras ChoosePayDialog gives a pay screen. */
    private Intent pay(Class<?> cls) {
        // 38.0 goes in as a double extra, so a screen reading it with getDoubleExtra gets 38.0
        // rather than its default.
        return intent(cls).putExtra("StoreID", "1001").putExtra("needPayMoney", 38.0)
                .putExtra("OrderCode", "O202401010001").putExtra("ZtID", "D01")
                .putExtra("uid", "OU1").putExtra("sendInfo", "");
    }
}
