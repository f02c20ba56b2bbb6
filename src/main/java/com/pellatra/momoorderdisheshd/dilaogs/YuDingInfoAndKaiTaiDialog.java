/*
 * Builds a reservation summary dialog. Its view is inflated in the constructor but is attached
 * only in showDialog, so calling plain show() would display no content. Two of the buttons dismiss
 * the dialog and report the chosen way of opening the desk through kaiTaiListener; the back button
 * only dismisses.
 */
package com.pellatra.momoorderdisheshd.dilaogs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.model.YuDingInfo;

/**
 * Shows a desk's reservation and asks how to open it: notifyType(1) = type the number of diners,
 * notifyType(0) = open with the reservation's own data.
 */
public class YuDingInfoAndKaiTaiDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private View v;
    private kaiTaiListener listener;

    public YuDingInfoAndKaiTaiDialog(Context context, YuDingInfo yuDingInfo, kaiTaiListener listener) {
        super(context, R.style.DialogStyle);
        mContext = context;
        this.listener = listener;
        // Inflated with a null parent, so the root's layout size is not used; showDialog sets the
        // width itself.
        v = LayoutInflater.from(context).inflate(R.layout.dialog_yuding_info_kaitai, null);
        TextView tvInfo = (TextView) v.findViewById(R.id.tv_yuding_info);
        v.findViewById(R.id.btn_back).setOnClickListener(this);
        v.findViewById(R.id.btn_input_people).setOnClickListener(this);
        v.findViewById(R.id.btn_yuding_kaitai).setOnClickListener(this);
        // With a null reservation, the info view keeps its layout text and the buttons still work.
        if (yuDingInfo != null) {
            // text() turns missing strings into empty ones, so "null" never appears; the people
            // count is appended as it is.
            tvInfo.setText("预定人：" + text(yuDingInfo.getMemberName())
                    + "\n联系人：" + text(yuDingInfo.getContact())
                    + "\n电话：" + text(yuDingInfo.getTel())
                    + "\n人数：" + yuDingInfo.getPeopleNum()
                    + "\n桌台：" + text(yuDingInfo.getZhuoTaiNames())
                    + "\n经理：" + text(yuDingInfo.getManagerName())
                    + "\n到店时间：" + text(yuDingInfo.getArriveTime()));
        }
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    /**
     * The content view and attributes are applied after show(); the width is 40% of the screen.
     */
    public YuDingInfoAndKaiTaiDialog showDialog() {
        this.show();
        Window window = this.getWindow();
        window.setContentView(v);
        WindowManager.LayoutParams mParams = window.getAttributes();
        mParams.dimAmount = 0.6f;
        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        // For example, a 1920-pixel-wide screen gives a 768-pixel-wide dialog.
        mParams.width = (int) (width * 0.4);
        window.setAttributes(mParams);
        return this;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_input_people) {
            dismiss();
            // The listener is called without a null check, so the constructor must be given one.
            listener.notifyType(1);
        } else if (id == R.id.btn_yuding_kaitai) {
            dismiss();
            listener.notifyType(0);
        } else if (id == R.id.btn_back) {
            dismiss();
        }
    }

    public interface kaiTaiListener {
        void notifyType(int i);
    }
}
