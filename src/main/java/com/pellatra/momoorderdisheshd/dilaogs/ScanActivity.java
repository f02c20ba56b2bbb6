/*
 * Barcode capture screen that posts a BackEvent on the default EventBus when the back key is
 * pressed, then lets CaptureActivity handle the key as usual.
 */
package com.pellatra.momoorderdisheshd.dilaogs;

import android.os.Bundle;
import android.view.KeyEvent;

import com.pellatra.momoorderdisheshd.EventListeners.BackEvent;
import com.journeyapps.barcodescanner.CaptureActivity;

import org.greenrobot.eventbus.EventBus;

public class ScanActivity extends CaptureActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                System.out.println("按下了back键   onKeyDown()");
                EventBus.getDefault().post(new BackEvent("101"));
            default:
                break;
        }
        // Every key, back included, still reaches CaptureActivity, so its own key handling is
        // kept.
        return super.onKeyDown(keyCode, event);
    }
}
