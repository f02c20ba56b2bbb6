/*
 * Tests that drive the app's local database through its own models, screens and utilities: each
 * test seeds rows with save(), runs a screen, dialog or CmmUtil call, then reads the tables back
 * with DBFlow Select queries and compares them with what the UI lists. The private helpers at the
 * end do four jobs. They save an ordered-dish row, sum ordered money with the same filters a bill
 * total would need, and read the saved pay-way names. They also force a RecyclerView to bind and
 * lay out its rows, which every check on a list's children depends on.
 */
package com.pellatra.momoorderdisheshd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pellatra.momoorderdisheshd.data.AppDatabase;
import com.pellatra.momoorderdisheshd.dilaogs.ChoosePayDialog;
import com.pellatra.momoorderdisheshd.dilaogs.TempGetDialog;
import com.pellatra.momoorderdisheshd.model.Dish;
import com.pellatra.momoorderdisheshd.model.DishOrdered;
import com.pellatra.momoorderdisheshd.model.DishOrdered_Money;
import com.pellatra.momoorderdisheshd.model.DishOrdered_Table;
import com.pellatra.momoorderdisheshd.model.Dish_Table;
import com.pellatra.momoorderdisheshd.model.MyOrderInfo;
import com.pellatra.momoorderdisheshd.model.SettlementWay;
import com.pellatra.momoorderdisheshd.model.TempOrderInfo;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The local database as the app's own code writes and reads it. */
public class StoreTest extends AppTest {

