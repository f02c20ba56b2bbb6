/*
 * Runs the app's first screens under Robolectric against AppTest's server and database: home and
 * its tiles, the waiter, settings and switch logins, every part of the settings screen, base-data
 * and picture downloads, the update check and the crash log. Most tests call configure() and,
 * where a menu or store is needed, updateBaseData() before building an activity. They then click
 * views and either idle the main looper or poll with waitUntil for results that come later.
 * Results are read back from views, toasts, started intents, Setup_Info, SharedPreferences and the
 * DBFlow tables. The static helpers at the end fill the latest login dialog and advance the looper
 * clock.
 */
package com.pellatra.momoorderdisheshd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.pellatra.momoorderdisheshd.dilaogs.UpdateBaseDialog;
import com.pellatra.momoorderdisheshd.model.Dish;
import com.pellatra.momoorderdisheshd.model.DishOrdered;
import com.pellatra.momoorderdisheshd.model.Printer;
import com.pellatra.momoorderdisheshd.model.SettlementWay;
import com.pellatra.momoorderdisheshd.model.Setup_Info;
import com.pellatra.momoorderdisheshd.model.StoreInfo;
import com.pellatra.momoorderdisheshd.model.WaiterModel;
import com.pellatra.momoorderdisheshd.EventListeners.CloseException;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.pellatra.momoorderdisheshd.util.CrashHandler;
import com.pellatra.momoorderdisheshd.util.SharedPreferencesUtil;
import com.raizlabs.android.dbflow.sql.language.Select;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;

/** The app's start: home screen, logins, settings, base data and pictures, update check. */
@Config(shadows = ShadowGifImageView.class)
public class StartTest extends AppTest {

    // ------------------------------------------------------------------ home

