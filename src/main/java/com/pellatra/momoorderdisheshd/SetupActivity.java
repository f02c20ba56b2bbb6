/*
 * Runs the settings screen: saved Setup_Info values fill the switches, spinners and IP and port
 * fields, and user changes are written back. onCheckedChanged mirrors each switch into a boolean
 * field. The save button and the back prompts validate with checkInput, build a Setup_Info from
 * those fields, save the spinner indexes and call getData to rebuild local dish rows. A data
 * update sends request(ALLDESKINFO), after which backData stores each response and requests the
 * next item in a fixed chain. A picture update hands the server's picture list to
 * Downlod_Pic_View, and its dismissal stamps the picture time via onDismiss.
 */
package com.pellatra.momoorderdisheshd;

import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellatra.momoorderdisheshd.EventListeners.CloseException;
import com.pellatra.momoorderdisheshd.Interfaces.AlertDilog_YesOrNo_Listener;
import com.pellatra.momoorderdisheshd.Interfaces.BackDataListener;
import com.pellatra.momoorderdisheshd.Interfaces.OtherEvent_Listeners;
import com.pellatra.momoorderdisheshd.Interfaces.Rlv_item_back_data_Listeners;
import com.pellatra.momoorderdisheshd.model.AllDeskInfo;
import com.pellatra.momoorderdisheshd.model.DeskStatus;
import com.pellatra.momoorderdisheshd.model.Dish;
import com.pellatra.momoorderdisheshd.model.DishInPackage;
import com.pellatra.momoorderdisheshd.model.DishType;
import com.pellatra.momoorderdisheshd.model.Dish_Pic;
import com.pellatra.momoorderdisheshd.model.GuiGeDishSelectRange;
import com.pellatra.momoorderdisheshd.model.Printer;
import com.pellatra.momoorderdisheshd.model.ReplaceDishBean;
import com.pellatra.momoorderdisheshd.model.Setup_Info;
import com.pellatra.momoorderdisheshd.model.StoreInfo;
import com.pellatra.momoorderdisheshd.model.WaiterModel;
import com.pellatra.momoorderdisheshd.model.ZiZhuExtra;
import com.pellatra.momoorderdisheshd.model.ZiZhuModel;
import com.pellatra.momoorderdisheshd.model.weixin.WxDish;
import com.pellatra.momoorderdisheshd.model.weixin.WxDishType;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.pellatra.momoorderdisheshd.util.MyHttpUtil;
import com.pellatra.momoorderdisheshd.util.SharedPreferencesUtil;
import com.pellatra.momoorderdisheshd.util.ToastUtil;
import com.pellatra.momoorderdisheshd.view.Dialog_AllDesk_View;
import com.pellatra.momoorderdisheshd.view.Dialog_Login;
import com.pellatra.momoorderdisheshd.view.Dialog_Pic_Setting;
import com.pellatra.momoorderdisheshd.view.Dialog_Select_Printer;
import com.pellatra.momoorderdisheshd.view.Downlod_Pic_View;
import com.pellatra.momoorderdisheshd.view.LoadView;
import com.pellatra.momoorderdisheshd.view.UpdateLoadView;
import com.google.gson.Gson;
import com.king.app.dialog.AppDialog;
import com.king.app.dialog.AppDialogConfig;
import com.king.app.updater.AppUpdater;
import com.orhanobut.logger.Logger;
import com.pgyer.pgyersdk.PgyerSDKManager;
import com.pgyer.pgyersdk.callback.CheckoutVersionCallBack;
import com.pgyer.pgyersdk.model.CheckSoftModel;
import com.raizlabs.android.dbflow.sql.language.Delete;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own listener for switch toggles, printer notifications, server responses in
 * backData, download dialog dismissal, desk selection and spinner selection, so all those
 * callbacks write into the fields below.
 */
