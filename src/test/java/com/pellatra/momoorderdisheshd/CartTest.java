/*
 * Drives the desk pick and the cart screens of the ordering app under Robolectric, and sets or
 * reads server state by posting XML bodies to the base class's `server`. Each test first calls
 * start, which configures the app, loads base data, logs waiter U001 in and optionally changes
 * Setup_Info. It then opens Dish_ListActivity or builds Dish_Ordereds_Activity directly, taps
 * views, and waits on dialogs, toasts or rows. Cart contents live in the DBFlow tables DishOrdered
 * and Dish_Ordered_Package and in static MyApp desk fields, so tests seed and check those
 * directly. The helpers at the end find laid-out, visible RecyclerView rows by their text.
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
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.pellatra.momoorderdisheshd.dilaogs.ChoosePrintDialog;
import com.pellatra.momoorderdisheshd.dilaogs.OrderRemarkDialog;
import com.pellatra.momoorderdisheshd.dilaogs.TempDialog;
import com.pellatra.momoorderdisheshd.dilaogs.TempGetDialog;
import com.pellatra.momoorderdisheshd.dilaogs.YuDingInfoAndKaiTaiDialog;
import com.pellatra.momoorderdisheshd.model.DishOrdered;
import com.pellatra.momoorderdisheshd.model.DishOrdered_Table;
import com.pellatra.momoorderdisheshd.model.Dish_Ordered_Package;
import com.pellatra.momoorderdisheshd.model.Setup_Info;
import com.pellatra.momoorderdisheshd.model.TempOrderInfo;
import com.pellatra.momoorderdisheshd.view.Dialog_AllDesk_View;
import com.pellatra.momoorderdisheshd.view.Dialog_Input_People;
import com.pellatra.momoorderdisheshd.view.Dialog_SellOut;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

/** The desk pick and the cart (已点菜品) as the dish list opens them, against the stand-in server. */
@org.robolectric.annotation.Config(qualifiers = "w1280dp-h800dp-land")
public class CartTest extends AppTest {

    // ------------------------------------------------------------------ desk

    @Test
    public void deskPickedInTheDishListOpensWithAPeopleCount() {
        // With this setting on, picking a desk brings up Dialog_Input_People, which the cast below
        // relies on.
        start(info -> info.setIs_useKaiTai(true));
        Dish_ListActivity list = openList();
        click(list.findViewById(R.id.ll_select_zt));
        Dialog desks = ShadowDialog.getLatestDialog();
        // The grid fills only after the desk list arrives, so the row is polled for instead of
        // read at once.
        waitUntil("the desks", () -> rowOf(desks.findViewById(R.id.rlv_alldesk), "A01") != null);
        click(rowOf(desks.findViewById(R.id.rlv_alldesk), "A01"));

        // If the latest dialog is of another type, the cast throws and the test fails right here.
        Dialog_Input_People people = (Dialog_Input_People) ShadowDialog.getLatestDialog();
        ((EditText) people.findViewById(R.id.et_people_number)).setText("3");
        click(people.findViewById(R.id.btn_ok));
        // The head count is set once the open request returns, so it is polled; A01's desk UID is
        // D01 in the base data.
        waitUntil("the head count of the opened desk", () -> MyApp.deskPeopleNum == 3);
        assertEquals("D01", MyApp.deskUID);
        assertEquals("A01", text(list, R.id.tv_bind_desk_name));
    }

    @Test
    public void preorderedDeskOpensWithThePreorder() {
        start(info -> info.setIs_useKaiTai(true));
        Dish_ListActivity list = openList();
        click(list.findViewById(R.id.ll_select_zt));
        Dialog desks = ShadowDialog.getLatestDialog();
        // The wait matches the full label with its suffix, but the click below needs only the
        // prefix, since rowOf matches text that starts with the name.
        waitUntil("the preordered desk", () -> rowOf(desks.findViewById(R.id.rlv_alldesk), "牡丹厅（预定）") != null);
        click(rowOf(desks.findViewById(R.id.rlv_alldesk), "牡丹厅"));

        waitUntil("the preorder", () -> ShadowDialog.getLatestDialog() instanceof YuDingInfoAndKaiTaiDialog);
        Dialog preorder = ShadowDialog.getLatestDialog();
        assertTrue(text(preorder, R.id.tv_yuding_info).contains("钱先生"));
        click(preorder.findViewById(R.id.btn_yuding_kaitai));
        // No count is typed here, so the 6 can only come from the preorder itself.
        waitUntil("the preorder's head count", () -> MyApp.deskPeopleNum == 6);
        assertEquals("D11", MyApp.deskUID);
    }

