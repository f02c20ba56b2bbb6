package com.pellatra.momoorderdisheshd;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pellatra.momoorderdisheshd.util.ActManager;
import com.pellatra.momoorderdisheshd.util.CmmUtil;

/**
 * Base of the app's own screens. Each screen but the home screen (MainActivity) joins ActManager
 * while it exists, so finishing them all returns home; each takes the
 * portrait or landscape choice saved in settings ("shu" is portrait, anything else landscape).
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before the subclass sets its content view, so the layout it picks from the
        // current orientation matches the saved choice.
        if (CmmUtil.getIsShuPing(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        if (!(this instanceof MainActivity)) {
            ActManager.getInstance().addActivity(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActManager.getInstance().removeActivity(this);
    }
}