    @Test
    public void firstStartShowsTheGuideAsksForTheFloatWindowAndLeadsToSettings() {
        // No configure() here, so the app starts with no settings stored.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The first thing started is the overlay-permission request; later tests discard it with
        // getNextStartedActivity before reading what a tile starts.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(main).getNextStartedActivity().getAction());
        // The guide text tells a first-time user to set up the server address in settings.
        assertTrue(texts(main.getWindow().getDecorView()).contains("首次使用，请点击“系统设置”配置服务器IP和端口"));

        // Without settings the start-order tile shows a prompt, and its positive button leads on
        // to the settings login.
        click(main.findViewById(R.id.ll_start_order));
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        login("111", "PASSWORD_PLACEHOLDER");
        // The right settings login opens SetupActivity from the home screen.
        assertEquals(SetupActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeShowsStoreClockDateAndCover() {
        // Base data brings the store info that the header shows.
        configure();
        updateBaseData();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StoreInfo store = CmmUtil.getStareInfo(app).get(0);
        assertEquals("示例小馆", store.getStoreName());
        assertEquals("示例小馆", text(main, R.id.tv_restaurant_name));
        assertEquals("联系电话：010-00000000", text(main, R.id.tv_phone));
        // Compared with CmmUtil.getDate, so the test holds at any clock time.
        assertEquals(CmmUtil.getDate("HH:mm"), text(main, R.id.tv_time));
        assertTrue(text(main, R.id.tv_date).startsWith(CmmUtil.getDate("yyyy年MM月dd日 ")));
        // The minute-tick broadcast makes home refresh its clock.
        main.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        idle();
        assertEquals(CmmUtil.getDate("HH:mm"), text(main, R.id.tv_time));
        // With no custom cover stored, the cover view is drawn from the mipmap resource; the
        // class's ShadowGifImageView shadow lets that resource be set on the JVM.
        assertEquals(R.mipmap.cover_bg, shadowOf(((android.widget.ImageView) main.findViewById(R.id.cover_bg)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void startOrderingFetchesPayUrlSettlementWaysAndCookie() {
        configure();
        updateBaseData();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Discarded so the next started intent is the one from the tile.
        shadowOf(main).getNextStartedActivity(); // the float-window ask
        click(main.findViewById(R.id.ll_start_order));
        assertEquals(Dish_ListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The three fetches end after Dish_ListActivity is already started, so they are waited
        // for.
        waitUntil("pay url, settlement ways and cookie", () -> server.payUrl().equals(MyApp.PayURL)
                && !MyApp.cookie.isEmpty() && !new Select().from(SettlementWay.class).queryList().isEmpty());
    }

    @Test
    public void customerWaiterSwitchNeedsTheWaiterLogin() {
        // Only the server settings are needed, since the login is checked by the server.
        configure();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView sw = main.findViewById(R.id.tv_user_switch);
        // 客 marks customer mode and 服 marks waiter mode.
        assertEquals("客", sw.getText().toString());
        click(sw);
        Dialog login = ShadowDialog.getLatestDialog();
        // A wrong password shows a toast, leaves the label at 客 and keeps the dialog open for
        // another try.
        login(login, "111", "wrong");
        waitUntil("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("客", sw.getText().toString());
        assertTrue(login.isShowing());
        login(login, "111", "111");
        // The server's reply sets both the label and MyApp's waiter fields.
        waitUntil("the waiter login", () -> "服".equals(sw.getText().toString()));
        assertTrue(MyApp.WaiterLogin);
        assertEquals("王服务", MyApp.WaiterName);
        // A second click leaves waiter mode at once, with no dialog.
        click(sw);
        assertEquals("客", sw.getText().toString());
        assertFalse(MyApp.WaiterLogin);
    }

    @Test
    public void waiterOperationsOpenAfterTheWaiterLogin() {
        configure();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).getNextStartedActivity();
        click(main.findViewById(R.id.ll_waiter_Op));
        // The waiter tile asks for the same login as the switch.
        login("111", "111");
        // Each poll takes the next started intent off the queue, and the wait ends once one of
        // them is Waiter_OpActivity.
        waitUntil("waiter operations", () -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            return next != null && Waiter_OpActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void settingsLoginRefusesAWrongPasswordAndOpensSettings() {
        // The settings login is answered at once with no server, so its toasts are asserted right
        // after each click.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).getNextStartedActivity();
        click(main.findViewById(R.id.ll_setup));
        login("111", "111");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // A refused login starts nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
        login("112", "PASSWORD_PLACEHOLDER");
        assertEquals("用户名错误", ShadowToast.getTextOfLatestToast());
        login("111", "PASSWORD_PLACEHOLDER");
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(SetupActivity.class.getName(), settings.getComponent().getClassName());

        // Settings' close button closes the app.
        SetupActivity setup = Robolectric.buildActivity(SetupActivity.class, settings).setup().get();
        // The version label reads the app's version name.
        assertEquals("227版", text(setup, R.id.tv_versionName));
        click(setup.findViewById(R.id.tv_abour_our));
        assertEquals(AboutOurActivity.class.getName(), shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
        click(setup.findViewById(R.id.tv_close));
        assertTrue(setup.isFinishing());
        // Close finishes settings with CLOSE_APP, and handing that result back to home finishes
        // home too.
        assertEquals(SetupActivity.CLOSE_APP, shadowOf(setup).getResultCode());
        shadowOf(main).receiveResult(settings, SetupActivity.CLOSE_APP, null);
        assertTrue(main.isFinishing());
    }

    // ------------------------------------------------------------------ base data and pictures

    @Test
    public void baseDataChainStoresEverything() {
        configure();
        updateBaseData();
        // The update stores the fetched base address both in MyApp and under "baseurl".
        assertEquals(server.baseUrl(), MyApp.TEST_URL);
        assertEquals(server.baseUrl(), SharedPreferencesUtil.getData("baseurl", ""));
        assertFalse(CmmUtil.getAllDeskInfo(app).isEmpty());
        assertFalse(CmmUtil.getAllDish_Practice(app).isEmpty());
        assertFalse(CmmUtil.getDish_Flavor(app).isEmpty());
        assertFalse(SharedPreferencesUtil.getData("DishSpecs", "").toString().isEmpty());
        assertFalse(new Select().from(Dish.class).queryList().isEmpty());
        // The menu rebuild makes one DishOrdered row for each dish that getAllsDish returns.
        assertEquals(CmmUtil.getAllsDish(app).size(), new Select().from(DishOrdered.class).queryList().size());
        // The base-data time goes to the update time, not to the picture time.
        Setup_Info info = Setup_Info.getInfo(app);
        assertNotNull(info.getTime());
        // The picture time stays unset, since only a picture update writes it.
        assertNull(info.getPic_time());
        SetupActivity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
        // Settings shows the same stored update time.
        assertEquals(info.getTime(), text(setup, R.id.tv_update_time));
    }

    @Test
    public void menuRebuildTakesAnEmptyDiscountTemplateAndReportsAFailureAsOne() throws Exception {
        // The seed is read from the classpath so one part of it can be changed before a fresh
        // server starts on it.
        JsonObject seed;
        try (java.io.Reader in = new java.io.InputStreamReader(getClass().getClassLoader()
                .getResourceAsStream("com/pellatra/standin/seed.json"), "UTF-8")) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        }
        // An empty discount template list.
        seed.getAsJsonObject("discount").add("Template", new JsonArray());
        // The running server is stopped and the field reassigned, so the rest of the test talks to
        // the new one.
        server.stop();
        server = com.pellatra.standin.StandInServer.start(seed);
        configure();
        updateBaseData(); // ends only once the menu is rebuilt
        // With the empty template there is no VIP discount, and the general discount reads 100.
        assertFalse(CmmUtil.isVIPDiscount(app));
        assertEquals(100, CmmUtil.isDiscount(app), 0);

        // A dish the rebuild cannot read (BAK2 must be a number) is reported as a failure only.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        JsonArray dishes = seed.getAsJsonArray("dishes");
        // BAK2 is set to a non-number on the first dish only.
        dishes.get(0).getAsJsonObject().addProperty("BAK2", "x");
        // A one-element array lets the anonymous callback set a flag the test can read.
        boolean[] succeeded = {false};
        // Resetting the toasts makes shownToastCount start from zero for this rebuild.
        ShadowToast.reset();
        // The broken list is saved first, and initDishOrdered then rebuilds from it.
        CmmUtil.saveAllDish(main, dishes.toString());
        CmmUtil.initDishOrdered(main, true, new com.pellatra.momoorderdisheshd.util.CallBack() {
            @Override
            public void onSuccess() {
                succeeded[0] = true;
            }

            @Override
            public void onFail() {
            }
        });
        // Both rebuilds report the same error toast, and it is the latest one.
        waitUntil("both rebuilds to fail", () -> ShadowToast.shownToastCount() >= 2
                && "发生错误,请清除缓存".equals(ShadowToast.getTextOfLatestToast()));
        // Idling flushes any callback still queued before the flag is checked.
        idle();
        assertFalse(succeeded[0]);
        // The toast for a successful wipe never shows, so the failure is reported and nothing
        // more.
        assertFalse(ShadowToast.showedToast("已成功删除之前数据"));
    }

    @Test
    public void settingsUpdateDataDownloadsTheBaseDataAndShowsTheTime() {
        configure();
        SetupActivity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
        // The update-data row starts the same base-data download as updateBaseData.
        click(setup.findViewById(R.id.ll_update_data));
        // The wait needs the time label, the store info and the rebuilt dish rows together.
        waitUntil("the chain", () -> !text(setup, R.id.tv_update_time).isEmpty()
                && CmmUtil.getStareInfo(app) != null && !new Select().from(DishOrdered.class).queryList().isEmpty());
        assertEquals(server.baseUrl(), MyApp.TEST_URL);
        // Advancing the looper clock runs work posted with a delay before Save is pressed.
        idleFor(5);
        click(setup.findViewById(R.id.btn_save));
        idleFor(3);
        // Save finishes the screen once the dishes are stored.
        waitUntil("the dishes saved", setup::isFinishing);
        // The saved update time is the one the screen showed.
        assertEquals(text(setup, R.id.tv_update_time), Setup_Info.getInfo(app).getTime());
        assertFalse(new Select().from(Dish.class).queryList().isEmpty());
    }

    @Test
    public void dishPicturesUpdateOnlineAndFromTheFileListThenDelete() {
        // Base data is loaded once; each pass of the loop then updates the pictures one way.
        configure();
        updateBaseData();
        File pics = CmmUtil.getPic_FilePath(app);
        for (boolean online : new boolean[]{true, false}) {
            configure(); // no picture time stored yet
            SetupActivity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
            ((CompoundButton) setup.findViewById(R.id.sc_is_open_online_picdownload)).setChecked(online);
            click(setup.findViewById(R.id.ll_update_picdata));
            // The time is shown when the download dialog closes, after the last picture.
            waitUntil("the pictures (online " + online + ")", () -> !text(setup, R.id.tv_update_pic_time).isEmpty()
                    && !"未更新".equals(text(setup, R.id.tv_update_pic_time)));
            // The download puts at least one file in the picture folder.
            assertTrue("pictures (online " + online + ")", pics.list() != null && pics.list().length > 0);
            assertEquals(text(setup, R.id.tv_update_pic_time), Setup_Info.getInfo(app).getPic_time());
            // Clearing deletes the whole picture folder and sets the label back to 未更新.
            click(setup.findViewById(R.id.tv_clear));
            assertFalse(pics.exists());
            assertEquals("未更新", text(setup, R.id.tv_update_pic_time));
        }
    }

    @Test
    public void quickUpdatePicturesFromTheHomeTile() {
        configure();
        updateBaseData();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This home tile opens UpdateBaseDialog.
        click(main.findViewById(R.id.ll_consumption_details));
        UpdateBaseDialog dialog = (UpdateBaseDialog) ShadowDialog.getLatestDialog();
        idle();
        // tv_up_pic updates only the pictures.
        click(dialog.findViewById(R.id.tv_up_pic));
        File pics = CmmUtil.getPic_FilePath(app);
        // The picture time is set once the update has finished.
        waitUntil("the pictures", () -> Setup_Info.getInfo(app).getPic_time() != null);
        assertTrue(pics.list().length > 0);
        // The dishes now name their picture files.
        assertTrue(new Select().from(Dish.class).queryList().stream()
                .anyMatch(d -> d.getDishPicFile() != null && !d.getDishPicFile().isEmpty()));
    }

    // ------------------------------------------------------------------ settings

    @Test
    public void ipAndPortChecksRefuseBadInput() {
        // No settings are stored, and each refused save must leave them that way.
        SetupActivity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
        // Each row gives IP, port and the expected toast; 65536 is one past the largest TCP port.
        String[][] cases = {{"", "8080", "ip地址不能为空"}, {"192.168.0.1", "8080", "请输入电脑的ip地址"},
                {"127.0.0.1", "", "端口号不能为空"}, {"127.0.0.1", "65536", "端口号输入有误"}};
        for (String[] c : cases) {
            ((EditText) setup.findViewById(R.id.et_IP)).setText(c[0]);
            ((EditText) setup.findViewById(R.id.et_port)).setText(c[1]);
            click(setup.findViewById(R.id.btn_save));
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            // Nothing is stored on any refusal.
            assertNull(Setup_Info.getInfo(app));
        }
    }

    @Test
    public void settingsAreSavedRestoredAndApplied() {
        SetupActivity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
        ((EditText) setup.findViewById(R.id.et_IP)).setText(server.ip());
        ((EditText) setup.findViewById(R.id.et_port)).setText(String.valueOf(server.port()));
        ((CompoundButton) setup.findViewById(R.id.sc_all)).setChecked(true);
        ((CompoundButton) setup.findViewById(R.id.sc_xj)).setChecked(true);
        ((CompoundButton) setup.findViewById(R.id.sc_is_kaitai)).setChecked(true);
        ((CompoundButton) setup.findViewById(R.id.sc_is_open_online_picdownload)).setChecked(false);
        ((Spinner) setup.findViewById(R.id.acs_animation)).setSelection(7);
        ((Spinner) setup.findViewById(R.id.acs_code)).setSelection(1);
        // Idling lets the spinners' selection listeners run before Save reads them.
        idle();
        // Save stores the address, the four switches and both spinners.
        click(setup.findViewById(R.id.btn_save));
        Setup_Info info = Setup_Info.getInfo(app);
        assertEquals(server.ip(), info.getIp());
        assertTrue(info.isAll_Enable() && info.isXj_Enable() && info.isIs_useKaiTai());
        assertFalse(info.isIs_OpenOnlinePicDownload());
        // Spinner position 7 reads back as animation index 11, so the stored value is not the
        // position itself.
        assertEquals(11, CmmUtil.getAnimationIndex(app));
        assertEquals(1, CmmUtil.getCodeAce(app));

        // A new settings screen shows the stored values.
        SetupActivity again = Robolectric.buildActivity(SetupActivity.class).setup().get();
        assertEquals(String.valueOf(server.port()), text(again, R.id.et_port));
        assertTrue(((CompoundButton) again.findViewById(R.id.sc_all)).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.sc_is_kaitai)).isChecked());
        assertFalse(((CompoundButton) again.findViewById(R.id.sc_is_open_online_picdownload)).isChecked());
        assertEquals(7, ((Spinner) again.findViewById(R.id.acs_animation)).getSelectedItemPosition());

        // Building MainActivity copies the stored settings into MyApp's statics.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(MyApp.isAll);
        assertEquals(String.valueOf(server.port()), MyApp.PORT);
    }

    @Test
    public void aBoundDeskIsKeptOverLaterSaves() {
        configure();
        updateBaseData();
        SetupActivity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
        // The desk dialog lists the desks from the base data.
        click(setup.findViewById(R.id.tv_bind_desk));
        Dialog desks = ShadowDialog.getLatestDialog();
        RecyclerView grid = desks.findViewById(R.id.rlv_alldesk);
        // The grid is filled later, so the wait needs the adapter and a laid-out first cell.
        waitUntil("the desks", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0
                && grid.findViewHolderForAdapterPosition(0) != null);
        // Picks the first desk.
        click(grid.findViewHolderForAdapterPosition(0).itemView);
        click(desks.findViewById(R.id.btn_ok));
        // The label shows the desk name followed by （点我重设）.
        String label = text(setup, R.id.tv_bind_desk);
        assertTrue(label.endsWith("（点我重设）"));
        // Cuts off the （点我重设） suffix, leaving the desk name.
        String desk = label.substring(0, label.indexOf("（"));
        click(setup.findViewById(R.id.btn_save));
        // Saved again from a new settings screen where no desk was picked.
        SetupActivity again = Robolectric.buildActivity(SetupActivity.class).setup().get();
        // A save where no desk was picked keeps the desk stored earlier.
        click(again.findViewById(R.id.btn_save));
        assertEquals(desk, Setup_Info.getInfo(app).getBindDesk());
        assertNotNull(Setup_Info.getInfo(app).getBindDeskUID());
        Robolectric.buildActivity(MainActivity.class).setup();
        // MainActivity takes the bound desk as MyApp.deskName.
        assertEquals(desk, MyApp.deskName);
    }

    @Test
    public void bindAndUnbindAWaiter() {
        configure();
        SetupActivity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
        TextView bind = setup.findViewById(R.id.tv_bind_kf);
        click(bind);
        // Binding asks for a waiter login through the same dialog.
        login("111", "111");
        // The label switches to 解除绑定 once the server has accepted the login.
        waitUntil("the bound waiter", () -> "解除绑定".equals(bind.getText().toString()));
        // The bound waiter is stored as a WaiterModel.
        assertEquals("U001", WaiterModel.getInfo(app).getWaiterID());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Home starts in waiter mode when a waiter is bound.
        assertTrue(MyApp.WaiterLogin_Final);
        assertEquals("服", text(main, R.id.tv_user_switch));
        // Clicking again unbinds at once, removes the stored waiter and ends waiter mode.
        click(bind);
        assertEquals("绑定服务员", bind.getText().toString());
        assertNull(WaiterModel.getInfo(app));
        assertFalse(MyApp.WaiterLogin);
    }

    @Test
    public void localPrinterIsSetOverTheNetwork() {
        configure();
        SetupActivity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
        click(setup.findViewById(R.id.tv_show_printer));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CompoundButton) dialog.findViewById(R.id.rb_net)).setChecked(true);
        EditText ip = dialog.findViewById(R.id.et_net_ip);
        // 300 is above 255 and so not a valid IPv4 part: the field gets an error and nothing is
        // saved.
        ip.setText("192.168.1.300");
        click(dialog.findViewById(R.id.btn_print_save));
        assertEquals("ip地址输入有误", ip.getError().toString());
        assertNull(Printer.getPrint(app));
        ip.setText("192.168.1.50");
        click(dialog.findViewById(R.id.btn_print_save));
        // A valid address is saved as the printer's address.
        assertEquals("192.168.1.50", Printer.getPrint(app).getAddress());
        // The printer label shows the kind and the address it has stored.
        assertEquals("本地打印（已设置:(网络)192.168.1.50/点我重设）", text(setup, R.id.tv_show_printer));
    }

    @Test
    public void pictureDisplaySettingIsSavedAndShown() {
        SetupActivity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
        click(setup.findViewById(R.id.ll_setting_pic));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // relative_middle chooses the middle size.
        click(dialog.findViewById(R.id.relative_middle));
        click(dialog.findViewById(R.id.btn_save));
        assertFalse(dialog.isShowing());
        // The screen shows the chosen size's label, and its tag is stored as "3".
        assertEquals("中 1280*800", text(setup, R.id.tv_setting_pic));
        assertEquals("3", CmmUtil.getPicSetting(app).getSelectTag());
        click(setup.findViewById(R.id.ll_setting_pic));
        // The check is read from the same dialog object, shown again by the second click.
        assertTrue(((CompoundButton) dialog.findViewById(R.id.middle_check)).isChecked());
    }

    @Test
    public void customCoverIsShownAndReset() throws Exception {
        configure();
        SetupActivity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
        click(setup.findViewById(R.id.tv_select_cover_pic));
        // Choosing a cover asks for content with ACTION_GET_CONTENT.
        Intent pick = shadowOf(setup).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A 40x30 PNG is registered under a content Uri, so the app can read the returned picture
        // from the resolver.
        Uri picture = Uri.parse("content://pictures/cover.png");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(app.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(setup).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        // The chosen picture is saved as img.jpg in the picture folder.
        File cover = new File(CmmUtil.getPic_FilePath(app), "img.jpg");
        // The copy is written later, so the wait is for a non-empty file.
        waitUntil("the cover saved", () -> cover.length() > 0);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        android.widget.ImageView coverView = main.findViewById(R.id.cover_bg);
        // Home now shows the saved file, not the default mipmap.
        assertNotEquals(R.mipmap.cover_bg, shadowOf(coverView.getDrawable()).getCreatedFromResId());

        // Reset deletes the saved file and tells the user.
        click(setup.findViewById(R.id.tv_reset_cover_pic));
        assertFalse(cover.exists());
        assertEquals("已恢复至默认图", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "land")
    public void orientationSwitchRestartsIntoPortrait() {
        configure();
        SetupActivity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
        // The orientation switch asks for confirmation before it restarts.
        click(setup.findViewById(R.id.tv_change_hengshuping));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Confirming finishes settings with RESTARTAPP.
        assertEquals(SetupActivity.RESTARTAPP, shadowOf(setup).getResultCode());
        assertTrue(setup.isFinishing());
        // The portrait choice is stored, and a new home screen asks for portrait orientation.
        assertTrue(CmmUtil.getIsShuPing(app));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.getRequestedOrientation());
    }

    @Test
    public void clearCacheEmptiesTheCacheAndAsksToEndTheApp() {
        configure();
        SetupActivity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
        File cached = new File(app.getCacheDir(), "cached");
        // mkdirs returns false when the folder already exists, so either result is accepted.
        assertTrue(cached.mkdirs() || cached.exists());
        click(setup.findViewById(R.id.tv_clear_data));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The cache folder's contents are gone.
        assertFalse(cached.exists());
        // A second dialog then asks to end the app.
        AlertDialog end = (AlertDialog) ShadowDialog.getLatestDialog();
        end.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Agreeing ends the app by throwing CloseException, which comes out of the next looper
        // idle.
        assertThrows(CloseException.class, StartTest::idle);
    }

    @Test
    public void updateCheckOffersANewerBuildAndDownloadsIt() {
        SetupActivity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
        // The system properties are cleared in finally, so no other test sees a newer build.
        try {
            click(setup.findViewById(R.id.tv_check_update));
            // With no properties set, the check finds no newer build.
            assertEquals("已经是最新版本！", ShadowToast.getTextOfLatestToast());
            // These properties tell the check about a newer build 300, with its description and
            // download URL.
            System.setProperty("pgyer.newest.build", "300");
            System.setProperty("pgyer.newest.description", "修复若干问题");
            System.setProperty("pgyer.newest.url", server.baseUrl() + "app.apk");
            click(setup.findViewById(R.id.tv_check_update));
            Dialog offer = ShadowDialog.getLatestDialog();
            // The offer dialog shows the build's description.
            assertTrue(texts(offer.getWindow().getDecorView()).contains("修复若干问题"));
            click(offer.findViewById(R.id.btnDialogConfirm));
            // Confirming starts the updater library's DownloadService, and its config carries the
            // URL that was set.
            Intent download = shadowOf(app).getNextStartedService();
            assertNotNull(download);
            assertEquals(com.king.app.updater.service.DownloadService.class.getName(), download.getComponent().getClassName());
            assertEquals(server.baseUrl() + "app.apk",
                    ((com.king.app.updater.UpdateConfig) download.getParcelableExtra("app_update_config")).getUrl());
        } finally {
            System.clearProperty("pgyer.newest.build");
            System.clearProperty("pgyer.newest.description");
            System.clearProperty("pgyer.newest.url");
        }
    }

    // ------------------------------------------------------------------ crash handler and error log

    @Test
    public void crashesAndCaughtErrorsAreLogged() {
        // External storage is marked mounted so the logs can be written.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // The app has installed CrashHandler as the default handler.
        assertTrue(handler instanceof CrashHandler);
        File logs = new File(android.os.Environment.getExternalStorageDirectory().getPath() + CrashHandler.PATH_NAME);
        com.pellatra.momoorderdisheshd.util.ErrorLog.writeLog("", new IllegalStateException("caught one"));
        // A caught error written through ErrorLog makes exactly one log file.
        waitUntil("the error log", () -> logs.list() != null && logs.list().length == 1);
        // Calling the handler directly logs a crash without ending the test thread.
        handler.uncaughtException(Thread.currentThread(), new IllegalStateException("crashed one"));
        File log = logs.listFiles()[0];
        // The crash is written to the same file that holds the caught error.
        waitUntil("the crash log", () -> read(log).contains("crashed one"));
        assertTrue(read(log).contains("caught one"));
    }

    // ------------------------------------------------------------------ helpers

    private static String read(File f) {
        try {
            // Returns "" on any read error, so a waitUntil on the file keeps polling until it is
            // readable.
            return new String(java.nio.file.Files.readAllBytes(f.toPath()), "UTF-8");
        } catch (java.io.IOException e) {
            return "";
        }
    }

    /** Fills in and sends the latest login dialog. */
    private static void login(String user, String password) {
        // Fills whichever dialog is latest: the login dialog that the last click opened.
        login(ShadowDialog.getLatestDialog(), user, password);
    }

    /**
     * The login dialogs share the et_StoreName, et_pwd and btn_login ids.
     */
    private static void login(Dialog dialog, String user, String password) {
        ((EditText) dialog.findViewById(R.id.et_StoreName)).setText(user);
        ((EditText) dialog.findViewById(R.id.et_pwd)).setText(password);
        click(dialog.findViewById(R.id.btn_login));
    }

    private static void idleFor(int seconds) {
        // Moves the main looper's clock forward by the given seconds and runs the tasks that fall
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
