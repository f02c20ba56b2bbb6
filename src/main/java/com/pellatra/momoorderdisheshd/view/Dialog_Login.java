package com.pellatra.momoorderdisheshd.view;

import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pellatra.momoorderdisheshd.Interfaces.BackDataListener;
import com.pellatra.momoorderdisheshd.Interfaces.OtherEvent_Listeners;
import com.pellatra.momoorderdisheshd.MyApp;
import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.pellatra.momoorderdisheshd.util.MyHttpUtil;
import com.orhanobut.logger.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Login dialog. With flag 1 it is the waiter login: validateUser on the store server, and on
 * success MyApp.WaiterID and WaiterName hold the waiter before the listener runs. Without a flag it
 * is the settings login, checked locally, since it is used before any server is configured.
 */
public class Dialog_Login implements BackDataListener, TextView.OnEditorActionListener {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_StoreName)
    EditText etStoreName;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.textTitle)
    TextView textTitle;
    private Context context;
    private AlertDialog alertDialog;
    private String pwd;
    private String name;
    private Unbinder bind;
    private int flag = -1;
    private OtherEvent_Listeners otherEvent_listeners;

    public Dialog_Login(Context context, OtherEvent_Listeners otherEvent_listeners) {
        this.context = context;
        this.otherEvent_listeners = otherEvent_listeners;
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_login_new, null);
        alertDialog = new AlertDialog.Builder(context, R.style.loginDialog).setView(inflate)
                .setCancelable(false).create();
        // Same size as Dialog_YiDianCaiPin: a third of the screen plus 50 dp wide, 80% high.
        Window window = alertDialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = CmmUtil.getScreenW() / 3 + CmmUtil.dip2px(50);
        attributes.height = (int) Float.parseFloat((CmmUtil.getScreenH() * 0.8) + "");
        attributes.gravity = Gravity.CENTER_VERTICAL;
        window.setAttributes(attributes);
        bind = ButterKnife.bind(this, inflate);
        etPwd.setOnEditorActionListener(this);
    }

    /**
     * 1 = waiter login through the server; any other value = settings login.
     */
    public Dialog_Login setFlag(int flag) {
        this.flag = flag;
        return this;
    }

    /**
     * Usable only before dismiss(), since textTitle is null after unbinding.
     */
    public void setDialogTitle(String dialogTitle) {
        textTitle.setText(dialogTitle);
    }

    public void show() {
        if (alertDialog != null && !alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    /**
     * Unbinding runs only while the dialog is showing, so it happens at most once.
     */
    public void dismiss() {
        if (alertDialog.isShowing()) {
            alertDialog.dismiss();
            bind.unbind();
        }
    }

    @OnClick({R.id.iv_close, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.btn_login:
                login();
                break;
        }
    }

    private void login() {
        name = etStoreName.getText().toString().trim();
        pwd = etPwd.getText().toString().trim();
        if (!checkInput()) {
            return;
        }
        if (flag == 1) {
            // The loading view stays up until backData hides it.
            LoadView.show(context, "正在登录");
            new MyHttpUtil(context).validateUser(name, pwd, this);
        } else if (checkUserPwd_ok(name, pwd)) {
            dismiss();
            otherEvent_listeners.OtherEventNotification();
        }
    }

    private boolean checkInput() {
        if (name.isEmpty()) {
            CmmUtil.showToast(context, "请输入用户名");
            return false;
        }
        if (pwd.isEmpty()) {
            CmmUtil.showToast(context, "请输入密码");
            return false;
        }
        return true;
    }

    /**
     * The local settings check, the same one Dialog_YiDianCaiPin holds.
     */
    private boolean checkUserPwd_ok(String name, String pwd) {
        if (!"111".equals(name)) {
            CmmUtil.showToast(context, "用户名错误");
            return false;
        }
        if (!"PASSWORD_PLACEHOLDER".equals(pwd)) {
            CmmUtil.showToast(context, "密码错误");
            return false;
        }
        return true;
    }

    @Override
    public void backData(String backValue, int callBackCode) {
        LoadView.hide();
        try {
            JSONObject jsonObject = new JSONObject(backValue);
            boolean result = jsonObject.getBoolean("result");
            if (result) {
                JSONObject value = jsonObject.getJSONObject("value");
                Logger.w("Dilaog_Login:" + value);
                // Set before the listener runs, which reads them at once.
                MyApp.WaiterID = value.getString("UID");
                MyApp.WaiterName = value.getString("TrueName");
                dismiss();
                otherEvent_listeners.OtherEventNotification();
            } else {
                CmmUtil.showToast(context, jsonObject.getString("errorInfo"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            CmmUtil.showToast(context, "登录数据异常");
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            login();
        }
        return false;
    }
}
