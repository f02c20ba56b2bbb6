/*
 * Receives broadcasts and writes the action of each received intent to the Android log, at info
 * priority, under a fixed tag.
 */
package com.pellatra.momoorderdisheshd.broadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class MyBroadcastReceiver extends BroadcastReceiver {
    /**
     * Action string Android broadcasts once the device finishes booting.
     */
    private final String ACTION_BOOT = "android.intent.action.BOOT_COMPLETED";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("Wmx logs::", intent.getAction());
        ACTION_BOOT.equals(intent.getAction());
    }
}
