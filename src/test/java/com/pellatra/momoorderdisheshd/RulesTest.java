package com.pellatra.momoorderdisheshd;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.pellatra.momoorderdisheshd.dilaogs.PackageItemDishZuoFaKouWeiDialog;
import com.pellatra.momoorderdisheshd.model.ReplaceDishBean;
import com.pellatra.momoorderdisheshd.util.MyHttpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

/** Rules the jobs rest on, through the app's own callers. */
public class RulesTest extends AppTest {

    /**
     * The option dialogs' remark keeps Chinese, letters, digits, the point, the hyphen and
     * punctuation; anything else (an emoji) is dropped as it is typed, and the dish gets the rest.
     */
    @Test
    public void remarkDropsWhatTheFilterDoesNotAllow() {
        configure();
        updateBaseData();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ReplaceDishBean rice = new ReplaceDishBean();
        rice.setDishID("F103");
        rice.setDishName("米饭");
        List<ReplaceDishBean> chosen = new ArrayList<>();
        PackageItemDishZuoFaKouWeiDialog dialog = new PackageItemDishZuoFaKouWeiDialog(host, rice, false, chosen::add).showDialog();
        EditText remark = dialog.findViewById(R.id.et_other_Requirement);

        remark.setText("少盐😀,less-ice;1.5份！");
        assertEquals("少盐,less-ice;1.5份！", remark.getText().toString());
        remark.append("🍚");
        remark.append("加蛋");
        dialog.findViewById(R.id.btn_ok).performClick();

        assertEquals("少盐,less-ice;1.5份！加蛋", chosen.get(0).getOtherQuire());
    }

    /**
     * The cloud address the base-data update fetches is kept ("baseurl") and taken at the next
     * start; a failed fetch clears it, and the next start keeps the app's own address.
     */
    @Test
    public void fetchedCloudAddressIsUsedFromTheNextStart() throws Exception {
        String own = MyApp.TEST_URL;
        configure();
        new MyHttpUtil(app).GetDefaultUrl();
        waitUntil("the cloud address", () -> server.baseUrl().equals(MyApp.TEST_URL));
        MyApp.TEST_URL = own;
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(server.baseUrl(), MyApp.TEST_URL);

        try (ServerSocket closed = new ServerSocket(0)) {
            MyApp.PORT = String.valueOf(closed.getLocalPort());
        }
        new MyHttpUtil(app).GetDefaultUrl();
        waitUntil("the failed fetch", () -> !server.baseUrl().equals(MyApp.TEST_URL));
        MyApp.TEST_URL = own;
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(own, MyApp.TEST_URL);
    }
}
