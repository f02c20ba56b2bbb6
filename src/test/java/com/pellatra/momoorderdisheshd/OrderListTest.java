/*
 * Drives the ordering screens end to end under Robolectric against a local HTTP server started
 * from seed.json, checking screen state and the DishOrdered and Dish_Ordered_Package rows saved
 * through DBFlow. A test first calls ready() (after seed() when it needs changed server data) and
 * setting() for any switch, then startOrdering(). startOrdering() taps the home tile and opens
 * Dish_ListActivity, which fills the list field that the helpers dishes(), row(), click() and
 * badge() read. Static maps on Dish_ListActivity, a static field on CmmUtil and EventBus sticky
 * events are shared by the screens, so they are reset before every test. Every tap is wrapped in
 * looper idling, so posted work and delayed fetches finish before anything is asserted.
 */
package com.pellatra.momoorderdisheshd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pellatra.momoorderdisheshd.bean.ExamCourseSection;
import com.pellatra.momoorderdisheshd.data.Rlv_AllDishType_Adapters;
import com.pellatra.momoorderdisheshd.data.Rlv_AllDishs_Adapters;
import com.pellatra.momoorderdisheshd.model.DishOrdered;
import com.pellatra.momoorderdisheshd.model.DishOrdered_Table;
import com.pellatra.momoorderdisheshd.model.Dish_Ordered_Package;
import com.pellatra.momoorderdisheshd.model.Setup_Info;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.pellatra.standin.StandInServer;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

/** Ordering from the dish list: the jobs of the list, adding dishes and set meals. */
@Config(qualifiers = "w1280dp-h800dp-land")
public class OrderListTest extends AppTest {

    /**
     * Set only by openList(); the list helpers dereference it, so they work only after
     * startOrdering() or openList().
     */
    private Dish_ListActivity list;

    /**
     * Static state is cleared before each test, so no sold-out entry, ordered dish, self-service
     * choice or sticky event from another test is seen.
     */
    @Before
    public void resetStatics() {
        Dish_ListActivity.bartenderForOutMap = new HashMap<>();
        Dish_ListActivity.dishStatusMap = new HashMap<>();
        Dish_ListActivity.allDishList = new ArrayList<>();
        CmmUtil.SelectZiZhuPostion = 0;
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** A user's tap: the app's click handling runs, then the looper settles. */
    private static void tap(View v) {
        // Idles the looper before the click so pending work settles first. performClick() returns
        // true only when a click listener ran, so a tap on a view with no handler fails here.
        frames();
        assertTrue(v.performClick());
        frames();
    }

    /** Restarts the stand-in with the shipped seed changed by the test (e.g. a temporary dish). */
    private void seed(Consumer<JsonObject> change) throws IOException {
        JsonObject seed;
        // The path is relative to the working directory the tests run from.
        try (Reader r = new FileReader("stubs/server/com/pellatra/standin/seed.json")) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        }
        change.accept(seed);
        // The old server is stopped and a new one started with the changed seed. Both base URLs
        // are then pointed at it, so the tests call this before ready().
        server.stop();
        server = StandInServer.start(seed);
        MyApp.WX_URL = MyApp.BASE_URL = server.baseUrl();
    }

    private JsonObject dish(JsonObject seed, String uid) {
        // Linear scan of the seed's "dishes" array by "UID"; an unknown uid fails with that uid as
        // the message.
        for (int i = 0; i < seed.getAsJsonArray("dishes").size(); i++) {
            JsonObject d = seed.getAsJsonArray("dishes").get(i).getAsJsonObject();
            if (uid.equals(d.get("UID").getAsString())) return d;
        }
        throw new AssertionError(uid);
    }

    private void setting(Consumer<Setup_Info> change) {
        // Reads the stored settings, applies the change and saves it, so screens opened afterwards
        // read the new value.
        Setup_Info info = Setup_Info.getInfo(app);
        change.accept(info);
        info.save(app);
    }