public class SetupActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, OtherEvent_Listeners, BackDataListener, DialogInterface.OnDismissListener, Rlv_item_back_data_Listeners<DeskStatus>, AdapterView.OnItemSelectedListener {
    private static final String TAG = SetupActivity.class.getSimpleName();
    //翻页动画、二维码方式选择
    @BindView(R.id.acs_animation)
    AppCompatSpinner acsAnimation;
    @BindView(R.id.acs_code)
    AppCompatSpinner acsCode;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.sc_is_click_bigpic)
    SwitchCompat scIsClickBigPic;
    @BindView(R.id.sc_xj)
    SwitchCompat scXj;
    @BindView(R.id.sc_print_enabled)
    SwitchCompat scPrintEnabled;
    @BindView(R.id.et_IP)
    EditText etIP;
    @BindView(R.id.et_port)
    EditText etPort;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.sc_all)
    SwitchCompat scAll;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_bind_kf)
    TextView tvBindKf;
    @BindView(R.id.tv_bind_desk)
    TextView tvBindDesk;
    //更新数据
    @BindView(R.id.tv_update_pic_time)
    TextView tvUpdatePicTime;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    @BindView(R.id.ll_update_picdata)
    LinearLayout llUpdatePicdata;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_check_update)
    TextView tvCheckUpdate;
    @BindView(R.id.tv_clear_data)
    TextView tvClearData;
    TextView tvClose;
    //自定义封面
    @BindView(R.id.tv_select_cover_pic)
    TextView tvSelectCoverPic;
    @BindView(R.id.tv_reset_cover_pic)
    TextView tvResetCoverPic;
    @BindView(R.id.tv_versionName)
    TextView tvVersionName;
    @BindView(R.id.tv_show_printer)
    TextView tvShowPrinter;
    @BindView(R.id.sc_is_refresh_guqing)
    SwitchCompat scIsRefreshGuqing;
    @BindView(R.id.sc_is_only_show_vipprice)
    SwitchCompat scIsOnlyShowVipPrice;
    @BindView(R.id.sc_is_limit_show_yidian)
    SwitchCompat scIsLimitShowYiDian;
    //套餐操作 选择做法
    @BindView(R.id.sc_is_taocan_canchoosezfkw)
    SwitchCompat scIsTaoCanChooseZuoFaKouWei;
    @BindView(R.id.sc_is_taocan_mustselectzuofa)
    SwitchCompat scIsTaoCanMustSelectZuofa;
    @BindView(R.id.sc_is_moren_sort)
    SwitchCompat scIsColseWeiXinSort;
    @BindView(R.id.sc_notshow__yidian_notdone_vipprice)
    SwitchCompat scIsNotShowYiDianWeiXiaDanVipPrice;
    @BindView(R.id.sc_is_changeprice_showsaleprice)
    SwitchCompat scChangePriceIsShowSalePrice;
    @BindView(R.id.sc_is_open_wx_xiandian)
    SwitchCompat scIsOpenWxXianDian;
    @BindView(R.id.sc_is_open_online_picdownload)
    SwitchCompat scIsOpenOnlinePicDownload;
    @BindView(R.id.sc_is_show_guqingnum)
    SwitchCompat scISShowGuQingNum;
    @BindView(R.id.sc_is_quick_done)
    SwitchCompat scIsQuickDone;
    @BindView(R.id.ll_setting_pic)
    LinearLayout ll_setting_pic;
    @BindView(R.id.tv_setting_pic)
    TextView tv_setting_pic;
    @BindView(R.id.tv_is_click_bigpic)
    TextView tvIsClickBigPic;
    //自助规格选择
    @BindView(R.id.sc_is_open_zizhuguige_select)
    SwitchCompat scIsOpenZiZhuGuiGeSelect;
    @BindView(R.id.sc_is_open_songdankaitai)
    SwitchCompat scIsOpenSongDanKaiTai;
    @BindView(R.id.sc_is_kaitai)
    SwitchCompat scIsKaiTai;
    @BindView(R.id.sc_is_zhankaitaocan)
    SwitchCompat scIsZhanKaiTaoCan;
    @BindView(R.id.sc_is_clear_zhuotai)
    SwitchCompat scIsClearZhuoTai;
    @BindView(R.id.sc_is_open_wx_qidian)
    SwitchCompat scIsOpenWxQiDian;
    @BindView(R.id.tv_change_hengshuping)
    TextView tvChangeHengShuPing;
    @BindView(R.id.sc_notshow_yidiancaipin)
    SwitchCompat scNotShowYiDianCaiPin;
    @BindView(R.id.sp_shupingshowNums)
    AppCompatSpinner spShowNums;
    @BindView(R.id.ll_update_data)
    LinearLayout llUpdateData;
    @BindView(R.id.tv_abour_our)
    TextView tvAboutOur;
    /**
     * Name and table id of the bound desk. They start from the saved Setup_Info, change in
     * rlv_ItemClick, and are saved as they are, with null meaning no desk is bound.
     */
    private String bindDeskName;
    private String bindDeskNameUID;
    /**
     * Save-time copies of the switches. They are written by onCheckedChanged, and
     * isOpenOnlinePicDownload and isOpenWeiXinQiDian are also written directly in initData. They
     * are read when a Setup_Info is built; the switches themselves are not read at save time.
     */
    private boolean local_printer;
    private boolean xj;
    private boolean isAll;
    private boolean isClick;
    private boolean isrefresh;
    private List<AllDeskInfo> allDeskInfoList;
    private List<DishType> dishTypeList;
    private List<DishType> dishTypeList1;
    private List<Dish> dishList;
    private List<Dish> filterList;
    private WaiterModel waiterModel;
    /**
     * Drives the tv_bind_kf click: true means the click unbinds the waiter, false means it opens
     * the waiter login.
     */
    private boolean isBindWaiter = false; //是否绑定了服务员
    /**
     * Result codes passed to setResult just before finish, so the calling activity can tell a
     * close request from closeApp apart from the restart request sent after an orientation change.
     */
    public static int CLOSE_APP = 886;
    public static int RESTARTAPP = 999;
    private boolean isOnlyShowVipPrice;
    private boolean isLismitShowYiDian;
    private boolean isClearZhuoTai;
    private boolean isTaoCanChooseZuoFaKouWei;
    private boolean isCloseWeiXinSort;
    private boolean isOpenWeiXinXianDian;
    private boolean isNotShowYiDianWeiXiaDanVipPrice;
    private boolean isChangePriceShowSalePrice;
    private boolean isOpenOnlinePicDownload;
    private boolean isShowGuQingNUm;
    private boolean isQuickDone;
    private boolean isTaoCanMustSelectZuoFa;
    private boolean isOpenZiZhuGuiGeSelect;
    private boolean isOpenSongDanKaiTai;
    private boolean isUseKaiTai;
    private boolean isZhanKaiTaoCan;
    private boolean isOpenWeiXinQiDian;
    private boolean isNotShowYiDianCaiPin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup);
        // Views must be bound before initData, which reads and configures them.
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Fills the screen from stored settings and prepares the spinners, reading Setup_Info,
     * WaiterModel, Printer and the spinner indexes kept by CmmUtil.
     */
    private void initData() {
        tvVersionName.setText(CmmUtil.getVersionInfo(this) + "版");
        // Listeners are registered before the saved values are applied. Each setChecked that
        // actually changes a switch's state then calls onCheckedChanged and copies the saved value
        // into its boolean field. A switch whose state does not change leaves its field untouched.
        scPrintEnabled.setOnCheckedChangeListener(this);
        scXj.setOnCheckedChangeListener(this);
        scAll.setOnCheckedChangeListener(this);
        scIsClickBigPic.setOnCheckedChangeListener(this);
        scIsRefreshGuqing.setOnCheckedChangeListener(this);
        scIsOnlyShowVipPrice.setOnCheckedChangeListener(this);
        scIsNotShowYiDianWeiXiaDanVipPrice.setOnCheckedChangeListener(this);
        scIsLimitShowYiDian.setOnCheckedChangeListener(this);
        scIsTaoCanChooseZuoFaKouWei.setOnCheckedChangeListener(this);
        scIsTaoCanMustSelectZuofa.setOnCheckedChangeListener(this);
        scIsColseWeiXinSort.setOnCheckedChangeListener(this);
        scIsOpenOnlinePicDownload.setOnCheckedChangeListener(this);
        scIsOpenWxXianDian.setOnCheckedChangeListener(this);
        scIsOpenWxQiDian.setOnCheckedChangeListener(this);
        scISShowGuQingNum.setOnCheckedChangeListener(this);
        scIsQuickDone.setOnCheckedChangeListener(this);
        scChangePriceIsShowSalePrice.setOnCheckedChangeListener(this);
        scIsOpenZiZhuGuiGeSelect.setOnCheckedChangeListener(this);
        scIsOpenSongDanKaiTai.setOnCheckedChangeListener(this);
        scIsKaiTai.setOnCheckedChangeListener(this);
        scIsZhanKaiTaoCan.setOnCheckedChangeListener(this);
        scIsClearZhuoTai.setOnCheckedChangeListener(this);
        scNotShowYiDianCaiPin.setOnCheckedChangeListener(this);
        // Null when no settings have been saved yet; the else branch then applies the defaults.
        Setup_Info info = Setup_Info.getInfo(this);
        // The same pattern formats the data update time in backData and the picture update time in
        // onDismiss.
        df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
        if (info != null) {
            etIP.setText(info.getIp());
            etPort.setText(info.getPort());
            scPrintEnabled.setChecked(info.isLocalPrinter_Enable());
            scXj.setChecked(info.isXj_Enable());
            scAll.setChecked(info.isAll_Enable());
            scIsClickBigPic.setChecked(info.isIs_ClickEnable());
            scIsRefreshGuqing.setChecked(info.isIs_refreshGuqing());
            scIsOnlyShowVipPrice.setChecked(info.isIs_onlyShowVipPrice());
            scIsNotShowYiDianWeiXiaDanVipPrice.setChecked(info.isIs_notShowYiDianWeiXiaDanVipPrice());
            scIsLimitShowYiDian.setChecked(info.isIs_limitShowYiDian());
            scIsTaoCanChooseZuoFaKouWei.setChecked(info.isIs_TaoCanChooseZuoFaKouwei());
            scIsTaoCanMustSelectZuofa.setChecked(info.isIs_MustSelectZuoFaInTaoCan());
            scIsColseWeiXinSort.setChecked(info.isIs_closeWeiXinSort());
            scIsOpenOnlinePicDownload.setChecked(info.isIs_OpenOnlinePicDownload());
            // Assigned directly as well as through setChecked, so the field matches the saved
            // value even when the switch state does not change.
            isOpenOnlinePicDownload = info.isIs_OpenOnlinePicDownload();
            scIsOpenWxXianDian.setChecked(info.isIs_OpenWeiXinXianDian());
            isOpenWeiXinQiDian = info.isIs_OpenWeiXinQiDian();
            scIsOpenWxQiDian.setChecked(info.isIs_OpenWeiXinQiDian());
            scISShowGuQingNum.setChecked(info.isIs_ShowGuQingNum());
            scIsQuickDone.setChecked(info.isIs_quickDone());
            scChangePriceIsShowSalePrice.setChecked(info.isIs_ChangePriceShowSalcePrice());
            scIsOpenZiZhuGuiGeSelect.setChecked(info.isIs_OpenZiZhuGuiGeSelect());
            scIsOpenSongDanKaiTai.setChecked(info.isIs_OpenSongDanKaiTai());
            scIsKaiTai.setChecked(info.isIs_useKaiTai());
            scIsZhanKaiTaoCan.setChecked(info.isIs_ZhanKaiTaoCan());
            scIsClearZhuoTai.setChecked(info.isIs_clearZhuoTai());
            scNotShowYiDianCaiPin.setChecked(info.isIs_notShowYiDianCaiPin());
            String bindDesk = info.getBindDesk();
            bindDeskName = bindDesk;
            bindDeskNameUID = info.getBindDeskUID();
            // With no bound desk the label is left as it is.
            if (bindDesk != null) {
                tvBindDesk.setText(bindDesk + "（点我重设）");
            }
            // The stored update-time strings are shown again, so a later save writes them back
            // unchanged unless an update or a clear resets the labels.
            tvUpdateTime.setText(info.getTime());
            tvUpdatePicTime.setText(info.getPic_time());
        } else {
            //没有保存过设置时，默认打开在线图片下载
            scIsOpenOnlinePicDownload.setChecked(true);
            // Set directly because the listener fires only when the switch state changes.
            isOpenOnlinePicDownload = true;
        }
        //检查服务员是否已经绑定
        if (WaiterModel.getInfo(this) != null) {
            // The label doubles as the action: an existing waiter record means the next click
            // unbinds.
            tvBindKf.setText("解除绑定");
            isBindWaiter = true;
        } else {
            tvBindKf.setText("绑定服务员");
            isBindWaiter = false;
        }
        // OtherEventNotification calls showPrinter again to refresh this label.
        showPrinter();
        // The three indexes are fields so that onItemSelected can update them and the save paths
        // can store them through CmmUtil.
        animationIndex = CmmUtil.getAnimationIndex(this);
        codeIndex = CmmUtil.getCodeAce(this);
        showIndex = CmmUtil.getShowNums(this);
        // Stored animation values 10 and 11 belong to spinner positions 6 and 7, so they are
        // mapped back before setSelection. For example, a saved 11 selects position 7, "堆叠".
        if (animationIndex == 10) animationIndex = 6;
        else if (animationIndex == 11) animationIndex = 7;
        // onItemSelected maps positions 6 and 7 back to the stored values 10 and 11, so the pair
        // of mappings round-trips.
        acsAnimation.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, strings));
        acsAnimation.setOnItemSelectedListener(this);
        acsAnimation.setSelection(animationIndex);
        acsCode.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, code_str));
        acsCode.setOnItemSelectedListener(this);
        acsCode.setSelection(codeIndex);
        spShowNums.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, show_num));
        spShowNums.setOnItemSelectedListener(this);
        spShowNums.setSelection(showIndex);
        // Starts empty; a DISH_PIC response replaces it.
        dish_picList = new ArrayList<>();
    }

    /**
     * Builds the printer label from the stored Printer. A printer of type Blue is labelled
     * Bluetooth and shows its name; any other type is labelled network and shows its address.
     */
    private void showPrinter() {
        Printer print = Printer.getPrint(this);
        if (print != null) {
            String type = print.getPrintType() == Printer.Type.Blue.ordinal() ? "蓝牙" : "网络";
            String printer = print.getPrintType() == Printer.Type.Blue.ordinal() ? print.getName() : print.getAddress();
            tvShowPrinter.setText("本地打印（已设置:(" + type + ")" + printer + "/点我重设）");
        } else {
            tvShowPrinter.setText("本地打印（点我设置）");
        }
    }

    /**
     * Dispatches clicks by view id. tv_show_printer is handled by the separate no-argument
     * onViewClicked.
     */
    @OnClick({R.id.iv_back, R.id.btn_save, R.id.tv_check_update, R.id.tv_abour_our, R.id.ll_setting_pic, R.id.tv_clear, R.id.ll_update_data, R.id.ll_update_picdata, R.id.tv_bind_desk, R.id.tv_bind_kf, R.id.tv_clear_data, R.id.tv_close, R.id.tv_select_cover_pic, R.id.tv_reset_cover_pic, R.id.tv_change_hengshuping})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Leaving by the back arrow first offers to save. Cancel only dismisses the
                // prompt, and the activity stays open.
                new AlertDialog.Builder(SetupActivity.this)
                        .setTitle("提示")
                        .setMessage("你还未保存当前设置")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setPositiveButton("立即保存", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Same save sequence as btn_save and onKeyDown. An invalid IP or port
                        // shows a toast, and nothing is saved or closed.
                        if (checkInput()) {
                            String time = tvUpdateTime.getText().toString();
                            String pic_time = tvUpdatePicTime.getText().toString();
                            new Setup_Info(isAll, xj, etIP.getText().toString(),
                                    etPort.getText().toString(), local_printer,
                                    bindDeskName,
                                    bindDeskNameUID,
                                    time,
                                    pic_time, isClick,
                                    isrefresh,
                                    isOnlyShowVipPrice,
                                    isClearZhuoTai,
                                    isNotShowYiDianCaiPin,
                                    isLismitShowYiDian,
                                    isTaoCanChooseZuoFaKouWei,
                                    isUseKaiTai,
                                    isZhanKaiTaoCan,
                                    isCloseWeiXinSort,
                                    isNotShowYiDianWeiXiaDanVipPrice,
                                    isChangePriceShowSalePrice,
                                    isOpenWeiXinXianDian,
                                    isOpenOnlinePicDownload,
                                    isShowGuQingNUm,
                                    isQuickDone,
                                    isTaoCanMustSelectZuoFa,
                                    isOpenZiZhuGuiGeSelect,
                                    isOpenSongDanKaiTai,
                                    isOpenWeiXinQiDian).save(SetupActivity.this);
                            // CmmUtil keeps the spinner choices apart from Setup_Info, so each
                            // save path writes them separately.
                            CmmUtil.saveAnimation(SetupActivity.this,animationIndex);
                            CmmUtil.saveCodeAce(SetupActivity.this,codeIndex);
                            CmmUtil.saveShowNums(SetupActivity.this,showIndex);
                            Log.w(TAG, "codeIndex:"+codeIndex);
                            // getData rebuilds the dish rows, and the activity finishes only when
                            // dishes exist.
                            getData();
                        }
                    }
                }).show();
                break;
            case R.id.ll_setting_pic:
                showSettingPicDialog();
                break;
            case R.id.tv_change_hengshuping:
                // The message swaps the two mode names depending on whether the screen is portrait
                // now.
                boolean screenOriatationPortrait = CmmUtil.isScreenOriatationPortrait(this);
                String old = "竖屏";
                String now = "横屏";
                if (!screenOriatationPortrait) {
                    old = "横屏";
                    now = "竖屏";
                }
                // The copy is effectively final, so the anonymous click listener can read it.
                boolean finalScreenOriatationPortrait = screenOriatationPortrait;
                new AlertDialog.Builder(SetupActivity.this)
                        .setTitle("提示")
                        .setMessage("当前为" + old + "显示，你确定需要更换为" + now + "显示吗，切换显示需要关闭当前APP")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Portrait now stores "heng"; any other orientation stores "shu".
                        if (finalScreenOriatationPortrait) {
                            CmmUtil.saveIsHengShuPing(SetupActivity.this, "heng");
                        } else {
                            CmmUtil.saveIsHengShuPing(SetupActivity.this, "shu");
                        }
                        dialog.dismiss();
                        // Returns RESTARTAPP to the caller and finishes. Unsaved changes on this
                        // screen are not written on this path.
                        setResult(RESTARTAPP);
                        finish();
                    }
                }).show();
                break;
            case R.id.tv_select_cover_pic:
                select_cover_pic();
                break;
            case R.id.tv_reset_cover_pic:
                // Passes a null bitmap to CmmUtil.SaveBitmap for the reset action, with no
                // confirmation.
                CmmUtil.SaveBitmap(this, null);
                break;
            case R.id.btn_save:
                // Saves without a prompt. The update-time labels are read back, so the times
                // already shown are persisted along with the new options.
                if (checkInput()) {
                    String time = tvUpdateTime.getText().toString();
                    String pic_time = tvUpdatePicTime.getText().toString();
                    Setup_Info setup_info = new Setup_Info(isAll,
                            xj, etIP.getText().toString(),
                            etPort.getText().toString(),
                            local_printer,
                            bindDeskName,
                            bindDeskNameUID,
                            time,
                            pic_time,
                            isClick,
                            isrefresh,
                            isOnlyShowVipPrice,
                            isClearZhuoTai,
                            isNotShowYiDianCaiPin,
                            isLismitShowYiDian,
                            isTaoCanChooseZuoFaKouWei,
                            isUseKaiTai,
                            isZhanKaiTaoCan,
                            isCloseWeiXinSort,
                            isNotShowYiDianWeiXiaDanVipPrice,
                            isChangePriceShowSalePrice,
                            isOpenWeiXinXianDian,
                            isOpenOnlinePicDownload, isShowGuQingNUm, isQuickDone, isTaoCanMustSelectZuoFa, isOpenZiZhuGuiGeSelect, isOpenSongDanKaiTai, isOpenWeiXinQiDian);
                    setup_info.save(SetupActivity.this);
                    CmmUtil.saveAnimation(SetupActivity.this,animationIndex);
                    CmmUtil.saveCodeAce(SetupActivity.this,codeIndex);
                    CmmUtil.saveShowNums(SetupActivity.this,showIndex);
                    Log.w(TAG, "codeIndex:"+codeIndex);
                    getData();
                }
                break;
            case R.id.tv_bind_desk:
                // Without stored desk data, a toast asks for a data update first.
                allDeskInfoList = CmmUtil.getAllDeskInfo(this);
                if (allDeskInfoList != null) {
                    Dialog_AllDesk_View dialog_allDesk_view = new Dialog_AllDesk_View(this);
                    // The chosen desk comes back through rlv_ItemClick.
                    dialog_allDesk_view.select_item_resultlisteners(this);
                    dialog_allDesk_view.show();
                } else {
                    CmmUtil.showToast(this, "未获取到桌台信息，请更新下数据");
                }
                break;
            case R.id.tv_bind_kf:
                if (isBindWaiter) {
                    // The waiter state in MyApp is reset and the label flipped only if clearing
                    // the "SETUP_INFO_WAITER" preferences returns true.
                    if (CmmUtil.clearSharedPreferences(SetupActivity.this, "SETUP_INFO_WAITER")) {
                        MyApp.WaiterID = "";
                        MyApp.WaiterName = "";
                        MyApp.WaiterLogin = false;
                        MyApp.WaiterLogin_Final = false;
                        isBindWaiter = false;
                        tvBindKf.setText("绑定服务员");
                    }
                } else {
                    // Login needs a valid IP and port in the fields. loginWaiter saves the waiter
                    // once the dialog notifies.
                    if (checkInput()) {
                        loginWaiter();
                    }
                }
                break;
            case R.id.ll_update_picdata:
                if (checkInput()) {
                    // The picture update uses the typed address at once, before it is saved, by
                    // copying it into MyApp.
                    MyApp.IP = etIP.getText().toString();
                    MyApp.PORT = etPort.getText().toString();
                    File pic_filePath = CmmUtil.getPic_FilePath(this);
                    // Existing picture files are removed before the new list is fetched, so a
                    // failed fetch leaves no pictures on disk.
                    if(pic_filePath.exists()){
                        CmmUtil.deleteFile(pic_filePath);
                    }
                    LoadView.show(this, "正在获取数据");
                    // The response arrives in backData under DISH_PIC.
                    request(MyHttpUtil.DISH_PIC);
                }
                break;
            case R.id.ll_update_data:
                if (checkInput()) {
                    // The typed IP and port are copied into MyApp before the database is cleaned
                    // and request(MyHttpUtil.ALLDESKINFO) starts the backData chain.
                    MyApp.IP = etIP.getText().toString();
                    MyApp.PORT = etPort.getText().toString();
                    // The database is cleared before the chain starts, so the chain refills it
                    // from scratch.
                    CmmUtil.cleanDatabaseByName(this);
                    UpdateLoadView.show(this, "正在获取基础数据");
                    MyHttpUtil myHttpUtil = new MyHttpUtil(this);
                    // The UpdateLoadView is hidden by a 5000 ms timer, whatever state the requests
                    // are in.
                    myHttpUtil.GetDefaultUrl();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            UpdateLoadView.hide();
                        }
                    }, 5000);
                    // Only the first request is sent here. backData sends each following one after
                    // storing the previous response.
                    request(MyHttpUtil.ALLDESKINFO);
                    //规格组合
                    MyHttpUtil myHttpUtil1 = new MyHttpUtil(SetupActivity.this);
                    // The spec list runs alongside the chain on its own listener and is stored raw
                    // under "DishSpecs".
                    myHttpUtil1.getListSpecs(new BackDataListener() {
                        @Override
                        public void backData(String data, int flag) {
                            SharedPreferencesUtil.putData("DishSpecs",data);
                        }
                    });
                    LoadView.show(SetupActivity.this, "正在获取数据");
                }
                break;
            case R.id.tv_clear:
                File filePath = CmmUtil.getPic_FilePath(this);
                // Deletes the whole picture folder and marks the picture time "未更新". The saved
                // pic_time takes that text at the next save, because save paths read the label.
                if (!filePath.exists()) {
                    CmmUtil.showToast(this, "该数据文件不存在");
                    return;
                }
                CmmUtil.deleteFile(filePath);
                CmmUtil.showToast(this, "已删除");
                tvUpdatePicTime.setText("未更新");
                break;
            case R.id.tv_check_update:
                checkVersionUpdate();
                break;
            case R.id.tv_clear_data:
                // Two-step prompt: the first OK clears cached data with CmmUtil.cleanData, then a
                // second dialog asks to end the process.
                new CmmUtil().showAlertDialog(this, "提示", "是否清除缓存数据", "是", "否", new AlertDilog_YesOrNo_Listener() {
                    @Override
                    public void OnClickOk(DialogInterface dialog, int which) throws CloseException {
                        CmmUtil.cleanData(SetupActivity.this);
                        new CmmUtil().showAlertDialog(SetupActivity.this, "提示", "需结束该应用进程，才能彻底的清除", "结束该应用", new AlertDilog_YesOrNo_Listener() {
                            @Override
                            public void OnClickOk(DialogInterface dialog, int which) {
                                // CloseException leaves the click callback. The inner override
                                // declares no throws clause, so the language requires this
                                // exception to be unchecked.
                                throw new CloseException("操作结束该应用进程功能");
                            }

                            @Override
                            public void OnClickNo(DialogInterface dialog, int which) {

                            }
                        });
                    }

                    @Override
                    public void OnClickNo(DialogInterface dialog, int which) {

                    }
                });
                break;
            case R.id.tv_close:
                closeApp();
                break;
            case R.id.tv_abour_our:
                startActivity(new Intent(this, AboutOurActivity.class));
                break;
        }
    }

    /**
     * Returns CLOSE_APP to the caller. Settings are not saved on this path.
     */
    private void closeApp() {
        setResult(CLOSE_APP);
        finish();
    }

    /**
     * Every chain step goes through here with a new MyHttpUtil, and this activity receives the
     * response in backData.
     */
    private void request(int flag) {
        MyHttpUtil myHttpUtil = new MyHttpUtil(this);
        myHttpUtil.getAppBasicData(this, this, flag);
    }

    //绑定服务员
    private void loginWaiter() {
        // When the login dialog notifies, the waiter id and name are read from MyApp at that
        // moment and saved as the bound waiter, and the label switches to unbind.
        Dialog_Login dialog_waiter_view = new Dialog_Login(this, new OtherEvent_Listeners() {
            @Override
            public void OtherEventNotification() {
                waiterModel = new WaiterModel(MyApp.WaiterID, MyApp.WaiterName, true);
                if (waiterModel != null) {
                    waiterModel.save(SetupActivity.this);
                    tvBindKf.setText("解除绑定");
                    isBindWaiter = true;
                }
            }
        });
        dialog_waiter_view.setFlag(1).show();
    }

    private void checkVersionUpdate() {
        // Asks the Pgyer SDK for the newest build. A failure is only logged.
        PgyerSDKManager.checkSoftwareUpdate(new CheckoutVersionCallBack() {
            @Override
            public void onSuccess(CheckSoftModel checkSoftModel) {
                // Only a build number greater than 227 opens the update dialog; an equal or
                // smaller number shows the up-to-date toast. For example, "230" opens the dialog
                // and "227" shows the toast.
                Log.v("zzzzzz", "有新版本=" + checkSoftModel.toString());
                //比较版本号确保启动更新
                if (Integer.parseInt(checkSoftModel.getBuildVersionNo()) > 227) {
                    AppDialogConfig config = new AppDialogConfig(SetupActivity.this);
                    config.setTitle("更新提醒")
                            .setConfirm("更新")
                            .setContent(checkSoftModel.getBuildUpdateDescription())
                            .setOnClickConfirm(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // AppUpdater downloads from the URL the SDK returned, and the
                                    // dialog is closed immediately.
                                    AppUpdater appUpdater = new AppUpdater.Builder(SetupActivity.this).setUrl(checkSoftModel.getDownloadURL()).build();
                                    appUpdater.start();
                                    AppDialog.INSTANCE.dismissDialog();
                                }
                            });
                    AppDialog.INSTANCE.showDialog(SetupActivity.this, config);
                } else {
                    Log.v("zzzzzz", "当前版本已是最新版本！");
                    Toast.makeText(SetupActivity.this, "已经是最新版本！", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail(String message) {
                Log.v("zzzzzz", "获取新版本失败=" + message);
            }
        });
    }

    /**
     * Returns true when both fields pass. On the first failed rule it shows a toast and returns
     * false, so callers just skip their action.
     */
    private boolean checkInput() {
        String ip = etIP.getText().toString();
        String port = etPort.getText().toString();
        if (ip.isEmpty()) {
            CmmUtil.showToast(this, "ip地址不能为空");
            return false;
        }
        if ("192.168.0.1".equals(ip)) {
            CmmUtil.showToast(this, "请输入电脑的ip地址");
            return false;
        }
        if (port.isEmpty()) {
            CmmUtil.showToast(this, "端口号不能为空");
            return false;
        }
        // Only the upper bound is checked: "8080" and "0" pass, "70000" fails, and "99999999999"
        // overflows int, throws NumberFormatException and fails like "abc".
        try {
            if (Integer.parseInt(port) > 65535) {
                CmmUtil.showToast(this, "端口号输入有误");
                return false;
            }
        } catch (NumberFormatException e) {
            CmmUtil.showToast(this, "端口号输入有误");
            return false;
        }
        return true;
    }

    /**
     * Request code for the image picker; onActivityResult acts only on results with this code.
     */
    private final int REQUEST_IMAGE_CAPTURE = 2333;

    private void select_cover_pic() {
        // ACTION_GET_CONTENT with CATEGORY_OPENABLE asks for any image whose content stream can be
        // opened.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick does nothing.
        if (resultCode != RESULT_OK)
            return;

        ContentResolver resolver = getContentResolver();
        if (requestCode == REQUEST_IMAGE_CAPTURE)
            try {
                Uri originalUri = data.getData();        //获得图片的uri
                // Decodes the full image through the content resolver. An IOException skips
                // SaveBitmap and shows a toast.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(resolver, originalUri);        //得到bitmap图片
                CmmUtil.SaveBitmap(this, bitmap);
            } catch (IOException e) {
                e.printStackTrace();
                CmmUtil.showToast(this, "图片获取失败");
            }
    }

    /**
     * Copies each switch into its field. No setting is persisted until a save path runs.
     */
    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.sc_xj:
                xj = isChecked;
                break;
            case R.id.sc_all:
                isAll = isChecked;
                break;
            case R.id.sc_print_enabled:
                local_printer = isChecked;
                break;
            case R.id.sc_is_click_bigpic:
                isClick = isChecked;
                break;
            case R.id.sc_is_refresh_guqing:
                isrefresh = isChecked;
                break;
            case R.id.sc_is_only_show_vipprice:
                isOnlyShowVipPrice = isChecked;
                break;
            case R.id.sc_is_limit_show_yidian:
                isLismitShowYiDian = isChecked;
                break;
            case R.id.sc_is_taocan_canchoosezfkw:
                isTaoCanChooseZuoFaKouWei = isChecked;
                break;
            case R.id.sc_is_moren_sort:
                isCloseWeiXinSort = isChecked;
                break;
            case R.id.sc_notshow__yidian_notdone_vipprice:
                isNotShowYiDianWeiXiaDanVipPrice = isChecked;
                break;
            case R.id.sc_is_changeprice_showsaleprice:
                isChangePriceShowSalePrice = isChecked;
                break;
            case R.id.sc_is_open_wx_xiandian:
                isOpenWeiXinXianDian = isChecked;
                break;
            case R.id.sc_is_open_online_picdownload:
                isOpenOnlinePicDownload = isChecked;
                break;
            case R.id.sc_is_show_guqingnum:
                isShowGuQingNUm = isChecked;
                break;
            case R.id.sc_is_quick_done:
                isQuickDone = isChecked;
                break;
            case R.id.sc_is_taocan_mustselectzuofa:
                isTaoCanMustSelectZuoFa = isChecked;
                break;
            case R.id.sc_is_open_zizhuguige_select:
                isOpenZiZhuGuiGeSelect = isChecked;
                break;
            case R.id.sc_is_open_songdankaitai:
                isOpenSongDanKaiTai = isChecked;
                break;
            case R.id.sc_is_open_wx_qidian:
                isOpenWeiXinQiDian = isChecked;
                break;
            case R.id.sc_is_kaitai:
                isUseKaiTai = isChecked;
                break;
            case R.id.sc_is_zhankaitaocan:
                isZhanKaiTaoCan = isChecked;
                break;
            case R.id.sc_is_clear_zhuotai:
                isClearZhuoTai = isChecked;
                break;
            case R.id.sc_notshow_yidiancaipin:
                isNotShowYiDianCaiPin = isChecked;
                break;
        }
    }

    /**
     * The dialog is given this activity as a listener, and OtherEventNotification refreshes the
     * printer label.
     */
    private void setup_printer_View() {
        Dialog_Select_Printer printer = new Dialog_Select_Printer(this, this);
        printer.dialog_show();
    }

    @OnClick(R.id.tv_show_printer)
    public void onViewClicked() {
        setup_printer_View();
    }

    /**
     * Redraws the printer label from the stored Printer.
     */
    @Override
    public void OtherEventNotification() {
        showPrinter();
    }

    /**
     * Each case stores one response through CmmUtil and requests the next. The call order is
     * ALLDESKINFO, GET_DISCOUNT, ALLDISHTYPE, ALLDISH, ALLDISH_PRACTICE, DISH_PRACTICE,
     * DISH_FLAVOR, DISH_OUT_METHOD, GET_STOREINFO, GET_PRACTICEDISCOUNT, DESK_HALL,
     * GET_LIST_WEIXIN_DISH_TYPE, then GET_LIST_WEIXIN_DISH, which ends the chain. This differs
     * from the case order in the switch. DISH_PIC stands apart from the chain.
     */
    @Override
    public void backData(String result, int flag) {
        switch (flag) {
            case MyHttpUtil.ALLDESKINFO:
                CmmUtil.saveAllDeskData(this, result);
                // The discount step comes second, between the desks and the dish types.
                request(MyHttpUtil.GET_DISCOUNT);
                break;
            case MyHttpUtil.ALLDISHTYPE:
                CmmUtil.saveAllDishType(this, result);
                request(MyHttpUtil.ALLDISH);
                break;
            case MyHttpUtil.ALLDISH:
                Log.w(TAG, "backData: " + result);
                CmmUtil.saveAllDish(this, result);
                request(MyHttpUtil.ALLDISH_PRACTICE);
                break;
            case MyHttpUtil.ALLDISH_PRACTICE:
                CmmUtil.saveAllDish_Practice(this, result);
                request(MyHttpUtil.DISH_PRACTICE);
                break;
            case MyHttpUtil.DISH_PRACTICE:
                CmmUtil.saveDish_Practice(this, result);
                request(MyHttpUtil.DISH_FLAVOR);
                break;
            case MyHttpUtil.DESK_HALL:
                // The time shown is the field set at the end of the previous backData call, the
                // GET_PRACTICEDISCOUNT response, so it stamps when the chain reached this step.
                CmmUtil.saveDeskHallInfo(this, result);
                //重设更新时间
                String format = df.format(new Date(time));
                tvUpdateTime.setText(format);
                request(MyHttpUtil.GET_LIST_WEIXIN_DISH_TYPE);
                break;
            case MyHttpUtil.DISH_FLAVOR:
                CmmUtil.saveDish_Flavor(this, result);
                request(MyHttpUtil.DISH_OUT_METHOD);
                break;
            case MyHttpUtil.DISH_PIC:
                // The list is parsed into Dish_Pic entries and kept in dish_picList for both
                // download paths.
                Logger.w("DISH_PIC_S:" + result);
                dish_picList = CmmUtil.ConverList(result, Dish_Pic.class);
                Downlod_Pic_View downlod_pic_view;
                // With online download on, Downlod_Pic_View gets the list with isLocal false.
                // Otherwise the server's image file paths are first matched to each entry.
                if (isOpenOnlinePicDownload){
                    isLocal = false;
                    downlod_pic_view = new Downlod_Pic_View(dish_picList, this,isLocal);
                    downlod_pic_view.startDownLoad();
                    downlod_pic_view.alertDialog.setOnDismissListener(this::onDismiss);
                } else {
                    MyHttpUtil myHttpUtil = new MyHttpUtil(this);
                    // An empty array from the file listing means no pictures exist there, and the
                    // load view closes with a hint.
                    myHttpUtil.getAllDishImageFile(new BackDataListener() {
                        @Override
                        public void backData(String LocalPicList, int flag) {
                            try {
                                JSONArray jsonArray = new JSONArray(LocalPicList);
                                // In this branch the online switch is off, so isLocal becomes
                                // true.
                                if(!isOpenOnlinePicDownload){
                                    isLocal = true;
                                    if (jsonArray.length()==0){
                                        //本地，没有打开在线下载
                                        ToastUtil.showShort(SetupActivity.this,"当前前台并未下载图片，请先前台下载品项图片");
                                        LoadView.hide();
                                        return;
                                    }
                                } else {
                                    isLocal = false;
                                }
                                List<String> plist = new ArrayList<>();
                                // A path is assigned to every Dish_Pic whose UID it contains, and
                                // a later matching path overwrites an earlier one. For example,
                                // UID "A12" matches both "A12.jpg" and "A123.jpg", and whichever
                                // comes last in the array wins.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    plist.add(jsonArray.getString(i));
                                    for (int j = 0; j < dish_picList.size(); j++) {
                                        if(jsonArray.getString(i).contains(dish_picList.get(j).getUID()))
                                            dish_picList.get(j).setLocalPath(jsonArray.getString(i));
                                    }
                                }
                                // plist only feeds this log.
                                for (String mylist:plist) {
                                    Log.d("List",mylist);
                                }
                                // Entries without a matching path are still passed to the download
                                // view.
                                if (dish_picList.size() > 0) {
                                    LoadView.hide();
                                    Downlod_Pic_View downlod_pic_view = new Downlod_Pic_View(dish_picList, SetupActivity.this,isLocal);
                                    downlod_pic_view.startDownLoad();
                                    downlod_pic_view.alertDialog.setOnDismissListener(SetupActivity.this::onDismiss);
                                } else {
                                    LoadView.hide();
                                    CmmUtil.showToast(SetupActivity.this, "找不到任何图片");
                                }
                            } catch (Exception e) {
                                // Any JSON or runtime error ends the picture update with a toast.
                                Log.e("zzzzzz", "处理josn出错了!" + e.toString());
                                LoadView.hide();
                                CmmUtil.showToast(SetupActivity.this, "图片数据处理出错");
                            }
                            Log.v("zzzzzz", "本地图片路径是:" + LocalPicList);
                        }
                    });
                }
                break;
            case MyHttpUtil.DISH_OUT_METHOD:
                CmmUtil.saveDishOutMethod(this, result);
                request(MyHttpUtil.GET_STOREINFO);
                break;
            case MyHttpUtil.GET_STOREINFO:
                CmmUtil.saveStoreInfo(this, result);
                // WeChat dish data and the spec ranges read the stored store info, so they are
                // started after saveStoreInfo on their own listeners. The chain continues with
                // GET_PRACTICEDISCOUNT without waiting for them.
                if (isOpenWeiXinXianDian) {
                    getWxData();//获取微信菜品信息
                }
                Log.v("bbbbbb", "-----请求规格数据前-----");
                getWxGuiGeData();//获取微信规格数据
                request(MyHttpUtil.GET_PRACTICEDISCOUNT);
                break;
            case MyHttpUtil.GET_DISCOUNT:
                // A ResultType of "0" stores an empty full-court template. Otherwise TableList, a
                // JSON string inside the response, is parsed again, and its Template and Detail
                // are stored separately.
                try {
                    Logger.w("GET_DISCOUNT__1"+result);
                    JSONObject discountObj = new JSONObject(result);
                    if (discountObj.optString("ResultType").equals("0")) {
                        CmmUtil.saveFullCourt(this, "");
                    } else {
                        String tableList = new JSONObject(result).optString("TableList");
                        Logger.w("GET_DISCOUNT__"+tableList);
                        discountObj =  new JSONObject(tableList);
                        String Template = discountObj.optString("Template");
                        String Detail = discountObj.optString("Detail");
                        CmmUtil.saveFullCourt(this,Template);
                        CmmUtil.saveDiscountDish(Detail);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Sent outside the try, so a malformed discount response is only logged and the
                // chain still moves on to the dish types.
                request(MyHttpUtil.ALLDISHTYPE);
                break;
            case MyHttpUtil.GET_PRACTICEDISCOUNT:
                CmmUtil.savePracticeDiscout(this, result);
                request(MyHttpUtil.DESK_HALL);
                break;
            case MyHttpUtil.GET_LIST_WEIXIN_DISH:  //获取微信菜品排序返回结果
                CmmUtil.saveDishSortFromWeiXinInfo(this, result);
                Log.v("zzzzzz", "获取微信菜品排序：" + result);

                // With the self-service spec switch on, a cookie is fetched first, and a
                // MyHttpUtil built from it requests the grade standard info. A ResultCode of 0
                // stores that list sorted by sale price.
                if (isOpenZiZhuGuiGeSelect) {
                    MyHttpUtil myHttpUtil = new MyHttpUtil(this);
                    myHttpUtil.getCookie(new BackDataListener() {
                        @Override
                        public void backData(String Cookie, int flag) {
                            MyHttpUtil myHttpUtil = new MyHttpUtil(Cookie);
                            myHttpUtil.GetStorePlatFormGradeStandardInfo(new BackDataListener() {
                                @Override
                                public void backData(String data, int flag) {
                                    Gson gson = new Gson();
                                    ZiZhuExtra ziZhuExtra = gson.fromJson(data, ZiZhuExtra.class);
                                    if (ziZhuExtra.getResultCode() == 0) {
                                        List<ZiZhuModel> data1 = ziZhuExtra.getData();
                                        sortZiZhuList(data1);
                                        CmmUtil.saveZiZhuGuiGe(SetupActivity.this, gson.toJson(data1));
                                    }
                                }
                            });
                        }
                    });
                }

                break;
            case MyHttpUtil.GET_LIST_WEIXIN_DISH_TYPE:  //获取微信菜品类型排序
                Log.v("zzzzzz", "获取微信菜品类型排序：" + result);
                CmmUtil.saveDishTypeSortFromWeiXinInfo(this, result);
                request(MyHttpUtil.GET_LIST_WEIXIN_DISH);
                break;
        }
        // Runs after every case, DISH_PIC included, so time holds the moment of the last response
        // handled here. DESK_HALL and onDismiss format it.
        time = System.currentTimeMillis();
    }

    /**
     * 获取规格数据
     */
    private void getWxGuiGeData() {
        // Uses the first stored store entry; with no store info nothing is fetched.
        List<StoreInfo> stareInfo = CmmUtil.getStareInfo(this);
        if (stareInfo!=null&&stareInfo.size()>0) {
            String StoreUID = "" + stareInfo.get(0).getUID();
            String groupId = "" + stareInfo.get(0).getGroupID();
            // The group id is saved under "groupId" whether or not spec data is fetched.
            SharedPreferencesUtil.putData("groupId",groupId);
            // Spec ranges are fetched only for these two group ids; any other id just logs.
            if (groupId.equals("82283") || groupId.equals("1828")) {
                MyHttpUtil myHttpUtil = new MyHttpUtil(1);
                myHttpUtil.GetDishV2ByGetGuiGeBandDingData(groupId,StoreUID, new BackDataListener() {
                    @Override
                    public void backData(String data, int successCode) {
                        Gson gson = new Gson();
                        List<GuiGeDishSelectRange> rangeList = new ArrayList<>();
                        try {
                            JSONObject jsonObject = new JSONObject(data).getJSONObject("Data");
                            JSONArray dishList = jsonObject.getJSONArray("DishList");
                            for (int i = 0; i < dishList.length(); i++) {
                                JSONArray dishes = ((JSONObject) dishList.get(i)).getJSONArray("Dishes");
                                for (int j = 0; j < dishes.length(); j++) {
                                    JSONObject o = (JSONObject) dishes.get(j);
                                    // Only dishes with a non-empty ChildDishes array become
                                    // GuiGeDishSelectRange entries. For example, a dish with
                                    // "ChildDishes": [] is skipped.
                                    if (o.has("ChildDishes")&&o.getJSONArray("ChildDishes").length() > 0) {
                                        GuiGeDishSelectRange range = gson.fromJson(o.toString(), GuiGeDishSelectRange.class);
                                        rangeList.add(range);
                                        Log.v("bbbbbb", "---有规格数据的菜----：" + range.toString());
                                    }
                                }
                            }
                            // The list is saved even when empty. A parse error anywhere above
                            // skips the save and only logs.
                            CmmUtil.saveGuiGeDishRange(SetupActivity.this, gson.toJson(rangeList));
                        } catch (Exception e) {
                            Log.e("bbbbbb", "获取规格人数异常" + e.toString());
                        }
                    }
                });
            } else {
                Log.v("bbbbbb", "---不需要获取有规格数据的菜----：");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        allDeskInfoList = null;
        // The settings dialog is dismissed so its window is not left attached to a destroyed
        // activity.
        if (dialog_pic_setting != null) {
            dialog_pic_setting.dismiss();
        }
    }

    /**
     * Called when the download dialog closes. time is the moment the DISH_PIC response was
     * handled, and it goes to the label and, if settings exist, into the saved Setup_Info without
     * a full save.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        String format = df.format(new Date(time));
        tvUpdatePicTime.setText(format);
        Setup_Info info = Setup_Info.getInfo(this);
        if (info != null) {
            info.setPic_time(format);
            info.save(this);
        }
    }

    @Override
    public void rlv_ItemClick(DeskStatus data) {
        // Null clears the binding. Otherwise the desk's ZTName and TableID become the bound name
        // and UID, which a later save path persists.
        if (data == null) {
            bindDeskName = null;
            bindDeskNameUID = null;
            tvBindDesk.setText("点我选择");
        } else {
            bindDeskName = data.getZTName();
            bindDeskNameUID = data.getTableID();
            tvBindDesk.setText(bindDeskName + "（点我重设）");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
    /**
     * After onItemSelected, animationIndex holds the stored value rather than the spinner
     * position, while codeIndex and showIndex equal their positions.
     */
    private int animationIndex=0;
    private int codeIndex = 0;
    private int showIndex = 0;
    private SimpleDateFormat df;
    private Dialog_Pic_Setting dialog_pic_setting;
    private List<Dish_Pic> dish_picList;

    /**
     * Position order matters: positions 6 and 7 are stored as 10 and 11.
     */
    private String[] strings = new String[]{
            "默认",
            "透明度变换",
            "旋转变换",
            "3D旋转",
            "轻弹",
            "折叠变换",
            "堆栈",
             "堆叠"};
    private String[] code_str = new String[]{
            "生成二维码",
            "扫描二维码",
    };
    /**
     * Two options; showIndex stores position 0 or 1.
     */
    private String[] show_num = new String[]{
            "1个     ",
            "2个     ",
    };

    /**
     * Animation positions 0 to 5 are stored as they are, 6 becomes 10 and 7 becomes 11, the
     * inverse of the mapping in initData. For example, choosing "堆栈" stores 10.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.acs_animation:
                if(position==6){
                    animationIndex = 10;
                } else if(position==7){
                    animationIndex = 11;
                }else animationIndex = position;
                Log.i("onItemSelected_anim: " , animationIndex+"");
                break;
            case R.id.acs_code:
                codeIndex = position;
                Log.i("onItemSelected_code: " , codeIndex+"");
                break;
            case R.id.sp_shupingshowNums:
                showIndex = position;
                break;
        }
    }

    /**
     * Keeps one dialog instance and shows it only if it is not already showing. The listener is
     * set again on each call.
     */
    private void showSettingPicDialog() {
        if (dialog_pic_setting == null) {
            dialog_pic_setting = new Dialog_Pic_Setting(this);
            dialog_pic_setting.show();
        } else {
            if (!dialog_pic_setting.isShowing()) {
                dialog_pic_setting.show();
            }
        }
        dialog_pic_setting.setPicSettingListener(new Dialog_Pic_Setting.PicSettingListener() {
            @Override
            public void close() {
                dialog_pic_setting.dismiss();
            }

            @Override
            public void save(String picType) {
                // The chosen type only updates this label.
                tv_setting_pic.setText(picType);
                dialog_pic_setting.dismiss();
            }
        });
    }

    /**
     * Fetches the WeChat dish types and dishes for the first stored store and saves both JSON
     * strings. Errors are only logged.
     */
    public void getWxData() {
        List<StoreInfo> stareInfo = CmmUtil.getStareInfo(this);
        if (stareInfo!=null&&stareInfo.size()>0) {
            String StoreUID = "" + stareInfo.get(0).getUID();
            String groupId = "" + stareInfo.get(0).getGroupID();
            MyHttpUtil myHttpUtil = new MyHttpUtil();
            myHttpUtil.GetDishInfo(groupId, StoreUID, 0, new BackDataListener() {
                @Override
                public void backData(String data, int flag) {
                    try {
                        JSONObject object = new JSONObject(data);
                        JSONObject dataList = object.getJSONObject("Data");
                        CmmUtil.ConverList(dataList.getString("DishTypeList"), WxDishType.class);
                        CmmUtil.ConverList(dataList.getString("DishList"), WxDish.class);
                        CmmUtil.saveWXDishType(SetupActivity.this, dataList.getString("DishTypeList"));
                        CmmUtil.saveWXDish(SetupActivity.this, dataList.getString("DishList"));
                        Log.v("zzzzzz", "微信维护的菜品数据集合：" + data);
                    } catch (Exception e) {
                        Log.e("zzzzzz", "获取微信菜品数据异常");
                    }
                }
            });
        }
    }

    /**
     * Clears the Dish, DishInPackage and ReplaceDishBean tables on the UI thread. After 3000 ms it
     * rereads dishes from CmmUtil on a worker thread and saves them through setDishPicFile, which
     * finishes the activity.
     */
    private void getData() {
        LoadView.show(this, "正在保存菜品信息");
        new Delete().from(Dish.class).executeUpdateDelete();
        new Delete().from(DishInPackage.class).executeUpdateDelete();
        new Delete().from(ReplaceDishBean.class).executeUpdateDelete();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A fresh pool runs this single task. shutdown lets the task run to its end and
                // then releases the threads.
                ThreadPoolExecutor mThreadPool = new ThreadPoolExecutor(3, 5, 1, TimeUnit.SECONDS,
                        new LinkedBlockingDeque<Runnable>(128));
                mThreadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        dishList = CmmUtil.getAllDish(SetupActivity.this);
                        if (!CmmUtil.isNull(dishList)) {
                            setDishPicFile(dishList);
                        }else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // With no dish data the activity stays open, and the user is
                                    // told to maintain dishes at the front desk.
                                    Toast.makeText(SetupActivity.this,"当前没有菜品数据，请到前台维护",Toast.LENGTH_SHORT).show();
                                    LoadView.hide();
                                }
                            });
                        }
                    }
                });
                mThreadPool.shutdown();
            }
        },3000);
    }

    /**
     * Variant of getData without the delay. Type 1 clears the tables first, setDishPicFileNew
     * persists the update time instead of finishing, and the WeChat dish data is refreshed as in
     * getWxData.
     */
    private void getDataNew(int type) {
        LoadView.show(this, "正在保存菜品信息");
        if (type == 1) {
            new Delete().from(Dish.class).executeUpdateDelete();
            new Delete().from(DishInPackage.class).executeUpdateDelete();
            new Delete().from(ReplaceDishBean.class).executeUpdateDelete();
        }
        ThreadPoolExecutor mThreadPool = new ThreadPoolExecutor(3, 5, 1, TimeUnit.SECONDS,
                new LinkedBlockingDeque<Runnable>(128));
        mThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                dishList = CmmUtil.getAllDish(SetupActivity.this);
                if (!CmmUtil.isNull(dishList)) {
                    setDishPicFileNew(dishList);
                } else {
                    LoadView.hide();
                }
            }
        });
        mThreadPool.shutdown();
        List<StoreInfo> stareInfo = CmmUtil.getStareInfo(this);
        if (stareInfo!=null&&stareInfo.size()>0) {
            String StoreUID = "" + stareInfo.get(0).getUID();
            String groupId = "" + stareInfo.get(0).getGroupID();
            MyHttpUtil myHttpUtil = new MyHttpUtil();
            myHttpUtil.GetDishInfo(groupId, StoreUID, 0, new BackDataListener() {
                @Override
                public void backData(String data, int flag) {
                    try {
                        JSONObject object = new JSONObject(data);
                        JSONObject dataList = object.getJSONObject("Data");
                        CmmUtil.ConverList(dataList.getString("DishTypeList"), WxDishType.class);
                        CmmUtil.ConverList(dataList.getString("DishList"), WxDish.class);
                        CmmUtil.saveWXDishType(SetupActivity.this, dataList.getString("DishTypeList"));
                        CmmUtil.saveWXDish(SetupActivity.this, dataList.getString("DishList"));
                        Log.v("zzzzzz", "微信维护的菜品数据集合：" + data);
                    } catch (Exception e) {
                        Log.e("zzzzzz", "获取微信菜品数据异常");
                    }
                }
            });
        }
    }

    /**
     * 根据指定根目录遍历所有文件，返回去掉扩展名的文件名
     */
    public List<String> getFilesAllName(String path) {
        File file = new File(path);
        File[] files = file.listFiles();
        // listFiles returns null when the path is not a directory or cannot be read. The null
        // result then makes selectPath return "" for every dish.
        if (files == null) {
            Log.e("error", "空目录");
            return null;
        }
        List<String> names = new ArrayList<>();
        for (int i = 0; i < files.length; i++) {
            // For example, "/p/D01.jpg" gives "D01". A path with no dot after the last slash adds
            // "", which keeps the list aligned with the files array.
            String absolutePath = files[i].getAbsolutePath();
            int slashIndex = absolutePath.lastIndexOf("/");
            int dotIndex = absolutePath.lastIndexOf(".");
            if (slashIndex != -1 && dotIndex > slashIndex) {
                names.add(absolutePath.substring(slashIndex+1,dotIndex));
            } else {
                names.add("");
            }
        }
        return names;
    }

    /**
     * Returns the first name that starts with the given UID, or "" when none does or the list is
     * null. listFiles gives no order guarantee, so with both "D01" and "D012" present, either may
     * be picked for "D01".
     */
    private String selectPath(List<String> list, String selectStr) {
        if (list == null) return "";
        for (String s : list) {
            if (s.startsWith(selectStr))
                return s;
        }
        return "";
    }

    /**
     * Passed to Downlod_Pic_View. It is set false for online download and true when the server's
     * image file paths are used.
     */
    private boolean isLocal = true; //是否本地

    /**
     * Runs on the pool thread from getData. Each dish gets its picture file name without
     * extension, has its set-meal dishes saved, takes its list position as index, and is saved.
     */
    private void setDishPicFile(List<Dish> list) {
        File filePath = CmmUtil.getPic_FilePath(this);
        List<String> allFileName = getFilesAllName(filePath.getPath());
        Dish dish;
        for (int i = 0; i < list.size(); i++) {
            dish = list.get(i);
            dish.setDishPicFile(selectPath(allFileName, dish.getUID()));
            CmmUtil.saveDishInPackageModel(dish.getSetMealDishes());
            // The index is the position in the list from getAllDish; for example, the third dish
            // gets 2.
            dish.setIndexNum(i);
            dish.save();
            Log.w("dish_name2",dish.toString());
        }

        LoadView.hide();
        // Hiding and finishing come after the loop, so the activity closes only once every dish is
        // saved.
        this.finish();
    }

    /**
     * Same rebuild as setDishPicFile, but the activity stays open, and the shown update time is
     * copied into the saved Setup_Info if one exists.
     */
    private void setDishPicFileNew(List<Dish> list) {
        File filePath = CmmUtil.getPic_FilePath(this);
        List<String> allFileName = getFilesAllName(filePath.getPath());
        Dish dish;
        for (int i = 0; i < list.size(); i++) {
            dish = list.get(i);
            dish.setDishPicFile(selectPath(allFileName, dish.getUID()));
            CmmUtil.saveDishInPackageModel(dish.getSetMealDishes());
            dish.setIndexNum(i);
            dish.save();
            Log.w("dish_name2",dish.toString());
        }

        LoadView.hide();

        String time = tvUpdateTime.getText().toString();
        Setup_Info info = Setup_Info.getInfo(this);
        if(info!=null){
            info.setTime(time);
            info.save(this);
        }
    }


    /**
     * Sorts in place by ascending sale price. Collections.sort is stable, so equal prices keep the
     * server's order.
     */
    public void sortZiZhuList(List<ZiZhuModel> list) {
        Collections.sort(list, new Comparator<ZiZhuModel>() {
            @Override
            public int compare(ZiZhuModel obj1, ZiZhuModel obj2) {
                // Returns -1, 0 or 1 by explicit comparison. For example, prices 12 and 8 give 1,
                // which puts 8 first.
                if (obj1.getSalePrice() > obj2.getSalePrice()) {
                    return 1;
                } else if (obj1.getSalePrice() < obj2.getSalePrice()) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });
    }

    /**
     * Epoch milliseconds of the last backData call; 0 until a response has been handled.
     */
    long time = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key shows the same save prompt as the back arrow instead of calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new AlertDialog.Builder(SetupActivity.this)
                    .setTitle("提示")
                    .setMessage("你还未保存当前设置")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setPositiveButton("立即保存", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (checkInput()) {
                        String time = tvUpdateTime.getText().toString();
                        String pic_time = tvUpdatePicTime.getText().toString();
                        new Setup_Info(isAll, xj, etIP.getText().toString(),
                                etPort.getText().toString(), local_printer,
                                bindDeskName,
                                bindDeskNameUID,
                                time,
                                pic_time, isClick,
                                isrefresh,
                                isOnlyShowVipPrice,
                                isClearZhuoTai,
                                isNotShowYiDianCaiPin,
                                isLismitShowYiDian,
                                isTaoCanChooseZuoFaKouWei,
                                isUseKaiTai,
                                isZhanKaiTaoCan,
                                isCloseWeiXinSort,
                                isNotShowYiDianWeiXiaDanVipPrice,
                                isChangePriceShowSalePrice,
                                isOpenWeiXinXianDian,
                                isOpenOnlinePicDownload,
                                isShowGuQingNUm,
                                isQuickDone,
                                isTaoCanMustSelectZuoFa,
                                isOpenZiZhuGuiGeSelect,
                                isOpenSongDanKaiTai,
                                isOpenWeiXinQiDian).save(SetupActivity.this);
                        CmmUtil.saveAnimation(SetupActivity.this,animationIndex);
                        CmmUtil.saveCodeAce(SetupActivity.this,codeIndex);
                        CmmUtil.saveShowNums(SetupActivity.this,showIndex);
                        Log.w(TAG, "codeIndex:"+codeIndex);
                        getData();
                    }
                }
            }).show();
            // Returning false reports the key as not handled, and super.onKeyDown is not called
            // for the back key.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