    /** The hall picker's desk states: 空闲 ("1") lists free desks, 就餐 ("2") dining ones (Status "1" = open). */
    @Test
    public void freeAndDiningFiltersFollowTheDeskStatus() {
        start(null);
        // Opens D01 for 2 people as U001 before the picker loads, so A01 shows as dining and A02
        // stays free.
        post("javasqlliteremote?method=KaiTaiByMobile", "", "D01", "2", "U001");
        Dish_ListActivity list = openList();
        // Built directly instead of through the ll_select_zt tap, because only the hall filter is
        // under test.
        Dialog_AllDesk_View view = new Dialog_AllDesk_View(list);
        view.show();
        Dialog desks = ShadowDialog.getLatestDialog();
        RecyclerView grid = desks.findViewById(R.id.rlv_alldesk);
        waitUntil("all desks", () -> rowOf(grid, "A02") != null);

        tapHall(desks, "空闲");
        // After 空闲, A01 (opened above) drops out and A02 stays; after 就餐 it is the other way
        // round.
        waitUntil("the free desks", () -> rowOf(grid, "A01") == null && rowOf(grid, "A02") != null);
        tapHall(desks, "就餐");
        waitUntil("the dining desks", () -> rowOf(grid, "A01") != null && rowOf(grid, "A02") == null);
    }

    // ------------------------------------------------------------------ cart

    @Test
    public void cartShowsUnsentRowsWithTheDesksSentHistory() {
        start(null);
        // Puts 可乐 ×2 at 6 on D02's server history, so the cart shows a row it never held locally.
        sentFromAnotherTablet("D02", "F301", "可乐", 2, 6);
        Dish_ListActivity list = openList();
        // Set after openList, as the desk dialog would leave it, so the cart loads D02's history.
        atDesk("D02", "A02");
        add(list, "宫保鸡丁", 2);
        Dish_Ordereds_Activity cart = openCart(list);
        waitUntil("the sent history", () -> rowOf(cart, "可乐") != null);
        // The footer shows the code's texts alone, no layout label beside them.
        View footer = (View) cart.findViewById(R.id.tv_dishOrdered_Count).getParent().getParent();
        // Two rows: the unsent 宫保鸡丁 ×2 at 38 (76) and the sent 可乐 ×2 at 6 (12), so the total is
        // 88, while the unsent figures count only the single 76 line.
        assertEquals("总共2条菜品\n总金额：¥88\n未下单会员价：¥76\n未下单数量：1条\n未下单金额：¥76\n", texts(footer));
        assertEquals("已下单", text(rowOf(cart, "可乐"), R.id.tv_dish_status));
    }

    @Test
    public void rowQuantityEditAndDelete() {
        start(null);
        Dish_ListActivity list = openList();
        add(list, "宫保鸡丁", 1);
        add(list, "米饭", 1);
        Dish_Ordereds_Activity cart = openCart(list);
        // Each plus tap writes straight to the DishOrdered row and refreshes the footer.
        click(rowOf(cart, "宫保鸡丁").findViewById(R.id.iv_add_dish));
        idle();
        assertEquals("2", text(rowOf(cart, "宫保鸡丁"), R.id.tv_dishOrder_number));
        // 2×38 for 宫保鸡丁 plus 2 for one 米饭 gives 78.
        assertEquals("未下单金额：¥78", text(cart, R.id.tv_dish_noOrder_CountMoney));
        click(rowOf(cart, "宫保鸡丁").findViewById(R.id.iv_sub_dish));
        idle();
        // row reads the database, not the screen, so this checks that the minus tap was saved.
        assertEquals(1.0, row("F101").getNumber(), 0);

        click(rowOf(cart, "米饭").findViewById(R.id.iv_dishOrdered_edit));
        idle();
        // Only the opening of the dialog is checked; it is dismissed so later taps reach the cart.
        assertNotNull("edit opens the practice dialog", ShadowDialog.getLatestDialog());
        ShadowDialog.getLatestDialog().dismiss();

        click(rowOf(cart, "米饭").findViewById(R.id.iv_dishOrdered_del));
        idle();
        assertNull(rowOf(cart, "米饭"));
        // Deleting keeps the row and sets its number to 0, so row still returns it and getNumber
        // is safe to call.
        assertEquals(0.0, row("F201").getNumber(), 0);
        // Only one 宫保鸡丁 at 38 remains.
        assertEquals("未下单金额：¥38", text(cart, R.id.tv_dish_noOrder_CountMoney));
    }

