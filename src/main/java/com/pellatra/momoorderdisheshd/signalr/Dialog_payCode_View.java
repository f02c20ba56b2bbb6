/*
 * Wraps a non-cancelable AlertDialog that shows a payment title and a QR-code bitmap, with
 * ButterKnife binding the layout's views and the cancel button's click handler. The constructor
 * inflates the layout, builds the dialog and binds the views before filling them. Clicking cancel
 * opens a confirmation dialog, and confirming calls hideDialog, which dismisses the dialog and
 * releases the bindings. Treat each instance as single-use: after hideDialog the view fields are
 * null, and a second unbind throws IllegalStateException.
 */
package com.pellatra.momoorderdisheshd.signalr;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pellatra.momoorderdisheshd.Interfaces.AlertDilog_YesOrNo_Listener;
import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.util.CmmUtil;

public class Dialog_payCode_View {
    @BindView(R.id.tv_PayTitle)
    TextView tvPayTitle;
    @BindView(R.id.iv_pay_code_img)
    ImageView ivPayCodeImg;
    @BindView(R.id.btnCancelPay)
    Button btnCancelPay;
    private final AlertDialog alertDialog;
    private Context context;

    private final Unbinder bind;

    public Dialog_payCode_View(Context context,String title,Bitmap payCodeBitmap) {
        this.context = context;
        // The layout is inflated with a null root because the AlertDialog becomes its parent when
        // setView attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.pay_code_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(view);
        // setCancelable(false) blocks back-press and outside-touch dismissal, so the confirmed
        // cancel button is the only way the user can close the dialog.
        alertDialog = builder.setCancelable(false).create();
        // Binding must happen before the next two lines, because the annotated fields stay null
        // until it runs.
        bind = ButterKnife.bind(this, view);
        tvPayTitle.setText(title);
        ivPayCodeImg.setImageBitmap(payCodeBitmap);
    }

    public void showDialog() {
        if (!alertDialog.isShowing())
            alertDialog.show();
    }


    public void hideDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
            // Runs only when the dialog was showing, so repeated hideDialog calls after the first
            // are no-ops.
            bind.unbind();
        }
    }

    @OnClick(R.id.btnCancelPay)
    public void onViewClicked() {

        // Confirming only closes the pay-code dialog and notifies nobody; choosing the second
        // button leaves the dialog open.
        new CmmUtil().showAlertDialog(context, "提示", "确定取消支付吗？",
                "确定", "误点了", new AlertDilog_YesOrNo_Listener() {
                    @Override
                    public void OnClickOk(DialogInterface dialog, int i) {
                        hideDialog();
                    }

                    @Override
                    public void OnClickNo(DialogInterface dialog, int i) {

                    }
                });
    }
}
