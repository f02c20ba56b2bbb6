/*
 * Asks for a user name and password in a fixed-size dialog and checks them with the server. Login
 * starts from the login button or from the keyboard's done action on the password field. login
 * trims both inputs, checkInput requires each to be non-empty, and validateUser is called with
 * this object as listener. On success backData stores the waiter's UID and name in MyApp's static
 * fields, calls callLimitInfo on the supplied listener and closes; on failure the dialog stays
 * open with a toast.
 */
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
import com.pellatra.momoorderdisheshd.Interfaces.YiDianCaiPinLimitListener;
import com.pellatra.momoorderdisheshd.MyApp;
import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.pellatra.momoorderdisheshd.util.MyHttpUtil;
import com.orhanobut.logger.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class Dialog_YiDianCaiPin implements BackDataListener, TextView.OnEditorActionListener {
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
    private YiDianCaiPinLimitListener yiDianCaiPinLimitListener;

    public Dialog_YiDianCaiPin(Context context, YiDianCaiPinLimitListener yiDianCaiPinLimitListener) {
        this.context = context;
        this.yiDianCaiPinLimitListener = yiDianCaiPinLimitListener;
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_login_new, null);
        alertDialog = new AlertDialog.Builder(context, R.style.loginDialog).setView(inflate)
                .setCancelable(false).create();
        Window window = alertDialog.getWindow();
        // Removing the decor padding lets the layout fill the window size set below.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Width is a third of the screen plus 50dp, e.g. a 1920px screen gives 640px plus
        // dip2px(50).
        attributes.width = CmmUtil.getScreenW() / 3 + CmmUtil.dip2px(50);
        // Height is 80% of the screen, converted through a string and a float to int, e.g. 1200
        // gives "960.0" and then 960.
        attributes.height = (int) Float.parseFloat((CmmUtil.getScreenH() * 0.8) + "");
        attributes.gravity = Gravity.CENTER_VERTICAL;
        window.setAttributes(attributes);
        bind = ButterKnife.bind(this, inflate);
        // Must follow binding, since etPwd is null until ButterKnife.bind fills it.
        etPwd.setOnEditorActionListener(this);
    }

    /**
     * Only valid before hide, because unbinding sets textTitle to null.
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
     * Dismisses before unbinding; the isShowing check means a second hide does nothing instead of
     * unbinding twice.
     */
    public void hide() {
        if (alertDialog.isShowing()) {
            alertDialog.dismiss();
            bind.unbind();
        }
    }

    @OnClick({R.id.iv_close, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                hide();
                break;
            case R.id.btn_login:
                login();
                break;
        }
    }

    protected void login() {
        // Values are trimmed, so input made only of spaces counts as empty in checkInput.
        name = etStoreName.getText().toString().trim();
        pwd = etPwd.getText().toString().trim();
        if (checkInput()) {
            // The loading overlay stays up until backData hides it.
            LoadView.show(context, "正在获取配置");
            new MyHttpUtil(context).validateUser(name, pwd, this);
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


    public boolean checkUserPwd_ok(String name, String pwd) {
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
        // Hides the loading overlay first, so it is cleared on success, server error and parse
        // failure alike.
        LoadView.hide();
        try {
            JSONObject jsonObject = new JSONObject(backValue);
            boolean result = jsonObject.getBoolean("result");
            if (result) {
                JSONObject value = jsonObject.getJSONObject("value");
                Logger.w("Dilaog_Login:" + value);
                // Waiter ID and name are stored before callLimitInfo so the listener can read
                // them; the ID is what Dialog_Waiter_OpDish sends with return requests.
                MyApp.WaiterID = value.getString("UID");
                MyApp.WaiterName = value.getString("TrueName");
                yiDianCaiPinLimitListener.callLimitInfo();
                hide();
            } else {
                CmmUtil.showToast(context, jsonObject.getString("errorInfo"));
            }

        } catch (JSONException e) {
            // A malformed response or a missing field lands here and shows a generic data error
            // toast.
            e.printStackTrace();
            CmmUtil.showToast(context, "数据异常,请检查菜品，菜品类型，菜品统计类型及套餐是否含有特殊字符");
        }

    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            login();
        }
        // Returning false leaves the keyboard's default handling of the action in place.
        return false;
    }

}