    @Test
    public void dishOutMethodAndFlavourForAll() {
        start(null);
        Dish_ListActivity list = openList();
        add(list, "宫保鸡丁", 1);
        add(list, "米饭", 1);
        Dish_Ordereds_Activity cart = openCart(list);
        // The same options list serves both the dish-out panel and the flavour panel.
        RecyclerView options = cart.findViewById(R.id.rlv_requirement);

        click(cart.findViewById(R.id.tv_dishOut_method));
        idle();
        click(rowOf(options, "等叫").findViewById(R.id.tv_name));
        click(cart.findViewById(R.id.tv_requirement_ok));
        idle();
        // One pick applies to every unsent row, not only the first one.
        assertEquals("等叫", row("F101").getDishOutMethod());
        assertEquals("等叫", row("F201").getDishOutMethod());

        click(cart.findViewById(R.id.tv_dish_flavor));
        idle();
        click(rowOf(options, "少盐").findViewById(R.id.tv_name));
        ((EditText) cart.findViewById(R.id.tv_requirement_zidingyi)).setText("快点上");
        click(cart.findViewById(R.id.tv_requirement_ok));
        idle();
        assertTrue(row("F201").getDishFlavor().contains("少盐"));
        assertEquals("快点上", row("F101").getDishRequirement());
        assertEquals(View.GONE, cart.findViewById(R.id.ll_requirement_view).getVisibility());
    }

    @Test
    public void wholeDeskRemark() {
        start(null);
        post("javasqlliteremote?method=KaiTaiByMobile", "", "D03", "2", "U001");
        Dish_ListActivity list = openList();
        atDesk("D03", "A03");
        Dish_Ordereds_Activity cart = openCart(list);
        // The remark button appears only once the desk is known to be open, so the test waits for
        // it.
        waitUntil("the open desk", () -> cart.findViewById(R.id.tv_zhengzhuo_beizhu).getVisibility() == View.VISIBLE);
        click(cart.findViewById(R.id.tv_zhengzhuo_beizhu));
        OrderRemarkDialog remark = (OrderRemarkDialog) ShadowDialog.getLatestDialog();
        ((EditText) remark.findViewById(R.id.et_num)).setText("靠窗");
        click(remark.findViewById(R.id.btn_sure));
        waitUntil("the remark saved", () -> "整桌备注成功！".equals(toast()));
        // The remark is read back from the server's order record for D03, which shows it left the
        // device.
        assertTrue(post("javasqlliteremote?method=getRelatedOrderInfoForZhuoTai", "D03", "1").contains("\"OrderDesc\":\"靠窗\""));
    }

    @Test
    public void sortToggleOrdersByTimeOrType() throws Exception {
        start(null);
        Dish_ListActivity list = openList();
        add(list, "米饭", 1);
        Thread.sleep(1100); // order times are kept to the second
        add(list, "宫保鸡丁", 1);
        Dish_Ordereds_Activity cart = openCart(list);
        RecyclerView rows = cart.findViewById(R.id.rlv_dishOrdered_list);
        // Sorting by type is the default, and it puts 宫保鸡丁 (热菜) first even though it was added
        // second.
        assertEquals("by type, 热菜 before 主食", "宫保鸡丁", text(rows.getChildAt(0), R.id.tv_dishOrdered_Name));
        assertEquals("菜品排序", text(cart, R.id.tv_pai_xu));
        click(cart.findViewById(R.id.tv_pai_xu));
        idle();
        // The label flips, and by time 米饭 comes first because it was added 1.1 s earlier.
        assertEquals("点菜排序", text(cart, R.id.tv_pai_xu));
        assertEquals("米饭", text(rows.getChildAt(0), R.id.tv_dishOrdered_Name));
    }

    @Test
    public void clearCart() {
        start(null);
        Dish_ListActivity list = openList();
        add(list, "宫保鸡丁", 2);
        Dish_Ordereds_Activity cart = openCart(list);
        click(cart.findViewById(R.id.tv_dishOrdered_clear));
        // Clearing asks for confirmation, and only the positive button empties the cart.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The count updates after the clear finishes, so it is polled.
        waitUntil("the cart emptied", () -> "总共0条菜品".equals(text(cart, R.id.tv_dishOrdered_Count)));
        assertEquals(0.0, row("F101").getNumber(), 0);
        assertEquals("未下单金额：¥0", text(cart, R.id.tv_dish_noOrder_CountMoney));
    }

