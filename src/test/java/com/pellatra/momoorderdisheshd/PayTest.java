/*
 * Drives paying before an order is sent, from the cart's pay dialog to the settlement the test
 * server receives. openPayDialog walks home, menu and cart to the ChoosePayDialog; pickWay,
 * scanWith and cardScreen then lead into the scan screen, the pay-code dialog or the member-card
 * screen. The server's payDecider answers every pay question with a fixed yes or no and records
 * its kind in asked, so each test sets the answer first and then checks the question order, the
 * local Done_Pay_Order rows and server.settlements(). Every activity opened goes into opened, and
 * closeScreens tears those down and stops the dialog's hub after each test.
 */
package com.pellatra.momoorderdisheshd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.client.android.Intents;
import com.pellatra.momoorderdisheshd.dilaogs.ChoosePayDialog;
import com.pellatra.momoorderdisheshd.model.Done_Pay_Order;
import com.pellatra.momoorderdisheshd.model.SettlementWay;
import com.pellatra.momoorderdisheshd.signalr.SignalR_Service;
import com.pellatra.momoorderdisheshd.model.Setup_Info;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.pellatra.standin.PayDecider;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Paying before sending: the pay dialog from the cart, scan pay, QR pay, member card, unsettled orders. */
@Config(qualifiers = "w1280dp-h800dp-land")
public class PayTest extends AppTest {
    /**
     * Both codes are handed to the scan screen as scanner results; scannedCodeMustFitTheWay shows
     * the first is refused under the 支付宝 way and the second under the 微信 way.
     */
    private static final String WECHAT_CODE = "134567890123456789", ALIPAY_CODE = "284567890123456789";

    /**
     * The cart screen from the last openPayDialog; the pay ways start their screens from it, so
     * the helpers read its started intents.
     */
    private Dish_Ordereds_Activity cart;
    /** Kinds of the pay center's questions to the decider ("TPay", "PayQuery", "Hub", "CardPay"). */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    /** Screens opened here, closed after the test so their pollers and subscriptions end with it. */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Kept from openPayDialog so closeScreens can reach the dialog's hub field after the test.
     */
    private ChoosePayDialog payDialog;

    @After
    public void closeScreens() throws Exception {
        // The isDestroyed check skips screens a test already destroyed itself, such as the cart
        // that unsettledRows closes early.
        for (ActivityController<?> c : opened) if (!c.get().isDestroyed()) c.pause().stop().destroy();
        // The QR way leaves its hub connection to the dialog, which nothing stops.
        Field f = ChoosePayDialog.class.getDeclaredField("signalR_service");
        // The hub lives in a private field of ChoosePayDialog, so it is read by reflection.
        f.setAccessible(true);
        // payDialog is null when no dialog was opened, and the field can still be null after that,
        // so both are checked before stop().
        SignalR_Service hub = payDialog == null ? null : (SignalR_Service) f.get(payDialog);
        if (hub != null) hub.stop();
    }

    /**
     * setup() runs the activity through create, start and resume; the controller is kept so
     * closeScreens can tear it down.
     */
    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    private void decide(boolean paid) {
        // Each question's kind is recorded before the fixed answer is returned, so tests can check
        // order (asked.get(0)) as well as presence. Calling decide again swaps the lambda, and
        // every later question gets the new answer.
        server.payDecider = r -> {
            asked.add(r.kind);
            return paid;
        };
    }

    // ------------------------------------------------------------------ scan the customer's code

    @Test
    public void scanPayUnpaidKeepsPolling() {
        // With every question answered "not paid", the scan screen keeps asking about the trade
        // instead of closing.
        decide(false);
        ScanResultActivity scan = scanWith(pickWay("微支付"), WECHAT_CODE);
        waitUntil("a poll of the trade", () -> asked.contains("PayQuery"));
        // The pay request itself (TPay) comes first; PayQuery questions follow it.
        assertEquals("TPay", asked.get(0));
        assertFalse(scan.isFinishing());
        // An unpaid trade leaves no local pay record and sends nothing to settle.
        assertTrue(new Select().from(Done_Pay_Order.class).queryList().isEmpty());
        assertTrue(server.settlements().isEmpty());
    }

