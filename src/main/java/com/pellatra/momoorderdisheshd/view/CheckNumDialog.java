/*
 * Shows a dimmed two-button modal on the DialogStyle theme: the refund button closes it and the
 * send button calls the caller's RsListener. The constructor inflates the layout and wires both
 * buttons to onClick. The view goes into the window only in showDialog, so that method must be
 * used to show it.
 */
package com.pellatra.momoorderdisheshd.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pellatra.momoorderdisheshd.R;

public class CheckNumDialog extends Dialog implements View.OnClickListener {

    private TextView tv_msg;

    private Activity context;

    private TextView tv_btn,tv_btn_refund;

    private View v;

    public interface RsListener {
        void send();
    }
    public interface RfListener {
        void back();
    }

    /**
     * Callers must pass an Activity, because the context is cast to one and later used for the
     * display size.
     */
    public CheckNumDialog (Context context, int msgId) {
        super(context, R.style.DialogStyle);
        this.context = (Activity) context;
        v = LayoutInflater.from(context).inflate(R.layout.dialog_check_num_layout, null);
        tv_btn = (TextView) v.findViewById(R.id.btn_send);
        tv_btn_refund = (TextView) v.findViewById(R.id.btn_refund);
        tv_btn.setOnClickListener(CheckNumDialog.this);
        tv_btn_refund.setOnClickListener(CheckNumDialog.this);
    }

    /**
     * Shows the dialog first, then sets its content and layout; the width is half the display
     * width, e.g. 1280 px gives 640. Returns this for chaining.
     */
    public CheckNumDialog showDialog() {
        show();
        Window window = getWindow();
        window.setContentView(v);
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.5f;
        //控制dialog大小
        params.width = (int) (context.getWindowManager().getDefaultDisplay().getWidth() * 0.5);
        window.setAttributes(params);
        return this;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_refund) {
            dismiss();

        } else if (i == R.id.btn_send) {
            // listener is read with no null check, so setRsListener must be called first; the
            // dialog stays open after send.
            listener.send();
        }
    }

    /**
     * Held per instance, so each CheckNumDialog runs its own listener.
     */
    RsListener listener;

    public void setRsListener(RsListener listener) {
        this.listener = listener;
    }

    RfListener rflistener;

    public void setRfListener(RfListener listener) {
        this.rflistener = listener;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

    }

}