    /** A draft saved from the cart, loaded back into an emptied cart (once only), then deleted. */
    @Test
    public void draftSavedLoadedAndDeleted() {
        start(null);
        Dish_ListActivity list = openList();
        add(list, "宫保鸡丁", 2);
        Dish_Ordereds_Activity cart = openCart(list);
        click(cart.findViewById(R.id.tv_save));
        TempDialog save = (TempDialog) ShadowDialog.getLatestDialog();
        ((EditText) save.findViewById(R.id.edit_name)).setText("3号客人");
        click(save.findViewById(R.id.btn_send));
        // The draft is written to TempOrderInfo when send is tapped, so it can be read at once.
        assertEquals("3号客人", new Select().from(TempOrderInfo.class).queryList().get(0).getName());

        click(cart.findViewById(R.id.tv_dishOrdered_clear));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil("the cart emptied", () -> "总共0条菜品".equals(text(cart, R.id.tv_dishOrdered_Count)));

        click(cart.findViewById(R.id.tv_get_save));
        TempGetDialog drafts = (TempGetDialog) ShadowDialog.getLatestDialog();
        RecyclerView rv = drafts.findViewById(R.id.rv);
        idle();
        // Loading restores the draft's lines into the emptied cart: 2×38 = 76.
        click(rowOf(rv, "3号客人").findViewById(R.id.iv_temp_download));
        idle();
        // ordered sums every line of F101, so a duplicate load would show up as 4 instead of 2.
        assertEquals(2.0, ordered("F101"), 0);
        assertEquals("未下单金额：¥76", text(cart, R.id.tv_dish_noOrder_CountMoney));
        click(rowOf(rv, "3号客人").findViewById(R.id.iv_temp_download));
        idle();
        assertEquals("loaded once per screen", 2.0, ordered("F101"), 0);

        click(rowOf(rv, "3号客人").findViewById(R.id.iv_temp_del));
        idle();
        assertTrue(new Select().from(TempOrderInfo.class).queryList().isEmpty());
        // The deleted draft also leaves the dialog's list, not just the table.
        assertNull(rowOf(rv, "3号客人"));
    }

    /** Guest bill and reconciliation bill of an open desk; a print the server did not take is reported as failed. */
    @Test
    public void printGuestOrReconciliationBill() {
        start(null);
        post("javasqlliteremote?method=KaiTaiByMobile", "", "D01", "2", "U001");
        Dish_ListActivity list = openList();
        atDesk("D01", "A01");
        Dish_Ordereds_Activity cart = openCart(list);
        waitUntil("the open desk", () -> cart.findViewById(R.id.tv_zhengzhuo_beizhu).getVisibility() == View.VISIBLE);

        // The two bill types are radio buttons in ChoosePrintDialog; see print below.
        print(cart, R.id.rb_keyongdan);
        waitUntil("the guest bill", () -> "打印客用单成功！".equals(toast()));
        print(cart, R.id.rb_duizhangdan);
        waitUntil("the reconciliation bill", () -> "打印对账单成功！".equals(toast()));
        // The server records each accepted print as a line that starts with the command and the
        // desk UID.
        assertEquals(2, server.prints().size());
        assertTrue(server.prints().get(0).startsWith("PrintKeYongDan D01"));
        assertTrue(server.prints().get(1).startsWith("PrintDuiZhangDan D01"));

        // Another tablet moves the desk's order away: the server prints nothing.
        post("javasqlliteremote?method=HuanTai", "D01", "D02", "U001", "1");
        print(cart, R.id.rb_keyongdan);
        waitUntil("the failed print", () -> "打印客用单失败！".equals(toast()));
        assertEquals(2, server.prints().size());
    }

    @Test
    public void soldOutDishStopsTheSend() {
        start(null);
        Dish_ListActivity list = openList();
        atDesk("D02", "A02");
        add(list, "宫保鸡丁", 3);
        // Sets F101's stock to 2 while the cart holds 3, so the send stops at the sold-out list.
        post("javasqlliteremote?method=SetGuQing", "F101", "2");
        Dish_Ordereds_Activity cart = openCart(list);
        click(cart.findViewById(R.id.tv_dishOrdered_send));
        waitUntil("the sold-out list", () -> ShadowDialog.getLatestDialog() instanceof Dialog_SellOut);
        Dialog sellOut = ShadowDialog.getLatestDialog();
        assertNotNull(rowOf(sellOut.findViewById(R.id.rlvSellOutDish), "宫保鸡丁"));
        click(sellOut.findViewById(R.id.btn_back));
        assertFalse(sellOut.isShowing());
        // Backing out of the list sends nothing, and D02's history stays an empty JSON array.
        assertTrue(post("CaiPuInterface?method=getOrderDishesFromDesk", "D02").equals("[]"));
    }

