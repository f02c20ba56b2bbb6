/*
 * Shows the current table's ordered dishes and sends the unsent ones as an order. Unsent rows come
 * from the local DishOrdered and Dish_Ordered_Package tables, with package headers expanded by
 * packageFuseToDish. Rows already sent are fetched from the server and appended in backData, and
 * initBill then recomputes every total from database sums. Sending runs as a chain: getGuQDish
 * checks stock, then judgment, isLogin and inputNumber. inputNumber either calls send directly or,
 * when xj_enable is set, opens the table and shows a pay dialog whose JieSuanEvent triggers send.
 * State is shared through dishOrderedsList, MyApp's static desk fields and
 * Dish_ListActivity.bartenderForOutMap, and unsent dishes can be saved to and restored from
 * TempOrderInfo rows.
 */
package com.pellatra.momoorderdisheshd;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellatra.momoorderdisheshd.EventListeners.JieSuanEvent;
import com.pellatra.momoorderdisheshd.Interfaces.BackDataListener;
import com.pellatra.momoorderdisheshd.Interfaces.OtherEvent_Listeners;
import com.pellatra.momoorderdisheshd.Interfaces.OtherEvent_Result_Listeners;
import com.pellatra.momoorderdisheshd.Interfaces.Rlv_Item_Listeners;
import com.pellatra.momoorderdisheshd.Interfaces.Rlv_item_back_data_Listeners;
import com.pellatra.momoorderdisheshd.data.Rlv_DishOut_Adapters;
import com.pellatra.momoorderdisheshd.data.Rlv_Dish_Flavor_Adapters;
import com.pellatra.momoorderdisheshd.data.Rlv_Dish_Ordereds_Adapters;
import com.pellatra.momoorderdisheshd.dilaogs.ChoosePayDialog;
import com.pellatra.momoorderdisheshd.dilaogs.ChoosePrintDialog;
import com.pellatra.momoorderdisheshd.dilaogs.JieSuanOptionDlg;
import com.pellatra.momoorderdisheshd.dilaogs.OrderRemarkDialog;
import com.pellatra.momoorderdisheshd.dilaogs.TempDialog;
import com.pellatra.momoorderdisheshd.dilaogs.TempGetDialog;
import com.pellatra.momoorderdisheshd.model.BartenderForOut;
import com.pellatra.momoorderdisheshd.model.DeskStatus;
import com.pellatra.momoorderdisheshd.model.Dish;
import com.pellatra.momoorderdisheshd.model.DishOrdered;
import com.pellatra.momoorderdisheshd.model.DishOrdered_Money;
import com.pellatra.momoorderdisheshd.model.DishOrdered_Table;
import com.pellatra.momoorderdisheshd.model.DishSellOut;
import com.pellatra.momoorderdisheshd.model.Dish_Flavor;
import com.pellatra.momoorderdisheshd.model.Dish_Ordered_History;
import com.pellatra.momoorderdisheshd.model.Dish_Ordered_Package;
import com.pellatra.momoorderdisheshd.model.Dish_Ordered_Package_Table;
import com.pellatra.momoorderdisheshd.model.Dish_Practice;
import com.pellatra.momoorderdisheshd.model.Done_Pay_Order;
import com.pellatra.momoorderdisheshd.model.Done_Pay_Order_Table;
import com.pellatra.momoorderdisheshd.model.JieSuanModel;
import com.pellatra.momoorderdisheshd.model.MyOrderInfo;
import com.pellatra.momoorderdisheshd.model.ReplaceDishBean;
import com.pellatra.momoorderdisheshd.model.SendBillDish;
import com.pellatra.momoorderdisheshd.model.SendFlavor;
import com.pellatra.momoorderdisheshd.model.SendOrderInfo;
import com.pellatra.momoorderdisheshd.model.SendOrderSetMealDish;
import com.pellatra.momoorderdisheshd.model.SendPractice;
import com.pellatra.momoorderdisheshd.model.Setup_Info;
import com.pellatra.momoorderdisheshd.model.TempOrderInfo;
import com.pellatra.momoorderdisheshd.util.Arith;
import com.pellatra.momoorderdisheshd.util.CallBack;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.pellatra.momoorderdisheshd.util.MyHttpUtil;
import com.pellatra.momoorderdisheshd.util.ToastUtil;
import com.pellatra.momoorderdisheshd.view.Dialog_AllDesk_View;
import com.pellatra.momoorderdisheshd.view.Dialog_Input_People;
import com.pellatra.momoorderdisheshd.view.Dialog_Login;
import com.pellatra.momoorderdisheshd.view.Dialog_SellOut;
import com.pellatra.momoorderdisheshd.view.LoadView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Update;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * description: 已点菜品
 */
