/*
 * Dialog that reads a diner count. The constructor inflates the layout and wires its two buttons
 * to onClick, and show attaches the view and sizes the window. OK parses the trimmed text and
 * rejects anything that is not a positive integer with a toast. Otherwise it dismisses and passes
 * the count as a string to the listener.
 */
package com.pellatra.momoorderdisheshd.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.pellatra.momoorderdisheshd.Interfaces.OtherEvent_Result_Listeners;
import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.util.CmmUtil;

/**
 * Asks for the number of diners and hands it back as text through OtherEventBackResult.
 */
public class Dialog_Input_People extends Dialog implements View.OnClickListener {

    private Context context;
    private View v;
    private TextView tvTitle;
    private EditText etPeopleNum;
    private OtherEvent_Result_Listeners<String> otherEvent_result_listeners;

    public Dialog_Input_People(Context context, OtherEvent_Result_Listeners<String> otherEvent_result_listeners) {
        // Without a title, the dialog asks for the number of diners.
        this(context, "请输入就餐人数", otherEvent_result_listeners);
    }

    public Dialog_Input_People(Context context, String title, OtherEvent_Result_Listeners<String> otherEvent_result_listeners) {
        super(context, R.style.DialogStyle);
        this.context = context;
        this.otherEvent_result_listeners = otherEvent_result_listeners;
        // The view is inflated with no parent and is only attached to the window in show.
        v = LayoutInflater.from(context).inflate(R.layout.dialog_input_people, null);
        tvTitle = (TextView) v.findViewById(R.id.textTitle);
        etPeopleNum = (EditText) v.findViewById(R.id.et_people_number);
        Button btnBack = (Button) v.findViewById(R.id.btn_back);
        Button btnOk = (Button) v.findViewById(R.id.btn_ok);
        btnBack.setOnClickListener(this);
        btnOk.setOnClickListener(this);
        tvTitle.setText(title);
    }

    /**
     * The content view and attributes are applied after super.show(); the width is a third of the
     * screen.
     */
    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        window.setContentView(v);
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.5f;
        // On a 1920 px wide screen, the dialog is 640 px wide.
        params.width = CmmUtil.getScreenW() / 3;
        window.setAttributes(params);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            dismiss();
        } else if (id == R.id.btn_ok) {
            String num = etPeopleNum.getText().toString().trim();
            int people;
            // Text such as "", "abc" or a number beyond the int range throws and becomes 0; "-3"
            // parses but is still caught by the check below. Either way the dialog stays open.
            try {
                people = Integer.parseInt(num);
            } catch (NumberFormatException e) {
                people = 0;
            }
            if (people <= 0) {
                CmmUtil.showToast(context, "请输入正确的人数");
                return;
            }
            // The dialog closes before the listener runs, so the listener may open other screens.
            dismiss();
            // Rebuilding the string from the parsed int normalizes the input: "007" is reported as
            // "7".
            otherEvent_result_listeners.OtherEventBackResult(people + "");
        }
    }
}
