/*
 * Tests of the waiter's operations, each walking the screens as a user would: home tile, desk
 * screen, dish list and dialog. Each next activity is built from the intent the previous screen
 * started. Results are checked both on screen and through what MyHttpUtil reads back from the
 * server. Setup marks a waiter as logged in through MyApp's static fields and sends two orders, so
 * D01 and D02 are the opened desks in every test. Server replies arrive through callbacks, so each
 * is captured in a one-element array and polled with waitUntil before use. row() drains the main
 * looper before each lookup, so the view it returns reflects pending list updates.
 */
package com.pellatra.momoorderdisheshd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pellatra.momoorderdisheshd.model.Dish_Ordered_History;
import com.pellatra.momoorderdisheshd.model.SendBillDish;
import com.pellatra.momoorderdisheshd.model.SendOrderInfo;
import com.pellatra.momoorderdisheshd.model.SendOrderSetMealDish;
import com.pellatra.momoorderdisheshd.model.Setup_Info;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.pellatra.momoorderdisheshd.util.MyHttpUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The waiter's operations, each from Waiter_OpActivity as the home tile opens it after the waiter
 * login, against the stand-in server. Desk A01 (D01) has 宫保鸡丁 ×3 (等叫) and 米饭 ×2 sent, desk
 * A02 (D02) 可乐 ×1; the other desks are free.
 */
@Config(qualifiers = "w1280dp-h800dp-land")
public class WaiterOpTest extends AppTest {

    @Before
    public void openDesks() {
        configure();
        updateBaseData();
        // What Dialog_Login leaves behind for waiter 111.
        MyApp.WaiterID = "U001";
        MyApp.WaiterName = "王服务";
        MyApp.WaiterLogin = true;
        // The desk counts checked later rest on these two sends: screens that list opened desks
        // expect exactly two rows.
        send("D01", bill("F101", 3, "等叫"), bill("F201", 2, ""));
        send("D02", bill("F301", 1, ""));
    }

    @Test
    public void retreatAQuantityWithReasons() {
        // Tile 0 lists A01's sent dishes; tv_Op on a row opens the retreat dialog with its three
        // reasons.
        OrderedOpActivity op = orderedOp(0, "A01");
        View row = row(op.findViewById(R.id.rlv_dishOrdered_list), "宫保鸡丁");
        click(row.findViewById(R.id.tv_Op));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView reasons = dialog.findViewById(R.id.rlv_way);
        waitUntil("the reason list", () -> reasons.getChildCount() == 3);
        // One tap on minus; the server later records 1 left and 2 retreated out of 3, so the
        // dialog's count starts at the full 3 and this tap brings it to 2.
        click(dialog.findViewById(R.id.iv_sub_dish));
        // No reason picked: refused, nothing sent.
        click(dialog.findViewById(R.id.btn_ok));
        idle();
        assertEquals("还未选择原因", ShadowToast.getTextOfLatestToast());
        // The refusal leaves the dialog open for a reason to be picked.
        assertTrue(dialog.isShowing());
        click(row(reasons, "上菜太慢"));
        click(dialog.findViewById(R.id.btn_ok));
        waitUntil("the retreat", () -> !dialog.isShowing());

        Dish_Ordered_History onServer = history("D01").get(0);
        assertEquals("宫保鸡丁", onServer.getDishName());
        assertEquals(1.0, onServer.getDishNum(), 0);
        assertEquals(2.0, onServer.getDishTuiCaiNum(), 0);
        idle();
        // The row is looked up again after idle because the list is rebound and the old view may
        // hold stale text.
        row = row(op.findViewById(R.id.rlv_dishOrdered_list), "宫保鸡丁");
        assertEquals("1.0", text(row, R.id.tv_dish_number));
        assertEquals("已退2.0份", text(row, R.id.tv_dish_status));
    }