    @Test
    public void sendOrderThenContinueOrGoHome() {
        start(null);
        // Home is built first so the test can show that leaving the success screen finishes the
        // list but not home.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dish_ListActivity list = openList();
        atDesk("D02", "A02");
        add(list, "宫保鸡丁", 1);
        add(list, "米饭", 2);
        Dish_Ordereds_Activity cart = openCart(list);
        click(cart.findViewById(R.id.tv_dishOrdered_send));
        waitUntil("the people count", () -> ShadowDialog.getLatestDialog() instanceof Dialog_Input_People);
        Dialog people = ShadowDialog.getLatestDialog();
        ((EditText) people.findViewById(R.id.et_people_number)).setText("2");
        click(people.findViewById(R.id.btn_ok));
        // Sending finishes the cart with RESULT_OK and starts the success screen.
        waitUntil("the order sent", cart::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(cart).getResultCode());
        String history = post("CaiPuInterface?method=getOrderDishesFromDesk", "D02");
        assertTrue(history.contains("宫保鸡丁") && history.contains("米饭"));

        // Robolectric does not launch the next activity, so its intent is taken and built by hand.
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(SendOrder_SuccessActivity.class.getName(), next.getComponent().getClassName());
        SendOrder_SuccessActivity done = Robolectric.buildActivity(SendOrder_SuccessActivity.class, next).setup().get();
        assertEquals("菜品已全部送单成功", text(done, R.id.tv_failDish_title));
        click(done.findViewById(R.id.tv_continueOrder));
        assertTrue(done.isFinishing());

        // A send with failed dishes lists them; home closes the ordering screens and keeps home.
        next.putExtra("FailDish", "[{\"BillDishID\":\"F101\",\"DishID\":\"F101\",\"DishName\":\"宫保鸡丁\",\"ErrorMessage\":\"该菜品已沽清\"}]");
        SendOrder_SuccessActivity failed = Robolectric.buildActivity(SendOrder_SuccessActivity.class, next).setup().get();
        assertEquals("很抱歉,有1道菜品送单失败", text(failed, R.id.tv_failDish_title));
        assertNotNull(rowOf(failed.findViewById(R.id.rlv_failDish), "该菜品已沽清"));
        click(failed.findViewById(R.id.tv_home));
        assertTrue(failed.isFinishing());
        // Home finishes the ordering screens below it, here Dish_ListActivity.
        assertTrue(list.isFinishing());
        assertFalse(home.isFinishing());
    }

    // ------------------------------------------------------------------ rules

    /** The bill sums read DishOrdered rows and Dish_Ordered_Package copies; a member price is counted once. */
    @Test
    public void billSumsWithPackagesAndMemberPrice() {
        start(null);
        DishOrdered dish = row("F101");            // 38, member 35, also on a store discount of 34.2
        dish.setNumber(2);
        dish.setVIPPrice(true);
        dish.setVipPrice(35);
        dish.setDiscount(true);
        dish.setDiscountPrice(34.2);
        // update saves the member and discount flags that the cart sums read.
        dish.update();
        DishOrdered rice = row("F201");            // 2, no member price
        rice.setNumber(1);
        rice.update();
        orderPackage(2, 45, "{}");                 // two copies of the 45 set meal
        orderPackage(1, 53, "{}");

        // Built without an intent, the cart reads the seeded tables directly; the 4 is the two
        // dish rows plus the two package copies.
        Dish_Ordereds_Activity cart = Robolectric.buildActivity(Dish_Ordereds_Activity.class).setup().get();
        idle();
        assertEquals("总共4条菜品", text(cart, R.id.tv_dishOrdered_Count));
        // 2×38 + 2 + 2×45 + 53
        assertEquals("未下单金额：¥221", text(cart, R.id.tv_dish_noOrder_CountMoney));
        // 2×35 + 2 + 2×45 + 53
        assertEquals("未下单会员价：¥215", text(cart, R.id.tv_dishOrdered_DisCountMoney));
    }

