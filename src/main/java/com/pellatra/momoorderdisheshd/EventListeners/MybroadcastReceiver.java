/*
 * Forwards the system's once-a-minute ACTION_TIME_TICK broadcast to a BroadcastRecevier_Listener
 * given at construction and ignores every other action.
 */
package com.pellatra.momoorderdisheshd.EventListeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pellatra.momoorderdisheshd.Interfaces.BroadcastRecevier_Listener;

public class MybroadcastReceiver extends BroadcastReceiver {
    private BroadcastRecevier_Listener broadcastRecevier_listener;

    public MybroadcastReceiver(BroadcastRecevier_Listener broadcastRecevier_listener) {
        this.broadcastRecevier_listener = broadcastRecevier_listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();

        // ACTION_TIME_TICK reaches only receivers registered at runtime, which fits a constructor
        // that takes a listener.
        switch (action) {
            case Intent.ACTION_TIME_TICK://每分钟的系统时间广播
                broadcastRecevier_listener.BroadcastRecevierNotification();
                break;
        }
    }
}
