/*
 * Home screen of the ordering app. It loads stored setup, store and waiter data into static fields
 * on MyApp, keeps a clock updated from the system minute tick, and shows either a saved cover
 * image or a default. Taps on the tiles lead to dish ordering, waiter operations, a base-update
 * dialog, or a login-protected settings screen. Starting an order also fires three HTTP requests
 * whose results come back through backData. The "服"/"客" label on tvUserSwitch doubles as the
 * waiter/customer state that the switch and login handlers read.
 */
package com.pellatra.momoorderdisheshd;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellatra.momoorderdisheshd.EventListeners.MybroadcastReceiver;
import com.pellatra.momoorderdisheshd.Interfaces.BackDataListener;
import com.pellatra.momoorderdisheshd.Interfaces.BroadcastRecevier_Listener;
import com.pellatra.momoorderdisheshd.Interfaces.OtherEvent_Listeners;
import com.pellatra.momoorderdisheshd.dilaogs.UpdateBaseDialog;
import com.pellatra.momoorderdisheshd.guideview.DefaultComponent;
import com.pellatra.momoorderdisheshd.guideview.Guide;
import com.pellatra.momoorderdisheshd.guideview.GuideBuilder;
import com.pellatra.momoorderdisheshd.model.SettlementWay;
import com.pellatra.momoorderdisheshd.model.Setup_Info;
import com.pellatra.momoorderdisheshd.model.StoreInfo;
import com.pellatra.momoorderdisheshd.model.WaiterModel;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.pellatra.momoorderdisheshd.util.MyHttpUtil;
import com.pellatra.momoorderdisheshd.util.SharedPreferencesUtil;
import com.pellatra.momoorderdisheshd.view.Dialog_Login;
import com.orhanobut.logger.Logger;
import com.raizlabs.android.dbflow.sql.language.Delete;

import java.io.File;
import java.util.List;

import permison.FloatWindowManager;

public class MainActivity extends BaseActivity implements BroadcastRecevier_Listener, OtherEvent_Listeners, BackDataListener {