    /** A device whose locale writes a decimal comma opens the cart with a fractional unsent amount. */
    @Test
    public void fractionalAmountOnADecimalCommaDevice() {
        start(null);
        orderPackage(1, 45.5, "{}");
        Locale locale = Locale.getDefault();
        // German formatting writes decimals with a comma; the finally block puts the old locale
        // back so later tests are not affected.
        Locale.setDefault(Locale.GERMANY);
        try {
            Dish_Ordereds_Activity cart = Robolectric.buildActivity(Dish_Ordereds_Activity.class).setup().get();
            idle();
            // 45.5 follows the default locale and shows as 45,5.
            assertEquals("未下单金额：¥45,5", text(cart, R.id.tv_dish_noOrder_CountMoney));
        } finally {
            Locale.setDefault(locale);
        }
    }

    /** Deleting one copy of a set meal keeps the other copy and its contents; deleting the last drops the meal. */
    @Test
    public void deletingOnePackageCopyKeepsTheOther() {
        start(null);
        // Each call adds one to F401 and saves its own copy, so F401's number is 2 before the
        // first delete.
        String first = orderPackage(1, 45, "{\"M1\":[]}");
        String second = orderPackage(1, 53, "{\"M1\":[]}");
        Dish_Ordereds_Activity cart = Robolectric.buildActivity(Dish_Ordereds_Activity.class).setup().get();
        idle();
        RecyclerView rows = cart.findViewById(R.id.rlv_dishOrdered_list);
        assertEquals(2, rows.getAdapter().getItemCount());

        // The first laid-out row is the first copy, the 45 one, so the 53 copy should be the one
        // left.
        click(rows.getChildAt(0).findViewById(R.id.iv_dishOrdered_del));
        idle();
        List<Dish_Ordered_Package> left = new Select().from(Dish_Ordered_Package.class).queryList();
        assertEquals(1, left.size());
        assertEquals(second, left.get(0).getUID());
        // With one copy left, the F401 row keeps a nonzero number.
        assertTrue(row("F401").getNumber() != 0);
        assertEquals("未下单金额：¥53", text(cart, R.id.tv_dish_noOrder_CountMoney));

        click(rows.getChildAt(0).findViewById(R.id.iv_dishOrdered_del));
        idle();
        assertTrue(new Select().from(Dish_Ordered_Package.class).queryList().isEmpty());
        // Deleting the last copy brings F401 to 0 and empties the package table.
        assertEquals(0.0, row("F401").getNumber(), 0);
        assertNotNull(first);
    }

