/*
 * Shows the menu as a category column (rlvDishType) linked to a sectioned dish list (rlvDish)
 * whose header rows carry category names, all built from the local Dish and DishType tables.
 * onCreate may load the selected ZiZhu tier, whose dish and type UIDs then filter the queries. It
 * then builds the section list on the main thread, and getData builds the categories on a worker
 * thread and posts message 0, which creates both adapters. Scrolling and category taps keep the
 * two lists in step by type name. Ordered-dish and sold-out lookups live in the static maps
 * dishStatusMap and bartenderForOutMap, reloaded on resume, on results and on events.
 */
package com.pellatra.momoorderdisheshd;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellatra.momoorderdisheshd.EventListeners.CommentEvent;
import com.pellatra.momoorderdisheshd.Interfaces.BackDataListener;
import com.pellatra.momoorderdisheshd.Interfaces.OtherEvent_Listeners;
import com.pellatra.momoorderdisheshd.Interfaces.Rlv_Item_Listeners;
import com.pellatra.momoorderdisheshd.Interfaces.Rlv_item_back_data_Listeners;
import com.pellatra.momoorderdisheshd.Interfaces.YiDianCaiPinLimitListener;
import com.pellatra.momoorderdisheshd.adapter.ItemHeaderDecoration;
import com.pellatra.momoorderdisheshd.bean.ExamCourseSection;
import com.pellatra.momoorderdisheshd.data.Rlv_AllDishType_Adapters;
import com.pellatra.momoorderdisheshd.data.Rlv_AllDishs_Adapters;
import com.pellatra.momoorderdisheshd.dilaogs.ChooseModeDialog;
import com.pellatra.momoorderdisheshd.model.BartenderForOut;
import com.pellatra.momoorderdisheshd.model.DeskStatus;
import com.pellatra.momoorderdisheshd.model.Dish;
import com.pellatra.momoorderdisheshd.model.DishOrdered;
import com.pellatra.momoorderdisheshd.model.DishOrdered_Table;
import com.pellatra.momoorderdisheshd.model.DishType;
import com.pellatra.momoorderdisheshd.model.Dish_Ordered_History;
import com.pellatra.momoorderdisheshd.model.Dish_Ordered_Package;
import com.pellatra.momoorderdisheshd.model.Dish_Table;
import com.pellatra.momoorderdisheshd.model.GuiGeDishSelectRange;
import com.pellatra.momoorderdisheshd.model.MyOrderInfo;
import com.pellatra.momoorderdisheshd.model.Setup_Info;
import com.pellatra.momoorderdisheshd.model.StoreInfo;
import com.pellatra.momoorderdisheshd.model.ZiZhuModel;
import com.pellatra.momoorderdisheshd.util.Arith;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.pellatra.momoorderdisheshd.util.GlideUtils;
import com.pellatra.momoorderdisheshd.util.HPageLayout.PagingScrollHelper;
import com.pellatra.momoorderdisheshd.util.MyHttpUtil;
import com.pellatra.momoorderdisheshd.util.SharedPreferencesUtil;
import com.pellatra.momoorderdisheshd.util.ToastUtil;
import com.pellatra.momoorderdisheshd.view.Dialog_AllDesk_View;
import com.pellatra.momoorderdisheshd.view.Dialog_Login;
import com.pellatra.momoorderdisheshd.view.Dialog_Search_View;
import com.pellatra.momoorderdisheshd.view.Dialog_YiDianCaiPin;
import com.pellatra.momoorderdisheshd.view.LoadView;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.raizlabs.android.dbflow.list.FlowQueryList;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own listener in four roles. rlv_ItemClick handles category taps, and
 * OtherEventNotification is the dish adapter's change callback that recounts the order badge.
 * onDismiss redraws the dish list after the search dialog closes, and backData receives the
 * sold-out list requested by refreshGq.
 */
