/*
 * Shows a one-field text-entry dialog with a title and confirm and cancel buttons, and passes the
 * entered text to a listener. The constructor inflates the layout and binds its views at once, so
 * the setters can adjust the texts before showDialog() displays that same view. The cancel and
 * confirm clicks reach onViewClicked through the generated binding, which notifies the matching
 * listener and then closes the dialog.
 */
package com.pellatra.momoorderdisheshd.dilaogs;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.util.ToastUtil;
import com.orhanobut.logger.Logger;

public class OrderRemarkDialog extends Dialog {

    private static final String TAG = OrderRemarkDialog.class.getSimpleName();
    public SureListener sureListener;
    public CancelListener cancelListener;
    private Context mContext;
    private View v;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_sure)
    Button btnSure;


    /**
     * ButterKnife.bind(this, v) reads the views from v, so they exist before the dialog is shown.
     */
    public OrderRemarkDialog(Context context) {

        super(context, R.style.DialogStyle);
        this.mContext = context;
        //加载自定义弹窗
        v = LayoutInflater.from(context).inflate(R.layout.dialog_edit_tips, null);
        ButterKnife.bind(this, v);

    }

    /**
     * Null or empty text is ignored, so the layout's own text stays.
     */
    public void setTvTitle(String tvTitle) {
        if (!TextUtils.isEmpty(tvTitle)) {
            this.tvTitle.setText(tvTitle);
        }
    }


    public void setEtNum(String etNum) {
        if (!TextUtils.isEmpty(etNum)) {
            this.etNum.setText(etNum);
            // Moves the cursor to the end; for "abc" it lands at index 3.
            this.etNum.setSelection(etNum.length());
        }
    }


    public void setBtnSureTxt(String sure) {
        if (!TextUtils.isEmpty(sure)) {
            this.btnSure.setText(sure);
        }
    }

    public void setBtnCancelTxt(String cancel) {
        if (!TextUtils.isEmpty(cancel)) {
            this.btnCancel.setText(cancel);
        }
    }

    /**
     * 显示弹窗
     */
    public OrderRemarkDialog showDialog() {
        // show() runs first, then v becomes the window content, so the views bound in the
        // constructor are the ones displayed.
        show();
        Window window = this.getWindow();
        window.setContentView(v);
        /**
         * 处理弹出时背景变暗
         */
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.dimAmount = 0.6f;
        // Sets the width to 80% of the screen, so a 1200-pixel-wide display gives a 960-pixel
        // dialog.
        wl.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.8);
        window.setAttributes(wl);
        return this;
    }

    @OnClick({R.id.btn_cancel, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                // The cancel listener runs before the dismiss and is optional.
                if (cancelListener != null) {
                    cancelListener.onCancel();//触发接口
                }
                dismiss();
                break;
            case R.id.btn_sure:
                try {
                    String num = etNum.getText().toString();

                    // Empty input shows a toast and keeps the dialog open. Input made only of
                    // spaces passes, because the text is not trimmed.
                    if (TextUtils.isEmpty(num)) {
                        ToastUtil.showShort(mContext, "输入不能为空");
                    } else {
                        if (sureListener != null) {
                            Logger.w("addGuQingNumDialog:" + num);
                            // The listener receives the raw text, and the dialog closes even when
                            // no listener is set.
                            sureListener.onsure(num);//触发接口
                        }
                        dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }


    public void setSureListener(SureListener sureListener) {
        this.sureListener = sureListener;
    }


    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }


    /**
     * 取消按钮的接口
     */
    public interface CancelListener {
        public void onCancel();
    }

    /**
     * 确定按钮的接口
     */
    public interface SureListener {
        public void onsure(String orderRemark);
    }
}