    @Test
    public void moveADishAndARefusedMove() {
        // Tile 1 opens the same list for moving dishes.
        OrderedOpActivity op = orderedOp(1, "A01");
        RecyclerView list = op.findViewById(R.id.rlv_dishOrdered_list);
        // Move 2 of the 3 宫保鸡丁 to A02; the source desk is not offered as a target.
        Select_DeskActivity target = moveTarget(op, row(list, "宫保鸡丁"), 1);
        assertNull(row(target.findViewById(R.id.rlv_desk), "A01"));
        pick(target, "A02");
        waitUntil("the move", target::isFinishing);
        returnResult(op, target);
        assertEquals("1.0", text(row(list, "宫保鸡丁"), R.id.tv_dish_number));
        assertEquals(1.0, history("D01").get(0).getDishNum(), 0);
        // find is needed for D02 because it now holds 可乐 and the moved 宫保鸡丁.
        assertEquals(2.0, find(history("D02"), "宫保鸡丁").getDishNum(), 0);

        // A02 changes desk while the target is being picked: the server refuses, the list keeps
        // the 米饭.
        target = moveTarget(op, row(list, "米饭"), 0);
        String[] reply = new String[1];
        // A direct changeDesk moves A02's order from D02 to D03 before the pick, so the target
        // screen still shows A02 while the server no longer has an opened order there.
        new MyHttpUtil(app).changeDesk("D02", "D03", MyApp.WaiterID, "1", (r, f) -> reply[0] = r, 233);
        waitUntil("the change of A02", () -> reply[0] != null);
        pick(target, "A02");
        // target is reassigned in this method, so the lambda captures this effectively final copy
        // instead.
        Select_DeskActivity refused = target;
        waitUntil("the refused move", refused::isFinishing);
        assertEquals("目标桌台未开台", ShadowToast.getTextOfLatestToast());
        returnResult(op, target);
        // The refused move leaves 米饭 at 2.0 on screen and on the server.
        assertEquals("2.0", text(row(list, "米饭"), R.id.tv_dish_number));
        assertEquals(2.0, find(history("D01"), "米饭").getDishNum(), 0);
    }

    @Test
    public void changeDeskToAFreeDesk() {
        // Tile 2 is the change of desk; its source screen lists the two opened desks.
        Select_DeskActivity source = selectDesk(2);
        pick(source, "A01");
        // Picking the source starts a second Select_DeskActivity for the target; its controller is
        // kept to drive the lifecycle below.
        Intent next = shadowOf(source).getNextStartedActivity();
        ActivityController<Select_DeskActivity> controller = Robolectric.buildActivity(Select_DeskActivity.class, next).setup();
        Select_DeskActivity target = controller.get();
        RecyclerView desks = target.findViewById(R.id.rlv_desk);
        // Only free desks are targets, also after the screen comes back to the front.
        waitUntil("the free desks", () -> desks.getChildCount() == 3);
        RecyclerView.Adapter<?> first = desks.getAdapter();
        // A full trip to the background and back; a new adapter instance shows the list was
        // rebuilt, and the count staying 3 shows opened desks are still left out.
        controller.pause().stop().restart().start().resume();
        waitUntil("the reload", () -> desks.getAdapter() != first);
        idle();
        assertEquals(3, desks.getChildCount());
        assertNull(row(desks, "A01"));
        assertNull(row(desks, "A02"));
        // The hall filter: 包间 holds 牡丹厅 and 芙蓉厅.
        click(target.findViewById(R.id.tv_select_Hall));
        // The hall popup is taken as the last PopupWindow the app's shadow recorded.
        PopupWindow hallPopup = shadowOf(app).getLatestPopupWindow();
        idle();
        click(row(hallPopup.getContentView().findViewById(R.id.rlv_deskHall), "包间").findViewById(R.id.tv_deskhall_name));
        assertFalse(hallPopup.isShowing());
        assertEquals(2, desks.getChildCount());
        pick(target, "牡丹厅");
        waitUntil("the change", target::isFinishing);
        assertEquals("换台成功", ShadowToast.getTextOfLatestToast());
        // D01's two dishes now sit under D11, the desk listed as 牡丹厅.
        assertEquals(0, history("D01").size());
        assertEquals(2, history("D11").size());
    }

