/*
 * Dialog that asks for a name and hands it to a SureListener. The constructor inflates dialog_temp
 * and binds its views through ButterKnife. showDialog must then be called, because it shows the
 * dialog, sets that inflated view as content and sizes the window. The send button checks that the
 * text is not empty before calling the listener and closing; the other button only closes.
 */
package com.pellatra.momoorderdisheshd.dilaogs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.util.CmmUtil;

import java.util.ArrayList;
import java.util.List;

public class TempDialog extends Dialog {
    private static final String TAG = TempDialog.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.btn_send)
    TextView btnSend;
    @BindView(R.id.btn_refund)
    TextView btnRefund;


    private View v;
    private Context mContext;
    public SureListener sureListener;
    private List<String> mList = new ArrayList<>();

    /**
     * Views are bound to the inflated layout at construction, so fields such as editName can be
     * used before showDialog runs.
     */
    public TempDialog(Context context) {
        super(context,R.style.DialogStyle);
        mContext = context;
        v = LayoutInflater.from(context).inflate(R.layout.dialog_temp, null);
        ButterKnife.bind(this, v);
    }

    public TempDialog showDialog() {


        this.show();
        Window window = this.getWindow();
        window.setContentView(v);
        WindowManager.LayoutParams mParams = window.getAttributes();
        mParams.dimAmount = 0.6f;
        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        // The width is 30% of the screen width; for example, 1920 pixels gives (int)(576.0) = 576.
        mParams.width = (int)(width*0.3);
        window.setAttributes(mParams);
        return this;
    }


    @OnClick({R.id.btn_send, R.id.btn_refund})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_send:
                String name = editName.getText().toString();
                // When CmmUtil.isNull judges the input empty, a toast is shown and the method
                // returns, leaving the dialog open.
                if(CmmUtil.isNull(name)){
                    CmmUtil.showToast(mContext,"请输入名称");
                    return;
                }
                // setSureListener must have been called before the user can press send.
                sureListener.onsure(name);
                dismiss();
                break;
            case R.id.btn_refund:
                dismiss();
                break;
        }
    }

    public interface SureListener {
        void onsure(String tips);
    }

    public void setSureListener(SureListener sureListener) {
        this.sureListener = sureListener;
    }





}