    /**
     * Bound with an optional lookup, so it can be null; setInfo checks it before writing the store
     * name.
     */
    @Nullable
    @BindView(R.id.tv_restaurant_name)
    TextView tvRestaurantName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.cover_bg)
    ImageView coverBg;
    @BindView(R.id.ll_start_order)
    LinearLayout llStartOrder;
    @BindView(R.id.ll_waiter_Op)
    LinearLayout llWaiterOp;
    @BindView(R.id.ll_consumption_details)
    LinearLayout llConsumptionDetails;
    @BindView(R.id.ll_setup)
    LinearLayout llSetup;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_user_switch)
    TextView tvUserSwitch;

    /**
     * Registered in initViewData for ACTION_TIME_TICK and unregistered in onDestroy.
     */
    private MybroadcastReceiver mybroadcastReceiver;
    /**
     * Null means no setup has been saved; the start-order, waiter and user-switch actions then
     * open the "configure ip" prompt instead.
     */
    private Setup_Info setup_info;
    private Dialog_Login dialog_login;

    /**
     * Request code for SetupActivity; its return reloads the cover image and setup info.
     */
    private static final int REQUEST_SETUP_CODE = 666;
    /**
     * Used for both the dish list and the spec-select activity; returning from either refreshes
     * the user-switch label.
     */
    private static final int REQUEST_DISH_LIST_CODE = 888;
    public static final int PAY_URL_COED = 1002;
    /**
     * backData switches on these two flags to tell the pay-URL reply from the settlement-way
     * reply.
     */
    public static final int GET_PAY_URL = 1003;
    public static final int GET_PAY_SETTLEMENT_WAY = 1004;


    public static final int UPDATE_BASE = 1005;
    public static final int UPDATE_SETTING = 1006;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both layouts must contain every id bound as required, or ButterKnife.bind throws.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            setContentView(R.layout.activity_main);
        } else {//竖屏
            setContentView(R.layout.activity_main_shuping);
        }

        // Must run before initViewData, which writes to the bound views.
        ButterKnife.bind(this);
        initViewData();

        FloatWindowManager.getInstance().applyOrShowFloatWindow(this);
        // A non-empty saved "baseurl" replaces MyApp.TEST_URL for this run; an empty one keeps the
        // default.
        String baseurl = SharedPreferencesUtil.getData("baseurl", "").toString();
        if (!TextUtils.isEmpty(baseurl)) {
            MyApp.TEST_URL = baseurl;
            Log.v("zzzurl", "当前url:" + baseurl);
        } else {
            Log.v("zzzurl", "使用v2！" +  MyApp.TEST_URL);
        }
    }


    private void initViewData() {
        setInfo();
        tvTime.setText(CmmUtil.getDate("HH:mm"));
        tvDate.setText(CmmUtil.getDate("yyyy年MM月dd日 ") + CmmUtil.getWeek());

        mybroadcastReceiver = new MybroadcastReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        registerReceiver(mybroadcastReceiver, intentFilter);

        //设置背景
        setCover_Pic();
        // Copies the saved waiter state into MyApp; WaiterLogin_Final gets the same value but is
        // never changed by the switch, so it records how the waiter logged in.
        WaiterModel waiterModel = WaiterModel.getInfo(this);
        if (waiterModel != null) {
            MyApp.WaiterID = waiterModel.getWaiterID();
            MyApp.WaiterName = waiterModel.getWaiterName();
            MyApp.WaiterLogin = waiterModel.isWaiterLogin();
            MyApp.WaiterLogin_Final = waiterModel.isWaiterLogin();
        }

        initUserSwitch();
    }


    /**
     * Reloads setup into MyApp globals and shows the first stored store's phone and name; the
     * bound desk is copied only when one is set.
     */
    private void setInfo() {
        setup_info = Setup_Info.getInfo(this);

        if  (setup_info != null) {
            MyApp.IP = setup_info.getIp();
            MyApp.PORT = setup_info.getPort();
            MyApp.isAll = setup_info.isAll_Enable();
            Logger.w("setInfo_" + setup_info.toString());
            if (setup_info.getBindDesk() != null) {
                MyApp.deskName = setup_info.getBindDesk();
                MyApp.deskUID = setup_info.getBindDeskUID();
            }
        }

        List<StoreInfo> store_infoList = CmmUtil.getStareInfo(this);
        if (store_infoList != null && store_infoList.size() > 0) {
            StoreInfo store_info = store_infoList.get(0);

            tvPhone.setText("联系电话：" + store_info.getTelephone());
            if (tvRestaurantName != null) {
                tvRestaurantName.setText(store_info.getStoreName());
            }
        }


        //没有配置ip时，显示设置空白背景引导页
        if (setup_info == null) {
            // Posting defers the guide until after layout, so llSetup already has its on-screen
            // position when the highlight is placed.
            llSetup.post(new Runnable() {
                @Override
                public void run() {
                    showGuild(llSetup);
                }
            });
        }
    }

    /**
     * 显示引导页
     */
    private void showGuild(View targetView) {
        Guide guide = new GuideBuilder()
                .setTargetView(targetView)//高亮显示的ui
                .setOverlayTarget(true)
                .setAlpha(166)//背景透明度
                .setHighTargetCorner(16)//镂空部分圆角半径
                .setHighTargetPaddingBottom(16)//镂空部分边距
                .setOverlayTarget(false)
                .setOutsideTouchable(false)//点击非引导页空白区时，引导页是否消失
                .addComponent(new DefaultComponent())//添加引导页控件
                .createGuide();
        guide.setShouldCheckLocInWindow(true);//是否校验坐标
        guide.show(this);
    }

    /**
     * 设置封面
     */
    private void setCover_Pic() {
        // A file named img.jpg in the app's picture folder overrides the bundled cover; without it
        // the mipmap default is shown.
        File file = new File(CmmUtil.getPic_FilePath(this), "img.jpg");
        if (file.exists()) {
            Bitmap bm = BitmapFactory.decodeFile(file.getPath());
            coverBg.setImageBitmap(bm);
        } else {
            coverBg.setImageResource(R.mipmap.cover_bg);
        }
    }


    /**
     * 根据登录状态显示服/客
     */
    private void initUserSwitch() {
        // The label text is the state that onViewClicked() and isLogin read back, so it must stay
        // in step with MyApp.WaiterLogin.
        tvUserSwitch.setText(MyApp.WaiterLogin ? "服" : "客");
    }

    /**
     * Called by the receiver on each ACTION_TIME_TICK, which the system sends once a minute.
     */
    @Override
    public void BroadcastRecevierNotification() {
        // 一分钟执行一次
        tvTime.setText(CmmUtil.getDate("HH:mm"));
        tvDate.setText(CmmUtil.getDate("yyyy年MM月dd日 ") + CmmUtil.getWeek());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Wrapped because unregistering a receiver that is not registered throws
        // IllegalArgumentException.
        try {
            if (mybroadcastReceiver != null) {
                unregisterReceiver(mybroadcastReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume so a login change made while another screen was in front shows
        // up in the globals and the label.
        WaiterModel waiterModel = WaiterModel.getInfo(this);
        if (waiterModel != null) {
            MyApp.WaiterID = waiterModel.getWaiterID();
            MyApp.WaiterName = waiterModel.getWaiterName();
            MyApp.WaiterLogin = waiterModel.isWaiterLogin();
            MyApp.WaiterLogin_Final = waiterModel.isWaiterLogin();
        }
        initUserSwitch();
    }


    @OnClick({R.id.ll_start_order, R.id.ll_waiter_Op, R.id.ll_consumption_details, R.id.ll_setup, R.id.cover_bg})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            // Falls through, so tapping the cover acts like the start-order tile.
            case R.id.cover_bg:  //首页封面，背景
            case R.id.ll_start_order://开始点餐

                if (setup_info == null) {
                    toSetupActivity();
                } else {
                    // The setup flag picks the first ordering screen: the spec-select activity or
                    // the dish list directly.
                    if (setup_info.isIs_OpenZiZhuGuiGeSelect()) {
                        intent = new Intent(this, SelectZiZhuGuiGeActivity.class);
                    } else {
                        intent = new Intent(this, Dish_ListActivity.class);
                    }

                    // The three requests run while the next activity starts; their results arrive
                    // later in backData and are not awaited.
                    new MyHttpUtil(this).getPayUrl(this);//获取支付url
                    new MyHttpUtil(this).getSettlementWay(this);//获取支付方式
                    new MyHttpUtil(this).getCookie(this);//获取secretKey
                }
                break;
            case R.id.ll_waiter_Op://服务员操作
                if (setup_info == null) {
                    toSetupActivity();
                } else {
                    if (MyApp.WaiterLogin) {
                        // Left null so the shared startActivityForResult below is skipped; the
                        // waiter screen is started without a result code.
                        intent = null;
                        toWaiter_OpActivity();
                    } else {
                        isLogin(false);
                    }

                }
                break;
            case R.id.ll_consumption_details: //消费明细
                addUpdate();
                break;
            case R.id.ll_setup://系统设置
                // The dialog reports success through OtherEventNotification on this activity,
                // which then opens SetupActivity.
                Dialog_Login login_dialog = new Dialog_Login(this, this);
                login_dialog.show();
                login_dialog.setDialogTitle("系统设置");
                break;
        }
        // Only the start-order branch sets an intent, so only it reaches this launch.
        if (intent != null) {
            startActivityForResult(intent, REQUEST_DISH_LIST_CODE);
        }
    }

    /**
     * 升级底层
     */
    private void addUpdate() {
        new UpdateBaseDialog(this).showDialog();
    }

    /**
     * ip未设置，提示窗
     */
    private void toSetupActivity() {
        //未配置ip
        new AlertDialog.Builder(this).setTitle("提示")
                .setMessage("还未配置ip，是否去设置中配置")
                .setNegativeButton("不了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    // Opens the same login dialog as the settings tile, leading to SetupActivity
                    // on success; the negative button only dismisses.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        new Dialog_Login(MainActivity.this, MainActivity.this).show();
                    }
                }).show();
    }

    @Override
    public void OtherEventNotification() {
        // Reached only after the settings login succeeds.
        Intent intent = new Intent(this, SetupActivity.class);
        startActivityForResult(intent, REQUEST_SETUP_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // No return follows, so the restart and request-code checks below still run after
        // finish().
        if (resultCode == SetupActivity.CLOSE_APP) {
            finish();
        }

        // Relaunches the app's launcher intent in a fresh task and then kills the process, so all
        // MyApp static state is rebuilt from storage on the next start.
        if (resultCode == SetupActivity.RESTARTAPP) {
            finish();
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }

        // Returning from setup can change the cover file and the stored ip, so both are reloaded.
        if (requestCode == REQUEST_SETUP_CODE) {
            setCover_Pic();
            setInfo();
        } else if (requestCode == REQUEST_DISH_LIST_CODE) {//从菜品列表返回
            initUserSwitch();
        }
    }


    @OnClick(R.id.tv_user_switch)
    public void onViewClicked() {
        if (setup_info == null) {
            toSetupActivity();
        } else {
            // A waiter session from the start cannot be switched; the tap is ignored.
            if (MyApp.WaiterLogin_Final) {//服务员登录版不能切换

            } else {
                // "客" asks for a login before switching to waiter; "服" switches back to customer
                // at once with no dialog.
                if ("客".equals(tvUserSwitch.getText().toString())) {
                    isLogin(true);
                } else {
                    tvUserSwitch.setText("客");
                    MyApp.WaiterLogin = false;
                }
            }
        }
    }

    /**
     * Acts only while the label reads "客". On success, fromSwitch=true flips the label and
     * MyApp.WaiterLogin in memory only, and false opens the waiter screen.
     */
    private void isLogin(final boolean fromSwitch) {
        if ("客".equals(tvUserSwitch.getText().toString())) {
            new Dialog_Login(this, new OtherEvent_Listeners() {
                @Override
                public void OtherEventNotification() {
                    if (fromSwitch) {
                        tvUserSwitch.setText("服");
                        MyApp.WaiterLogin = true;
                    } else {
                        toWaiter_OpActivity();
                    }
                }
            })
                    .setFlag(1)
                    .show();
        }
    }

    private void toWaiter_OpActivity() {
        Intent intent;
        intent = new Intent(this, Waiter_OpActivity.class);
        startActivity(intent);
    }


    /**
     * Receives replies from the MyHttpUtil requests started in onViewClicked; flag tells which
     * request answered.
     */
    @Override
    public void backData(String jsonData, int flag) {
        switch (flag) {
            case MyHttpUtil.GET_COOKIE://获取cookie
                MyApp.cookie = jsonData;

                break;
            case GET_PAY_URL://获取支付url
                MyApp.PayURL = jsonData;
                break;
            case GET_PAY_SETTLEMENT_WAY://获取支付方式
                // The raw reply is saved before the empty check, so an empty reply still
                // overwrites the stored value; commit() writes synchronously.
                SharedPreferences preparedSettleway = getSharedPreferences("SettlementWay", MODE_PRIVATE);
                preparedSettleway.edit().putString("SettlementWay", jsonData).commit();

                if (CmmUtil.isNull(jsonData)) {
                    CmmUtil.showToast(this, "未获取到支付方式");
                    return;
                }

                // The table is cleared before saving the parsed list, so it holds only the latest
                // server list; an empty reply leaves the old rows.
                new Delete().from(SettlementWay.class).executeUpdateDelete();//删除支付方式
                CmmUtil.saveSettlementWayModel(CmmUtil.ConverList(jsonData, SettlementWay.class));
                break;
        }
    }

}
