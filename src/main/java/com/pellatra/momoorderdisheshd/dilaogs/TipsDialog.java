/*
 * Confirmation dialog that shows a message and two buttons. The constructor takes the text and a
 * SuerListener, inflates dialog_tips, binds its views and writes the text at once. showDialog then
 * shows the dialog with that layout at 40% of the screen width. The confirm button calls the
 * listener and then closes the dialog; cancel only closes it.
 */
package com.pellatra.momoorderdisheshd.dilaogs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellatra.momoorderdisheshd.R;

public class TipsDialog extends Dialog {

    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.tv_tips)
    TextView tvtips;

    private View v;
    private Context mContext;
    private SuerListener suerListener;
    private String tips;

    public TipsDialog(Context context, String tips, SuerListener suerListener) {
        super(context, R.style.DialogStyle);
        mContext = context;
        this.suerListener = suerListener;
        this.tips = tips;
        v = LayoutInflater.from(context).inflate(R.layout.dialog_tips, null);
        ButterKnife.bind(this, v);
        // This runs after ButterKnife.bind, because it writes into the bound tvtips view.
        initData();

    }


    private void initData() {
        tvtips.setText(tips);
    }


    public TipsDialog showDialog() {
        this.show();
        Window window = this.getWindow();
        window.setContentView(v);
        WindowManager.LayoutParams mParams = window.getAttributes();
        mParams.dimAmount = 0.6f;
        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        // For example, a screen 1280 pixels wide gives a dialog 512 pixels wide.
        mParams.width = (int)(width*0.4);
        window.setAttributes(mParams);
        return this;
    }


    @OnClick({R.id.btn_sure, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                // The listener runs before dismiss, so it acts while the dialog is still showing.
                suerListener.sure();
                dismiss();
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
        }
    }

    public interface SuerListener {
        void sure();
    }


}
