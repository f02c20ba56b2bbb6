/*
 * Shows a non-cancelable AlertDialog in which the user types a card number. The back button
 * cancels and notifies BackListener. The ok button delivers the trimmed, non-empty text to
 * OtherEvent_Result_Listeners. Both listeners are called without null checks, so callers must set
 * them before the user can press a button.
 */
package com.pellatra.momoorderdisheshd.dilaogs;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.pellatra.momoorderdisheshd.Interfaces.OtherEvent_Result_Listeners;
import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.util.CmmUtil;

public class Dialog_Input_CardNo implements View.OnClickListener {


    private Context context;
    private final AlertDialog alertDialog;
    EditText etPeopleNumber;
    Button btnBack;
    Button btnOk;

    private OtherEvent_Result_Listeners<String> otherEvent_result_listeners;

    public Dialog_Input_CardNo(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_input_cardno, null);
        // Being non-cancelable means back presses and outside touches do not close the dialog;
        // only the two buttons can close it.
        alertDialog = new AlertDialog.Builder(context).setView(view).setCancelable(false).create();
        etPeopleNumber = view.findViewById(R.id.et_people_number);
        btnBack = view.findViewById(R.id.btn_back);
        btnOk = view.findViewById(R.id.btn_ok);
        btnBack.setOnClickListener(this);
        btnOk.setOnClickListener(this);
    }

    public void show() {
        // Guards against calling show twice on a dialog that is already visible.
        if (alertDialog != null && !alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    public void hide() {
        if (alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                CmmUtil.showToast(context, "操作取消");
                hide();
                backListener.onback();
                break;
            case R.id.btn_ok:
                // The text is trimmed, so "  1234 " becomes "1234", and input made only of spaces
                // counts as empty and keeps the dialog open.
                String cardNo = etPeopleNumber.getText().toString().trim();
                if (cardNo.isEmpty()) {
                    CmmUtil.showToast(context, "请输入卡号");
                } else {
                    // The dialog is hidden before the result is delivered, so the listener may
                    // open another dialog without this one staying on screen.
                    hide();
                    otherEvent_result_listeners.OtherEventBackResult(cardNo);
                }
        }

    }

    private BackListener backListener;

    public void setBackListener(BackListener backListener) {
        this.backListener = backListener;
    }

    public interface BackListener {
        void onback();
    }

    public void setOtherEvent_result_listeners(OtherEvent_Result_Listeners<String> otherEvent_result_listeners) {
        this.otherEvent_result_listeners = otherEvent_result_listeners;

    }
}
