/*
 * Shows a resolution picker for dish pictures with five mutually exclusive choices: normal, three
 * fixed sizes, and a custom width and height. The picker starts from the setting returned by
 * CmmUtil.getPicSetting. The constructor runs init, which requests a title-less window, builds and
 * binds the content in onCreate, then sizes the window. Row clicks go through onClick, where
 * disableRadioGroup clears every button before the chosen one is checked. Save copies the checked
 * choice into dish_pic_setting, persists it and hands its label to the PicSettingListener; nothing
 * here dismisses the dialog, so that is left to the listener.
 */
package com.pellatra.momoorderdisheshd.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellatra.momoorderdisheshd.Interfaces.BackDataListener;
import com.pellatra.momoorderdisheshd.MyApp;
import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.model.Dish_Pic_Setting;
import com.pellatra.momoorderdisheshd.util.CmmUtil;

public class Dialog_Pic_Setting extends Dialog implements BackDataListener {

    /**
     * Receives close and save events; while it is null, onClick returns at once, so even picking a
     * row has no effect.
     */
    private PicSettingListener mListener;

    public void setPicSettingListener(PicSettingListener listener) {
        mListener = listener;
    }

    /**
     * close is sent for both the close icon and the back button; save gets the label held in
     * dish_pic_setting at save time.
     */
    public interface PicSettingListener {
        void close();