    @Test
    public void scanPayPaidSavesSettlesAndSends() {
        // A paid answer to the first question completes the payment with no polling.
        decide(true);
        ScanResultActivity scan = scanWith(pickWay("微支付"), WECHAT_CODE);
        // The single settlement shows the scan screen has finished its part.
        waitUntil("the settlement", () -> server.settlements().size() == 1);
        assertTrue(scan.isFinishing());
        String s = server.settlements().get(0);
        // The settlement body is the assertion message, so a failure prints it; 38.0 is the one
        // 宫保鸡丁 put into the cart by openPayDialog.
        assertTrue(s, s.contains("\"PayMoney\":38.0") && s.contains("\"SettlementWayUID\":\"W1007\""));
        // the cart sent the order, then the accepted settlement cleared the local pay record
        assertEquals(SendOrder_SuccessActivity.class.getName(),
                shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
        // Clearing follows the server's reply to the settlement, so it is waited for rather than
        // asserted at once.
        waitUntil("the pay record cleared", () -> new Select().from(Done_Pay_Order.class).queryList().isEmpty());
    }

    /** The scanned code's kind must fit the chosen way; a cancelled scan just closes. */
    @Test
    public void scannedCodeMustFitTheWay() {
        // A paid answer here would let a mismatched code through, so the refusals below come from
        // the code check alone.
        decide(true);
        Intent alipay = pickWay("支付宝");
        ScanResultActivity scan = scanWith(alipay, WECHAT_CODE);
        assertTrue(scan.isFinishing());
        assertEquals("请出示正确得微信二维码", ShadowToast.getTextOfLatestToast());

        // Copies the 支付宝 intent and overrides payManner and payType, so the scan screen starts as
        // for the 微信 way without reopening the pay dialog.
        Intent wechat = new Intent(alipay).putExtra("payManner", "微信").putExtra("payType", "1007");
        scan = scanWith(wechat, ALIPAY_CODE);
        assertTrue(scan.isFinishing());
        assertEquals("请出示正确得支付宝二维码", ShadowToast.getTextOfLatestToast());

        // A null code makes scanWith answer RESULT_CANCELED with no scan extras.
        scan = scanWith(wechat, null);
        assertTrue(scan.isFinishing());
        assertEquals("扫码取消！", ShadowToast.getTextOfLatestToast());
        // None of the three scans reached the decider: refused codes and a cancelled scan end
        // before any pay request.
        assertTrue(asked.isEmpty());
    }

    // ------------------------------------------------------------------ QR code over the hub

    @Test
    public void qrPayUnpaidShowsTheCode() {
        // An unpaid answer keeps the pay-code dialog on screen and the cart open.
        decide(false);
        // Code setting 0 is stored before the dialog opens; with it, clicking a way shows the
        // pay-code dialog over the hub instead of starting the scan screen that pickWay expects.
        CmmUtil.saveCodeAce(app, 0);
        openPayDialog();
        clickWay("微支付");
        waitUntil("the pay-code dialog", () -> payCodeTitle() != null);
        // The title joins the way's name and the amount, here the single 38 dish.
        assertEquals("微信支付：¥38", payCodeTitle());
        assertTrue(asked.contains("Hub"));
        assertFalse(cart.isFinishing());
        assertTrue(server.settlements().isEmpty());
    }

    @Test
    public void qrPayPaidSettlesAndSends() {
        // Same route as qrPayUnpaidShowsTheCode, but the answer changes while the code dialog is
        // showing.
        CmmUtil.saveCodeAce(app, 0);
        openPayDialog();
        // Set after the dialog opens and before the click, so the first hub question gets "not
        // paid" and the code dialog appears.
        decide(false);
        clickWay("支付宝");
        waitUntil("the pay-code dialog", () -> payCodeTitle() != null);
        decide(true); // the customer scans the code and pays
        waitUntil("the settlement", () -> server.settlements().size() == 1);
        String s = server.settlements().get(0);
        assertTrue(s, s.contains("\"PayMoney\":38.0") && s.contains("\"SettlementWayUID\":\"W1006\""));
        // Here the cart itself finishes once the settlement goes out, rather than staying open as
        // in the unpaid case.
        assertTrue(cart.isFinishing());
    }

    // ------------------------------------------------------------------ member card

    @Test
    public void cardPayDeclinedShowsTheMessage() {
        // The declined card payment must leave the card screen open and save no pay record.
        decide(false);
        Membership_Card_PayActivity card = cardScreen();
        assertEquals("赵会员", text(card, R.id.tv_card_Name));
        assertEquals("500", text(card, R.id.tv_card_balance));
        ((EditText) card.findViewById(R.id.et_pwd)).setText("123456");
        // The consumption button sends the card, the typed password and the amount.
        card.findViewById(R.id.btn_consumption).performClick();
        waitUntil("the card reply", () -> asked.contains("CardPay"));
        // The toast comes after the CardPay reply, so it gets a separate wait.
        waitUntil("the message", () -> "会员卡扣款未成功：会员系统未确认本次消费".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(card.isFinishing());
        assertTrue(new Select().from(Done_Pay_Order.class).queryList().isEmpty());
    }

    @Test
    public void cardPayPaidSettlesAndSends() {
        // Another terminal already sent one 宫保鸡丁 to the desk, so the bill matches this round's 38.
        post("KaiTaiByMobile", "", "D01", "2", "U001");
        // KaiTaiByMobile opens desk D01 first; the Order call then adds the dish with a serial of
        // its own, posted as a second terminal would.
        post("Order", "{\"TableID\":\"D01\",\"Person\":\"2\",\"OrderPerson\":\"U001\",\"lsh\":\"other\","
                + "\"Dishes\":[{\"DishID\":\"F101\",\"Name\":\"宫保鸡丁\",\"Amount\":\"1\",\"Price\":\"38\"}]}");
        // Decided after the other terminal's posts, so only this terminal's pay questions reach
        // the decider.
        decide(true);
        Membership_Card_PayActivity card = cardScreen();
        ((EditText) card.findViewById(R.id.et_pwd)).setText("123456");
        card.findViewById(R.id.btn_consumption).performClick();
        waitUntil("the settlement", () -> server.settlements().size() == 1);
        assertTrue(card.isFinishing());
        String s = server.settlements().get(0);
        // CardNo is the card number that cardScreen typed into the input dialog.
        assertTrue(s, s.contains("\"PayMoney\":38.0") && s.contains("\"CardNo\":\"88880001\""));
    }

    // ------------------------------------------------------------------ unsettled paid orders

    /** Two paid orders of desk D01 that the closed cart never sent, in the waiter's unsettled list. */
    private RecyclerView unsettledRows() {
        // Every scan below is paid, so each one saves a Done_Pay_Order row.
        decide(true);
        Intent pay = pickWay("微支付");
        // The cart is closed before the customer pays: nothing sends the two paid orders.
        opened.get(opened.size() - 1).pause().stop().destroy();
        // The same intent serves both scans, each a separate payment for the same cart order.
        scanWith(pay, WECHAT_CODE);
        // The first record is awaited before the second scan, so the counts 1 and 2 stand for
        // distinct payments.
        waitUntil("the first pay record", () -> new Select().from(Done_Pay_Order.class).queryList().size() == 1);
        scanWith(pay, WECHAT_CODE);
        waitUntil("two pay records", () -> new Select().from(Done_Pay_Order.class).queryList().size() == 2);
        // With the cart gone, neither payment was settled.
        assertTrue(server.settlements().isEmpty());

        // Waiter_OpActivity starts with a null intent; its function grid holds the entry to the
        // unsettled list.
        Activity ops = open(Waiter_OpActivity.class, null);
        RecyclerView functions = ops.findViewById(R.id.rlv_waiter_function);
        // The unsettled list is taken to be the last function tile; getChildAt counts laid-out
        // children, so the grid must show every tile.
        functions.getChildAt(functions.getAdapter().getItemCount() - 1).performClick();
        // The tile starts Pay_Done_StateActivity, which is opened by hand from the captured
        // intent.
        Intent next = shadowOf(ops).getNextStartedActivity();
        Pay_Done_StateActivity state = open(Pay_Done_StateActivity.class, next);
        RecyclerView rows = state.findViewById(R.id.rv);
        // Idling lets the list bind its rows from the two saved records before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        return rows;
    }

    @Test
    public void unsettledOrdersResendAndDelete() {
        RecyclerView rows = unsettledRows();
        // One row per saved record, and each row shows the paid way and its 38.
        assertEquals(2, rows.getChildCount());
        assertTrue(hasText(rows.getChildAt(0), "状态：已用(微信)支付:¥38元"));

        // btn_up sends the row's order and its settlement again.
        rows.getChildAt(0).findViewById(R.id.btn_up).performClick();
        // Success shows in two places: one settlement on the server, and one of the two local
        // records removed.
        waitUntil("the re-sent order settled", () -> server.settlements().size() == 1
                && new Select().from(Done_Pay_Order.class).queryList().size() == 1);
        // Idling rebinds the list, so the remaining row moves to position 0.
        shadowOf(Looper.getMainLooper()).idle();
        // The second payment's order is settled already: the refused settlement keeps its record.
        rows.getChildAt(0).findViewById(R.id.btn_up).performClick();
        waitUntil("the refusal", () -> "添加结算失败".equals(ShadowToast.getTextOfLatestToast()));
        // A refused settlement keeps its record: still 1 left.
        assertEquals(1, new Select().from(Done_Pay_Order.class).queryList().size());
        // Delete removes the record locally, with no call to the server, as the unchanged
        // settlement count below shows.
        rows.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        assertTrue(new Select().from(Done_Pay_Order.class).queryList().isEmpty());
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals(1, server.settlements().size());
    }

    @Test
    public void aResentOrderIsSettledWhenAnotherRowIsDeletedBeforeTheReply() {
        RecyclerView rows = unsettledRows();
        // The resend's reply comes later, so the delete below runs while it is still pending.
        rows.getChildAt(0).findViewById(R.id.btn_up).performClick();
        rows.getChildAt(1).findViewById(R.id.btn_delete).performClick();
        // The pending reply still settles the resent order and clears its record, and the deleted
        // row's record is gone too, so none are left.
        waitUntil("the re-sent order settled", () -> server.settlements().size() == 1
                && new Select().from(Done_Pay_Order.class).queryList().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // The adapter shows neither row once the looper has handled the reply.
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    // ------------------------------------------------------------------ the way there

    /**
     * Home's start-ordering tile (pay URL, settlement ways, cookie), one 宫保鸡丁 in the cart of desk
     * D01 with "pay before send" on, send, people count: the pay dialog over the server's ways.
     */
    private ChoosePayDialog openPayDialog() {
        // configure() returns the stored settings; the change below takes effect only once
        // save(app) writes it back.
        Setup_Info info = configure();
        info.setXj_Enable(true);
        info.save(app);
        // Base data supplies the menu the dish list shows.
        updateBaseData();
        MainActivity home = open(MainActivity.class, null);
        // These MyApp statics stand for a logged-in waiter at desk D01 shown as A01, without the
        // login dialog or desk binding.
        MyApp.WaiterLogin = true;
        MyApp.WaiterID = "U001";
        MyApp.deskUID = "D01";
        MyApp.deskName = "A01";
        home.findViewById(R.id.ll_start_order).performClick();
        // The start tile fetches three things, and all of them must be in place before ordering.
        waitUntil("pay URL, settlement ways and cookie", () -> server.payUrl().equals(MyApp.PayURL)
                && !MyApp.cookie.isEmpty() && !new Select().from(SettlementWay.class).queryList().isEmpty());
        Dish_ListActivity list = open(Dish_ListActivity.class, shadowOf(home).getNextStartedActivity());
        waitUntil("the menu", () -> row(list, R.id.rlv_dish, "宫保鸡丁") != null);
        // iv_add_dish_rl puts one portion of the dish into the cart.
        row(list, R.id.rlv_dish, "宫保鸡丁").findViewById(R.id.iv_add_dish_rl).performClick();
        // Idling lets the add reach the cart before rl_dish_order opens it.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewById(R.id.rl_dish_order).performClick();
        cart = open(Dish_Ordereds_Activity.class, shadowOf(list).getNextStartedActivity());
        waitUntil("the cart", () -> row(cart, R.id.rlv_dishOrdered_list, "宫保鸡丁") != null);
        cart.findViewById(R.id.tv_dishOrdered_send).performClick();
        // Sending may first ask for the people count; the condition answers that dialog with 2
        // whenever it is showing, and returns true only when the pay dialog is the latest.
        waitUntil("the pay dialog", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            if (d instanceof ChoosePayDialog) return true;
            EditText people = d == null ? null : d.findViewById(R.id.et_people_number);
            if (people != null && d.isShowing()) {
                people.setText("2");
                d.findViewById(R.id.btn_ok).performClick();
            }
            return false;
        });
        // Stored for closeScreens as well as returned.
        payDialog = (ChoosePayDialog) ShadowDialog.getLatestDialog();
        return payDialog;
    }

    private void clickWay(String name) {
        // The way list is the rv inside the pay dialog.
        RecyclerView rv = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        // Idling lays the rows out, so getChildCount covers every way.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < rv.getChildCount(); i++)
            if (hasText(rv.getChildAt(i), name)) {
                rv.getChildAt(i).performClick();
                return;
            }
        // Fails the test when no laid-out row shows the name.
        throw new AssertionError("no pay way " + name);
    }

    /** Taps the way in the pay dialog and returns the intent it starts the scan screen with. */
    private Intent pickWay(String name) {
        openPayDialog();
        clickWay(name);
        // The scan screen is started for a result from the cart, so the cart's shadow holds its
        // intent.
        ShadowActivity.IntentForResult started = shadowOf(cart).getNextStartedActivityForResult();
        assertEquals(ScanResultActivity.class.getName(), started.intent.getComponent().getClassName());
        return started.intent;
    }

    /** Opens the scan screen; the scanner answers with the code (null: cancelled). */
    private ScanResultActivity scanWith(Intent intent, String code) {
        // Opened by hand, since Robolectric does not start the intent on its own.
        ScanResultActivity scan = open(ScanResultActivity.class, intent);
        // On start the scan screen opens the scanner activity for a result, and that request is
        // answered below.
        ShadowActivity.IntentForResult scanner = shadowOf(scan).getNextStartedActivityForResult();
        assertEquals("com.pellatra.momoorderdisheshd.dilaogs.ScanActivity", scanner.intent.getComponent().getClassName());
        Intent result = new Intent(Intents.Scan.ACTION);
        // Only a real scan carries the code and its format; a cancelled scan returns a bare
        // intent.
        if (code != null) result.putExtra(Intents.Scan.RESULT, code).putExtra(Intents.Scan.RESULT_FORMAT, "CODE_128");
        shadowOf(scan).receiveResult(scanner.intent, code == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
        // Idling runs the result handling, so the returned screen has already acted on the code.
        shadowOf(Looper.getMainLooper()).idle();
        return scan;
    }

    /** The member-card screen from the pay dialog, card 88880001 entered and shown. */
    private Membership_Card_PayActivity cardScreen() {
        openPayDialog();
        clickWay("会员卡");
        // The member-card screen is also started for a result from the cart.
        ShadowActivity.IntentForResult started = shadowOf(cart).getNextStartedActivityForResult();
        Membership_Card_PayActivity card = open(Membership_Card_PayActivity.class, started.intent);
        // The screen fetches its cookie first, and the card-number dialog is answered only after
        // that.
        waitUntil("the cookie", () -> card.cookie != null);
        // The card-number input reuses the et_people_number field id.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_people_number)).setText("88880001");
        input.findViewById(R.id.btn_ok).performClick();
        // A non-empty name shows the card has loaded.
        waitUntil("the card", () -> !text(card, R.id.tv_card_Name).isEmpty());
        return card;
    }

    private String payCodeTitle() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Null when no dialog is showing or the latest one has no title view, so waits can poll
        // until the code dialog appears.
        TextView title = d == null ? null : d.findViewById(R.id.tv_PayTitle);
        return title == null ? null : title.getText().toString();
    }

    /**
     * Only laid-out children are searched; null when no row shows the name.
     */
    private static View row(Activity a, int list, String name) {
        RecyclerView rv = a.findViewById(list);
        for (int i = 0; i < rv.getChildCount(); i++)
            if (hasText(rv.getChildAt(i), name)) return rv.getChildAt(i);
        return null;
    }

    /** A request of another terminal to the restaurant's server. */
    private void post(String method, String... params) {
        // Each argument becomes one param element, e.g. post("M", "a", "b") sends
        // <root><param>a</param><param>b</param></root>.
        StringBuilder body = new StringBuilder("<root>");
        for (String p : params) body.append("<param>").append(p).append("</param>");
        body.append("</root>");
        try {
            // The method name goes in the query string of the server's javasqlliteremote path.
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "javasqlliteremote?method=" + method).openConnection();
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Any status other than 200 fails the test, so the posted state can be relied on.
            assertEquals(200, c.getResponseCode());
            // Closing the input stream finishes the exchange.
            c.getInputStream().close();
        } catch (java.io.IOException e) {
            // Wrapping keeps post free of checked exceptions while still failing the test.
            throw new AssertionError(e);
        }
    }
}