public class Dish_ListActivity extends BaseActivity implements Rlv_Item_Listeners, OtherEvent_Listeners, DialogInterface.OnDismissListener, BackDataListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rlv_dish_type)
    RecyclerView rlvDishType;
    @BindView(R.id.rlv_dish)
    RecyclerView rlvDish;
    @BindView(R.id.rl_dish_order)
    RelativeLayout rlDishOrder;
    @BindView(R.id.tv_dishOrdered_number)
    TextView tvDishOrderedNumber;
    @BindView(R.id.tv_bind_desk_name)
    TextView tvBindDeskName;
    @BindView(R.id.ll_select_zt)
    LinearLayout llSelectZt;
    @BindView(R.id.tv_zizhu_qiehuan)
    TextView tvZiZhuQieHuan;
    @BindView(R.id.ll_zizhu_info)
    LinearLayout llZiZhuInfo;
    @BindView(R.id.tv_select_zizhu_name)
    TextView tvSelectZiZhuName;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_choose_mode)
    LinearLayout llChooseMode;
    @BindView(R.id.tv_user_switch)
    TextView tvUserSwitch;
    @BindView(R.id.tv_page_up)
    TextView tvPageUp;
    @BindView(R.id.tv_page_down)
    TextView tvPageDown;

    /**
     * Recreated together with rlv_allDish_adapters on every initDishAdapter call; both scroll
     * listeners read it to find the first fully visible row.
     */
    private CustomLinearLayoutManager customLinearLayoutManager;
    /**
     * Request code for Dish_Ordereds_Activity; onActivityResult reloads ordered dishes for it and,
     * on RESULT_OK, also refetches the sold-out list.
     */
    public static final int DISHORDERED_DATA_CHANGE = 2333;
    public static int STATUS_CHANGE = 0xD08;
    private List<DishType> dishTypeList;
    /**
     * Assigned allTypeDishList in setList, so it is the same list object rather than a copy; it is
     * handed to the search dialog.
     */
    public List<Dish> dishList;
    public List<Dish> data;
    public List<Dish> filterList;
    private Rlv_AllDishType_Adapters rlv_allDishType_adapters;
    private Rlv_AllDishs_Adapters rlv_allDish_adapters;
    /**
     * Static, and replaced with a new list by each getTypeAndDishData call; it collects only the
     * dishes under real categories, not the recommended section.
     */
    public static List<Dish> itemDishList = new ArrayList<>();
    private List<Dish> allTypeDishList;

    private StaggeredGridLayoutManager staggeredGridLayoutManager;

    private boolean isBindDesk;
    private Setup_Info setup_info;


    /**
     * Maps a dish UID to its non-temporary DishOrdered row; initdishStatusMap swaps in a new map
     * rather than clearing it, so a reference taken earlier keeps the old contents.
     */
    public static Map<String, DishOrdered> dishStatusMap = new HashMap<>();

    public static Map<String, BartenderForOut> bartenderForOutMap = new HashMap<>();


    public static List<Dish> allDishList = new ArrayList<>();

    /**
     * Only logged at the end of getTypeAndDishData. It alternates labels and lists: recommended
     * [d1, d2] and one category Hot with [d3] give [推荐, [d1, d2], Hot, [d3]]. The recommended list
     * is added even when empty, without its label.
     */
    List<Object> typeAndDishAllList = new ArrayList<>();
    /**
     * Starts empty and is replaced by setbartenderForOutMap; the order, search and limit-dialog
     * paths show a toast instead of opening when it is null.
     */
    private List<BartenderForOut> bartenderForOutList = new ArrayList<>();

    /**
     * Size of the recommended query in setList; rlv_ItemClick passes over same-named headers below
     * this index when the first category is 推荐.
     */
    private int tuijianNum = 0;

    private List<DishType> dishTypeList1;


    private List<List<Dish>> mlist = new ArrayList<>();
    private FlowQueryList<Dish> datas;

    private PagingScrollHelper scrollHelper;
    private ChooseModeDialog chooseModeDialog;
    private int temp = 0;
    private boolean ischange = false;
    private float mPosX = 0.0F;
    private float mPosY = 0.0F;
    private float mCurPosX = 0.0F;
    private float mCurPosY = 0.0F;

    /**
     * Never changed in this class, so every offset(mNextPage * PAGE_SIZE) is 0 and each paged
     * query returns at most the first 500 rows.
     */
    private int mNextPage = 0;
    private String typeUID = "0";
    private static final int PAGE_SIZE = 500; //一次返回的数量

    /**
     * Stays 0 until ChooseModeDialog reports a choice; the value goes to the dish adapter, and
     * initDishAdapter treats 1 as the two-image column layout.
     */
    private int choose_Mode = 0;

    public static final int SIX_MODE = 1; // SIX_MODE 标识 six 六宫格
    public static final int PB_MODE = 2; // PB_MODE 标识 PB 平板
    public static final int LB_MODE = 3; // LB_MODE 标识 LB 笔记本
    /**
     * rlvDish_dy is the running vertical offset of rlvDish, summed from onScrolled deltas and
     * reset to 0 whenever initDishAdapter sets a new adapter; the page buttons derive their scroll
     * distance from it.
     */
    private int rlvDish_dx = 0, rlvDish_dy = 0;
    private int currentPosition = 0;
    private int girdLines = 3;


    /**
     * Set by onPause so that onResume refreshes sold-out data only when returning to the screen,
     * not on the first resume after onCreate, which already schedules refreshGq.
     */
    private boolean isRestart = false;

    // 是否开启自助点菜模式
    private boolean isOpenZiZhuSelect = false;
    private List<String> selectDishUids = new ArrayList<>();
    /**
     * selectDishUidsStr holds the tier's dish UIDs as the raw comma-separated string given to the
     * search dialog; selectDishTypes holds the tier's type UIDs, split on commas where categories
     * are filtered.
     */
    private String selectDishUidsStr = "", selectDishTypes = "";

    // 最近预定的菜谱
    private List<Dish_Ordered_History> dish_ordered_historyList = new ArrayList<>();

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Rebuilding the adapter recomputes girdLines for the new orientation; setContentView is
        // not called again, so the layout picked in onCreate stays in place.
        initDishAdapter(dishList, examCourseSectionArrayList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.v("zzzzzz", "Dish_ListActivity_onResume");
        // Runs only when returning after onPause. When Setup_Info.isIs_refreshGuqing is set no
        // refresh happens, and the flag is cleared either way.
        if (isRestart) {
            if (!Setup_Info.getInfo(this).isIs_refreshGuqing()) {
                refreshGq();
            }
            isRestart = false;
        }


    }

    /**
     * Reads only the first store record and always saves its groupId in shared preferences, but
     * fetches only for two fixed group ids. The reply is walked as Data.DishList[].Dishes[],
     * keeping each dish object with a non-empty ChildDishes array as a GuiGeDishSelectRange. For
     * example, dishes A with ChildDishes [x] and B without the key save [A]. The saved JSON is
     * replaced even when the list is empty; parse errors are only logged.
     */
    private void getWxGuiGeData() {
        List<StoreInfo> infoList = CmmUtil.getStareInfo(this);
        if (infoList != null && infoList.size() > 0) {
            String storeUID = infoList.get(0).getUID() + "";
            String groupId = infoList.get(0).getGroupID() + "";
            SharedPreferencesUtil.putData("groupId", groupId);
            if (groupId.equals("82283") || groupId.equals("1828")) {
                Log.v("bbbbbb", "开始获取微信规格数据！");
                new MyHttpUtil(1).GetDishV2ByGetGuiGeBandDingData(groupId, storeUID, new BackDataListener() {
                    @Override
                    public void backData(String value, int flag) {
                        Gson gson = new Gson();
                        List<GuiGeDishSelectRange> GuiGeDishSelectRangeList = new ArrayList<GuiGeDishSelectRange>();
                        JSONArray DishList = null;
                        try {
                            String JsonStr = new JSONObject(value).getJSONObject("Data").getJSONArray("DishList").toString();
                            DishList = new JSONArray(JsonStr);

                            for (int i = 0; i < DishList.length(); i++) {
                                JSONArray Dishes = ((JSONObject) DishList.get(i)).getJSONArray("Dishes");

                                for (int b = 0; b < Dishes.length(); b++) {
                                    JSONObject DishObj = (JSONObject) Dishes.get(b);

                                    if (DishObj.has("ChildDishes")) {
                                        JSONArray ChildDishes = DishObj.getJSONArray("ChildDishes");

                                        if (ChildDishes.length() > 0) {
                                            GuiGeDishSelectRangeList.add(gson.fromJson(DishObj.toString(), GuiGeDishSelectRange.class));
                                        }
                                    }
                                }
                            }

                            CmmUtil.saveGuiGeDishRange(Dish_ListActivity.this, gson.toJson(GuiGeDishSelectRangeList));

                            Log.v("bbbbbb", "获取微信规格数据完毕！");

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
    protected void onPause() {
        super.onPause();

        isRestart = true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setup_info = Setup_Info.getInfo(this);
        isOpenZiZhuSelect = setup_info.isIs_OpenZiZhuGuiGeSelect();
        // Portrait and landscape use different layouts, and each must define every view bound by
        // ButterKnife below.
        if (CmmUtil.isScreenOriatationPortrait(this)) {
            setContentView(R.layout.activity_dish__list_protrait);
        } else {
            setContentView(R.layout.activity_dish__list);
        }

        ButterKnife.bind(this);

        // 如果打开自助轮播规格数据则如下
        if (isOpenZiZhuSelect) {
            llZiZhuInfo.setVisibility(View.VISIBLE);
            tvZiZhuQieHuan.setVisibility(View.VISIBLE);
            // Must run before getTypeAndDishData and initData, which read selectDishUids and
            // selectDishTypes to filter dishes and categories.
            createZiZhuCaiPu();
        }


        // Builds examCourseSectionArrayList on the main thread before initData, which hands that
        // list to the header decoration.
        getTypeAndDishData();
        EventBus.getDefault().register(this);
        initData();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshGq();
                getZhuoTaiInfo();
            }
        }, 1000);
        getWxGuiGeData();
    }


    /**
     * Column count example: portrait with getShowNums 0 gives 1 column, portrait with any other
     * value gives 2, and landscape gives 3. With choose_Mode 1 it is 1 in portrait and 2 in
     * landscape. The adapter is built from the section list and replaces any adapter set before.
     */
    private void initDishAdapter(List<Dish> list, List<ExamCourseSection> lists) {
        boolean orientationPortrait = CmmUtil.isScreenOriatationPortrait(this);
        int showNum = CmmUtil.getShowNums(this);
        girdLines = showNum == 0 ? 1 : 2;
        Logger.w("initDishAdapter_" + orientationPortrait);
        // 横屏 3 列，竖屏按显示设置 1 或 2 列
        girdLines = orientationPortrait ? girdLines : 3;
        // 两图模式: 2 across in landscape, 1 in portrait.
        if (choose_Mode == 1) {
            girdLines = orientationPortrait ? 1 : 2;
        }
        // A new adapter starts at the top, so the offset used by the page buttons restarts from 0.
        rlvDish_dy = 0;
        customLinearLayoutManager = new CustomLinearLayoutManager(this, girdLines);
        rlvDish.setLayoutManager(customLinearLayoutManager);
        rlv_allDish_adapters = new Rlv_AllDishs_Adapters(R.layout.rlv_alldish_item, R.layout.item_rv_header, lists);
        rlv_allDish_adapters.setChooseMode(choose_Mode);
        // The list's inside, within its padding.
        rlv_allDish_adapters.setHeight(rlvDish.getHeight() - rlvDish.getPaddingTop() - rlvDish.getPaddingBottom(),
                rlvDish.getWidth() - rlvDish.getPaddingLeft() - rlvDish.getPaddingRight());
        rlv_allDish_adapters.setOnItemChangeListener(this);
        rlvDish.setAdapter(rlv_allDish_adapters);


        OtherEventNotification();


    }

    private void initData() {

        allTypeDishList = new ArrayList<>();
        rlvDishType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The decoration keeps the examCourseSectionArrayList instance current at this call;
        // refreshCaiPu adds a new decoration whenever that list is replaced.
        rlvDish.addItemDecoration(new ItemHeaderDecoration(this, examCourseSectionArrayList));
        rlvDish.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The category adapter exists only after message 0, so scroll events before that
                // are ignored.
                if (rlv_allDishType_adapters == null)
                    return;
                // The category adapter is told to accept clicks only while the dish list is idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    rlv_allDishType_adapters.setClick(true);
                } else {
                    rlv_allDishType_adapters.setClick(false);

                }
                // When the first fully visible row is a header, each category whose name equals it
                // becomes the selected position and the category list scrolls to it. With no
                // break, the last of several same-named categories wins. A -1 position, meaning no
                // fully visible row, is skipped.
                int firstVisibleItemPosition = customLinearLayoutManager.findFirstCompletelyVisibleItemPosition();
                if (firstVisibleItemPosition != -1) {
                    ExamCourseSection firstVisibleItem = rlv_allDish_adapters.getItem(firstVisibleItemPosition);
                    if (firstVisibleItem.isHeader) {
                        List<DishType> list1 = rlv_allDishType_adapters.getList();
                        for (int i = 0; i < list1.size(); i++) {
                            if (list1.get(i).getTypeName().equals(firstVisibleItem.header)) {
                                rlv_allDishType_adapters.setPosition(i);
                                rlv_allDishType_adapters.notifyDataSetChanged();
                                ((LinearLayoutManager) rlvDishType.getLayoutManager()).scrollToPositionWithOffset(i, 0);

                            }

                        }
                    }
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Every onScrolled delta is added here. refreshCaiPu replaces this listener with
                // its own copy.
                rlvDish_dy += dy;

                Log.w("rlvDish", "rlvDish_" + dx + "," + rlvDish_dy);
            }
        });


        ((SimpleItemAnimator) rlvDish.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) rlvDishType.getItemAnimator()).setSupportsChangeAnimations(false);

        initInfo();
        getData();
    }


    /**
     * Shows MyApp.deskName only when it is non-empty, and sets isBindDesk when settings also hold
     * a bound desk, which later blocks selectDesk; nothing here resets it to false. The switch
     * label is rewritten from MyApp.WaiterLogin on each call.
     */
    private void initInfo() {
        if (!"".equals(MyApp.deskName)) {
            tvBindDeskName.setText(MyApp.deskName);
            if (Setup_Info.getInfo(this).getBindDesk() != null) {
                isBindDesk = true;
            }
        }
        tvUserSwitch.setText(MyApp.WaiterLogin ? "服" : "客");
    }


    /**
     * Builds the category list on its own pool, shut down right after the single task is queued,
     * so its threads end once the task finishes. Example: with MyApp.isAll true, three recommended
     * dishes and types A with two dishes and B with none, the result is [全部, 推荐, A]. setList also
     * runs on this worker thread.
     */
    private void getData() {

        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(3, 5, 1, TimeUnit.SECONDS, new LinkedBlockingDeque<>(128));
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                dishTypeList1 = CmmUtil.getAllDishType(Dish_ListActivity.this);
                // With no categories stored it returns without posting, so no adapter is built
                // from this call.
                if (CmmUtil.isNull(dishTypeList1)) {
                    return;
                }
                final List<DishType> dishTypeList = new ArrayList<>();
                // Counts recommended dishes, those with BAK3 "1" and an empty SpecsDishUID,
                // limited to the tier's dishes in tier mode; a count above 0 adds the 推荐 entry.
                int tuiJianNum = isOpenZiZhuSelect ? new Select().from(Dish.class).where(Dish_Table.SpecsDishUID.eq("")).and(Dish_Table.BAK3.eq("1")).and(Dish_Table.UID.in(selectDishUids)).query().getCount() : new Select().from(Dish.class).where(Dish_Table.SpecsDishUID.eq("")).and(Dish_Table.BAK3.eq("1")).query().getCount();
                if (MyApp.isAll) {
                    DishType dishType = new DishType();
                    dishType.setTypeName("全部");
                    dishType.setUID("0");
                    dishTypeList.add(0, dishType);
                    typeUID = "0";
                }
                if (tuiJianNum > 0) {
                    Log.w("DishType:", "DishType___" + "推荐");
                    DishType dishType = new DishType();
                    dishType.setTypeName("推荐");
                    dishType.setUID("1");
                    // 推荐 goes right after 全部 when that entry exists and first otherwise;
                    // rlv_ItemClick tests index 0 for this name.
                    if (MyApp.isAll) {
                        dishTypeList.add(1, dishType);
                    } else {
                        dishTypeList.add(0, dishType);
                    }

                }
                // In tier mode categories come from selectDishTypes without a dish count;
                // otherwise a category is kept only when it has at least one dish with an empty
                // SpecsDishUID.
                if (isOpenZiZhuSelect) {
                    // selectDishTypes is a single comma-separated string, split and matched exactly.
                    List<String> tierTypeUids = Arrays.asList(selectDishTypes.split(","));
                    for (DishType type : dishTypeList1) {
                        if (tierTypeUids.contains(type.getUID()))
                            dishTypeList.add(type);
                    }
                } else {
                    for (DishType type : dishTypeList1) {
                        Log.w("DishType:", "DishType___" + type.getTypeName());
                        int count = new Select().from(Dish.class).where(Dish_Table.SpecsDishUID.eq("")).and(Dish_Table.TypeID.eq(type.getUID())).query().getCount();
                        if (count > 0)
                            dishTypeList.add(type);
                    }
                }
                setList(dishTypeList);
                // The field is assigned on the handler's thread, and message 0 is handled directly
                // there rather than queued, so the adapters see the new list at once.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Dish_ListActivity.this.dishTypeList = dishTypeList;
                        handler.handleMessage(Message.obtain(handler, 0));
                    }
                });
            }
        };
        threadPoolExecutor.execute(runnable);
        threadPoolExecutor.shutdown();
    }


    /**
     * When two non-temporary rows share a UID, the row read last stays in the map.
     */
    public void initdishStatusMap() {
        Logger.w("initdishStatusMap");
        List<DishOrdered> dishOrderedList1 = SQLite.select()
                .from(DishOrdered.class).where(DishOrdered_Table.isTemporary.eq(false)).queryList();
        dishStatusMap = null;
        dishStatusMap = new HashMap<>();
        for (DishOrdered ordered : dishOrderedList1) {
            dishStatusMap.put(ordered.getUID(), ordered);
        }
    }

    /**
     * Created with the no-argument Handler on the main thread, so posted work runs there. Only
     * message 0 is handled; it comes from getData and from the mode dialog, and rebuilds both
     * adapters from the current dishTypeList and examCourseSectionArrayList without querying
     * categories again.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Log.w("handleMessage", "数据更新");
                    // dishTypeList stays null until getData posts, for example when no categories
                    // are stored.
                    if (null == dishTypeList) {
                        LoadView.hide();
                        CmmUtil.showToast(Dish_ListActivity.this, "请先去设置中更新数据");
                        break;
                    }
                    Log.w("handleMessage", "数据正常");
                    initdishStatusMap();
                    rlv_allDishType_adapters = new Rlv_AllDishType_Adapters(Dish_ListActivity.this,
                            R.layout.rlv_alldishtype_item, dishTypeList);
                    rlv_allDishType_adapters.setOnItemClickListener(Dish_ListActivity.this);
                    rlvDishType.setAdapter(rlv_allDishType_adapters);
                    // choose_Mode is set by the mode dialog and handed to the new dish adapter.
                    Log.w("choose_Mode", "choose_Mode" + choose_Mode);
                    initDishAdapter(dishList, examCourseSectionArrayList);

                    LoadView.hide();
                    break;
            }
        }
    };

    @OnClick({R.id.iv_back, R.id.ll_refresh, R.id.rl_dish_order, R.id.tv_user_switch, R.id.tv_zizhu_qiehuan,
            R.id.ll_select_zt, R.id.ll_choose_mode, R.id.ll_search, R.id.tv_page_up, R.id.tv_page_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                MyApp.clear();
                finish();
                break;
            case R.id.ll_refresh:
                refreshGq();
                break;
            case R.id.rl_dish_order:
                // With the limit-display setting on, a guest must pass Dialog_YiDianCaiPin, whose
                // callback sets MyApp.isLimitLogin before opening the ordered list; waiters, or
                // any user with the setting off, go straight there.
                if (Setup_Info.getInfo(Dish_ListActivity.this).isIs_limitShowYiDian() && !MyApp.WaiterLogin) {
                    Dialog_YiDianCaiPin dialog_yiDianCaiPin = new Dialog_YiDianCaiPin(this, new YiDianCaiPinLimitListener() {
                        @Override
                        public void callLimitInfo() {
                            if (null == bartenderForOutList) {
                                CmmUtil.showToast(Dish_ListActivity.this, "获取数据失败");
                                return;
                            }

                            MyApp.isLimitLogin = true;
                            Intent intent = new Intent(Dish_ListActivity.this, Dish_Ordereds_Activity.class);
                            startActivityForResult(intent, DISHORDERED_DATA_CHANGE);

                        }
                    });
                    dialog_yiDianCaiPin.show();
                } else {
                    if (null == bartenderForOutList) {
                        CmmUtil.showToast(Dish_ListActivity.this, "获取数据失败");
                        break;
                    }
                    Intent intent = new Intent(Dish_ListActivity.this, Dish_Ordereds_Activity.class);
                    startActivityForResult(intent, DISHORDERED_DATA_CHANGE);
                }
                break;
            case R.id.ll_select_zt:
                selectDesk();
                break;
            case R.id.ll_choose_mode:
                addChooseModeDialog();
                break;
            case R.id.ll_search:
                if (null == bartenderForOutList) {
                    CmmUtil.showToast(Dish_ListActivity.this, "获取数据失败");
                    break;
                }
                Dialog_Search_View dialog_search_view = new Dialog_Search_View(this, dishList, this, selectDishUidsStr);
                dialog_search_view.alertDialog.setOnDismissListener(this);
                dialog_search_view.show();
                break;
            case R.id.tv_page_up:
                // Example with a height of 800: at rlvDish_dy 1900 the remainder 300 scrolls up to
                // the page edge at 1600; at 1600 the remainder is 0 and a full 800 is scrolled.
                int dy = rlvDish_dy % rlvDish.getHeight();
                if (dy == 0) {
                    // 整数页
                    dy = rlvDish.getHeight();
                }

                Log.w("tv_page_up:", "movey1_" + dy + "," + rlvDish_dy);

                rlvDish.smoothScrollBy(0, -dy);
                break;
            case R.id.tv_page_down:
                // Scrolls to the next page edge: at height 800 and rlvDish_dy 1900 it moves 800 -
                // 300 = 500 down, to 2400; on an exact edge it moves a full page.
                int dy1 = rlvDish.getHeight() - rlvDish_dy % rlvDish.getHeight();
                Log.w("tv_page_up:", "movey1_" + dy1);
                rlvDish.smoothScrollBy(0, dy1);
                break;
            case R.id.tv_user_switch:
                // With MyApp.WaiterLogin_Final set the label cannot change; otherwise 客 opens the
                // login dialog, while 服 drops back to guest at once without any dialog.
                if (MyApp.WaiterLogin_Final) {
                    return;
                }
                String c = tvUserSwitch.getText().toString();
                if ("客".equals(c)) {
                    isLogin();
                } else {
                    tvUserSwitch.setText("客");

                    MyApp.WaiterLogin = false;

                }

                break;

            case R.id.tv_zizhu_qiehuan:

                if (MyApp.WaiterLogin)
                {
                    startActivity(new Intent(Dish_ListActivity.this, SelectZiZhuGuiGeActivity.class));
                    finish();
                }
                else
                {
                    new Dialog_Login(Dish_ListActivity.this, new OtherEvent_Listeners() {
                        @Override//登录成功回调
                        public void OtherEventNotification() {

                            Intent intent = new Intent(Dish_ListActivity.this, SelectZiZhuGuiGeActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }).setFlag(1).show();
                }
                break;

        }
    }

    /**
     * A new dialog is built on every click; its listener is set right after showDialog, on the
     * main thread, so it is in place before any confirm tap is processed.
     */
    private void addChooseModeDialog() {
        chooseModeDialog = new ChooseModeDialog(this);

        chooseModeDialog.showDialog();
        chooseModeDialog.setSureListener(new ChooseModeDialog.SureListener() {
            @Override
            public void onsure(int choose) {
                // The mode value is stored; message 0 then rebuilds both adapters with it.
                choose_Mode = choose;
                handler.sendEmptyMessage(0);
            }
        });
    }


    /**
     * Shows the loading view, rebuilds dishStatusMap at once and requests the sold-out list with
     * this activity as listener; backData hides the loading view.
     */
    private void refreshGq() {
        LoadView.show(this, "刷新沽清中··");
        initdishStatusMap();


        new MyHttpUtil(this).getBartenderForOut(this);
    }

    /**
     * Acts only while the label reads 客; a successful login changes the label and
     * MyApp.WaiterLogin together.
     */
    private void isLogin() {
        String c = tvUserSwitch.getText().toString();
        if ("客".equals(c)) {
            Dialog_Login dialog_login = new Dialog_Login(this, new OtherEvent_Listeners() {
                @Override
                public void OtherEventNotification() {
                    tvUserSwitch.setText("服");
                    MyApp.WaiterLogin = true;

                }
            });
            dialog_login.setFlag(1).show();

        }
    }

    private void selectDesk() {
        if (isBindDesk) {
            CmmUtil.showToast(this, "已绑定此桌台，请到设置中重设");
            return;
        }
        Dialog_AllDesk_View dialog_allDesk_view = new Dialog_AllDesk_View(this);
        dialog_allDesk_view.show();

        dialog_allDesk_view.select_item_resultlisteners(new Rlv_item_back_data_Listeners<DeskStatus>() {
            @Override
            public void rlv_ItemClick(DeskStatus o) {
                if (null == o) {
                    tvBindDeskName.setText("点我选择");
                    MyApp.deskName = "";
                    MyApp.deskUID = "";
                    MyApp.deskPeopleNum = 0;
                } else {
                    tvBindDeskName.setText(o.getZTName());
                    MyApp.deskName = o.getZTName();
                    MyApp.deskUID = o.getTableID();
                    // 如果有自助点菜 就应让手动切换桌台时可以跟着刷新自助点菜同时刷新桌台人数信息
                    if (isOpenZiZhuSelect) {
                        refreshCaiPu();
                    }
                    // The people count keeps its previous value until the reply from
                    // getZhuoTaiInfo replaces it.
                    getZhuoTaiInfo();
                }
            }
        });
    }

    /**
     * 获取桌台人数
     */
    private void getZhuoTaiInfo() {
        // Without a desk nothing is requested. The reply must be JSON with a boolean result and,
        // when true, a value string that itself holds JSON with an orderInfo object whose
        // TotalPeopleNum becomes MyApp.deskPeopleNum. A false result sets 0, and a parse error
        // leaves the previous count.
        if (TextUtils.isEmpty(MyApp.deskUID)) {
            Log.v("zzzzzz", "当前桌台为空");
            return;
        }
        new MyHttpUtil(this).getRelatedOrderInfoForZhuoTai(MyApp.deskUID, new BackDataListener() {
            @Override
            public void backData(String value, int flag) {
                Log.w("getZhuoTaiInfo:", value);
                try {
                    JSONObject jsonObject = new JSONObject(value);
                    if (jsonObject.getBoolean("result")) {
                        String orderInfo = jsonObject.getString("value");
                        MyOrderInfo myOrderInfo = (MyOrderInfo) CmmUtil.toObject(new JSONObject(orderInfo).getJSONObject("orderInfo"), MyOrderInfo.class, false);
                        MyApp.deskPeopleNum = myOrderInfo.getTotalPeopleNum();
                        Log.v("zzzzzz","当前桌台："+ MyApp.deskName + "人数："+MyApp.deskPeopleNum);
                    }else {
                        MyApp.deskPeopleNum = 0;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 菜品类型点击事件
     *
     * @param position
     */
    @Override
    public void rlv_ItemClick(int position) {

        // Position 0 jumps to row 1, just past the first header row, whatever category sits at
        // index 0.
        if (position == 0) {

            rlvDish.scrollToPosition(1);
        } else {
            // Other positions look for the header row whose text equals the tapped category name
            // and scroll so the row after it, k + 1, is at the top. Example: tapping A whose
            // header sits at index 5 scrolls to row 6.
            boolean AddTuiJian = false;
            String typeName = dishTypeList.get(0).getTypeName();
            if (typeName.equals("推荐")) {
                AddTuiJian = true;
            }

            for (int k = 0; k < examCourseSectionArrayList.size(); k++) {
                Boolean isHead = examCourseSectionArrayList.get(k).isHeader;
                if (isHead && dishTypeList.get(position).getTypeName().equals(examCourseSectionArrayList.get(k).header)) {

                    // 推荐分类中的同名表头跳过
                    if (AddTuiJian && k < tuijianNum) {

                    } else {
                        ((LinearLayoutManager) rlvDish.getLayoutManager()).scrollToPositionWithOffset(k + 1, 0);
                        Log.v("zzzzzz", "滑动到指定位置");
                        break;
                    }
                }

            }
        }


    }


    /**
     * Concatenates one query per category into allTypeDishList: UID "0" takes every dish with an
     * empty SpecsDishUID, UID "1" the recommended ones with their size saved as tuijianNum, any
     * other UID the dishes of that type. With [全部, 推荐, A] a dish of A can appear three times. The
     * list is cleared rather than replaced, so dishList, pointing at it, changes too.
     */
    private void setList(List<DishType> dishTypeList) {
        allTypeDishList.clear();

        for (int j = 0; j < dishTypeList.size(); j++) {
            DishType dishType = dishTypeList.get(j);
            List<Dish> dishList1 = new ArrayList<>();
            if ("0".equals(dishType.getUID())) {
                dishList1 = SQLite.select().from(Dish.class).where(Dish_Table.SpecsDishUID.eq("")).limit(PAGE_SIZE).offset(mNextPage * PAGE_SIZE).queryList();
                allTypeDishList.addAll(dishList1);
            } else if ("1".equals(dishType.getUID())) {
                dishList1 = isOpenZiZhuSelect ? SQLite.select().from(Dish.class).where(Dish_Table.SpecsDishUID.eq("")).and(Dish_Table.BAK3.eq("1")).and(Dish_Table.UID.in(selectDishUids)).limit(PAGE_SIZE).offset(mNextPage * PAGE_SIZE).queryList()
                        : SQLite.select().from(Dish.class).where(Dish_Table.SpecsDishUID.eq("")).and(Dish_Table.BAK3.eq("1")).limit(PAGE_SIZE).offset(mNextPage * PAGE_SIZE).queryList();
                if (null != dishList1)
                    tuijianNum = dishList1.size();
                allTypeDishList.addAll(dishList1);
            } else {
                dishList1 = SQLite.select().from(Dish.class)
                        .where(Dish_Table.TypeID.is(dishType.getUID())).and(Dish_Table.SpecsDishUID.eq("")).limit(PAGE_SIZE).offset(mNextPage * PAGE_SIZE).queryList();
                allTypeDishList.addAll(dishList1);
            }

            dishList = allTypeDishList;
            typeUID = dishType.getUID();
        }


    }

    /**
     * 创建自助菜品并切换展示
     */
    private void createZiZhuCaiPu() {
        // Reads the tier at CmmUtil.SelectZiZhuPostion and copies its DishIds, type ids and name;
        // DishIds "a,b" becomes [a, b] in selectDishUids. With no tiers stored it only shows a
        // toast and leaves the previous filters in place.
        List<ZiZhuModel> ziZhuGuiGeList = CmmUtil.getZiZhuGuiGeList(this);
        if (ziZhuGuiGeList.size() > 0) {
            String dishUids = ziZhuGuiGeList.get(CmmUtil.SelectZiZhuPostion).DishIds;
            selectDishUidsStr = ziZhuGuiGeList.get(CmmUtil.SelectZiZhuPostion).DishIds;
            selectDishTypes = ziZhuGuiGeList.get(CmmUtil.SelectZiZhuPostion).getDishTypeIds();
            tvSelectZiZhuName.setText(ziZhuGuiGeList.get(CmmUtil.SelectZiZhuPostion).getName());
            String[] split = dishUids.split(",");
            selectDishUids.clear();
            for (int i = 0; i < split.length; i++) {
                selectDishUids.add(split[i]);
            }
        } else {
            ToastUtil.showShort(this, "当前没有自助品项档次数据,请先检查并更新数据！");
            return;
        }
    }

    /**
     * Counts ordered rows with a non-zero Number that are not packages, plus the summed DishNumber
     * of all package rows, truncated to int. Example: 3 rows and packages of 1.5 and 1 give 5.5,
     * shown as 5. Above 99 it reads 99+, and a total of 0 hides the badge while keeping its space.
     */
    @Override
    public void OtherEventNotification() {
        try {
            int divCount = new Select().from(DishOrdered.class).where(DishOrdered_Table.Number.isNot(0.0)).
                    and(DishOrdered_Table.isPackage.isNot(1)).query().getCount();

            List<Dish_Ordered_Package> dish_Ordered_Packages = new Select().from(Dish_Ordered_Package.class).queryList();
            double packageNum = 0;
            for (Dish_Ordered_Package dish_Ordered_Package : dish_Ordered_Packages) {
                packageNum += dish_Ordered_Package.getDishNumber();
            }
            int totalNum = (int) (divCount + packageNum);
            if (totalNum > 0) {
                Logger.w("当前数量：" + totalNum);
                tvDishOrderedNumber.setText((totalNum > 99 ? "99+" : Arith.getDecimalString(Float.parseFloat(totalNum + ""))));
                tvDishOrderedNumber.setVisibility(View.VISIBLE);
            } else {
                tvDishOrderedNumber.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CmmUtil.showToast(this, "打开数据库发生错误" + e.getMessage());
        }

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (rlvDish != null && rlvDish.getAdapter() != null)
            rlvDish.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes reload dishStatusMap. Only a successful return from the ordered list
        // also refetches sold-out data, whose reply redraws the list again when it arrives, after
        // the immediate refresh below.
        if (requestCode == DISHORDERED_DATA_CHANGE || requestCode == STATUS_CHANGE) {
            initdishStatusMap();

            if (requestCode == DISHORDERED_DATA_CHANGE && resultCode == RESULT_OK) {
                MyHttpUtil myHttpUtil = new MyHttpUtil(this);
                myHttpUtil.getBartenderForOut(new BackDataListener() {

                    @Override
                    public void backData(String value, int flag) {
                        setbartenderForOutMap(value);
                        if (adapterRefresh()) return;
                    }
                });


            }

            // With no adapter yet, the badge and desk label are not updated either.
            if (adapterRefresh()) return;
            OtherEventNotification();
            initInfo();

        }

    }

    /**
     * Returns true when rlvDish has no adapter, meaning nothing was refreshed; otherwise it
     * signals a full data change and returns false.
     */
    private boolean adapterRefresh() {
        if (rlvDish.getAdapter() == null) {
            return true;
        }
        rlvDish.getAdapter().notifyDataSetChanged();
        return false;
    }


    @Override
    public void backData(String value, int flag) {
        // A null or empty reply keeps the previous sold-out map, but the list is redrawn and the
        // loading view hidden in every case.
        if (null != value && !"".equals(value)) {
            setbartenderForOutMap(value);
        }
        adapterRefresh();
        LoadView.hide();
    }

    private void setbartenderForOutMap(String value) {
        try {
            // If the conversion yields null, the map is left new and empty, the loop's
            // NullPointerException is caught, and bartenderForOutList stays null for the click
            // handlers to check. If ConverList throws, list and map keep their old values.
            // Duplicate ids keep the record read last.
            bartenderForOutList = CmmUtil.ConverList(value, BartenderForOut.class);
            bartenderForOutMap = null;
            bartenderForOutMap = new HashMap<>();
            for (BartenderForOut bartenderForOut : bartenderForOutList) {
                bartenderForOutMap.put(bartenderForOut.getDishGQ_Dish_ID(), bartenderForOut);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlideUtils.GuideClearMemory(MyApp.getContext());
        // Pairs with the register call in onCreate; EventBus holds subscribers until they
        // unregister.
        EventBus.getDefault().unregister(this);
        allDishList = null;
    }

    public static final int IO_FLAG = 10000;
    public static final int SCROLL_STATE_IDLE = 0;


    //列表本地数据

    List<ExamCourseSection> examCourseSectionArrayList;

    //获取数据
    public void getTypeAndDishData() {
        //列表本地数据
        examCourseSectionArrayList = new ArrayList<>();
        //菜项名称数据
        itemDishList = new ArrayList<>();
        // Rebuilds the section list: header 推荐 with the recommended dishes, then a header per
        // sorted category with its dishes. Example: recommended [r1] and categories A [a1, a2] and
        // B [b1] give [推荐, r1, A, a1, a2, B, b1]. examCourseSectionArrayList and itemDishList are
        // new lists, so holders of the old ones keep the previous rows; with no categories stored
        // both stay empty.
        dishTypeList1 = CmmUtil.getAllDishType(this);
        if (CmmUtil.isNull(dishTypeList1)) {
            return;
        }
        //先把分类放回
        List<DishType> dishTypeList2 = new ArrayList<>();
        List<String> tierTypeUids = Arrays.asList(selectDishTypes.split(","));
        for (DishType type : dishTypeList1) {
            Log.w("DishType:", "DishType___" + type.getTypeName());
            // This count ignores selectDishUids, so in tier mode a category can get a header while
            // its filtered dish query below returns nothing.
            int count = new Select().from(Dish.class).where(Dish_Table.SpecsDishUID.eq("")).and(Dish_Table.TypeID.eq(type.getUID())).query().getCount();
            if (count > 0) {
                //如果自助点菜打开，则只把分类中的有展示的预定菜品放回
                if (isOpenZiZhuSelect) {
                    if (tierTypeUids.contains(type.getUID())) {
                        dishTypeList2.add(type);
                    }
                } else {
                    dishTypeList2.add(type);
                }

            }
        }

        typeAndDishAllList.clear();

        // Uses the same conditions as the recommended count in getData, so the 推荐 header here and
        // the 推荐 category there appear together.
        List<Dish> dishList_tuijian = isOpenZiZhuSelect ? SQLite.select().from(Dish.class).where(Dish_Table.SpecsDishUID.eq("")).and(Dish_Table.BAK3.eq("1")).and(Dish_Table.UID.in(selectDishUids)).limit(PAGE_SIZE).offset(mNextPage * PAGE_SIZE).queryList() : SQLite.select().from(Dish.class).where(Dish_Table.SpecsDishUID.eq("")).and(Dish_Table.BAK3.eq("1")).limit(PAGE_SIZE).offset(mNextPage * PAGE_SIZE).queryList();

        //正常点菜中的推荐类
        if (dishList_tuijian != null && dishList_tuijian.size() > 0) {
            typeAndDishAllList.add("推荐");
            //手薄分类数据
            ExamCourseSection examCourseSection = new ExamCourseSection(true, "推荐");
            //添加到手薄列表本地数据中
            examCourseSectionArrayList.add(examCourseSection);

            //处理根据微信分类排序的数据
            dishList_tuijian = CmmUtil.refershWeiXinSortByDishList(dishList_tuijian);

            for (int i = 0; i < dishList_tuijian.size(); i++) {
                //数据转换
                ExamCourseSection examCourseSectionDish = new ExamCourseSection(dishList_tuijian.get(i));
                //添加到通过分类查找到的菜品列表中
                examCourseSectionArrayList.add(examCourseSectionDish);

            }

        }

        typeAndDishAllList.add(dishList_tuijian);

        //处理根据微信分类排序的数据
        List<DishType> refershWeiXinSortByDishTypleList = CmmUtil.refershWeiXinSortByDishTypleList(dishTypeList2);

        for (int j = 0; j < refershWeiXinSortByDishTypleList.size(); j++) {
            //手薄分类数据
            ExamCourseSection examCourseSection = new ExamCourseSection(true, refershWeiXinSortByDishTypleList.get(j).getTypeName());
            //添加到手薄列表本地数据中
            examCourseSectionArrayList.add(examCourseSection);
            List<Dish> dishList;
            if (isOpenZiZhuSelect) {
                dishList = SQLite.select().from(Dish.class).where(Dish_Table.TypeID.is(refershWeiXinSortByDishTypleList.get(j).getUID())).and(Dish_Table.UID.in(selectDishUids))
                        .and(Dish_Table.SpecsDishUID.eq("")).limit(PAGE_SIZE).offset(mNextPage * PAGE_SIZE).queryList();
            } else {
                dishList = SQLite.select().from(Dish.class).where(Dish_Table.TypeID.is(refershWeiXinSortByDishTypleList.get(j).getUID())).and(Dish_Table.SpecsDishUID.eq("")).limit(PAGE_SIZE).offset(mNextPage * PAGE_SIZE).queryList();
            }

            //处理根据微信分类排序的数据
            List<Dish> refershWeiXinSortByDishList = CmmUtil.refershWeiXinSortByDishList(dishList);

            for (int i = 0; i < refershWeiXinSortByDishList.size(); i++) {
                //数据转换
                ExamCourseSection examCourseSectionDish = new ExamCourseSection(refershWeiXinSortByDishList.get(i));
                //添加到通过分类查找到的菜品列表中
                examCourseSectionArrayList.add(examCourseSectionDish);

                itemDishList.add(refershWeiXinSortByDishList.get(i));
            }
            typeAndDishAllList.add(refershWeiXinSortByDishTypleList.get(j).getTypeName());
            typeAndDishAllList.add(refershWeiXinSortByDishList);
        }


        for (int j = 0; j < typeAndDishAllList.size(); j++) {

            Log.v("zzzzzz", typeAndDishAllList.get(j).toString());
        }

    }

    /**
     * 526 刷新已点数量，527 刷新沽清
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommentEvent commentEvent) {
        if (commentEvent.getStatus() == 526) {
            OtherEventNotification();
        }
        if (commentEvent.getStatus() == 527) {
            refreshGq();
        }

    }

    /**
     * Picks the ZiZhu tier from the current desk's order history and rebuilds the lists for it.
     * Example: tiers with DishUIDs [a, b, c] and history dishes [x, b, c] select tier index 1,
     * since b is the first history dish that is a tier dish. With no history or no match the tier
     * and lists stay as they are.
     */
    public void refreshCaiPu() {

        MyHttpUtil myHttpUtil = new MyHttpUtil(Dish_ListActivity.this);
        myHttpUtil.getHistoryDish(MyApp.deskUID, new BackDataListener() {
            @Override
            public void backData(String value, int flag) {
                if (value.equals("[]")) {
                    dish_ordered_historyList = new ArrayList<>();
                } else {
                    dish_ordered_historyList = CmmUtil.ConverList_Ordereds(value, Dish_Ordered_History.class);
                }

                if (dish_ordered_historyList.size() == 0) return;

                boolean ziZhuTierFound = false;
                String matchedZiZhuDishUid = "";

                List<ZiZhuModel> ziZhuGuiGeList = CmmUtil.getZiZhuGuiGeList(Dish_ListActivity.this);
                List<String> dishuids = new ArrayList<>();
                // Every tier's DishUID, for example [a, b, c].
                for (int j = 0; j < ziZhuGuiGeList.size(); j++) {
                    dishuids.add(ziZhuGuiGeList.get(j).getDishUID());
                }
                // The first history dish among them decides the tier.
                for (int i = 0; i < dish_ordered_historyList.size(); i++) {
                    if (dishuids.contains(dish_ordered_historyList.get(i).getDishID())) {
                        matchedZiZhuDishUid = dish_ordered_historyList.get(i).getDishID();
                        break;
                    }
                }

                if (!TextUtils.isEmpty(matchedZiZhuDishUid)) {
                    for (int j = 0; j < ziZhuGuiGeList.size(); j++) {
                        if (ziZhuGuiGeList.get(j).getDishUID().equals(matchedZiZhuDishUid)) {
                            CmmUtil.SelectZiZhuPostion = j;
                            ziZhuTierFound = true;
                            break;
                        }
                    }
                }


                // The rebuild order matters: createZiZhuCaiPu sets the filters, getTypeAndDishData
                // rebuilds the section list with them, the header decoration is swapped for one
                // bound to that new list, and getData rebuilds categories and both adapters
                // through message 0.
                if (ziZhuTierFound) {
                    createZiZhuCaiPu();
                    getTypeAndDishData();
                    allTypeDishList = new ArrayList<>();
                    rlvDish.invalidateItemDecorations();
                    rlvDish.removeItemDecoration(rlvDish.getItemDecorationAt(0));
                    rlvDish.addItemDecoration(new ItemHeaderDecoration(Dish_ListActivity.this, examCourseSectionArrayList));
                    // The listener replaces the one added before, which would otherwise add each
                    // scroll's dy to rlvDish_dy a second time.
                    rlvDish.clearOnScrollListeners();
                    rlvDish.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            if (rlv_allDishType_adapters == null)
                                return;
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                rlv_allDishType_adapters.setClick(true);
                            } else {
                                rlv_allDishType_adapters.setClick(false);

                            }
                            int firstVisibleItemPosition = customLinearLayoutManager.findFirstCompletelyVisibleItemPosition();
                            if (firstVisibleItemPosition != -1) {
                                ExamCourseSection firstVisibleItem = rlv_allDish_adapters.getItem(firstVisibleItemPosition);
                                if (firstVisibleItem.isHeader) {
                                    List<DishType> list1 = rlv_allDishType_adapters.getList();
                                    for (int i = 0; i < list1.size(); i++) {
                                        if (list1.get(i).getTypeName().equals(firstVisibleItem.header)) {
                                            rlv_allDishType_adapters.setPosition(i);
                                            rlv_allDishType_adapters.notifyDataSetChanged();
                                            ((LinearLayoutManager) rlvDishType.getLayoutManager()).scrollToPositionWithOffset(i, 0);

                                        }

                                    }
                                }
                            }

                        }

                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);

                            rlvDish_dy += dy;

                            Log.w("rlvDish", "rlvDish_" + dx + "," + rlvDish_dy);
                        }
                    });


                    ((SimpleItemAnimator) rlvDish.getItemAnimator()).setSupportsChangeAnimations(false);
                    ((SimpleItemAnimator) rlvDishType.getItemAnimator()).setSupportsChangeAnimations(false);
                    getData();

                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:

                // The back key finishes and clears MyApp state like iv_back, in the opposite
                // order, without calling super.
                finish();
                MyApp.clear();
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