        void save(String settingOptions);
    }

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.relative_normal)
    RelativeLayout relativeNormal;
    @BindView(R.id.small_check)
    AppCompatRadioButton smallCheck;
    @BindView(R.id.relative_small)
    RelativeLayout relativeSmall;
    @BindView(R.id.middle_check)
    AppCompatRadioButton middleCheck;
    @BindView(R.id.relative_middle)
    RelativeLayout relativeMiddle;
    @BindView(R.id.big_check)
    AppCompatRadioButton bigCheck;
    @BindView(R.id.normal_check)
    AppCompatRadioButton normalCheck;
    @BindView(R.id.custom_check)
    AppCompatRadioButton customCheck;
    @BindView(R.id.relative_big)
    RelativeLayout relativeBig;
    @BindView(R.id.edit_height)
    EditText editHeight;
    @BindView(R.id.edit_width)
    EditText editWidth;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.btn_save)
    Button btnSave;
    /**
     * The stored setting when one exists, otherwise a fresh instance; save mutates and persists
     * this same object.
     */
    private Dish_Pic_Setting dish_pic_setting;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    public Dialog_Pic_Setting(Context context) {
        super(context);
        init();
    }

    void onCreate() {
        setContentView(R.layout.dialog_pic_setting_view);
        ButterKnife.bind(this);
        // The size fields stay disabled unless the custom option is restored or picked.
        editHeight.setEnabled(false);
        editWidth.setEnabled(false);
        if (CmmUtil.getPicSetting(MyApp.getContext()) != null) {
            dish_pic_setting=CmmUtil.getPicSetting(MyApp.getContext());
            if (dish_pic_setting == null) {
                return;
            }
            disableRadioGroup();
            // Stored tags "1" to "5" map to indexes 0 to 4 (normal, small, middle, big, custom);
            // any other tag leaves -1, so after disableRadioGroup no button is checked.
            String selectTag = dish_pic_setting.getSelectTag();
            int index = -1;
            switch (selectTag) {
                case "1":
                    index = 0;
                    break;
                case "2":
                    index = 1;
                    break;
                case "3":
                    index = 2;
                    break;
                case "4":
                    index = 3;
                    break;
                case "5":
                    index = 4;
                    break;
            }
            switch (index) {
                case 0:
                    normalCheck.setChecked(true);
                    break;
                case 1:
                    smallCheck.setChecked(true);
                    break;
                case 2:
                    middleCheck.setChecked(true);
                    break;
                case 3:
                    bigCheck.setChecked(true);
                    break;
                // Only the custom choice restores width and height, into the fields it has just
                // enabled.
                case 4:
                    customCheck.setChecked(true);
                    editWidth.setEnabled(true);
                    editHeight.setEnabled(true);
                    editWidth.setText(dish_pic_setting.getWidth());
                    editHeight.setText(dish_pic_setting.getHeight());
                    break;
            }
        } else {
            normalCheck.setChecked(true);
            dish_pic_setting = new Dish_Pic_Setting();
        }
    }

    protected void init() {
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        onCreate();
        //设置padding =0
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams ps = window.getAttributes();
        // Width is a third of the screen width plus 50dp in pixels; on a 1920-pixel-wide screen
        // the first term is 640.
        ps.width = CmmUtil.getScreenW() / 3 + CmmUtil.dip2px(50.0F);
        // 85% of the screen height goes through a string and a float and is then truncated: a
        // 1000-pixel screen gives "850.0", then 850.0f, then 850.
        String height_sale = "" + CmmUtil.getScreenH() * 0.85;
        float ff = Float.parseFloat(height_sale);
        int f_heigth = (int) ff;
        ps.height = f_heigth;
        ps.gravity = Gravity.CENTER_VERTICAL;
        window.setAttributes(ps);
        //设置dialog的背景
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Unchecks every AppCompatRadioButton found one level inside each radioGroup child and
     * disables the size fields; each direct child of radioGroup must be a RelativeLayout, or the
     * cast throws ClassCastException.
     */
    public void disableRadioGroup() {
        editHeight.setEnabled(false);
        editWidth.setEnabled(false);
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            RelativeLayout view = (RelativeLayout) radioGroup.getChildAt(i);
            for (int j = 0; j < view.getChildCount(); j++) {
                View rl = view.getChildAt(j);
                if (rl instanceof AppCompatRadioButton) {
                    ((AppCompatRadioButton) rl).setChecked(false);
                }
            }
        }
    }

    @OnClick({R.id.iv_close, R.id.relative_normal, R.id.relative_big, R.id.relative_middle, R.id.relative_small, R.id.relative_custom, R.id.btn_back, R.id.btn_save})
    public void onClick(View view) {
        if (mListener == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_close:
                mListener.close();
                break;
            case R.id.btn_back:
                mListener.close();
                break;
            case R.id.relative_normal:
                disableRadioGroup();
                normalCheck.setChecked(true);
                break;
            case R.id.relative_big:
                disableRadioGroup();
                bigCheck.setChecked(true);
                break;
            case R.id.relative_middle:
                disableRadioGroup();
                middleCheck.setChecked(true);
                break;
            case R.id.relative_small:
                disableRadioGroup();
                smallCheck.setChecked(true);
                break;
            case R.id.relative_custom:
                disableRadioGroup();
                customCheck.setChecked(true);
                editWidth.setEnabled(true);
                editHeight.setEnabled(true);
                break;
            case R.id.btn_save:
                // Each branch overwrites every field, and disableRadioGroup keeps at most one
                // button checked, so only one branch applies; if none is checked, the earlier
                // values stay.
                if (normalCheck.isChecked()) {
                    dish_pic_setting.setSelectTag("1");
                    dish_pic_setting.setHeight("");
                    dish_pic_setting.setWidth("");
                    dish_pic_setting.setPicSetting("正常");
                }
                if (smallCheck.isChecked()) {
                    dish_pic_setting.setSelectTag("2");
                    // Presets store their sizes as strings; for example, the small option saves
                    // height 600 and width 1024.
                    dish_pic_setting.setHeight("600");
                    dish_pic_setting.setWidth("1024");
                    dish_pic_setting.setPicSetting("低 1024*600");
                }
                if (middleCheck.isChecked()) {
                    dish_pic_setting.setSelectTag("3");
                    dish_pic_setting.setHeight("800");
                    dish_pic_setting.setWidth("1280");
                    dish_pic_setting.setPicSetting("中 1280*800");
                }
                if (bigCheck.isChecked()) {
                    dish_pic_setting.setSelectTag("4");
                    dish_pic_setting.setHeight("1200");
                    dish_pic_setting.setWidth("1920");
                    dish_pic_setting.setPicSetting("高 1920*1200");
                }
                if (customCheck.isChecked()) {
                    dish_pic_setting.setSelectTag("5");
                    // If either field is empty, a toast is shown and the method returns before
                    // anything is persisted or the listener is called.
                    if (TextUtils.isEmpty(editHeight.getText().toString()) || TextUtils.isEmpty(editWidth.getText().toString())) {
                        CmmUtil.showToast(MyApp.getContext(), "请输入自定义的分辨率");
                        return;
                    }
                    dish_pic_setting.setHeight(editHeight.getText().toString());
                    dish_pic_setting.setWidth(editWidth.getText().toString());
                    // The label is a prefix followed by width*height, so width 800 and height 480
                    // end in "800*480".
                    dish_pic_setting.setPicSetting("自定义" + editWidth.getText().toString() + "*" + editHeight.getText().toString());
                }
                // Persisted first; the listener then receives the label from getPicSetting.
                CmmUtil.savePicSetting(MyApp.getContext(), dish_pic_setting);
                mListener.save(dish_pic_setting.getPicSetting());
                break;
        }
    }

    @Override
    public void backData(String key, int index) {
    }
}
