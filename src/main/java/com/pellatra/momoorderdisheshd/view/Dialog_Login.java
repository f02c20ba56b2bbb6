package com.pellatra.momoorderdisheshd.view;

import android.content.Context;

import com.pellatra.momoorderdisheshd.Interfaces.OtherEvent_Listeners;

/**
 * Login dialog, Dialog_YiDianCaiPin with another listener. With flag 1 it is the waiter login:
 * validateUser on the store server, and on success MyApp.WaiterID and WaiterName hold the waiter
 * before the listener runs. Without a flag it is the settings login, checked locally with the
 * twin's check, since it is used before any server is configured.
 */
public class Dialog_Login extends Dialog_YiDianCaiPin {
    private final OtherEvent_Listeners otherEvent_listeners;
    private int flag = -1;

    public Dialog_Login(Context context, OtherEvent_Listeners otherEvent_listeners) {
        super(context, otherEvent_listeners::OtherEventNotification);
        this.otherEvent_listeners = otherEvent_listeners;
    }

    /**
     * 1 = waiter login through the server; any other value = settings login.
     */
    public Dialog_Login setFlag(int flag) {
        this.flag = flag;
        return this;
    }

    public void dismiss() {
        hide();
    }

    @Override
    protected void login() {
        if (flag == 1) {
            super.login();
        } else if (checkUserPwd_ok(etStoreName.getText().toString().trim(), etPwd.getText().toString().trim())) {
            hide();
            otherEvent_listeners.OtherEventNotification();
        }
    }
}