    /**
     * Opening the ordering screen fetches the pay ways and saves them (MainActivity through
     * CmmUtil.saveSettlementWayModel) in place of the old ones; the pay dialog lists them, cash
     * left out.
     */
    @Test
    public void payWaysFetchedAtStartAreWhatThePayDialogLists() {
        configure();
        // A stale pay way is saved first; the later check expects exactly four names and no 银联, so
        // the fetched ways must replace the existing rows rather than be added to them.
        SettlementWay stale = new SettlementWay();
        stale.setUID("W0");
        stale.setCWKMName("银联");
        stale.setCWKMTypeID("1008");
        stale.save();
        // The fetch is started by clicking the start-order tile on a fully set-up MainActivity,
        // and its result is not read straight away: the table is polled until it holds four rows.
        Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.ll_start_order).performClick();
        waitUntil("the pay ways", () -> new Select().from(SettlementWay.class).queryList().size() == 4);
        // The names are compared in query order, so the first of the four, 现金, is the one the
        // dialog is expected to leave out.
        assertEquals(Arrays.asList("现金", "支付宝", "微支付", "会员卡"), payWayNames());

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Built on a bare Activity with amount 38.0, an empty MyOrderInfo and desk D01; only the
        // listed pay-way names are checked here.
        ChoosePayDialog dialog = new ChoosePayDialog(host, 38.0, new MyOrderInfo(), "D01", "").showDialog();
        RecyclerView rv = dialog.findViewById(R.id.rv);
        // layOut must run before children are read: an unmeasured RecyclerView has no child rows,
        // so getChildCount would be 0.
        layOut(rv);
        List<String> listed = new ArrayList<>();
        // Only rows that exist as child views are collected, so all three rows must fit in the
        // 800×1200 box that layOut gives.
        for (int i = 0; i < rv.getChildCount(); i++) {
            listed.add(((TextView) rv.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        assertEquals(Arrays.asList("支付宝", "微支付", "会员卡"), listed);
    }

    /**
     * A draft saved as the cart saves it is listed by TempGetDialog, handed back whole by its
     * download icon and removed by its delete icon.
     */
    @Test
    public void draftListedHandedBackAndDeleted() {
        DishOrdered dish = new DishOrdered();
        dish.setUID("F101");
        dish.setDishName("宫保鸡丁");
        dish.setNumber(2);
        // Two drafts with the same dish list; only their names tell the rows apart in the checks
        // below.
        for (String name : new String[]{"A01桌", "B02桌"}) {
            TempOrderInfo draft = new TempOrderInfo();
            draft.setUid(CmmUtil.getGuid());
            draft.setName(name);
            // The draft body is the Gson JSON of the dish list, the same string the download icon
            // is expected to hand back.
            draft.setS(new Gson().toJson(Arrays.asList(dish)));
            draft.save();
        }

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TempGetDialog dialog = new TempGetDialog(host).showDialog();
        List<String> handed = new ArrayList<>();
        // handed::add collects each string the dialog hands back, so the JSON can be parsed after
        // the click.
        dialog.setSureListener(handed::add);
        RecyclerView rv = dialog.findViewById(R.id.rv);
        layOut(rv);
        assertEquals(2, rv.getChildCount());
        assertEquals("A01桌", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        rv.getChildAt(0).findViewById(R.id.iv_temp_download).performClick();
        // The anonymous TypeToken subclass carries the generic List<DishOrdered> type; without it
        // Gson would build generic maps instead of DishOrdered objects.
        List<DishOrdered> back = new Gson().fromJson(handed.get(0), new TypeToken<List<DishOrdered>>() {}.getType());
        assertEquals("宫保鸡丁", back.get(0).getDishName());
        // The int 2 given to setNumber comes back as 2.0, so it is compared with a tolerance.
        assertEquals(2.0, back.get(0).getNumber(), 0.001);

        // Deleting must remove both the database row and the list row; layOut runs again because
        // the list's change only shows after the looper drains and the RecyclerView is laid out
        // anew.
        rv.getChildAt(0).findViewById(R.id.iv_temp_del).performClick();
        layOut(rv);
        List<TempOrderInfo> left = new Select().from(TempOrderInfo.class).queryList();
        assertEquals(1, left.size());
        assertEquals("B02桌", left.get(0).getName());
        assertEquals(1, rv.getChildCount());
        assertEquals("B02桌", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    /**
     * Updating the base data first deletes the database by name (CmmUtil.cleanDatabaseByName): the
     * file deleted is the one in use, so the data starts empty and can be written again.
     */
    @Test
    public void cleanedDatabaseStartsEmpty() {
        // Writes an ordered dish (2 × 38) and an empty draft so that both tables have a row and
        // the database file exists before the clean.
        ordered("g1", "F101", 2, 38, 0);
        new TempOrderInfo().save();
        // The path comes from the name DBFlow registers for AppDatabase, the same file the clean
        // is expected to delete.
        assertTrue(app.getDatabasePath(FlowManager.getDatabaseName(AppDatabase.class)).exists());

        CmmUtil.cleanDatabaseByName(app);

        assertTrue(new Select().from(DishOrdered.class).queryList().isEmpty());
        assertTrue(new Select().from(TempOrderInfo.class).queryList().isEmpty());
        ordered("g2", "F102", 1, 28, 0);
        // 1 × 28 = 28, with nothing of the earlier 2 × 38 = 76 left.
        assertEquals(28.0, dishTotal(), 0.001);
    }

    /**
     * The updated app opening a database of the version before (AppDatabase's migrations): the
     * columns its Dish table lacks are added, so a dish with a start point and a count is saved.
     */
    @Test
    public void olderDatabaseGetsTheMigratedColumns() {
        // The current database is deleted so that a hand-built one can take its name.
        String name = FlowManager.getDatabaseName(AppDatabase.class);
        app.deleteDatabase(name);
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath(name), null);
        // The old schema is DBFlow's current CREATE statement for Dish with the IndexNum,
        // startPoint and canOrderNum definitions cut out; the replaced strings must match the
        // generated text exactly, or the columns stay and the migration is never exercised.
        old.execSQL(FlowManager.getModelAdapter(Dish.class).getCreationQuery()
                .replace(" `IndexNum` INTEGER,", "").replace(" `startPoint` REAL, `canOrderNum` INTEGER,", ""));
        // A version one below AppDatabase.VERSION makes the next open go through the upgrade path
        // instead of creation.
        old.setVersion(AppDatabase.VERSION - 1);
        old.close();

        FlowManager.init(app);
        Dish dish = new Dish();
        dish.setUID("F101");
        dish.setStartPoint(2);
        dish.setCanOrderNum(5);
        dish.save();
        // Reading canOrderNum back as 5 shows the migrated column exists and was written.
        assertEquals(5, new Select().from(Dish.class).where(Dish_Table.UID.eq("F101")).querySingle().getCanOrderNum());
    }

    /**
     * Saves one DishOrdered row with the given guid, dish UID, quantity, unit price and package
     * flag.
     */
    private static void ordered(String guid, String uid, double number, double price, int isPackage) {
        DishOrdered dish = new DishOrdered();
        dish.setGuid(guid);
        dish.setUID(uid);
        dish.setNumber(number);
        dish.setDishPrice(price);
        dish.setIsPackage(isPackage);
        dish.save();
    }

    private static double dishTotal() {
        // Sums Number × dishPrice over rows whose Number is not 0 and whose isPackage is not 1,
        // aliased "money" so queryCustomSingle can map it into DishOrdered_Money; rows 2×38 and
        // 1×28 give 104, and a row flagged 1 adds nothing.
        return new Select(Method.sum(DishOrdered_Table.Number.times(DishOrdered_Table.dishPrice)).as("money"))
                .from(DishOrdered.class).where(DishOrdered_Table.Number.isNot(0.0)).and(DishOrdered_Table.isPackage.isNot(1))
                .queryCustomSingle(DishOrdered_Money.class).getMoney();
    }

    private static List<String> payWayNames() {
        List<String> names = new ArrayList<>();
        for (SettlementWay way : new Select().from(SettlementWay.class).queryList()) names.add(way.getCWKMName());
        return names;
    }

    private static void layOut(RecyclerView rv) {
        // Drains the main looper so posted adapter updates are applied, then measures with spec 0
        // (unspecified) and lays out in an 800×1200 box so rows are created as children.
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(0, 0);
        rv.layout(0, 0, 800, 1200);
    }
}