    @Test
    public void startAndUrgePerDishAndForTheWholeDesk() throws Exception {
        // Tile 3 shows the whole-desk start and urge and hides the whole-desk stop.
        OrderedOpActivity op = orderedOp(3, "A01");
        assertEquals(View.VISIBLE, op.findViewById(R.id.tv_full_upDish).getVisibility());
        assertEquals(View.VISIBLE, op.findViewById(R.id.tv_full_urgeDish).getVisibility());
        assertEquals(View.GONE, op.findViewById(R.id.tv_full_stopDish).getVisibility());
        RecyclerView list = op.findViewById(R.id.rlv_dishOrdered_list);
        // A waiting dish offers the start, a dish already on its way the urge.
        View waiting = row(list, "宫保鸡丁");
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.tv_upDish).getVisibility());
        assertEquals(View.GONE, waiting.findViewById(R.id.tv_urgeDish).getVisibility());
        View cooking = row(list, "米饭");
        assertEquals(View.GONE, cooking.findViewById(R.id.tv_upDish).getVisibility());
        assertEquals(View.VISIBLE, cooking.findViewById(R.id.tv_urgeDish).getVisibility());

        click(waiting.findViewById(R.id.tv_upDish));
        waitUntil("the start", () -> "起菜".equals(find(history("D01"), "宫保鸡丁").getDishStatusDesc()));
        idle();
        assertEquals("起菜成功", ShadowToast.getTextOfLatestToast());
        waiting = row(list, "宫保鸡丁");
        assertEquals(View.GONE, waiting.findViewById(R.id.tv_upDish).getVisibility());
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.tv_urgeDish).getVisibility());

        click(cooking.findViewById(R.id.tv_urgeDish));
        waitUntil("the urge", () -> "催".equals(find(history("D01"), "米饭").getDishStatusDesc()));

        // The whole-desk start is checked on 米饭, whose status was 催 just before.
        click(op.findViewById(R.id.tv_full_upDish));
        waitUntil("the whole desk started", () -> "起菜".equals(find(history("D01"), "米饭").getDishStatusDesc()));
        idle();
        assertEquals("整桌起菜成功", ShadowToast.getTextOfLatestToast());

        // Refused (the desk was settled meanwhile): nothing is marked.
        String[] reply = new String[1];
        new MyHttpUtil(app).getRelatedOrderInfoForZhuoTai("D01", (r, f) -> reply[0] = r);
        waitUntil("the order", () -> reply[0] != null);
        // The order UID is read from value.orderInfo.UID of the reply, then used to settle the
        // order so the next whole-desk urge is refused.
        String orderId = new JSONObject(reply[0]).getJSONObject("value").getJSONObject("orderInfo").getString("UID");
        reply[0] = null;
        new MyHttpUtil(app).addJieSuan3(orderId, "1001", "", "1", "", "", "1", "W1001", "0", null, (r, f) -> reply[0] = r);
        waitUntil("the settlement", () -> reply[0] != null);
        click(op.findViewById(R.id.tv_full_urgeDish));
        waitUntil("the refusal", () -> "整桌催菜失败".equals(ShadowToast.getTextOfLatestToast()));
        ImageView way = row(list, "宫保鸡丁").findViewById(R.id.iv_upDish_way);
        // The way icon of 宫保鸡丁 is checked by the resource id its drawable was created from.
        assertEquals(R.mipmap.updish, shadowOf(way.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void stopNoticeForTheWholeDesk() {
        // Under tile 0 the whole-desk stop is shown; the test waits for the print the server
        // records with desk and slip name.
        OrderedOpActivity op = orderedOp(0, "A01");
        View stop = op.findViewById(R.id.tv_full_stopDish);
        assertEquals(View.VISIBLE, stop.getVisibility());
        click(stop);
        waitUntil("the stop notice", () -> server.prints().contains("PrintTongZhiDan D01 停菜通知单"));
    }

    @Test
    public void peopleCountOfAnOpenDesk() {
        Waiter_OpActivity home = waiterOp();
        // Tile 4 changes the people count and lists only the two opened desks.
        click(tile(home, 4));
        UpdateZtPeopleNumActivity screen = Robolectric.buildActivity(UpdateZtPeopleNumActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView desks = screen.findViewById(R.id.rlv_desk);
        waitUntil("the open desks", () -> desks.getChildCount() == 2);
        // Confirming with no desk selected gives a toast and opens no input dialog.
        click(screen.findViewById(R.id.tv_ok_select));
        idle();
        assertEquals("请先选择桌台", ShadowToast.getTextOfLatestToast());
        click(row(desks, "A01"));
        click(screen.findViewById(R.id.tv_ok_select));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_people_number)).setText("6");
        click(input.findViewById(R.id.btn_ok));
        waitUntil("the change", () -> "修改人数成功".equals(ShadowToast.getTextOfLatestToast()));
        String[] reply = new String[1];
        new MyHttpUtil(app).getRelatedOrderInfoForZhuoTai("D01", (r, f) -> reply[0] = r);
        waitUntil("the order", () -> reply[0] != null);
        // The raw reply text must contain the new count; the reply is the failure message.
        assertTrue(reply[0], reply[0].contains("\"TotalPeopleNum\":6"));
    }

    @Test
    public void abnormalOrdersFromTheHomeTile() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Reaches the waiter home from MainActivity's tile, which has six tiles; tile 5 opens
        // Pay_Done_StateActivity.
        click(main.findViewById(R.id.ll_waiter_Op));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Waiter_OpActivity.class.getName(), next.getComponent().getClassName());
        Waiter_OpActivity home = Robolectric.buildActivity(Waiter_OpActivity.class, next).setup().get();
        RecyclerView tiles = home.findViewById(R.id.rlv_waiter_function);
        assertEquals(6, tiles.getAdapter().getItemCount());
        click(tile(home, 5));
        next = shadowOf(home).getNextStartedActivity();
        assertEquals(Pay_Done_StateActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(Pay_Done_StateActivity.class, next).setup().get());
    }

    @Test
    public void contentsOfASentSetMeal() {
        Setup_Info info = Setup_Info.getInfo(app);
        // The set-meal setting is turned on and saved before the order is sent and the cart
        // opened.
        info.setIs_ZhanKaiTaoCan(true);
        info.save(app);
        SendBillDish setMeal = bill("F401", 1, "");
        SendOrderSetMealDish tofu = new SendOrderSetMealDish(), rice = new SendOrderSetMealDish();
        tofu.setDishID("F103");
        tofu.setAmount("1");
        rice.setDishID("F201");
        rice.setAmount("1");
        // The set meal's contents travel as a JSON string of two entries, F103 and F201, one of
        // each.
        setMeal.setSetMealDish(new Gson().toJson(java.util.Arrays.asList(tofu, rice)));
        send("D03", setMeal);
        // The cart of desk A03 lists the sent set meal; a tap unfolds what the server holds.
        MyApp.deskUID = "D03";
        MyApp.deskName = "A03";
        Dish_Ordereds_Activity cart = Robolectric.buildActivity(Dish_Ordereds_Activity.class,
                new Intent(app, Dish_Ordereds_Activity.class)).setup().get();
        RecyclerView list = cart.findViewById(R.id.rlv_dishOrdered_list);
        waitUntil("the sent set meal", () -> row(list, "单人午市套餐") != null);
        View row = row(list, "单人午市套餐");
        click(row.findViewById(R.id.ll_dishitem));
        RecyclerView items = row.findViewById(R.id.rl_package_itemdish);
        // Both conditions are polled together, since the inner list is filled after the tap.
        waitUntil("the set meal's dishes", () -> items.getVisibility() == View.VISIBLE && items.getChildCount() == 2);
        assertNotNull(row(items, "麻婆豆腐"));
        assertNotNull(row(items, "米饭"));
    }

    // ------------------------------------------------------------------ the screens

    private Waiter_OpActivity waiterOp() {
        return Robolectric.buildActivity(Waiter_OpActivity.class, new Intent(app, Waiter_OpActivity.class)).setup().get();
    }

    private static View tile(Waiter_OpActivity home, int index) {
        // idle first so the tiles are bound; index counts laid-out children, not adapter
        // positions.
        RecyclerView tiles = home.findViewById(R.id.rlv_waiter_function);
        idle();
        return tiles.getChildAt(index);
    }

    /** The source-desk screen of the tile, with its opened desks loaded. */
    private Select_DeskActivity selectDesk(int tile) {
        // Builds the home, taps the tile and builds the screen from the intent the home started.
        Waiter_OpActivity home = waiterOp();
        click(tile(home, tile));
        Select_DeskActivity source = Robolectric.buildActivity(Select_DeskActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView desks = source.findViewById(R.id.rlv_desk);
        // Only the opened desks are sources.
        waitUntil("the opened desks", () -> desks.getChildCount() == 2);
        return source;
    }

    /** The sent dishes of the desk, as the tile's operation lists them. */
    private OrderedOpActivity orderedOp(int tile, String desk) {
        // Picks the desk on the source screen and waits until at least one sent dish is listed.
        Select_DeskActivity source = selectDesk(tile);
        pick(source, desk);
        OrderedOpActivity op = Robolectric.buildActivity(OrderedOpActivity.class,
                shadowOf(source).getNextStartedActivity()).setup().get();
        RecyclerView list = op.findViewById(R.id.rlv_dishOrdered_list);
        waitUntil("the sent dishes", () -> list.getChildCount() > 0);
        return op;
    }

    /** Opens the move dialog on the row, lowers the quantity and opens the target-desk screen. */
    private static Select_DeskActivity moveTarget(OrderedOpActivity op, View row, int less) {
        // less taps on minus, then confirm, which starts the target-desk screen from op.
        click(row.findViewById(R.id.tv_Op));
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int i = 0; i < less; i++) click(dialog.findViewById(R.id.iv_sub_dish));
        click(dialog.findViewById(R.id.btn_ok));
        Select_DeskActivity target = Robolectric.buildActivity(Select_DeskActivity.class,
                shadowOf(op).getNextStartedActivity()).setup().get();
        RecyclerView desks = target.findViewById(R.id.rlv_desk);
        waitUntil("the target desks", () -> desks.getChildCount() > 0);
        return target;
    }

    private static void returnResult(OrderedOpActivity op, Activity target) {
        // The two activities are built separately, so the target's result code and intent are
        // handed to op by hand.
        shadowOf(op).receiveResult(target.getIntent(), shadowOf(target).getResultCode(), shadowOf(target).getResultIntent());
        idle();
    }

    private static void pick(Activity deskScreen, String name) {
        // A desk is chosen by tapping its row and then confirming.
        click(row(deskScreen.findViewById(R.id.rlv_desk), name));
        click(deskScreen.findViewById(R.id.tv_ok_select));
    }

    /**
     * Returns the first child containing the text, or null when none does; tests use null to show
     * a desk is not offered.
     */
    private static View row(RecyclerView list, String text) {
        idle();
        for (int i = 0; i < list.getChildCount(); i++)
            if (hasText(list.getChildAt(i), text)) return list.getChildAt(i);
        return null;
    }

    // ------------------------------------------------------------------ the server's side

    private static SendBillDish bill(String dishId, double amount, String status) {
        // Bill and dish IDs share the dish ID; the amount is the double as a string, so 3 becomes
        // "3.0", and an empty status means none.
        SendBillDish b = new SendBillDish();
        b.setBillDishID(dishId);
        b.setDishID(dishId);
        b.setAmount(amount + "");
        b.setDishNumOK("1");
        b.setStatusDesc(status);
        return b;
    }

    /** Sends an order as the cart does. */
    private void send(String desk, SendBillDish... dishes) {
        // A two-person order by the logged-in waiter; the dishes are a JSON string nested inside
        // the order's own JSON.
        SendOrderInfo order = new SendOrderInfo();
        order.setTableID(desk);
        order.setPerson("2");
        order.setOrderPerson(MyApp.WaiterID);
        order.setComment("");
        List<SendBillDish> list = new ArrayList<>();
        for (SendBillDish d : dishes) list.add(d);
        order.setDishes(new Gson().toJson(list));
        String[] reply = new String[1];
        new MyHttpUtil(app).sendPlaceAnOrder(new Gson().toJson(order), (r, f) -> reply[0] = r);
        waitUntil("the order of " + desk, () -> reply[0] != null);
        try {
            // The reply's Message must be 送单成功; a JSONException is turned into an AssertionError
            // so send needs no throws clause.
            assertEquals(reply[0], "送单成功", new JSONObject(reply[0]).getString("Message"));
        } catch (org.json.JSONException e) {
            throw new AssertionError(reply[0], e);
        }
    }

    /** The desk's sent dishes, as OrderedOpActivity asks for them. */
    private List<Dish_Ordered_History> history(String desk) {
        String[] reply = new String[1];
        new MyHttpUtil(app).getHistoryDish(desk, (r, f) -> reply[0] = r);
        waitUntil("the dishes of " + desk, () -> reply[0] != null);
        // ConverList turns the reply into a list of Dish_Ordered_History.
        return CmmUtil.ConverList(reply[0], Dish_Ordered_History.class);
    }

    private static Dish_Ordered_History find(List<Dish_Ordered_History> dishes, String name) {
        for (Dish_Ordered_History d : dishes) if (name.equals(d.getDishName())) return d;
        // Fails with the name sought and how many dishes were searched.
        throw new AssertionError(name + " not in " + dishes.size() + " dishes");
    }
}