    /** A row holder that showed a hidden sent dish is visible again when it shows an unsent one. */
    @Test
    public void recycledRowOfAHiddenSentDishShowsAgain() {
        // This setting hides rows that were already sent, by setting their view to GONE.
        start(info -> info.setIs_notShowYiDianCaiPin(true));
        sentFromAnotherTablet("D02", "F301", "可乐", 1, 6);
        atDesk("D02", "A02");
        DishOrdered dish = row("F101");
        dish.setNumber(1);
        dish.update();
        Dish_Ordereds_Activity cart = Robolectric.buildActivity(Dish_Ordereds_Activity.class).setup().get();
        RecyclerView rows = cart.findViewById(R.id.rlv_dishOrdered_list);
        // Two items: the unsent 宫保鸡丁 at 0 and the sent 可乐 at 1.
        waitUntil("the sent history", () -> rows.getAdapter().getItemCount() == 2);
        RecyclerView.Adapter adapter = rows.getAdapter();
        // One holder is created by hand and bound to both positions, which mimics the recycling of
        // one row view.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rows, adapter.getItemViewType(1));
        adapter.bindViewHolder(holder, 1);
        assertEquals("sent rows are hidden", View.GONE, holder.itemView.getVisibility());
        adapter.bindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.itemView.getVisibility());
    }

    /** Stock is checked against every row and set-meal item of a dish; shortfalls never reach the server. */
    @Test
    public void stockChecksCountSetMealItems() throws Exception {
        start(null);
        atDesk("D02", "A02");
        // Sets F103's stock to 1, with one on its own row and one inside the set meal below.
        post("javasqlliteremote?method=SetGuQing", "F103", "1");
        DishOrdered tofu = row("F103");
        tofu.setNumber(1);
        tofu.update();
        // The set meal's item list is a JSON map whose values are JSON strings, so each inner
        // quote is escaped twice.
        orderPackage(1, 45, "{\"M1\":[\"{\\\"DishID\\\":\\\"F103\\\",\\\"DishName\\\":\\\"麻婆豆腐\\\",\\\"Amount\\\":1,\\\"SetMealDishID\\\":\\\"M1\\\",\\\"UnitName\\\":\\\"份\\\"}\"]}");
        Dish_Ordereds_Activity cart = Robolectric.buildActivity(Dish_Ordereds_Activity.class).setup().get();
        // Two lines: the F103 row and the one set-meal copy.
        waitUntil("the cart", () -> "总共2条菜品".equals(text(cart, R.id.tv_dishOrdered_Count)));

        // 1 on its own row passes the sold-out list, 1 more inside the set meal does not pass the send.
        click(cart.findViewById(R.id.tv_dishOrdered_send));
        waitUntil("the people count", () -> ShadowDialog.getLatestDialog() instanceof Dialog_Input_People);
        Dialog people = ShadowDialog.getLatestDialog();
        ((EditText) people.findViewById(R.id.et_people_number)).setText("2");
        click(people.findViewById(R.id.btn_ok));
        // 1 on the row plus 1 in the set meal needs 2 against a stock of 1, so the send is refused
        // on the device.
        waitUntil("the refusal", () -> "麻婆豆腐仅剩1.0份，无法下单！".equals(toast()));
        assertFalse(cart.isFinishing());
        // The refusal happens before any order request reaches the server.
        assertEquals("[]", post("CaiPuInterface?method=getOrderDishesFromDesk", "D02"));

        // Stock 0 empties nothing locally but lists the dish before anything is sent.
        post("javasqlliteremote?method=SetGuQing", "F103", "0");
        Thread.sleep(2100); // the send button ignores taps within 2 s of wall-clock time
        click(cart.findViewById(R.id.tv_dishOrdered_send));
        waitUntil("the sold-out list", () -> ShadowDialog.getLatestDialog() instanceof Dialog_SellOut);
    }

    // ------------------------------------------------------------------ helpers

    private void start(Consumer<Setup_Info> settings) {
        // Every test calls this first, before any activity is built, so screens read the
        // configured app and base data.
        configure();
        updateBaseData();
        // A waiter logged in on the home screen.
        MyApp.WaiterLogin = true;
        MyApp.WaiterID = "U001";
        // With null, the stored setup is left as it is.
        if (settings != null) {
            Setup_Info info = Setup_Info.getInfo(app);
            settings.accept(info);
            // Saved before any screen is built, so the screens read the changed settings.
            info.save(app);
        }
    }

    private Dish_ListActivity openList() {
        // The test waits until the menu's first known dish is laid out, so later row lookups find
        // it.
        Dish_ListActivity list = Robolectric.buildActivity(Dish_ListActivity.class, new Intent(app, Dish_ListActivity.class)).setup().get();
        waitUntil("the menu", () -> rowOf(list, "宫保鸡丁") != null);
        return list;
    }

    /** The desk the user picked in the dish list, as its desk dialog leaves it. */
    private static void atDesk(String uid, String name) {
        // These static fields are what the cart reads for the current desk; tests set them without
        // the desk dialog.
        MyApp.deskUID = uid;
        MyApp.deskName = name;
    }

    private static void add(Dish_ListActivity list, String dish, int times) {
        // rowOf sees only laid-out rows, so a dish off screen returns null.
        if (rowOf(list, dish) == null) {
            // Off screen: the user taps the dish's type on the left, which scrolls to it.
            click(rowOf(list.findViewById(R.id.rlv_dish_type), "米饭".equals(dish) ? "主食" : "热菜"));
            idle();
        }
        for (int i = 0; i < times; i++) {
            // Each tap on the add icon adds one to the dish's quantity.
            click(rowOf(list, dish).findViewById(R.id.iv_add_dish_rl));
            idle();
        }
    }

    private Dish_Ordereds_Activity openCart(Dish_ListActivity list) {
        // Tapping the cart icon only records an intent, which is checked and then used to build
        // the cart.
        click(list.findViewById(R.id.rl_dish_order));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(Dish_Ordereds_Activity.class.getName(), next.getComponent().getClassName());
        Dish_Ordereds_Activity cart = Robolectric.buildActivity(Dish_Ordereds_Activity.class, next).setup().get();
        idle();
        return cart;
    }

    /**
     * Opens the print choice, picks the radio given by `which`, then confirms.
     */
    private void print(Dish_Ordereds_Activity cart, int which) {
        click(cart.findViewById(R.id.tv_dishOrdered_print));
        ChoosePrintDialog dialog = (ChoosePrintDialog) ShadowDialog.getLatestDialog();
        click(dialog.findViewById(which));
        click(dialog.findViewById(R.id.btn_sure));
    }

    /** A set meal ordered as Dialog_Package_SelectView does: one more on the F401 row, one package copy. */
    private static String orderPackage(double number, double price, String items) {
        // F401 is the set-meal row: its number rises by one per call whatever `number` is, while
        // `number` and `price` go on the copy, as in 2×45 = 90 above.
        DishOrdered meal = row("F401");
        meal.setNumber(meal.getNumber() + 1);
        // Time is set only on the first call, so every copy shares the meal row's time.
        if (meal.getTime() == null) meal.setTime(com.pellatra.momoorderdisheshd.util.CmmUtil.getThisTime(null));
        meal.save();
        // A random UID tells copies apart, and it is returned so tests can check which copy
        // remains.
        String uid = java.util.UUID.randomUUID().toString();
        Dish_Ordered_Package copy = new Dish_Ordered_Package(uid, "F401", number, items, price);
        copy.setDishFlavor("{}");
        copy.setDishPackageItems(items);
        copy.setTime(meal.getTime());
        copy.save();
        return uid;
    }

    /** The quantity of a dish over all its cart lines. */
    private static double ordered(String dishUid) {
        // row returns a single row, so sums across several lines of one dish go through here.
        double n = 0;
        for (DishOrdered d : new Select().from(DishOrdered.class).where(DishOrdered_Table.UID.eq(dishUid)).queryList()) n += d.getNumber();
        return n;
    }

    private static DishOrdered row(String dishUid) {
        return new Select().from(DishOrdered.class).where(DishOrdered_Table.UID.eq(dishUid)).querySingle();
    }

    /** Another tablet opens the desk and sends one dish to it. */
    private void sentFromAnotherTablet(String desk, String dishId, String name, int amount, int price) {
        post("javasqlliteremote?method=KaiTaiByMobile", "", desk, "2", "U001");
        // The dish list is itself a JSON string inside the outer JSON, so each Java \\\" becomes
        // \" in the body; Amount and Price are sent as strings.
        String dishes = "[{\\\"BillDishID\\\":\\\"" + dishId + "\\\",\\\"DishID\\\":\\\"" + dishId + "\\\",\\\"Name\\\":\\\"" + name
                + "\\\",\\\"Amount\\\":\\\"" + amount + "\\\",\\\"Price\\\":\\\"" + price + "\\\",\\\"DishPaidMoney\\\":\\\"" + price + "\\\"}]";
        // "other" as lsh marks the order as coming from another device than the app under test.
        post("CaiPuInterface?method=Order", "{\"TableID\":\"" + desk + "\",\"lsh\":\"other\",\"Person\":\"2\",\"OrderPerson\":\"U001\",\"Dishes\":\"" + dishes + "\"}");
    }

    /** A request to the stand-in as the app writes it (plain XML params). */
    private String post(String path, String... params) {
        // post(path, "D03", "1") sends <root><param>D03</param><param>1</param></root>; params are
        // not escaped.
        try {
            StringBuilder body = new StringBuilder("<root>");
            for (String p : params) body.append("<param>").append(p).append("</param>");
            body.append("</root>");
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // getInputStream throws for an HTTP error status, and that lands in the catch below.
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                // The whole reply is read and decoded as UTF-8, which JSON replies with Chinese
                // text need.
                in.transferTo(buf);
                return buf.toString(StandardCharsets.UTF_8.name());
            }
        } catch (Exception e) {
            // Any failure becomes an AssertionError, so the test fails at the call.
            throw new AssertionError(e);
        }
    }

    /** Opens the desk dialog's hall picker and taps the entry of that name. */
    private void tapHall(Dialog desks, String name) {
        // The hall list is shown in a popup window, so it is looked up through the latest popup
        // instead of the dialog.
        click(desks.findViewById(R.id.tv_select_Hall));
        View halls = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rlv_deskHall);
        idle();
        click(rowOf(halls, name).findViewById(R.id.tv_deskhall_name));
    }

    private static String toast() {
        // Runs pending work first, so a toast posted by a callback is already shown.
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** The shown row of the dish list or cart whose text starts with the given name. */
    private static View rowOf(Activity a, String name) {
        // The dish list and the cart keep their rows in RecyclerViews with different ids.
        return rowOf(a.findViewById(a instanceof Dish_ListActivity ? R.id.rlv_dish : R.id.rlv_dishOrdered_list), name);
    }

    private static View rowOf(View list, String name) {
        RecyclerView rv = (RecyclerView) list;
        // Only children that are laid out are searched, so rows scrolled off screen are not found.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            // Rows hidden with GONE, such as sent dishes under the hide setting, are skipped as if
            // absent.
            if (row.getVisibility() == View.VISIBLE && hasText(row, name)) return row;
        }
        return null;
    }
}