public class Dish_Ordereds_Activity extends BaseActivity implements OtherEvent_Listeners,
        Rlv_Item_Listeners, BackDataListener, OtherEvent_Result_Listeners<String> {

    /**
     * onActivityResult closes this screen when a child returns this request code together with
     * RESULTCODE (666); both values must match.
     */
    public static final int REQUESTCODE = 2333;
    private static final int RESULTCODE = 666;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_bind_desk_name)
    TextView tvBindDeskName;
    @BindView(R.id.tv_dishOut_method)
    TextView tvDishOutMethod;
    @BindView(R.id.tv_dish_flavor)
    TextView tvDishFlavor;
    @BindView(R.id.tv_user_switch)
    TextView tvUserSwitch;

    @BindView(R.id.tv_dishOrdered_Count)
    TextView tvDishOrderedCount;
    @BindView(R.id.tv_dishOrdered_CountMoney)
    TextView tvDishOrderedCountMoney;
    @BindView(R.id.tv_dishOrdered_DisCountMoney)
    TextView tvDishOrderedDisCountMoney;
    @BindView(R.id.tv_dishOrdered_print)
    TextView tvDishOrderedPrint;
    @BindView(R.id.tv_dishOrdered_send)
    TextView tvDishOrderedSend;

    @BindView(R.id.tv_dishOrdered_clear)
    TextView tvDishOrderedClear;
    @BindView(R.id.rlv_dishOrdered_list)
    RecyclerView rlvDishOrderedList;

    @BindView(R.id.tv_dish_noOrder_Count)
    TextView tvDishNoOrderCount;
    @BindView(R.id.tv_dish_noOrder_CountMoney)
    TextView tvDishNoOrderCountMoney;

    @BindView(R.id.ll_requirement_view)
    LinearLayout llRequirementView;
    @BindView(R.id.rlv_requirement)
    RecyclerView rlvRequirement;
    @BindView(R.id.tv_requirement_zidingyi)
    EditText tvCustomZhengZhuoKouWei;

    @BindView(R.id.tv_zhengzhuo_beizhu)
    TextView tvZhengZhuoRemark;
    @BindView(R.id.tv_pai_xu)
    TextView tvPaiXu;

    @BindView(R.id.tv_show_yidian)
    TextView tvShowYiDianCaiPin;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_get_save)
    TextView tvGetSave;


    private static final String TAG = Dish_Ordereds_Activity.class.getSimpleName();
    private Rlv_Dish_Ordereds_Adapters adapters;
    private List<DishOrdered> dishOrderedsList;
    private Setup_Info settingInfo;

    /*口味，做法*/
    private Map<String, String> dish_FlavorMap;
    private Rlv_Dish_Flavor_Adapters rlv_dish_flavor_adapters;
    private List<Dish_Flavor> dish_flavorList;

    /*起菜方式*/
    private Rlv_DishOut_Adapters rlv_dishOut_adapters;
    private List<String> dish_outList;

    /**
     * Flags passed to isLogin. With SWITCH_FLAG a successful login only flips the screen into
     * waiter mode; with SEND_FLAG it continues into inputNumber and the send.
     */
    private final int SWITCH_FLAG = 1;  //服客转换
    private final int SEND_FLAG = 0;    //送单

    /**
     * Already-sent dishes returned by getHistoryDish; replaced on every backData, and
     * getWeiLuoDanNum subtracts its size from the full list.
     */
    private List<Dish_Ordered_History> dish_ordered_historyList = new ArrayList<>();
    private List<DishSellOut> sellOutList = new ArrayList<>();
    /**
     * Count of unsent rows. initDishAdapter first sets it to the list size, then initBill replaces
     * it with getWeiLuoDanNum; judgment refuses to send while it is zero or less.
     */
    private int dishOrdered_HistoryNumber;//未下单数量
    /**
     * Running total of sent dishes, reset to 0 in getDeskDish and accumulated per history entry in
     * backData before initBill adds it to the grand total.
     */
    private double dishOrdered_HistoryMoney;//未下单金额
    /**
     * Unsent amount rounded through CmmUtil.formatMoney in initBill; handed to ChoosePayDialog as
     * the amount to settle.
     */
    private double jiesuan_price = 0.0;
    /**
     * Position of the chosen serving method in dish_outList; -1 until rlv_ItemClick stores a
     * position, and the serving-method update refuses to run while it is -1.
     */
    private int dishOutIndex = -1;
    /**
     * Set when a bound desk is configured; selectDesk then refuses to change the table.
     */
    private boolean isBindDesk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is chosen by the current orientation, and ButterKnife.bind must follow
        // setContentView so the @BindView fields resolve against the inflated views.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横向
            setContentView(R.layout.activity_dish__ordereds_);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 竖向
            setContentView(R.layout.activity_dish__ordereds_protrait);
        }
        alreadyList = new ArrayList<>();
        ButterKnife.bind(this);
        // Registration is needed for onEventMainThread to receive JieSuanEvent; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        LoadView.show(Dish_Ordereds_Activity.this, "正在加载");
        // The table-status request is asynchronous, so initData runs before its reply fills
        // orderZhuoTaiUid, orderUid and selectZhuotaiID.
        getNowDeskIsKaiTai();

        initData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the table status each time the screen returns to the foreground; at first
        // start this runs after the call made in onCreate.
        getNowDeskIsKaiTai();
    }

    private void initData() {

        // An empty MyApp.deskName means no table is chosen; the label then keeps its layout text
        // and isBindDesk stays false.
        if (!"".equals(MyApp.deskName)) {
            tvBindDeskName.setText(MyApp.deskName);
            if (Setup_Info.getInfo(Dish_Ordereds_Activity.this).getBindDesk() != null) {
                isBindDesk = true;
            }
        }
        // A new GUID per opening of this screen; send and getSendOrderInfo put it in the Lsh
        // field, so every send from this instance carries the same value.
        CmmUtil.SEND_GUID = CmmUtil.getGuid();

        Setup_Info setup_info = Setup_Info.getInfo(Dish_Ordereds_Activity.this);
        if (setup_info != null) {
            // xj_enable decides the send route: true goes through kaitai and the pay dialog, false
            // calls send directly. The value is mirrored into CmmUtil for other code.
            xj_enable = setup_info.isXj_Enable();
            CmmUtil.isXj_Enable = xj_enable;
            Log.w(TAG, "xj_enable:" + xj_enable);
        }
        tvUserSwitch.setText(MyApp.WaiterLogin ? "服" : "客");

        rlvDishOrderedList.setLayoutManager(new LinearLayoutManager(Dish_Ordereds_Activity.this, LinearLayout.VERTICAL, false));
        rlvRequirement.setLayoutManager(new GridLayoutManager(Dish_Ordereds_Activity.this, 1, GridLayoutManager.HORIZONTAL, false));

        // Initial list of every row with a nonzero Number, sorted by type name in descending
        // order; setData immediately clears and refills it through initDishAdapter.
        dishOrderedsList = new Select().from(DishOrdered.class).where(DishOrdered_Table.Number.isNot(0.0)).orderBy(DishOrdered_Table.dishTypeName, false).queryList();
        Logger.w("已点菜品信息——" + new Select().from(DishOrdered.class).where(DishOrdered_Table.dishName.eq("番茄炒蛋")).orderBy(DishOrdered_Table.dishTypeName, false).queryList().toString());

        if (setup_info.isIs_notShowYiDianCaiPin()) {
            tvShowYiDianCaiPin.setVisibility(View.VISIBLE);
        }
        // Reset so the adapter starts in its default display; the tv_show_yidian button sets it
        // true and redraws.
        MyApp.isShowYiDianCaiPin = false;
        setData();
        // Hides the loading view that onCreate showed.
        LoadView.hide();

        //整单备注
        tvZhengZhuoRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final OrderRemarkDialog dialog = new OrderRemarkDialog(Dish_Ordereds_Activity.this);
                dialog.setTvTitle("整单备注");
                dialog.setSureListener(new OrderRemarkDialog.SureListener() {
                    @Override
                    public void onsure(String remark) {
                        // The remark is stored against orderZhuoTaiUid. The success toast is shown
                        // only when the reply is not empty and does not report a false result.
                        new MyHttpUtil(Dish_Ordereds_Activity.this).setZhuoTaiDesc(orderZhuoTaiUid, remark, new BackDataListener() {
                            @Override
                            public void backData(String json, int flag) {
                                // If the reply is not JSON, the exception leaves ok at true, so a
                                // non-empty reply still counts as success; a missing "result" key
                                // also defaults to true.
                                boolean ok = !CmmUtil.isNull(json);
                                if (ok) {
                                    try {
                                        ok = new JSONObject(json).optBoolean("result", true);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (!ok) {
                                    ToastUtil.showShort(Dish_Ordereds_Activity.this, "整桌备注失败！");
                                    return;
                                }
                                ToastUtil.showShort(Dish_Ordereds_Activity.this, "整桌备注成功！");
                                Log.v("zzzzzz", "整桌备注成功！" + json);
                            }
                        });
                    }
                });
                dialog.showDialog();
            }
        });


    }

    /**
     * Unsent rows are the full list minus the sent history, because backData appends one row per
     * history entry. For example, 5 local rows plus 3 history rows gives a list of 8, so 8 - 3 =
     * 5.
     */
    private int getWeiLuoDanNum() {
        int weiluo_num = 0;

        weiluo_num = dishOrderedsList.size() - dish_ordered_historyList.size();


        return weiluo_num;
    }

    //1：按菜品类型排序，0：按点菜时间排序
    private int paixuType = 1;

    /**
     * 初始化Adapter
     */
    private void initDishAdapter(boolean isTemp) {
        // Reloads the unsent rows from the database in the current sort mode, expands packages,
        // then hands the list to the adapter and asks the server for the sent rows.
        List<DishOrdered> list = new ArrayList<>();
        // Package header rows (isPackage 1) are left out here; packageFuseToDish adds one display
        // row per stored package item instead. Mode 1 sorts by type name descending, mode 0 by
        // order time ascending.
        if (paixuType == 1)
            list = new Select().from(DishOrdered.class).where(DishOrdered_Table.Number.isNot(0.0))
                    .and(DishOrdered_Table.isPackage.isNot(1))
                    .orderBy(DishOrdered_Table.dishTypeName, false).queryList();
        else list = new Select().from(DishOrdered.class).where(DishOrdered_Table.Number.isNot(0.0))
                .and(DishOrdered_Table.isPackage.isNot(1))
                .orderBy(DishOrdered_Table.time, true).queryList();

        // Clearing and refilling keeps the same list object that an existing adapter already
        // holds.
        dishOrderedsList.clear();
        dishOrderedsList.addAll(list);
        packageFuseToDish(isTemp);
        // In time mode the merged list, package rows included, is passed through CmmUtil.sort and
        // the field is reassigned to the result.
        if (paixuType != 1)
            dishOrderedsList = CmmUtil.sort(dishOrderedsList);
        // Provisional count; initBill recomputes it after the history rows are appended.
        dishOrdered_HistoryNumber = dishOrderedsList.size();
        // The adapter is created on the first load only; later loads update its sort type and
        // notify it.
        if (adapters == null) {
            adapters = new Rlv_Dish_Ordereds_Adapters(dishOrderedsList, this, Dish_Ordereds_Activity.this);
            adapters.setType(paixuType);
            rlvDishOrderedList.setAdapter(adapters);

        } else {
            adapters.setType(paixuType);
            adapters.notifyDataSetChanged();
        }
        // Appends the server's sent rows asynchronously via backData, which ends in initBill.
        getDeskDish();
    }

    /**
     * 加载数据
     */
    private void setData() {
        // The same dish_FlavorMap object is given to the flavor adapter and later serialized by
        // updateAlldishorderedflavorok, so selections reach the update through this shared map.
        initDishAdapter(false);
        dish_FlavorMap = new HashMap<>();
        dish_flavorList = CmmUtil.getDish_Flavor(Dish_Ordereds_Activity.this);
        rlv_dish_flavor_adapters = new Rlv_Dish_Flavor_Adapters(this, R.layout.rlv_dish_flavor_item, dish_flavorList, dish_FlavorMap);

        // A null dish_outList is reported as missing data when the serving-method panel is opened.
        dish_outList = CmmUtil.getDishOutMethod(Dish_Ordereds_Activity.this);
        rlv_dishOut_adapters = new Rlv_DishOut_Adapters(this, R.layout.rlv_dish_flavor_item, dish_outList);
    }

    /**
     * Rebuilds the shared stock map keyed by dish ID from the server's list and collects shortages
     * into sellOutList for getGuQDish. Only rows with an empty status are checked, so sent rows
     * marked by backData are skipped. A stock of 0 or less counts as sold out; stock 2 against 3
     * ordered counts as short. Any exception, including a bad number, stops the scan with the list
     * built so far.
     */
    private void bartenderForOutDisposeNew(String result) {
        try {
            sellOutList = new ArrayList<>();
            Dish_ListActivity.bartenderForOutMap = null;
            Dish_ListActivity.bartenderForOutMap = new HashMap<>();
            List<BartenderForOut> lists = CmmUtil.ConverList(result, BartenderForOut.class);
            for (BartenderForOut bartenderforout : lists) {
                Dish_ListActivity.bartenderForOutMap.put(bartenderforout.getDishGQ_Dish_ID(), bartenderforout);
            }
            if (Dish_ListActivity.bartenderForOutMap.size() > 0) {
                for (int i = 0; i < dishOrderedsList.size(); i++) {   //遍历所有菜品,判断数量
                    DishOrdered dishOrdered = dishOrderedsList.get(i);
                    BartenderForOut forOut = Dish_ListActivity.bartenderForOutMap.get(dishOrdered.getUID());

                    if (forOut != null && TextUtils.isEmpty(dishOrdered.getDishStatus())) {   //断言菜品数量是否超过下单菜品数量

                        double dishGQ_DishNum = Double.parseDouble(forOut.getDishGQ_DishNum());
                        boolean isSellOut = false;  //是否售罄：false->未售罄
                        if (dishGQ_DishNum <= 0) { //售罄
                            isSellOut = true;
                        } else {                      //未售罄，判断菜品沽清数量是否大于点菜数量
                            if (dishGQ_DishNum < dishOrdered.getNumber()) { //沽清小于点菜数量，记为不足
                                isSellOut = true;

                            }
                        }
                        if (isSellOut) {
                            DishSellOut dishSellOut = new DishSellOut();
                            dishSellOut.setDishName(dishOrdered.getDishName());
                            Log.d("setDishName", "bartenderForOutDisposeNew: " + dishOrdered.getDishName());
                            dishSellOut.setDishNum(dishOrdered.getNumber());
                            dishSellOut.setDishGqNum(dishGQ_DishNum);
                            sellOutList.add(dishSellOut);
                        }

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Zero-stock rows are zeroed and updated in place and their package items deleted. Because
     * every list query filters on a nonzero Number, such rows then drop out of the list and the
     * totals.
     */
    private void bartenderForOutDispose(String result) {
        Dish_ListActivity.bartenderForOutMap = null;
        Dish_ListActivity.bartenderForOutMap = new HashMap<>();
        List<BartenderForOut> lists = CmmUtil.ConverList(result, BartenderForOut.class);
        for (BartenderForOut bartenderforout : lists) {
            Dish_ListActivity.bartenderForOutMap.put(bartenderforout.getDishGQ_Dish_ID(), bartenderforout);
        }
        if (Dish_ListActivity.bartenderForOutMap.size() > 0) {
            for (int i = 0; i < dishOrderedsList.size(); i++) {   //遍历所有菜品,判断数量
                DishOrdered dishOrdered = dishOrderedsList.get(i);
                BartenderForOut forOut = Dish_ListActivity.bartenderForOutMap.get(dishOrdered.getUID());

                if (forOut != null) {

                    double dishGQ_DishNum = Double.parseDouble(forOut.getDishGQ_DishNum());
                    if (dishGQ_DishNum <= 0) { //售罄，自动删除
                        dishOrdered.setDishFlavor(null);
                        dishOrdered.setDishPractice(null);
                        dishOrdered.setDishRequirement(null);
                        dishOrdered.setNumber(0d);
                        dishOrdered.update();
                        new Delete().from(Dish_Ordered_Package.class).where(Dish_Ordered_Package_Table.dishUID.eq(dishOrdered.getUID())).executeUpdateDelete();
                        CmmUtil.showToast(Dish_Ordereds_Activity.this, dishOrdered.getDishName() + "已售罄，已自动删除");
                    }

                }
            }
        }

    }

    /*获取当前桌的下单信息，显示部分是否可下单*/
    private boolean isStart;
    /**
     * Filled by getNowDeskIsKaiTai: orderZhuoTaiUid keys the whole-table remark, and
     * selectZhuotaiID is required before printing.
     */
    private String orderZhuoTaiUid = "";
    private String orderUid = "";
    private String selectZhuotaiID = "";

    /**
     * The three IDs are cleared before the request, so until the reply arrives printing refuses
     * and the remark targets an empty ID.
     */
    private void getNowDeskIsKaiTai() {
        try {
            orderZhuoTaiUid = "";
            orderUid = "";
            selectZhuotaiID = "";
            new MyHttpUtil(Dish_Ordereds_Activity.this).getRelatedOrderInfoForZhuoTai(MyApp.deskUID, new BackDataListener() {
                @Override
                public void backData(String json, int flag) {
                    Log.w("getZhuoTaiInfo:", json);
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        final boolean b = jsonObject.getBoolean("result");
                        if (b) {
                            String value = jsonObject.getString("value");
                            // "value" holds a JSON string that is parsed again; it carries the
                            // orderZhuoTai and orderInfo objects.
                            JSONObject json1 = new JSONObject(value);

                            orderZhuoTaiUid = json1.getJSONObject("orderZhuoTai").getString("UID");
                            selectZhuotaiID = json1.getJSONObject("orderZhuoTai").getString("ZhuoTaiID");
                            if (!TextUtils.isEmpty(json1.getJSONObject("orderInfo").getString("UID")))
                                orderUid = json1.getJSONObject("orderInfo").getString("UID");
                            isStart = true;
                        } else {
                            jsonObject.getString("errorInfo");
                            isStart = false;
                        }

                        // The whole-table remark button is shown only while the server reports the
                        // table as open.
                        if (isStart) {
                            tvZhengZhuoRemark.setVisibility(View.VISIBLE);
                        } else {
                            tvZhengZhuoRemark.setVisibility(View.GONE);
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            Log.w("zzzzzz", "getNowDeskIsKaiTai error" + e.toString());
        }

    }

    /**
     * 获取桌子上的菜品
     */
    private void getDeskDish() {

        // Reset here because backData adds every history entry to it again on each reload.
        dishOrdered_HistoryMoney = 0;

        // Without a table there is no history to fetch, so the list is redrawn and the bill
        // computed from local rows alone, with isStart false.
        if (!MyApp.deskUID.isEmpty()) {
            LoadView.show(Dish_Ordereds_Activity.this, "正在加载数据");
            MyHttpUtil util = new MyHttpUtil(Dish_Ordereds_Activity.this);

            util.getHistoryDish(MyApp.deskUID, this);

        } else {
            isStart = false;
            rlvDishOrderedList.getAdapter().notifyDataSetChanged();
            initBill();
        }


    }

    /**
     * 计算账单费用
     */
    private void initBill() {

        // Totals come from SQL sums over the local tables plus the history money. For example,
        // dishes 2 × 15 = 30, package items 1 × 40 = 40 and practices 3 give 73 unsent; 50 of sent
        // dishes makes a grand total of 123.
        dishOrdered_HistoryNumber = getWeiLuoDanNum();

        DishOrdered_Money dishMoney;
//        整单金额
        dishMoney = new Select(Method.sum(DishOrdered_Table.Number.times(DishOrdered_Table.dishPrice)).as("money"))
                .from(DishOrdered.class).where(DishOrdered_Table.Number.isNot(0.0)).and(DishOrdered_Table.isPackage.isNot(1)).queryCustomSingle(DishOrdered_Money.class);
        double dishTotalMoney = dishMoney.getMoney();

        // Package items are summed separately because their header rows are excluded from the dish
        // sum by isPackage.
        DishOrdered_Money package_money = new Select(Method.sum(Dish_Ordered_Package_Table.dishNumber.times(Dish_Ordered_Package_Table.price)).as("money"))
                .from(Dish_Ordered_Package.class).queryCustomSingle(DishOrdered_Money.class);

        dishTotalMoney += package_money.getMoney();

        double practiceMoney = getAllPractice_NumMoney(false);


        // The count is the adapter's item count, so sent rows are included. The highlight skips
        // the 2-character prefix and 3-character suffix, so "总共12条菜品" (length 7) highlights
        // characters 2 to 4, "12".
        String str_OrderNumber = "总共" + rlvDishOrderedList.getAdapter().getItemCount() + "条菜品";
        tvDishOrderedCount.setText(stringDispose(str_OrderNumber, 2, str_OrderNumber.length() - 3));

        // The 4-character label prefix stays plain and the amount is highlighted to the end.
        String str_OrderMoney = "总金额：" + CmmUtil.formatMoneyString(dishOrdered_HistoryMoney + dishTotalMoney + practiceMoney);
        tvDishOrderedCountMoney.setText(stringDispose(str_OrderMoney, 4, str_OrderMoney.length()));

        //未下单数量和金额

        String str_NoOrderNumber = "未下单数量：" + dishOrdered_HistoryNumber + "条";
        // The 6-character label is plain and the trailing "条" is excluded from the highlight.
        tvDishNoOrderCount.setText(stringDispose(str_NoOrderNumber, 6, str_NoOrderNumber.length() - 1));
        double weixiadan_money = dishTotalMoney + practiceMoney;
        String str_NoOrderMoney = "未下单金额：" + CmmUtil.formatMoneyString(weixiadan_money);
        // Rounded through CmmUtil.formatMoney and parsed back, so the pay dialog gets the same
        // figure that the label shows.
        jiesuan_price = Double.parseDouble(CmmUtil.formatMoney(weixiadan_money));
        tvDishNoOrderCountMoney.setText(stringDispose(str_NoOrderMoney, 6, str_NoOrderMoney.length()));

//          会员价
        DishOrdered_Money vipDishMoney = new Select(Method.sum(DishOrdered_Table.Number.times(DishOrdered_Table.vipPrice)).as("money"))
                .from(DishOrdered.class).where(DishOrdered_Table.Number.isNot(0.0)).and(DishOrdered_Table.isPackage.isNot(1))
                .and(DishOrdered_Table.isVIPPrice.eq(true)).queryCustomSingle(DishOrdered_Money.class);

        DishOrdered_Money plainDishMoney = new Select(Method.sum(DishOrdered_Table.Number.times(DishOrdered_Table.dishPrice)).as("money"))
                .from(DishOrdered.class).where(DishOrdered_Table.Number.isNot(0.0)).and(DishOrdered_Table.isPackage.isNot(1)).and(DishOrdered_Table.isVIPPrice.eq(false)).and(DishOrdered_Table.isDiscount.eq(false)).
                        queryCustomSingle(DishOrdered_Money.class);


        DishOrdered_Money discountDishMoney = new Select(Method.sum(DishOrdered_Table.Number.times(DishOrdered_Table.discountPrice)).as("money"))
                .from(DishOrdered.class).where(DishOrdered_Table.Number.isNot(0.0)).and(DishOrdered_Table.isPackage.isNot(1)).and(DishOrdered_Table.isDiscount.eq(true)).and(DishOrdered_Table.isVIPPrice.eq(false)).
                        queryCustomSingle(DishOrdered_Money.class);
        DishOrdered_Money vipPackageMoney = new Select(Method.sum(Dish_Ordered_Package_Table.dishNumber.times(Dish_Ordered_Package_Table.vipPrice)).as("money"))
                .from(Dish_Ordered_Package.class)
                .where(Dish_Ordered_Package_Table.isVIPPrice.eq(true)).queryCustomSingle(DishOrdered_Money.class);

        DishOrdered_Money plainPackageMoney = new Select(Method.sum(Dish_Ordered_Package_Table.dishNumber.times(Dish_Ordered_Package_Table.price)).as("money"))
                .from(Dish_Ordered_Package.class).where(Dish_Ordered_Package_Table.isDiscount.eq(false)).and(Dish_Ordered_Package_Table.isVIPPrice.eq(false)).queryCustomSingle(DishOrdered_Money.class);

        DishOrdered_Money discountPackageMoney = new Select(Method.sum(Dish_Ordered_Package_Table.dishNumber.times(Dish_Ordered_Package_Table.discountPrice)).as("money"))
                .from(Dish_Ordered_Package.class).where(Dish_Ordered_Package_Table.isDiscount.eq(true)).and(Dish_Ordered_Package_Table.isVIPPrice.eq(false)).queryCustomSingle(DishOrdered_Money.class);


        // The discounted practice money is recomputed after the totals above were shown, so it
        // affects only the member-price figure below.
        if (CmmUtil.getPracticeDiscout(Dish_Ordereds_Activity.this)) {
            practiceMoney = getAllPractice_NumMoney(true);
        }

        // The settings are read once and cached in settingInfo for later calls to initBill and
        // inputNumber.
        if (settingInfo == null) settingInfo = Setup_Info.getInfo(Dish_Ordereds_Activity.this);
        if (settingInfo.isIs_notShowYiDianWeiXiaDanVipPrice()) {
            tvDishOrderedDisCountMoney.setVisibility(View.GONE);
        } else {
            // The member-price figure adds one sum per pricing column. These are the member price
            // where isVIPPrice, the plain price where neither member nor discount price applies,
            // and the discount price where isDiscount without a member price, taken for both
            // dishes and package items, plus the practice money.
            String str_NoOrderVIPMoney = String.format("未下单会员价：%s", CmmUtil.formatMoneyString(vipDishMoney.getMoney() + plainDishMoney.getMoney() + discountDishMoney.getMoney() + vipPackageMoney.getMoney() + plainPackageMoney.getMoney() + discountPackageMoney.getMoney() + practiceMoney));
            tvDishOrderedDisCountMoney.setText(str_NoOrderVIPMoney);
        }

    }

    /*是否计算折扣，true计算，false不计算*/
    private double getAllPractice_NumMoney(boolean is_discount) {

        double practiceMoney = 0;

        for (int a = 0; a < dishOrderedsList.size(); a++) {
            DishOrdered ordered = dishOrderedsList.get(a);
            if (ordered.getDishPractice() != null) {
                Map<String, String> stringMap = CmmUtil.ConverMap(ordered.getDishPractice());
                // Rows whose practice map is empty or cannot be read add nothing.
                if (stringMap == null || stringMap.size() <= 0) {
                    continue;
                }
                for (String practiceStr : stringMap.values()) {
                    Dish_Practice practice = new Gson().fromJson(practiceStr, Dish_Practice.class);
                    double price = CmmUtil.getPractice_Money(practice, ordered);
                    if (is_discount) {
                        price = price * ordered.getDiscount() / 100;
                    }
                    practiceMoney += price;
                }
            }
        }

        return practiceMoney;
    }

    @OnClick({
            R.id.iv_back,
            R.id.tv_dishOrdered_clear,
            R.id.tv_bind_desk_name,
            R.id.tv_dish_flavor,
            R.id.tv_dishOrdered_print,
            R.id.tv_dishOrdered_send,
            R.id.tv_requirement_cancel,
            R.id.tv_requirement_ok,
            R.id.tv_dishOut_method,
            R.id.tv_user_switch,
            R.id.tv_save,
            R.id.tv_get_save,
            R.id.tv_show_yidian,
            R.id.tv_pai_xu
    })
    public void onViewClicked(View view) {
        // Single click handler for the views listed in @OnClick; each view ID leads to one action.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_bind_desk_name:
                selectDesk(false);
                break;
            case R.id.tv_user_switch:  //客服转换

                // When the waiter login is final, the customer/waiter toggle is locked.
                if (MyApp.WaiterLogin_Final) {
                    return;
                }
                // The "客" label means customer mode: switching to waiter mode needs a login, while
                // switching back to customer needs none.
                if ("客".equals(tvUserSwitch.getText().toString())) {
                    isLogin(SWITCH_FLAG);

                } else {
                    tvUserSwitch.setText("客");
                    MyApp.WaiterLogin = false;
                }

                break;

            case R.id.tv_dishOut_method:
                updateDishOut();
                break;

            case R.id.tv_dish_flavor: //口味做法
                updateFlavor();
                break;

            // Cancelling hides the options panel and returns both option buttons to their
            // unselected style without writing anything.
            case R.id.tv_requirement_cancel:
                llRequirementUnslelect(tvDishFlavor);
                llRequirementView.setVisibility(View.GONE);
                llRequirementUnslelect(tvDishOutMethod);
                break;

            case R.id.tv_requirement_ok: //口味做法更新确定
                updateAlldishorderedflavorok();
                break;

            case R.id.tv_dishOrdered_clear:
                clear();
                break;
            case R.id.tv_dishOrdered_print:
                choosePrint();


                break;

            case R.id.tv_dishOrdered_send:
                //两秒之内禁止重复点击
                long mNowTime = System.currentTimeMillis();//获取第二次点击按钮的时间
                // Clicks within TIME_INTERVAL (2000 ms) of the last accepted one are ignored.
                // mLastClickTime starts at 0, so the first click passes; clicks at t and t + 1500
                // ms run only once.
                if ((mNowTime - mLastClickTime) > TIME_INTERVAL) {//判断两次点击的时间间隔（默认2秒）
                    mLastClickTime = mNowTime;
                    getGuQDish();

                } else {
                    return;
                }

                break;

            case R.id.tv_save:
                addTemp();
                break;
            case R.id.tv_get_save:
                addTempGet();
                break;
            case R.id.tv_show_yidian:
                // Switches the adapter's display via the static flag that initData reset to false.
                MyApp.isShowYiDianCaiPin = true;
                adapters.notifyDataSetChanged();
                break;
            case R.id.tv_pai_xu://排序
                paixu();
                break;
        }
    }

    /**
     * Choice 0 prints the customer bill and any other choice prints the reconciliation bill; both
     * need selectZhuotaiID from the last table-status reply. A non-empty reply is treated as
     * success.
     */
    private void choosePrint() {
        choosePrintDialog = new ChoosePrintDialog(Dish_Ordereds_Activity.this, new ChoosePrintDialog.SureDanJuListener() {
            @Override
            public void sureDanJu(int flag) {
                if (TextUtils.isEmpty(selectZhuotaiID)) {
                    CmmUtil.showToast(Dish_Ordereds_Activity.this, "请先选择桌台或当前桌台未开台");
                    return;
                }
                if (flag == 0) {//打印客单
                    MyHttpUtil myHttpUtil = new MyHttpUtil(Dish_Ordereds_Activity.this);
                    myHttpUtil.PrintKeYongDan(selectZhuotaiID, "1", new BackDataListener() {
                        @Override
                        public void backData(String json, int flag) {
                            if (CmmUtil.isNull(json)) {
                                CmmUtil.showToast(Dish_Ordereds_Activity.this, "打印客用单失败！");
                            } else {
                                CmmUtil.showToast(Dish_Ordereds_Activity.this, "打印客用单成功！");
                            }
                        }
                    });

                } else {//打印对账单
                    MyHttpUtil myHttpUtil = new MyHttpUtil(Dish_Ordereds_Activity.this);
                    myHttpUtil.PrintDuiZhangDan(selectZhuotaiID, "1", new BackDataListener() {
                        @Override
                        public void backData(String json, int flag) {
                            if (CmmUtil.isNull(json)) {
                                CmmUtil.showToast(Dish_Ordereds_Activity.this, "打印对账单失败！");
                            } else {
                                CmmUtil.showToast(Dish_Ordereds_Activity.this, "打印对账单成功！");
                            }
                        }
                    });

                }
            }
        });
        choosePrintDialog.showDialog();
    }

    private void paixu() {
        // Toggles between type order (1) and order-time order (0) and reloads; the label names the
        // mode now in effect.
        paixuType = paixuType == 1 ? 0 : 1;
        initDishAdapter(false);
        tvPaiXu.setText(paixuType == 1 ? "菜品排序" : "点菜排序");
    }


    /**
     * First step of sending: fetches current stock, records shortages, and on the main thread
     * either lists the shortages and stops or moves on to judgment.
     */
    private void getGuQDish() {
        MyHttpUtil util = new MyHttpUtil(Dish_Ordereds_Activity.this);
        util.getBartenderForOut(new BackDataListener() {
            @Override
            public void backData(String result, int flag) {
                bartenderForOutDisposeNew(result);
                // Dialogs and judgment are posted with runOnUiThread, so they run on the main
                // thread whatever thread delivers the callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (sellOutList.size() > 0) {
                            // The shortage dialog is created once and reused, and its close
                            // listener is set again on each use.
                            if (dialog_sellOut == null)
                                dialog_sellOut = new Dialog_SellOut(Dish_Ordereds_Activity.this);
                            dialog_sellOut.show();
                            dialog_sellOut.showSellOutInfo(sellOutList);
                            dialog_sellOut.setSelloutListener(new Dialog_SellOut.DialogSelloutListener() {
                                @Override
                                public void close() {
                                    dialog_sellOut.dismiss();
                                }
                            });
                        } else {
                            judgment();
                        }
                    }
                });
            }
        });
    }

    /**
     * With no table chosen, the desk picker opens with isFromSend true and calls judgment again
     * after a pick. With no unsent rows it only shows a toast; otherwise it continues with a send
     * login check.
     */
    private void judgment() {
        if ("".equals(MyApp.deskUID)) {
            selectDesk(true);
        } else if (dishOrdered_HistoryNumber <= 0) {
            CmmUtil.showToast(Dish_Ordereds_Activity.this, "还未点任何菜品");


        } else {
            isLogin(SEND_FLAG);
        }
    }

    private String peopleNum = "";

    /**
     * In customer mode, login is skipped when the limit-login setting and MyApp.isLimitLogin are
     * both set, or when a waiter is already logged in; && binds tighter than ||. In waiter mode it
     * goes straight to inputNumber.
     */
    private void isLogin(final int flag) {
        final Setup_Info setup_info = Setup_Info.getInfo(this);
        if ("客".equals(tvUserSwitch.getText().toString())) {
            if (setup_info.isIs_limitShowYiDian() && MyApp.isLimitLogin || MyApp.WaiterLogin) {
                inputNumber();
            } else {
                dialog_login = new Dialog_Login(Dish_Ordereds_Activity.this, new OtherEvent_Listeners() {
                    @Override
                    public void OtherEventNotification() {
                        // A successful login with SWITCH_FLAG only switches the screen to "服". Any
                        // other flag continues the send.
                        if (flag == SWITCH_FLAG) {
                            tvUserSwitch.setText("服");
                            MyApp.WaiterLogin = true;
                        } else {
                            // With the open-table setting on, isStart is forced true, so
                            // inputNumber skips the people-count dialog.
                            if (setup_info.isIs_useKaiTai()) isStart = true;
                            inputNumber();
                        }
                    }
                });
                dialog_login.setFlag(1).show();
            }

        } else {
            if (setup_info.isIs_useKaiTai()) isStart = true;
            inputNumber();
        }
    }

    private Dialog_Input_People dialog_input_people;
    private Dialog_SellOut dialog_sellOut;
    private Dialog_Login dialog_login;

    /**
     * When the table counts as open, the xj_enable route opens the table with a people count of
     * "2"; otherwise it sends with the stored peopleNum, which starts as "". When the table is not
     * open, either opening is required first or Dialog_Input_People asks for a count, which
     * returns through OtherEventBackResult.
     */
    private void inputNumber() {
        if (isStart) {
            if (xj_enable) {
                peopleNum = "2";
                kaitai();
            } else {
                send(peopleNum);
            }
        } else {
            if (settingInfo == null) settingInfo = Setup_Info.getInfo(this);
            if (settingInfo.isIs_OpenSongDanKaiTai()){
                ToastUtil.showShort(this,"请先开台");
                return;
            }
            dialog_input_people = new Dialog_Input_People(Dish_Ordereds_Activity.this, this);
            dialog_input_people.show();
        }
    }


    /**
     * Opens the table for MyApp.deskUID with peopleNum and the waiter ID; a non-empty reply
     * continues to getZhuoTaiInfo, and an empty one ends the chain with a toast.
     */
    private void kaitai() {
        MyHttpUtil util = new MyHttpUtil(Dish_Ordereds_Activity.this);
        util.kaiTaiByMobile("", MyApp.deskUID, peopleNum, MyApp.WaiterID, new BackDataListener() {
            @Override
            public void backData(String result, int flag) {
                if (CmmUtil.isNull(result)) {
                    CmmUtil.showToast(Dish_Ordereds_Activity.this, "开台失败");
                } else {
                    getZhuoTaiInfo();

                }

            }
        });
    }

    /*获取桌台信息*/
    private void getZhuoTaiInfo() {
        // Reads the opened table's order info and shows ChoosePayDialog with jiesuan_price and the
        // prepared order JSON. The payment outcome comes back as a JieSuanEvent, and status 9
        // leads to send.
        MyHttpUtil util = new MyHttpUtil(Dish_Ordereds_Activity.this);
        util.getRelatedOrderInfoForZhuoTai(MyApp.deskUID, new BackDataListener() {
            @Override
            public void backData(String json, int flag) {
                Log.w("getZhuoTaiInfo:", json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    final boolean b = jsonObject.getBoolean("result");
                    if (b) {
                        String value = jsonObject.getString("value");
                        JSONObject json1 = new JSONObject(value);
                        MyOrderInfo orderInfo;
                        orderInfo = (MyOrderInfo) CmmUtil.toObject(json1.getJSONObject("orderInfo"), MyOrderInfo.class, false);
                        Logger.w("MyOrderInfo:" + orderInfo.toString());
                        String sendMyOrderInfo = getSendOrderInfo(peopleNum);

                        choosePayDialog = new ChoosePayDialog(Dish_Ordereds_Activity.this, jiesuan_price, orderInfo, MyApp.deskUID, sendMyOrderInfo);
                        choosePayDialog.showDialog();
                    } else {
                        String s = jsonObject.getString("errorInfo");
                        CmmUtil.showToast(Dish_Ordereds_Activity.this, s);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });
    }

    private ChoosePayDialog choosePayDialog;

    /**
     * Builds the same order JSON that send posts, without the stock check; getBillDishList runs
     * once for the log and once for the payload.
     */
    private String getSendOrderInfo(String peopleNun) {
        SendOrderInfo sendOrderInfo = new SendOrderInfo();
        sendOrderInfo.setTableID(MyApp.deskUID);//点菜端桌子必须。
        Log.e("落单菜品", getBillDishList());
        sendOrderInfo.setDishes(getBillDishList());
        sendOrderInfo.setPerson(peopleNun);
        sendOrderInfo.setOrderPerson(MyApp.WaiterID);
        sendOrderInfo.setComment("");
        sendOrderInfo.setLsh(CmmUtil.SEND_GUID);
        return new Gson().toJson(sendOrderInfo);
    }

    /**
     * 下单
     */

    private boolean xj_enable;
    private String otherRequirement = "";
    private JieSuanModel jieSuanModel;

    /**
     * Disables the send button until the reply arrives. Every early return for stock re-enables it
     * and hides the loader, and the reply callback re-enables it as well.
     */
    private void send(String peopleNum) {
        tvDishOrderedSend.setEnabled(false);
        LoadView.show(Dish_Ordereds_Activity.this, "正在提交");
        SendOrderInfo sendOrderInfo = new SendOrderInfo();
        sendOrderInfo.setTableID(MyApp.deskUID);//点菜端桌子必须。
        Log.e("落单菜品", getBillDishList());

        // Stock is checked against the map filled by the latest getGuQDish, covering each
        // top-level line and each dish inside a set meal.
        if (Dish_ListActivity.bartenderForOutMap.size() > 0) {
            Gson gson = new Gson();
            List<SendBillDish> sendBillDishes = gson.fromJson(getBillDishList(), new TypeToken<List<SendBillDish>>() {
            }.getType());
            for (int i = 0; i < sendBillDishes.size(); i++) {   //遍历所有下单菜品,判断数量
                SendBillDish dish = sendBillDishes.get(i);
                // Package lines carry the package UID as DishID, so a package is matched against
                // stock by its own ID.
                BartenderForOut forOut = Dish_ListActivity.bartenderForOutMap.get(dish.getDishID());                 //包括套餐
                if (forOut != null) {//有的话判断数量会不会超
                    double dishGQ_DishNum = Double.parseDouble(forOut.getDishGQ_DishNum());
                    // Exactly 0 remaining blocks the send; otherwise the quantity of this dish
                    // across the whole order must not exceed the stock.
                    if (dishGQ_DishNum == 0) {
                        ToastUtil.showShort(Dish_Ordereds_Activity.this, dish.getName() + "已沽清，无法下单！");
                        LoadView.hide();
                        tvDishOrderedSend.setEnabled(true);
                        return;
                    } else {
                        // Example: stock 3 with 2 ordered alone and 2 inside a set meal gives 4 -
                        // 3 = 1 > 0, so the send is blocked.
                        double packageDishNum = calcDishNumInPackage(forOut.getDishGQ_Dish_ID(), sendBillDishes);
                        if (Arith.sub(packageDishNum, dishGQ_DishNum) > 0) {
                            ToastUtil.showShort(Dish_Ordereds_Activity.this, dish.getName() + "仅剩" + dishGQ_DishNum + "份，无法下单！");
                            LoadView.hide();
                            tvDishOrderedSend.setEnabled(true);
                            return;
                        }
                    }
                }
                if (!TextUtils.isEmpty(dish.getSetMealDish())) {
                    List<SendOrderSetMealDish> mealDishList = gson.fromJson(dish.getSetMealDish(), new TypeToken<List<SendOrderSetMealDish>>() {
                    }.getType());
                    for (int j = 0; j < mealDishList.size(); j++) { //遍历每个套餐的菜品
                        SendOrderSetMealDish mealDish = mealDishList.get(j);
                        BartenderForOut dishForOut = Dish_ListActivity.bartenderForOutMap.get(mealDish.getDishID());
                        if (dishForOut != null) {
                            double dishGQ_DishNum = Double.parseDouble(dishForOut.getDishGQ_DishNum());
                            if (dishGQ_DishNum == 0) {
                                ToastUtil.showShort(Dish_Ordereds_Activity.this, mealDish.getName() + "已沽清，无法下单！");
                                LoadView.hide();
                                tvDishOrderedSend.setEnabled(true);
                                return;
                            } else {
                                double packageDishNum = calcDishNumInPackage(dishForOut.getDishGQ_Dish_ID(), sendBillDishes);
                                if (Arith.sub(packageDishNum, dishGQ_DishNum) > 0) {
                                    ToastUtil.showShort(Dish_Ordereds_Activity.this, mealDish.getName() + "仅剩" + dishGQ_DishNum + "份，无法下单！");
                                    LoadView.hide();
                                    tvDishOrderedSend.setEnabled(true);
                                    return;
                                }
                            }
                        }
                    }
                }
            }

        }

        // The payload re-reads the database, so it reflects the rows as they stand after the
        // checks.
        sendOrderInfo.setDishes(getBillDishList());
        sendOrderInfo.setPerson(peopleNum);
        sendOrderInfo.setOrderPerson(MyApp.WaiterID);
        sendOrderInfo.setComment("");
        sendOrderInfo.setLsh(CmmUtil.SEND_GUID);
        String sendMyorderInfo = new Gson().toJson(sendOrderInfo);
        MyHttpUtil util = new MyHttpUtil(Dish_Ordereds_Activity.this);
        util.sendPlaceAnOrder(sendMyorderInfo, new BackDataListener() {
            @Override
            public void backData(String result, int flag) {
                resultDispose(result);
                tvDishOrderedSend.setEnabled(true);
            }
        });
    }


    /*统计当前菜品数量（含套餐内）*/
    private double calcDishNumInPackage(String dishID, List<SendBillDish> sendBillDishes) {
        double dishConut = 0;
        Gson gson = new Gson();
        for (int i = 0; i < sendBillDishes.size(); i++) {   //计算当前沽清菜品数量
            SendBillDish sendBillDish = sendBillDishes.get(i);
            if (sendBillDish.getDishID().equals(dishID))
                dishConut = Arith.add(dishConut, Double.parseDouble(sendBillDish.getAmount()));
            if (!TextUtils.isEmpty(sendBillDish.getSetMealDish())) {
                List<SendOrderSetMealDish> mealDishList = gson.fromJson(sendBillDish.getSetMealDish(), new TypeToken<List<SendOrderSetMealDish>>() {
                }.getType());
                for (int j = 0; j < mealDishList.size(); j++) {//计算套餐当前沽清菜品数量
                    SendOrderSetMealDish mealDish = mealDishList.get(j);
                    if (mealDish.getDishID().equals(dishID))
                        dishConut = Arith.add(dishConut, Double.parseDouble(mealDish.getAmount()));
                }
            }
        }
        return dishConut;
    }

    private void resultDispose(String json) {

        LoadView.hide();
        try {
            JSONObject jsonObject = new JSONObject(json);
            String ResultType = jsonObject.getString("ResultType");
            // "1" in ResultType means the order was accepted. The "Data" value is handed to
            // SendOrder_SuccessActivity as "FailDish", and this screen returns RESULT_OK and
            // closes.
            if ("1".equals(ResultType)) {

                // With xj_enable, the settlement is posted with the model from the JieSuanEvent
                // and this activity as listener, so its reply reaches backData with the settlement
                // flag.
                if (xj_enable) {
                    MyHttpUtil myHttpUtil = new MyHttpUtil(Dish_Ordereds_Activity.this);
                    myHttpUtil.addJieSuan3(null, null, null, null, null, null, null, null, MyApp.WaiterID, jieSuanModel, this);
                }
                String data = jsonObject.getString("Data");
                startActivity(new Intent(Dish_Ordereds_Activity.this, SendOrder_SuccessActivity.class).putExtra("FailDish", data));
                setResult(RESULT_OK);
                finish();
            } else {
                CmmUtil.showToast(Dish_Ordereds_Activity.this, "下单失败：" + jsonObject.getString("Message"));
            }

        } catch (Exception e) {
            e.printStackTrace();
            CmmUtil.showToast(Dish_Ordereds_Activity.this, "数据异常,请检查菜品，菜品类型，菜品统计类型及套餐是否含有特殊字符");
        }

    }

    /**
     * 获取要下单的菜品
     */
    private String getBillDishList() {
        // Builds the order lines from every nonzero row in order-time order; DishDisplayOrder is
        // the row's index. A package header becomes one line per stored package item. All of those
        // lines share the header's index, use its UID as DishID and BillDishID, and carry their
        // set-meal dishes as JSON.
        List<DishOrdered> dishOrderedList = new Select().from(DishOrdered.class).where(DishOrdered_Table.Number.isNot(0.0)).orderBy(DishOrdered_Table.time, true).queryList();
        List<SendBillDish> sendBillDishList = new ArrayList<>();

        for (int i = 0; i < dishOrderedList.size(); i++) {

            DishOrdered dishOrdered = dishOrderedList.get(i);

            if (dishOrdered.getIsPackage() == 1) {
                List<Dish_Ordered_Package> allItemList = new Select().from(Dish_Ordered_Package.class).where(Dish_Ordered_Package_Table.dishUID.eq(dishOrdered.getUID())).queryList();
                for (int a = 0; a < allItemList.size(); a++) {
                    Dish_Ordered_Package packageItem = allItemList.get(a);
                    SendBillDish sendBillDish = new SendBillDish();//单品
                    sendBillDish.setBillDishID(dishOrdered.getUID());
                    sendBillDish.setComment("");
                    sendBillDish.setDishDisplayOrder(i + "");
                    // "1" when the dish is counted and "0" when it is weighed.
                    sendBillDish.setDishNumOK((dishOrdered.isWeigh() ? 0 : 1) + "");
                    sendBillDish.setUnit(dishOrdered.getUnit());
                    sendBillDish.setName(dishOrdered.getDishName());
                    sendBillDish.setDishID(dishOrdered.getUID());
                    sendBillDish.setMature("");
                    sendBillDish.setKouWeiList(getFlavor(packageItem.getDishFlavor(), dishOrdered.getDishRequirement()));
                    sendBillDish.setZuoFaList("");
                    sendBillDish.setAmount(packageItem.getDishNumber() + "");
                    sendBillDish.setPrice(packageItem.getPrice() + "");
                    sendBillDish.setDishPaidMoney(packageItem.getPrice() + "");
                    Logger.w("套餐价格——" + packageItem.getPrice() + "");
                    sendBillDish.setSetMealDish(getPackageDish(packageItem.getDishPackageItems()));

                    sendBillDish.setStatusDesc(packageItem.getDishOutMethod());
                    sendBillDishList.add(sendBillDish);
                }
            } else {
                Logger.w("送单___" + dishOrdered.toString());
                SendBillDish sendBillDish = new SendBillDish();
                sendBillDish.setBillDishID(dishOrdered.getUID());
                sendBillDish.setComment("");
                sendBillDish.setDishDisplayOrder(i + "");
                sendBillDish.setDishNumOK((dishOrdered.isWeigh() ? 0 : 1) + "");
                sendBillDish.setUnit(dishOrdered.getUnit());
                // When the spec name differs, the text after the base name inside the spec name is
                // appended without a space. For example, "Noodles" with "Noodles Large" gives
                // "NoodlesLarge"; if the base name is not found, only the base name is sent.
                if (dishOrdered.getDishName().equals(dishOrdered.getDishNamespc())) {
                    sendBillDish.setName(dishOrdered.getDishNamespc());
                } else {
                    String newName = dishOrdered.getDishNamespc().trim();
                    String oldName = dishOrdered.getDishName().trim();
                    int index = newName.indexOf(oldName);
                    String result = "";
                    if (index != -1) {
                        result = newName.substring(index + oldName.length()).trim();
                    }

                    sendBillDish.setName(dishOrdered.getDishName() + result);
                }
                sendBillDish.setDishID(dishOrdered.getUID());
                sendBillDish.setMature("");
                sendBillDish.setAmount(dishOrdered.getNumber() + "");
                sendBillDish.setPrice(dishOrdered.getDishPrice() + "");
                // Called with -1, oneAddPrice returns the practice surcharge as a Double, and the
                // paid price becomes the unit price plus that surcharge. Called with 1, it returns
                // the practice list as JSON.
                double zuofaJiajia = (double) oneAddPrice(dishOrdered, -1);
                sendBillDish.setDishPaidMoney((dishOrdered.getDishPrice() + zuofaJiajia) + "");
                sendBillDish.setZuoFaJiaJia(zuofaJiajia + "");
                sendBillDish.setZuoFaList((String) oneAddPrice(dishOrdered, 1));
                sendBillDish.setKouWeiList(getFlavor(dishOrdered.getDishFlavor(), dishOrdered.getDishRequirement()));
                sendBillDish.setStatusDesc(dishOrdered.getDishOutMethod());
                sendBillDishList.add(sendBillDish);
            }
        }
        return new Gson().toJson(sendBillDishList);

    }

    /**
     * Loads the static dish catalogue on first use and returns the matching dish's sale price as a
     * string. It returns "" when the UID is not found, and callers turn that into "0".
     */
    private String getDishPrice(String dishUid) {
        if (Dish_ListActivity.allDishList == null || Dish_ListActivity.allDishList.size() == 0) {
            Dish_ListActivity.allDishList = CmmUtil.getAllsDish(Dish_Ordereds_Activity.this);
        }
        if (Dish_ListActivity.allDishList != null && Dish_ListActivity.allDishList.size() > 0) {
            for (Dish dish : Dish_ListActivity.allDishList) {
                if (dish.getUID().equals(dishUid)) {
                    return dish.getSalePrice() + "";
                }
            }
        }
        return "";
    }


    /**
     * 获取套餐产品，二级
     */
    private String getPackageDish(String ordered_packageItem) {
        // The package item JSON is a map of lists of ReplaceDishBean JSON strings; every entry
        // becomes one set-meal line. DishNumOK is "1" when ChangeWeight is 0, and the paid money
        // is catalogue price × amount, e.g. 12 × 2 = 24.
        Map<String, List<String>> dishMap = CmmUtil.ConverMapInList(ordered_packageItem);

        List<SendOrderSetMealDish> sendOrderSetMealDishes = new ArrayList<>();
        for (List<String> stringList : dishMap.values()) {
            for (int i = 0; i < stringList.size(); i++) {
                ReplaceDishBean bean = new Gson().fromJson(stringList.get(i), ReplaceDishBean.class);

                SendOrderSetMealDish setMealDish = new SendOrderSetMealDish();

                setMealDish.setSetMealDishID(bean.getSetMealDishID());
                String price = getDishPrice(bean.getDishID());
                setMealDish.setPrice(CmmUtil.isNull(price) ? "0" : price);
                setMealDish.setBillDishID(bean.getDishID());
                setMealDish.setAmount(bean.getAmount() + "");
                setMealDish.setComment("");
                setMealDish.setDishNumOK((bean.getChangeWeight() == 0 ? 1 : 0) + "");
                setMealDish.setDishID(bean.getDishID());
                setMealDish.setName(bean.getDishName());
                setMealDish.setUnit(bean.getUnitName());
                setMealDish.setKouWeiList(getFlavor(bean.getDishFlavor(), bean.getOtherQuire()));
                List<SendPractice> sendPracticeList = new ArrayList<>();
                Map<String, String> practice_map = bean.getDish_PracticeMap();
                if (practice_map != null) {
                    // The map key is sent in the position where oneAddPrice sends the practice ID,
                    // and the value is parsed only for its name.
                    for (Map.Entry<String, String> entry : practice_map.entrySet()) {
                        Dish_Practice practice = new Gson().fromJson(entry.getValue(), Dish_Practice.class);
                        sendPracticeList.add(new SendPractice(entry.getKey(), practice.getZuoFaName()));
                    }
                    setMealDish.setZuoFaList(new Gson().toJson(sendPracticeList));
                } else {
                    // Without a practice map the set-meal line gets a null practice list, whereas
                    // top-level lines get "".
                    setMealDish.setZuoFaList(null);
                }
                setMealDish.setMature("");
                setMealDish.setDishPaidMoney(Arith.mul(Double.parseDouble(CmmUtil.isNull(price) ? "0" : price), bean.getAmount()) + "");
                sendOrderSetMealDishes.add(setMealDish);
            }

        }

        return new Gson().toJson(sendOrderSetMealDishes);

    }

    /**
     * Turns the flavor map into key/value pairs and appends the free-text remark as a pair with an
     * empty key. It returns "" when neither exists, otherwise a JSON array.
     */
    private String getFlavor(String Dish_FlavorStr, String remark) {

        List<SendFlavor> sendFlavorList = new ArrayList<>();

        Map<String, String> flavorMap = CmmUtil.ConverMap(Dish_FlavorStr);
        if (flavorMap != null && flavorMap.size() > 0) {
            for (Map.Entry<String, String> entry : flavorMap.entrySet()) {
                sendFlavorList.add(new SendFlavor(entry.getKey(), entry.getValue()));
            }
        }

        if (!TextUtils.isEmpty(remark)) {
            sendFlavorList.add(new SendFlavor("", remark));
        }

        if (sendFlavorList.size() == 0) {
            Log.e("没选口味", "");
            return "";
        }
        String json = new Gson().toJson(sendFlavorList);
        Log.e("口味", json);
        return json;
    }


    /**
     * 获取点单菜品的做法额外加价--（flag>0时→返回做法数据拼接，其他→返回做法加价）
     */
    private Object oneAddPrice(DishOrdered dishOrdered, int flag) {
        double zuoFaJiaJia = 0.0;
        Map<String, String> map = CmmUtil.ConverMap(dishOrdered.getDishPractice());
        if (map != null && map.size() > 0) {
            List<SendPractice> sendPracticeList = new ArrayList<>();
            for (String practices : map.values()) {
                Dish_Practice dish_practice = new Gson().fromJson(practices, Dish_Practice.class);
                if (flag > 0) {
                    sendPracticeList.add(new SendPractice(dish_practice.getZuoFaID(), dish_practice.getZuoFaName()));
                } else {
                    zuoFaJiaJia += CmmUtil.getPractice_Money(dish_practice, dishOrdered);
                }

            }
            String json = new Gson().toJson(sendPracticeList);
            return flag > 0 ? json : zuoFaJiaJia;
        }
        return flag > 0 ? "" : 0d;
    }


    /**
     * 选择桌子
     *
     * @param isFromSend 是否来自于下单
     */

    private void selectDesk(final boolean isFromSend) {
        // A bound table cannot be changed from this screen.
        if (isBindDesk) {
            CmmUtil.showToast(Dish_Ordereds_Activity.this, "已绑定此桌台，请到设置中重设");
            return;
        }
        Dialog_AllDesk_View dialog_allDesk_view = new Dialog_AllDesk_View(Dish_Ordereds_Activity.this);
        dialog_allDesk_view.show();
        dialog_allDesk_view.select_item_resultlisteners(new Rlv_item_back_data_Listeners<DeskStatus>() {
            @Override
            public void rlv_ItemClick(DeskStatus bean) {
                // A null pick clears the static table fields and resets the label. A real pick
                // stores the table, reloads the list and table status, and continues the send when
                // the picker was opened from one.
                if (bean == null) {
                    tvBindDeskName.setText("点我选择");
                    MyApp.deskName = "";
                    MyApp.deskUID = "";
                    MyApp.deskPeopleNum = 0;
                } else {
                    tvBindDeskName.setText(bean.getZTName());
                    MyApp.deskName = bean.getZTName();
                    MyApp.deskUID = bean.getTableID();
                    requirementokUpdateList();
                    if (isFromSend) {
                        judgment();
                    }

                }
            }
        });
    }


    /**
     * 修改起菜的方式
     */
    private void updateDishOut() {
        llRequirementUnslelect(tvDishFlavor);
        llRequirementSlelect(tvDishOutMethod);

        llRequirementView.setVisibility(View.VISIBLE);


        // This activity becomes the item listener, so a click stores its position in dishOutIndex.
        if (dish_outList != null) {
            rlv_dishOut_adapters.setOnItemClickListener(this);
            rlvRequirement.setAdapter(rlv_dishOut_adapters);
        } else {
            CmmUtil.showToast(Dish_Ordereds_Activity.this, "获取数据失败，请到设置中更新数据");
        }
    }

    /**
     * 整单的口味，起菜方式确定添加
     */

    private void updateAlldishorderedflavorok() {
        // Applies the panel's choice to the whole order. A serving method goes to every nonzero
        // dish row and every package item row. Flavors, serialized from dish_FlavorMap, go to the
        // same dish and package rows, while the custom requirement text goes to dish rows only.
        // sum holds the count of dish rows updated.
        long sum = 0;
        if (Rlv_DishOut_Adapters.class.isInstance(rlvRequirement.getAdapter())) {
            if (dishOutIndex == -1) {
                CmmUtil.showToast(Dish_Ordereds_Activity.this, "还未选择起菜方式");
                return;
            }
            String outMethod = dish_outList.get(dishOutIndex);
            sum = new Update<>(DishOrdered.class).set(DishOrdered_Table.dishOutMethod.eq(outMethod))
                    .where(DishOrdered_Table.Number.isNot(0.0)).executeUpdateDelete();
            Update<Dish_Ordered_Package> packageUpdate = new Update<>(Dish_Ordered_Package.class);
            packageUpdate.set(Dish_Ordered_Package_Table.dishOutMethod.eq(outMethod))
                    .executeUpdateDelete();

            llRequirementUnslelect(tvDishOutMethod);
        } else {
            if (!TextUtils.isEmpty(tvCustomZhengZhuoKouWei.getText().toString())) {
                otherRequirement = tvCustomZhengZhuoKouWei.getText().toString();
            } else otherRequirement = "";
            Gson gson = new Gson();
            String flavorStr = gson.toJson(dish_FlavorMap);
            sum = new Update<>(DishOrdered.class).set(DishOrdered_Table.dishFlavor.eq(flavorStr))
                    .where(DishOrdered_Table.Number.isNot(0.0)).executeUpdateDelete();

            Update<DishOrdered> dishOrderedUpdate = new Update<>(DishOrdered.class);
            dishOrderedUpdate.set(DishOrdered_Table.dishRequirement.eq(otherRequirement)).where(DishOrdered_Table.Number.isNot(0.0)).executeUpdateDelete();
            Update<Dish_Ordered_Package> packageUpdate = new Update<>(Dish_Ordered_Package.class);
            packageUpdate.set(Dish_Ordered_Package_Table.dishFlavor.eq(flavorStr))
                    .executeUpdateDelete();
        }


        // With no dishes in the list the update still runs but the screen only shows a toast;
        // otherwise the list is reloaded to show the new values.
        if (sum >= 0) {
            llRequirementUnslelect(tvDishFlavor);

            if (dishOrderedsList.size() <= 0) {
                CmmUtil.showToast(Dish_Ordereds_Activity.this, "还未点任何菜品");
            } else {
                requirementokUpdateList();
            }

        } else CmmUtil.showToast(Dish_Ordereds_Activity.this, "更新失败");

    }

    /**
     * Hides the options panel, reloads the list from the database, shows "更改成功" and refreshes the
     * table status.
     */
    private void requirementokUpdateList() {
        llRequirementView.setVisibility(View.GONE);
        if (dishOrderedsList == null) dishOrderedsList = new ArrayList<>();
        else {
            dishOrderedsList.clear();
        }
        initDishAdapter(false);
        CmmUtil.showToast(Dish_Ordereds_Activity.this, "更改成功");
        getNowDeskIsKaiTai();
    }

    /*
       套餐与菜品合一处理
     */
    private void packageFuseToDish(boolean isTemp) {
        List<DishOrdered> orderedList = new Select().from(DishOrdered.class)
                .where(DishOrdered_Table.Number.isNot(0.0))
                .and(DishOrdered_Table.isPackage.eq(1)).queryList();
        for (int a = 0; a < orderedList.size(); a++) {
            DishOrdered ordered = orderedList.get(a);
            List<Dish_Ordered_Package> ordered_packageList = new Select().from(Dish_Ordered_Package.class)
                    .where(Dish_Ordered_Package_Table.dishUID.eq(ordered.getUID())).queryList();
            if (ordered_packageList.size() > 0) {//如果存在
                for (int b = 0; b < ordered_packageList.size(); b++) {
                    Dish_Ordered_Package orderedPackage = ordered_packageList.get(b);
                    DishOrdered ordered2 = new DishOrdered(ordered.getDishName(),
                            ordered.getUID(),
                            orderedPackage.getDishNumber(),
                            ordered.getDishTypeUID(),
                            ordered.getDishTypeName(),
                            ordered.getDishPrice(),
                            ordered.getUnit(),
                            1,
                            ordered.getDishOrderedPackageAllItem(),
                            ordered.isHalf(),
                            ordered.isWeigh(),
                            ordered.isTemp(),
                            ordered.isChangePrice());
                    ordered2.setDishOrderedPackageUid(ordered.getDishOrderedPackageUid());
                    ordered2.setDishOutMethod(ordered.getDishOutMethod());
                    ordered2.setDishOrderedPackageUid(orderedPackage.getUID());
                    ordered2.setVIPPrice(ordered.isVIPPrice());
                    ordered2.setVipPrice(ordered.getVipPrice());

                    ordered2.setDiscountPrice(ordered.getDiscountPrice());
                    ordered2.setDiscount(ordered.isDiscount());
                    ordered2.setDiscount(ordered.getDiscount());
                    ordered2.setTime(ordered.getTime());
                    ordered2.setGuid(ordered.getGuid());
                    ordered2.setDishFlavor(orderedPackage.getDishFlavor());
                    // A restore from a temporary order uses the header's number; otherwise the row
                    // keeps the package item's number.
                    if (isTemp) {
                        ordered2.setNumber(ordered.getNumber());
                    }else {
                        ordered2.setNumber(ordered2.getNumber());
                    }
                    dishOrderedsList.add(ordered2);

                }
            } else {//不存在
                // A header with no stored items gets one only during a temporary-order restore. It
                // is built from the header's details at dishPrice plus addAfterPrice (e.g. 38 + 5
                // = 43) and saved, so getBillDishList and the package sums in initBill then find
                // it.
                if (isTemp) {
                    Dish_Ordered_Package package_item = new Dish_Ordered_Package();
                    DishOrdered ordered2 = new DishOrdered(ordered.getDishName(),
                            ordered.getUID(),
                            package_item.getDishNumber(),
                            ordered.getDishTypeUID(),
                            ordered.getDishTypeName(),
                            ordered.getDishPrice(),
                            ordered.getUnit(),
                            1,
                            ordered.getDishOrderedPackageAllItem(),
                            ordered.isHalf(),
                            ordered.isWeigh(),
                            ordered.isTemp(),
                            ordered.isChangePrice());
                    ordered2.setDishOrderedPackageUid(ordered.getDishOrderedPackageUid());
                    ordered2.setDishFlavor(ordered.getDishFlavor());
                    ordered2.setDishPractice(ordered.getDishPractice());
                    ordered2.setDishRequirement(ordered.getDishRequirement());
                    ordered2.setIsPackage(1);
                    ordered2.setTime(ordered.getTime());
                    ordered2.setNumber(ordered.getNumber());
                    ordered2.setGuid(ordered.getGuid());
                    package_item = new Dish_Ordered_Package(ordered.getDishOrderedPackageUid(), ordered2.getUID(), ordered.getNumber(), ordered.getDishOrderedPackageAllItem(), ordered2.getDishPrice() + ordered.getAddAfterPrice());
                    package_item.setVipPrice(ordered.getVipPrice());
                    package_item.setVIPPrice(ordered.isVIPPrice());
                    package_item.setDiscount(ordered.isDiscount());
                    package_item.setDiscountPrice(ordered.getDiscountPrice());
                    package_item.setDishFlavor(ordered.getDishFlavor());
                    package_item.setDishPackageItems(ordered.getDishPackageItemsDetails());
                    package_item.setTime(ordered2.getTime());
                    package_item.save();
                    dishOrderedsList.add(ordered2);
                }
            }

        }

    }

    /**
     * 更新选项按钮的选中状态
     */
    private void llRequirementUnslelect(TextView textView) {
        textView.setBackgroundResource(R.drawable.btn_orange_full_border);
        textView.setTextColor(getResources().getColor(R.color.orange));
    }

    private void llRequirementSlelect(TextView textView) {
        textView.setBackgroundResource(R.drawable.tv_selected_bg);
        textView.setTextColor(Color.WHITE);
    }

    /**
     * Highlights the flavor button and shows the flavor adapter; the confirm step then takes the
     * flavor branch because this adapter is not an Rlv_DishOut_Adapters.
     */
    private void updateFlavor() {
        llRequirementSlelect(tvDishFlavor);
        llRequirementUnslelect(tvDishOutMethod);

        llRequirementView.setVisibility(View.VISIBLE);
        if (dish_flavorList == null) {
            CmmUtil.showToast(Dish_Ordereds_Activity.this, "获取数据失败，请到设置中更新数据");

        } else {
            rlvRequirement.setAdapter(rlv_dish_flavor_adapters);
        }
    }

    /**
     * 清除所有点了的菜品
     */
    private void clear() {
        new AlertDialog.Builder(this).setTitle("提示").setMessage("是否要清空所点菜品？")
                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CmmUtil.initDishOrdered(Dish_Ordereds_Activity.this,true, new CallBack() {
                    @Override
                    public void onSuccess() {
                        dishOrderedsList.clear();
                        dishOrdered_HistoryNumber = 0;

                        getDeskDish();
                    }

                    @Override
                    public void onFail() {

                    }
                });


            }
        }).show();
    }


    /**
     * Colors and bolds characters from start up to but not including end; both must lie within s.
     */
    private SpannableString stringDispose(String s, int start, int end) {
        SpannableString styledText = new SpannableString(s);
        styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#ff663f")), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        styledText.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return styledText;
    }

    @Override
    public void OtherEventNotification() {
        initBill();
    }

    /**
     * 起菜方式项点击
     *
     * @param position
     */
    @Override
    public void rlv_ItemClick(int position) {
        // Stores the clicked serving-method position for the confirm step.
        this.dishOutIndex = position;
    }

    private long mLastClickTime;
    public static final long TIME_INTERVAL = 2000L;

    @Override
    public void backData(String result, int flag) {
        LoadView.hide();
        if (result.equals("[]")) {
            dish_ordered_historyList = new ArrayList<>();

        } else
            dish_ordered_historyList = CmmUtil.ConverList_Ordereds(result, Dish_Ordered_History.class);

        if (dish_ordered_historyList.size() > 0) {
            isStart = true;
            for (Dish_Ordered_History dish_ordered_history : dish_ordered_historyList) {
                DishOrdered ordered = new DishOrdered(dish_ordered_history.getDishName(),
                        dish_ordered_history.getDishID(),
                        dish_ordered_history.getDishNum(),
                        dish_ordered_history.getDishTypeID(),
                        dish_ordered_history.getDishTypeName(),
                        dish_ordered_history.getDishPaidMoney(),
                        dish_ordered_history.getUnitName(),
                        dish_ordered_history.isIsPackage() ? 1 : 0,
                        null, false, !dish_ordered_history.isDishNumOK(), false, false);

                ordered.setTime(dish_ordered_history.getSongDanTime());
                ordered.setDishSendPerson(dish_ordered_history.getSongDanUserName());
                ordered.setDishStatus("已下单");
                ordered.setDishZengSongNum(dish_ordered_history.getDishZengSongNum());
                ordered.setDishTuiCaiNum(dish_ordered_history.getDishTuiCaiNum());
                ordered.setUnitName(dish_ordered_history.getUnitName());
                ordered.setAddAfterPrice(dish_ordered_history.getDishPrice());
                ordered.setDishOutMethod(dish_ordered_history.getDishStatusDesc());
                ordered.setDishPracticeNumMoney(CmmUtil.formatMoneyString(dish_ordered_history.getDishZuoFaMoney()));
                ordered.setOrderZhuoTaiDishUid(dish_ordered_history.getUID());
                ordered.setDishRequirement(dish_ordered_history.getZuoFaNames() + dish_ordered_history.getKouWeiNames());


                dishOrdered_HistoryMoney += (dish_ordered_history.getDishPrice() * dish_ordered_history.getDishNum() + dish_ordered_history.getDishZuoFaMoney());

                dishOrderedsList.add(ordered);

            }


        } else isStart = false;
        // The settlement posted after a paid send also replies here (flag 21). Only when it was
        // accepted is the matching local Done_Pay_Order row removed; otherwise the paid order
        // stays listed for Pay_Done_StateActivity.
        boolean settled = false;
        if (flag == MyHttpUtil.FLAG_PAY_JIESUAN_FROM) {
            try {
                settled = new JSONObject(result).optBoolean("result");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (settled && xj_enable && jieSuanModel != null) {
            SQLite.delete().from(Done_Pay_Order.class).where(Done_Pay_Order_Table.OrderID.eq(jieSuanModel.getOrderID())).execute();
        }
        rlvDishOrderedList.getAdapter().notifyDataSetChanged();
        initBill();
    }

    @Override
    public void OtherEventBackResult(String peopleNum) {
        if (xj_enable) {
            this.peopleNum = peopleNum;
            kaitai();
        } else {
            send(peopleNum);

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate and dismisses dialogs still held, so none stays
        // attached to the closed activity.
        EventBus.getDefault().unregister(this);
        if (choosePayDialog != null) choosePayDialog.dismiss();
        if (dialog_login != null) dialog_login.dismiss();
        if (dialog_input_people != null) dialog_input_people.dismiss();
    }

    @Subscribe
    public void onEventMainThread(JieSuanEvent event) {
        Log.d("onEventMainThread", "eventbus接收到了消息:" + event.getStatus());
        if (event.getStatus() == 9) {
            jieSuanModel = new JieSuanModel();
            if (event.getJieSuanModel() == null) {
                CmmUtil.showToast(Dish_Ordereds_Activity.this, "添加结算失败");
                return;
            }
            jieSuanModel = event.getJieSuanModel();
            send(peopleNum);
        }

    }

    /**
     * 暂存
     */

    private TempDialog tempDialog;

    private void addTemp() {
        // The entered name is saved with the current unsent rows.
        tempDialog = new TempDialog(this);
        tempDialog.showDialog();
        tempDialog.setSureListener(new TempDialog.SureListener() {
            @Override
            public void onsure(String name) {
                saveTemp(name);
            }
        });

    }

    /**
     * 保存所有未下单的数据
     *
     * @param name
     */
    private void saveTemp(String name) {
        // Saves the rows whose status is not "已下单" as JSON under a new GUID; a null status becomes
        // "null" and is kept. Package rows first receive their package items' details through
        // DishOrderedPackageUid. Nothing is saved when no unsent rows remain.
        String uid = CmmUtil.getGuid();
        TempOrderInfo orderInfo = new TempOrderInfo();
        orderInfo.setName(name);
        orderInfo.setUid(uid);
        List<DishOrdered> dishOrdereds = new ArrayList<>();
        for (int i = 0; i < dishOrderedsList.size(); i++) {
            DishOrdered dishOrdered = dishOrderedsList.get(i);
            String dishStatus = dishOrdered.getDishStatus() + "";
            if (dishOrdered.getIsPackage() == 1) {

                Dish_Ordered_Package dish_ordered_package = new Select().from(Dish_Ordered_Package.class)
                        .where(Dish_Ordered_Package_Table.UID.eq(dishOrdered.getDishOrderedPackageUid())).querySingle();
                if (dish_ordered_package != null) {
                    dishOrdered.setDishPackageItemsDetails(dish_ordered_package.getDishPackageItems());
                }
            }
            if (
                    !dishStatus.equals("已下单")) {
                dishOrdereds.add(dishOrdered);

            }
        }
        if (CmmUtil.isNull(dishOrdereds)) {
            CmmUtil.showToast(this, "已点菜品为空");
            return;
        }
        orderInfo.setS(new Gson().toJson(dishOrdereds));
        orderInfo.save();
    }

    /**
     * 获取暂存
     */
    private TempGetDialog tempGetDialog;

    private void addTempGet() {

        tempGetDialog = new TempGetDialog(this);
        tempGetDialog.showDialog();
        tempGetDialog.setSureListener(new TempGetDialog.SureListener() {
            @Override
            public void onsure(String TempOrderUid) {
                // alreadyList blocks loading the same temporary order twice while this screen
                // stays open.
                if (!alreadyList.contains(TempOrderUid)) {
                    alreadyList.add(TempOrderUid);
                    notifyDishOrder(TempOrderUid);
                } else {
                    Toast.makeText(Dish_Ordereds_Activity.this, "您已经载入了当前数据", Toast.LENGTH_SHORT).show();
                }
                Logger.w("addTempGet:" + TempOrderUid);

            }
        });
    }

    private List<String> alreadyList = new ArrayList<>();

    /**
     * The string from TempGetDialog is parsed as a JSON list of DishOrdered. Each row gets the
     * current time; temporary rows are saved under a fresh GUID. Other rows merge with a stored
     * row of the same GUID by adding numbers (2 + 1 = 3), or are saved as new. The reload then
     * rebuilds missing package items because isTemp is true.
     */
    private void notifyDishOrder(String tempOrderUid) {

        List<DishOrdered> dishOrderedList = CmmUtil.ConverList(tempOrderUid, DishOrdered.class);

        if (CmmUtil.isNull(dishOrderedList)) {
            return;
        }

        for (DishOrdered dishOrdered : dishOrderedList
                ) {

            String time = CmmUtil.getThisTime(null);


            dishOrdered.setTime(time);
            if (dishOrdered.isTemporary()) {
                dishOrdered.setGuid(CmmUtil.getGuid());
                dishOrdered.save();
            } else {
                DishOrdered confirm = SQLite.select().from(DishOrdered.class).where(DishOrdered_Table.guid.eq(dishOrdered.getGuid())).querySingle();

                if (confirm == null) {
                    dishOrdered.save();
                } else {

                    confirm.setNumber(dishOrdered.getNumber() + confirm.getNumber());
                    confirm.setDishOrderedPackageUid(dishOrdered.getDishOrderedPackageUid());
                    confirm.setTime(time);
                    confirm.setDishFlavor(dishOrdered.getDishFlavor());
                    confirm.setDishOrderedPackageAllItem(dishOrdered.getDishOrderedPackageAllItem());
                    confirm.setDishPackageItemsDetails(dishOrdered.getDishPackageItemsDetails());
                    confirm.update();
                }

            }

        }
        initDishAdapter(true);

    }

    /**
     * 打印
     */
    private ChoosePrintDialog choosePrintDialog;

    /*利用startActivityForResult关闭当前界面*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Closes this screen when a child finishes with REQUESTCODE and RESULTCODE;
        // JieSuanOptionDlg.SCANPAY results are matched but trigger nothing here.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Dish_Ordereds_Activity.REQUESTCODE && resultCode == Dish_Ordereds_Activity.RESULTCODE) {
            finish();
        } else if (requestCode == JieSuanOptionDlg.SCANPAY) {

        }
    }
}