    /** Home "start ordering" tile, then the screen it starts, until the list and sold-out data are in. */
    private Activity startOrdering() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(home.findViewById(R.id.ll_start_order));
        // With the self-service tier setting on, the home tile starts the tier screen instead.
        // That screen is returned without opening the list, and the caller must pick a tier.
        if (Setup_Info.getInfo(app).isIs_OpenZiZhuGuiGeSelect()) {
            return Robolectric.buildActivity(SelectZiZhuGuiGeActivity.class,
                    started(home, SelectZiZhuGuiGeActivity.class)).setup().get();
        }
        return openList(started(home, Dish_ListActivity.class));
    }

    /** The next screen started for this class (other starts, e.g. the overlay permission, are skipped). */
    private static Intent started(Activity from, Class<?> cls) {
        Intent i;
        // getNextStartedActivity() consumes each intent it returns, so any non-matching start
        // (e.g. a permission screen) is dropped on the way to the first match by component class
        // name.
        while ((i = shadowOf(from).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) return i;
        }
        throw new AssertionError("not started: " + cls.getSimpleName());
    }

    /**
     * Consumes every start recorded so far, so a later check sees only starts made after this
     * call.
     */
    private static void drain(Activity from) {
        while (shadowOf(from).getNextStartedActivity() != null) {
        }
    }

    private Dish_ListActivity openList(Intent intent) {
        // Assigns the shared list field before the waits below, because adapter() reads it.
        list = Robolectric.buildActivity(Dish_ListActivity.class, intent).setup().get();
        // Sold-out data and the desk are fetched one second after the screen opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // The list adapter must be set and the sold-out map non-empty before rows are read, since
        // the rows show remaining portions from that map.
        waitUntil("the dish list with sold-out data", () -> adapter() != null
                && !Dish_ListActivity.bartenderForOutMap.isEmpty());
        frames();
        return list;
    }

    private static void frames() {
        // One "frame" is 500 ms of main-looper time, which runs posted and short-delayed work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private RecyclerView dishes() {
        return list.findViewById(R.id.rlv_dish);
    }

    private Rlv_AllDishs_Adapters adapter() {
        return (Rlv_AllDishs_Adapters) dishes().getAdapter();
    }

    private int indexOf(String uid) {
        List<ExamCourseSection> data = adapter().getData();
        // Searches from the end, so a dish shown both under 推荐 and under its own type resolves to
        // the row in its own type's section; header rows are skipped.
        for (int i = data.size() - 1; i >= 0; i--) {
            if (!data.get(i).isHeader && uid.equals(data.get(i).t.getUID())) return i;
        }
        throw new AssertionError("no row for " + uid);
    }

    /** The dish's row on screen (its own type's section). */
    private View row(String uid) {
        int i = indexOf(uid);
        ((LinearLayoutManager) dishes().getLayoutManager()).scrollToPositionWithOffset(i, 0);
        frames();
        RecyclerView.ViewHolder holder = dishes().findViewHolderForAdapterPosition(i);
        assertNotNull("row of " + uid, holder);
        return holder.itemView;
    }

    private void click(String uid, int viewId) {
        tap(row(uid).findViewById(viewId));
        frames();
    }

    private static double number(String uid) {
        // Reads the ordered quantity straight from the saved DishOrdered row instead of the
        // screen.
        DishOrdered d = new Select().from(DishOrdered.class).where(DishOrdered_Table.UID.eq(uid)).querySingle();
        return d.getNumber();
    }

    private String badge() {
        TextView badge = list.findViewById(R.id.tv_dishOrdered_number);
        // An empty string means the badge is hidden, which is the state with nothing ordered.
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    private static Dialog dialog() {
        // Fails the test when no dialog has been shown at all.
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        return d;
    }

    /**
     * Fills the dialog's store-name and password fields and taps its login button.
     */
    private static void login(Dialog d, String user, String pwd) {
        ((EditText) d.findViewById(R.id.et_StoreName)).setText(user);
        ((EditText) d.findViewById(R.id.et_pwd)).setText(pwd);
        tap(d.findViewById(R.id.btn_login));
    }

    /** Taps the n-th cell of a dialog's list. */
    private static void tapItem(RecyclerView rv, int position) {
        frames();
        // The position must already have a view holder; frames() first lets the dialog's list lay
        // out.
        tap(rv.findViewHolderForAdapterPosition(position).itemView);
        frames();
    }

    /** The practice dialog shows once its lists are read on a worker thread. */
    private static Dialog tasteDialog() {
        // The practice dialog's lists are read on a worker thread, so the test waits until the
        // latest dialog is that type and is showing.
        waitUntil("the practice dialog", () -> ShadowDialog.getLatestDialog() instanceof com.pellatra.momoorderdisheshd.view.Dialog_DishTastePractice
                && ShadowDialog.getLatestDialog().isShowing());
        frames();
        return ShadowDialog.getLatestDialog();
    }

    private void ready() {
        // configure() and updateBaseData() are inherited; they run in this order before any screen
        // opens.
        configure();
        updateBaseData();
    }

    // ---- the dish list

    @Test
    public void dishListShowsTypesAndSectionsAndATypeTapScrolls() {
        // In the type list 推荐 comes first, and the dish list opens with the 推荐 header followed by
        // F101.
        ready();
        startOrdering();
        RecyclerView types = list.findViewById(R.id.rlv_dish_type);
        Rlv_AllDishType_Adapters typeAdapter = (Rlv_AllDishType_Adapters) types.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < typeAdapter.getList().size(); i++) names.add(typeAdapter.getList().get(i).getTypeName());
        assertEquals("推荐", names.get(0));
        assertTrue(names.containsAll(java.util.Arrays.asList("热菜", "主食", "饮品", "套餐")));
        List<ExamCourseSection> data = adapter().getData();
        assertTrue(data.get(0).isHeader);
        assertEquals("推荐", data.get(0).header);
        assertEquals("F101", data.get(1).t.getUID());
        // The spec child (F202L) is not listed on its own.
        for (ExamCourseSection s : data) assertTrue(s.isHeader || !"F202L".equals(s.t.getUID()));

        // Tapping the 饮品 type must both highlight it and scroll the dish list so F301 is visible
        // below the top.
        int drinks = names.indexOf("饮品");
        tap(types.findViewHolderForAdapterPosition(drinks).itemView);
        frames();
        assertEquals(drinks, typeAdapter.getPosition());
        LinearLayoutManager lm = (LinearLayoutManager) dishes().getLayoutManager();
        int cola = indexOf("F301");
        assertTrue(lm.findFirstVisibleItemPosition() > 0);
        assertTrue(lm.findFirstVisibleItemPosition() <= cola && cola <= lm.findLastVisibleItemPosition());
    }

    @Test
    @Config(qualifiers = "w1280dp-h480dp-land")
    public void pageDownAndUpScrollByTheListHeightAndTheScrollHighlightsTheType() {
        ready();
        startOrdering();
        Rlv_AllDishType_Adapters types = (Rlv_AllDishType_Adapters) ((RecyclerView) list.findViewById(R.id.rlv_dish_type)).getAdapter();
        int height = dishes().getHeight();
        // The listener sums every dy, so a net scroll distance can be compared with the list
        // height.
        int[] scrolled = {0};
        dishes().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                scrolled[0] += dy;
            }
        });
        tap(list.findViewById(R.id.tv_page_down));
        assertEquals(height, scrolled[0]);
        tap(list.findViewById(R.id.tv_page_up));
        assertEquals(0, scrolled[0]);
        // Down, down, up nets one page, e.g. 2 × height − height = height.
        tap(list.findViewById(R.id.tv_page_down));
        tap(list.findViewById(R.id.tv_page_down));
        tap(list.findViewById(R.id.tv_page_up));
        assertEquals(height, scrolled[0]);
        // The list stopped with a header at the top: its type is highlighted.
        ((LinearLayoutManager) dishes().getLayoutManager()).scrollToPositionWithOffset(indexOf("F201") - 1, 0);
        frames();
        dishes().smoothScrollBy(0, 1);
        frames();
        dishes().smoothScrollBy(0, -1);
        frames();
        assertEquals("主食", types.getList().get(types.getPosition()).getTypeName());
    }

    @Test
    public void soldOutRefreshMarksTheRemainderAndCapsAdds() {
        ready();
        startOrdering();
        TextView left = row("F102").findViewById(R.id.tv_guqingshengyu_num);
        assertEquals(View.VISIBLE, left.getVisibility());
        assertEquals("剩余3份", left.getText().toString());
        for (int i = 0; i < 4; i++) click("F102", R.id.iv_add_dish_rl);
        assertEquals(3.0, number("F102"), 0);
        assertEquals("已达最大可点数量", ShadowToast.getTextOfLatestToast());

        // Sold out meanwhile: the refresh marks the row and clears the order.
        server.stop();
        // The new seed sets F102's remaining count to "0", and configure() runs again against the
        // restarted server.
        server = StandInServer.start(soldOutSeed());
        configure();
        tap(list.findViewById(R.id.ll_refresh));
        // The refresh is finished once F102's sold-out entry reads "0".
        waitUntil("the refresh", () -> "0".equals(Dish_ListActivity.bartenderForOutMap.get("F102").getDishGQ_DishNum()));
        frames();
        View row = row("F102");
        // A sold-out row shows its sold-out image, disables its plus button and resets the saved
        // quantity to 0.
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_sell_done).getVisibility());
        assertFalse(row.findViewById(R.id.iv_add_dish_rl).isEnabled());
        assertEquals(0.0, number("F102"), 0);
    }

    private JsonObject soldOutSeed() {
        try (Reader r = new FileReader("stubs/server/com/pellatra/standin/seed.json")) {
            JsonObject seed = JsonParser.parseReader(r).getAsJsonObject();
            // Only the first sold-out entry changes; the wait above shows it is F102's.
            seed.getAsJsonArray("soldOut").get(0).getAsJsonObject().addProperty("Num", "0");
            return seed;
        } catch (IOException e) {
            // An IOException fails the test instead of being declared by each caller.
            throw new AssertionError(e);
        }
    }

    @Test
    public void plusMinusAndTheKeypadChangeTheOrderAndTheBadge() {
        ready();
        startOrdering();
        // The badge counts distinct dishes, not portions: two colas give "1", and adding F201
        // gives "2".
        assertEquals("", badge());
        click("F301", R.id.iv_add_dish_rl);
        click("F301", R.id.iv_add_dish_rl);
        assertEquals(2.0, number("F301"), 0);
        DishOrdered cola = Dish_ListActivity.dishStatusMap.get("F301");
        // The first add stamps an order time on the cached DishOrdered.
        assertFalse(CmmUtil.isNull(cola.getTime()));
        assertEquals("1", badge());
        assertEquals("2", ((TextView) row("F301").findViewById(R.id.tv_dishOrder_number)).getText().toString());
        click("F301", R.id.iv_sub_dish_rl);
        assertEquals(1.0, number("F301"), 0);

        // Tapping the count opens a keypad. The keypad's value replaces the count instead of
        // adding to it: 1 becomes 5.
        click("F301", R.id.tv_dishOrder_number);
        Dialog keypad = dialog();
        RecyclerView keys = keypad.findViewById(R.id.rlv_number_input);
        tapItem(keys, 4); // "5"
        tapItem(keys, 11); // 确定
        assertEquals(5.0, number("F301"), 0);
        click("F201", R.id.iv_add_dish_rl);
        assertEquals("2", badge());
        // Five minus taps take F301 from 5 to 0, so it drops out of the badge and only F201
        // counts.
        for (int i = 0; i < 5; i++) click("F301", R.id.iv_sub_dish_rl);
        assertEquals(0.0, number("F301"), 0);
        assertEquals("1", badge());
    }

    @Test
    public void searchFindsDishesByNameAndAddsFromTheResults() {
        ready();
        startOrdering();
        tap(list.findViewById(R.id.ll_search));
        Dialog search = dialog();
        EditText text = search.findViewById(R.id.et_search_text);
        text.setText("面");
        // The search runs on the keyboard's search action, not on each text change.
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        frames();
        RecyclerView results = search.findViewById(R.id.rlv_search_result);
        BaseQuickAdapter<?, ?> found = (BaseQuickAdapter<?, ?>) results.getAdapter();
        assertEquals(2, found.getItemCount()); // header + 牛肉面 (its spec child is not listed)
        assertEquals("F202", ((ExamCourseSection) found.getItem(1)).t.getUID());

        text.setText("可乐");
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        frames();
        // Position 1 is the first dish under the result header; adding it from the search dialog
        // updates the list's order and badge.
        tap(results.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_add_dish_rl));
        frames();
        assertEquals(1.0, number("F301"), 0);
        assertEquals("1", badge());
        tap(search.findViewById(R.id.iv_close_search));
        frames();
        assertFalse(search.isShowing());
    }

    /** In landscape 两图模式 fits two dishes into the list (2 across, 1 down), 六图模式 six (3 across, 2 down). */
    @Test
    public void theChosenDisplayModeSizesTheDishCells() {
        ready();
        startOrdering();
        // Each entry is {mode dialog position, columns, rows}: position 1 is 两图 (2×1) and position
        // 0 is 六图 (3×2).
        for (int[] mode : new int[][]{{1, 2, 1}, {0, 3, 2}}) {
            Rlv_AllDishs_Adapters before = adapter();
            tap(list.findViewById(R.id.ll_choose_mode));
            Dialog modes = dialog();
            tapItem(modes.findViewById(R.id.rv), mode[0]);
            assertFalse(modes.isShowing());
            // Choosing a mode closes the dialog and installs a new adapter.
            assertNotEquals(before, adapter());
            View cell = row("F101");
            RecyclerView rv = dishes();
            // Cell size is the inner list size divided by columns or rows, within 1 px; e.g. an
            // inner width of 900 px gives 450 px cells in 两图 and 300 px in 六图.
            assertEquals((rv.getWidth() - rv.getPaddingLeft() - rv.getPaddingRight()) / mode[1], cell.getWidth(), 1);
            assertEquals((rv.getHeight() - rv.getPaddingTop() - rv.getPaddingBottom()) / mode[2], cell.getHeight(), 1);
        }
    }

    @Test
    public void theWaiterSwitchNeedsAWaiterLogin() {
        ready();
        startOrdering();
        TextView who = list.findViewById(R.id.tv_user_switch);
        // "客" marks customer mode and "服" waiter mode; a wrong password shows a toast and leaves
        // "客".
        assertEquals("客", who.getText().toString());
        tap(who);
        Dialog d = dialog();
        login(d, "111", "bad");
        waitUntil("the refusal", () -> ShadowToast.getLatestToast() != null);
        assertEquals("客", who.getText().toString());
        // The correct login switches to "服" and stores the waiter ID.
        login(d, "111", "111");
        waitUntil("the waiter login", () -> MyApp.WaiterLogin);
        assertEquals("服", who.getText().toString());
        assertEquals("U001", MyApp.WaiterID);
        // Tapping the switch again logs the waiter out without a dialog.
        tap(who);
        assertEquals("客", who.getText().toString());
        assertFalse(MyApp.WaiterLogin);
    }

    @Test
    public void aLimitedCartAsksACustomerForALoginFirst() {
        ready();
        // With the limit setting on, the cart stays closed until a login succeeds.
        setting(i -> i.setIs_limitShowYiDian(true));
        startOrdering();
        // Starts made while the list opened are consumed, so the null check below sees only the
        // cart tap.
        drain(list);
        tap(list.findViewById(R.id.rl_dish_order));
        assertNull(shadowOf(list).getNextStartedActivity());
        login(dialog(), "111", "111");
        waitUntil("the cart", () -> MyApp.isLimitLogin);
        // After the login the cart screen is started, and the waiter name comes from the login.
        started(list, Dish_Ordereds_Activity.class);
        assertEquals("王服务", MyApp.WaiterName);
    }

    private static void assertNull(Object o) {
        // Delegates to JUnit's assertNull, which is not statically imported here.
        org.junit.Assert.assertNull(o);
    }

    @Test
    public void backClosesTheList() {
        ready();
        // With the clear-desk setting on and a desk set, leaving the list finishes it and empties
        // the desk UID.
        setting(i -> i.setIs_clearZhuoTai(true));
        MyApp.deskUID = "D01";
        MyApp.deskName = "A01";
        startOrdering();
        tap(list.findViewById(R.id.iv_back));
        assertTrue(list.isFinishing());
        assertEquals("", MyApp.deskUID);
    }

    // ---- adding dishes

    @Test
    public void aSpecIsChosenInTheSpecDialog() throws IOException {
        // One portion of F202 and one of its spec child F202L are left, so each spec can be added
        // exactly once.
        seed(s -> {
            for (String uid : new String[]{"F202", "F202L"}) {
                JsonObject one = new JsonObject();
                one.addProperty("DishID", uid);
                one.addProperty("Num", "1");
                s.getAsJsonArray("soldOut").add(one);
            }
        });
        ready();
        startOrdering();
        click("F202", R.id.tv_select_spec);
        Dialog specs = dialog();
        tapItem(specs.findViewById(R.id.rv_csd), 1);
        // The test does not assume which spec sits at position 1; it reads the dialog's name to
        // learn whether the large bowl was chosen and checks that dish.
        boolean large = ((TextView) specs.findViewById(R.id.tvName)).getText().toString().contains("大碗");
        tap(specs.findViewById(R.id.btnNegative));
        assertFalse(specs.isShowing());
        assertEquals(large ? 1.0 : 0.0, number("F202L"), 0);
        assertEquals(large ? 0.0 : 1.0, number("F202"), 0);
        assertEquals("1", badge());
        // One portion of each spec was left: choosing the same spec again adds none.
        click("F202", R.id.tv_select_spec);
        specs = dialog();
        tapItem(specs.findViewById(R.id.rv_csd), 1);
        tap(specs.findViewById(R.id.btnNegative));
        // Choosing the same spec a second time is refused with the limit toast, and its count
        // stays 1.
        assertEquals(1.0, number(large ? "F202L" : "F202"), 0);
        assertEquals("已达最大可点数量", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void practicesFlavoursAndRemarksAreSavedWithTheDish() throws IOException {
        // ChangeZuofa 1 makes F101's practice button open the practice dialog.
        seed(s -> dish(s, "F101").addProperty("ChangeZuofa", 1));
        ready();
        startOrdering();
        click("F101", R.id.tv_select_zf);
        Dialog taste = tasteDialog();
        RecyclerView practices = taste.findViewById(R.id.rlv_dishPractice);
        // The first practice is the one that contains "少辣"; it and the remark are saved on the
        // DishOrdered row together with one portion.
        tap(practices.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name));
        ((EditText) taste.findViewById(R.id.et_other_Requirement)).setText("不要葱");
        tap(taste.findViewById(R.id.btn_ok));
        frames();
        DishOrdered chicken = new Select().from(DishOrdered.class).where(DishOrdered_Table.UID.eq("F101")).querySingle();
        assertEquals(1.0, chicken.getNumber(), 0);
        assertTrue(chicken.getDishPractice(), chicken.getDishPractice().contains("少辣"));
        assertEquals("不要葱", chicken.getDishRequirement());
        assertEquals("1", badge());
    }

    @Test
    public void aTemporaryDishTakesTheGivenNameAndPrice() throws IOException {
        // IsTemp 1 lets F302's practice dialog open the temporary-dish dialog through ll1.
        seed(s -> dish(s, "F302").addProperty("IsTemp", 1));
        ready();
        startOrdering();
        click("F302", R.id.tv_select_zf);
        Dialog taste = tasteDialog();
        tap(taste.findViewById(R.id.ll1));
        Dialog temp = dialog();
        ((EditText) temp.findViewById(R.id.et_dish_name)).setText("鲜榨果汁");
        ((EditText) temp.findViewById(R.id.et_dish_price)).setText("15");
        tap(temp.findViewById(R.id.btn_ok));
        tap(taste.findViewById(R.id.btn_ok));
        // A temporary dish is saved as its own row flagged isTemporary, with the typed name and
        // price.
        List<DishOrdered> rows = new Select().from(DishOrdered.class).where(DishOrdered_Table.isTemporary.eq(true)).queryList();
        assertEquals(1, rows.size());
        assertEquals("鲜榨果汁", rows.get(0).getDishName());
        assertEquals(15.0, rows.get(0).getDishPrice(), 0);
        assertEquals("1", badge());
    }

    @Test
    @Config(shadows = ShadowGifImageView.class)
    public void theBigPictureAddsTheDishAndStampsTheOrderTime() {
        ready();
        startOrdering();
        tap(row("F103").findViewById(R.id.gifv_dish_Pic));
        Intent intent = started(list, Dish_bigPicActivity.class);
        Dish_bigPicActivity big = Robolectric.buildActivity(Dish_bigPicActivity.class, intent).setup().get();
        frames();
        // The page label is 1-based: a dish at index 2 of 10 shows "3/10".
        int at = Dish_ListActivity.itemDishList.indexOf(Dish_ListActivity.itemDishList.stream().filter(d -> d.getUID().equals("F103")).findFirst().get());
        assertEquals((at + 1) + "/" + Dish_ListActivity.itemDishList.size(), ((TextView) big.findViewById(R.id.tv_page_number)).getText().toString());
        androidx.viewpager.widget.ViewPager pager = big.findViewById(R.id.vp_dish_big_pic);
        // Pages are tagged with their position, so the page for F103 is found by its index.
        View page = pager.findViewWithTag(at);
        tap(page.findViewById(R.id.iv_add_dish));
        frames();
        assertEquals(1.0, number("F103"), 0);
        assertFalse(CmmUtil.isNull(new Select().from(DishOrdered.class).where(DishOrdered_Table.UID.eq("F103")).querySingle().getTime()));
        // Moving to the next page advances the label by one.
        pager.setCurrentItem(at + 1);
        frames();
        assertEquals((at + 2) + "/" + Dish_ListActivity.itemDishList.size(), ((TextView) big.findViewById(R.id.tv_page_number)).getText().toString());
    }

    @Test
    public void selfServiceTiersLimitTheMenu() {
        configure();
        // The setting changes between configure() and updateBaseData(), so the tier screen is
        // started instead of the list.
        setting(i -> i.setIs_OpenZiZhuGuiGeSelect(true));
        updateBaseData();
        Activity tiers = startOrdering();
        assertTrue(tiers instanceof SelectZiZhuGuiGeActivity);
        // Choosing the first tier finishes the tier screen and starts the list.
        tapItem(tiers.findViewById(R.id.rl_zizhuguige), 0);
        assertTrue(tiers.isFinishing());
        openList(started(tiers, Dish_ListActivity.class));
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_zizhu_info).getVisibility());
        assertEquals("自助午餐", ((TextView) list.findViewById(R.id.tv_select_zizhu_name)).getText().toString());
        List<String> uids = new ArrayList<>();
        for (ExamCourseSection s : adapter().getData()) if (!s.isHeader) uids.add(s.t.getUID());
        // The tier limits the menu to these dishes; F101 appears twice, under 推荐 and under its own
        // type.
        assertEquals(java.util.Arrays.asList("F101", "F101", "F103", "F201"), uids);
    }

    // ---- set meals

    private ChooseTaoCanItemDishActivity openSetMeal() {
        // With the set-meal choice setting on, this tap starts the choice screen; the
        // package-dialog test has it off and gets a dialog instead.
        tap(row("F401").findViewById(R.id.tv_select_zf));
        ChooseTaoCanItemDishActivity meal = Robolectric.buildActivity(ChooseTaoCanItemDishActivity.class,
                started(list, ChooseTaoCanItemDishActivity.class)).setup().get();
        frames();
        return meal;
    }

    /** Adds the first dish of each of the set meal's first n groups; each cell shows its dish. */
    private static void pickGroups(Activity meal, int n) {
        RecyclerView left = meal.findViewById(R.id.left_rl);
        List<?> sections = ((BaseQuickAdapter<?, ?>) left.getAdapter()).getData();
        // Each call starts again from the top, so a second call with n = 1 taps the first group's
        // first dish again.
        for (int i = 0; i < sections.size() && n > 0; i++) {
            if (!((com.chad.library.adapter.base.entity.SectionEntity<?>) sections.get(i)).isHeader) continue;
            // The position after a header is that group's first dish.
            left.scrollToPosition(i + 1);
            frames();
            View cell = left.findViewHolderForAdapterPosition(i + 1).itemView;
            assertTrue(cell.findViewById(R.id.tv_dish_name).isShown());
            tap(cell.findViewById(R.id.iv_add_dish_rl));
            n--;
        }
    }

    @Test
    public void aFixedSetMealWithChosenItemsIsSavedWithItsCount() {
        ready();
        setting(i -> i.setIs_TaoCanChooseZuoFaKouwei(true));
        startOrdering();
        ChooseTaoCanItemDishActivity meal = openSetMeal();
        TextView count = meal.findViewById(R.id.tv_choosotaocan_number);
        // Minus at count 1 keeps 1, and clearing the chosen items leaves the count.
        tap(meal.findViewById(R.id.iv_sub_dish));
        assertEquals("1", count.getText().toString());
        tap(meal.findViewById(R.id.iv_add_dish));
        assertEquals("2", count.getText().toString());
        tap(meal.findViewById(R.id.tv_qingkongyixuan));
        assertEquals("2", count.getText().toString());
        // At count 2 the total reads 90.0.
        assertEquals("合计：90.0", ((TextView) meal.findViewById(R.id.tv_taocan_heji_price)).getText().toString());
        tap(meal.findViewById(R.id.iv_sub_dish));
        tap(meal.findViewById(R.id.iv_sub_dish));
        assertEquals("1", count.getText().toString());
        // Picking from all 4 groups puts 4 items in the chosen list.
        pickGroups(meal, 4);
        assertEquals(4, ((RecyclerView) meal.findViewById(R.id.rl_right)).getAdapter().getItemCount());
        tap(meal.findViewById(R.id.btn_ok));
        // Saving ends after posted work runs; the latest toast is the failure message if the
        // screen did not finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ShadowToast.getTextOfLatestToast(), meal.isFinishing());
        List<Dish_Ordered_Package> packages = new Select().from(Dish_Ordered_Package.class).queryList();
        assertEquals(1, packages.size());
        assertEquals(1.0, packages.get(0).getDishNumber(), 0);
        assertEquals(1.0, number("F401"), 0);
        // One package of count 1 is saved, F401 is ordered once, and the package items include
        // F103.
        assertTrue(packages.get(0).getDishPackageItems().contains("F103"));
        assertEquals("1", badge());
    }

    @Test
    public void aSetMealMissingAGroupIsRefusedAndAGroupTakesNoMoreThanItsPicks() {
        ready();
        setting(i -> i.setIs_TaoCanChooseZuoFaKouwei(true));
        startOrdering();
        ChooseTaoCanItemDishActivity meal = openSetMeal();
        pickGroups(meal, 1);
        // The first group is tapped again, but its one-choice limit keeps a single pick, so three
        // picks over the first three groups leave 3 chosen items.
        pickGroups(meal, 1); // the "2选1" group is full already
        pickGroups(meal, 3);
        assertEquals(3, ((RecyclerView) meal.findViewById(R.id.rl_right)).getAdapter().getItemCount());
        tap(meal.findViewById(R.id.btn_ok));
        // With a group missing, OK is refused with a toast, the screen stays open and no package
        // is saved.
        assertEquals("您的套餐还没有选择完毕，请继续选择！", ShadowToast.getTextOfLatestToast());
        assertFalse(meal.isFinishing());
        assertTrue(new Select().from(Dish_Ordered_Package.class).queryList().isEmpty());
    }

    @Test
    public void aSetMealFromThePackageDialogSavesItsContents() {
        ready();
        startOrdering();
        click("F401", R.id.tv_select_zf);
        Dialog contents = dialog();
        // OK with nothing chosen is refused with a toast.
        tap(contents.findViewById(R.id.iv_add_dish));
        tap(contents.findViewById(R.id.btn_ok));
        assertEquals("已选菜品小于可选菜品范围，请继续选择", ShadowToast.getTextOfLatestToast());
        RecyclerView groups = contents.findViewById(R.id.rlv_package_type);
        // Each group holds its own dish list; the first dish of every group is tapped before
        // saving.
        for (int g = 0; g < groups.getAdapter().getItemCount(); g++) {
            groups.scrollToPosition(g);
            frames();
            tapItem(groups.findViewHolderForAdapterPosition(g).itemView.findViewById(R.id.rlv_packageDish), 0);
        }
        tap(contents.findViewById(R.id.btn_ok));
        List<Dish_Ordered_Package> packages = new Select().from(Dish_Ordered_Package.class).queryList();
        // The toast text is the failure message if no package was saved.
        assertEquals(ShadowToast.getTextOfLatestToast(), 1, packages.size());
        assertEquals(1.0, number("F401"), 0);
        assertEquals("1", badge());
    }

    @Test
    public void aTemporarySetMealIsMadeFromAnyDishes() throws IOException {
        // IsTemp 1 on F401 opens a dialog for the set meal's name and price before the dish-choice
        // screen starts.
        seed(s -> dish(s, "F401").addProperty("IsTemp", 1));
        ready();
        startOrdering();
        click("F401", R.id.tv_select_zf);
        Dialog rename = dialog();
        ((EditText) rename.findViewById(R.id.et_dish_name)).setText("双人餐");
        ((EditText) rename.findViewById(R.id.et_dish_price)).setText("80");
        tap(rename.findViewById(R.id.btn_ok));
        Intent intent = started(list, ChooseTempTaoCanItemDishActivity.class);
        ChooseTempTaoCanItemDishActivity meal = Robolectric.buildActivity(ChooseTempTaoCanItemDishActivity.class, intent).setup().get();
        frames();
        // OK with no dishes chosen saves nothing.
        tap(meal.findViewById(R.id.btn_ok));
        assertTrue(new Select().from(Dish_Ordered_Package.class).queryList().isEmpty());
        RecyclerView all = meal.findViewById(R.id.left_rl);
        // The first dish's select area is tapped twice; after the minus tap below the count reads
        // 1.
        tap(all.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_select));
        tap(all.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_select));
        frames();
        tap(meal.findViewById(R.id.iv_sub_dish));
        assertEquals("1", ((TextView) meal.findViewById(R.id.tv_choosotaocan_number)).getText().toString());
        tap(meal.findViewById(R.id.btn_ok));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(meal.isFinishing());
        List<Dish_Ordered_Package> packages = new Select().from(Dish_Ordered_Package.class).queryList();
        assertEquals(1, packages.size());
        assertEquals(1.0, number("F401"), 0);
        // One package is saved, and the F401 row takes the name typed in the first dialog.
        assertEquals("双人餐", new Select().from(DishOrdered.class).where(DishOrdered_Table.UID.eq("F401")).querySingle().getDishName());
    }
}
