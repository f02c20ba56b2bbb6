/*
 * Shows a title and a bitmap in a dialog half the screen wide, with one cancel button whose press
 * calls back() on the static rflistener. setRfListener stores the listener on the instance and in
 * the static field. onStart installs the instance's listener again, and onStop clears the static
 * field only while it still holds this dialog's listener, so a listener installed by another
 * dialog in the meantime is kept. The context must be an Activity.
 */
package com.pellatra.momoorderdisheshd.dilaogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellatra.momoorderdisheshd.R;

public class PayCodeDialog extends Dialog {
    /**
     * This field is static, so all instances share one listener; the last setRfListener call wins,
     * and the listener is cleared when its dialog stops.
     */
    public static RfListener rflistener;
    private RfListener ownListener;
    /**
     * The constructor casts the Context to Activity, so any other Context type throws
     * ClassCastException; showDialog needs the Activity's WindowManager.
     */
    private Activity context;
    private View dialogView;
    @BindView(R.id.btnCancelPay)
    Button btnCancelPay;
    @BindView(R.id.iv_pay_code_img)
    ImageView ivPayCodeImg;
    @BindView(R.id.tv_PayTitle)
    TextView tvPayTitle;

    public PayCodeDialog(Context context, String title, Bitmap bm) {
        super(context, R.style.DialogStyle);
        this.context = (Activity) context;
        dialogView = LayoutInflater.from(context).inflate(R.layout.pay_code_dialog, null);
        ButterKnife.bind(this, dialogView);
        tvPayTitle.setText(title);
        ivPayCodeImg.setImageBitmap(bm);
    }
    /**
     * show() runs before setContentView and the width change so that the window exists. For
     * example, a 1280 px wide display gives a 640 px dialog.
     */
    public PayCodeDialog showDialog() {
        show();
        Window window = getWindow();
        window.setContentView(dialogView);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.dimAmount = 0.5f; //设置窗口背景黑暗度
        layoutParams.width = (int) (context.getWindowManager().getDefaultDisplay().getWidth() * 0.5); //设置窗口宽度为屏幕宽度的一半
        window.setAttributes(layoutParams);
        return this;
    }
    @OnClick(R.id.btnCancelPay)
    public void onViewClicked() {
        // Calls whichever listener is currently in the static field, which may belong to the
        // dialog that called setRfListener or showed last.
        rflistener.back();
    }
    public void setRfListener(RfListener rflistener){
        this.ownListener = rflistener;
        PayCodeDialog.rflistener = rflistener;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (ownListener != null) {
            PayCodeDialog.rflistener = ownListener;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (PayCodeDialog.rflistener == ownListener) {
            PayCodeDialog.rflistener = null;
        }
    }

    public interface RfListener {
        void back();
    }
}
