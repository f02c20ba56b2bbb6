/*
 * Lets the user fill a temporary set meal with dishes and then saves it. The set meal arrives as a
 * sticky EventBus event, which sets dishOrdered during onCreate's register call, before initData
 * reads it. Tapping a dish type refilters all dishes into the middle three-column grid. Tapping a
 * dish there adds it to alreadySelectedDishList, which backs the right-hand list and merges
 * repeats by raising their amount. The plus and minus buttons change the set meal count and the
 * shown total, and confirming saves dishOrdered plus a Dish_Ordered_Package holding the selected
 * dishes as JSON, posts a refresh event and closes after a short delay.
 */
package com.pellatra.momoorderdisheshd;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellatra.momoorderdisheshd.EventListeners.CommentEvent;
import com.pellatra.momoorderdisheshd.EventListeners.TempPackageDishEvent;
import com.pellatra.momoorderdisheshd.adapter.TaoCanDishChooseItemAdapter;
import com.pellatra.momoorderdisheshd.adapter.TempPackageDishItemAdapter;
import com.pellatra.momoorderdisheshd.adapter.TempPackageSelectDishTypeAdapter;
import com.pellatra.momoorderdisheshd.model.Dish;
import com.pellatra.momoorderdisheshd.model.DishInPackage;
import com.pellatra.momoorderdisheshd.model.DishOrdered;
import com.pellatra.momoorderdisheshd.model.DishType;
import com.pellatra.momoorderdisheshd.model.Dish_Ordered_Package;
import com.pellatra.momoorderdisheshd.model.ReplaceDishBean;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.pellatra.momoorderdisheshd.view.LoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择临时套餐单个菜品类。
 * 通过点选菜品种类，来取出该种类的所有菜品，然后渲染到recyclerview上，
 * 点击菜品后直接把一份菜加入到右侧【已选择的】recyclerview中。
 */
public class ChooseTempTaoCanItemDishActivity extends BaseActivity {
    private DishOrdered dishOrdered;
    /**
     * Dishes of the currently tapped type, built by CmmUtil for the middle grid and replaced on
     * each type tap.
     */
    private List<ReplaceDishBean> replaceDishBeanList = new ArrayList<>();
    private List<ReplaceDishBean> alreadyAddTaoCanDishList = new ArrayList<>();
    private RecyclerView rlvDish;
    private RecyclerView rlRight;
    private RecyclerView rlvDishType;
    private List<DishInPackage> dishInPackageList = new ArrayList<>();
    private List<Dish> dishList = new ArrayList<>();

    private List<DishType> dishTypeList = new ArrayList<>();
    private TempPackageSelectDishTypeAdapter tempPackageSelectDishTypeAdapter;
    private TaoCanDishChooseItemAdapter taoCanDishChooseItemAdapter;
    private TempPackageDishItemAdapter tempPackageDishItemAdapter;
    private List<Dish> itemDishList;
    private TextView tv_taocan_name;
    private CustomLinearLayoutManager customLinearLayoutManager;
    // 左 上角的 套餐价格
    private TextView tv_taocan_price;
    //左下角的数量控件
    private ImageView iv_sub_dish;
    private TextView tv_choosotaocan_number;
    private ImageView iv_add_dish;
    private TextView tv_qingkongyixuan;
    /**
     * Set meal count, seeded from the count view's layout text in initData and kept at 1 or more
     * by the minus button.
     */
    private int taoCanNumber;
    private Button btn_back;
    private Button btn_ok;
    /**
     * 套餐菜品合计
     */
    private TextView tv_taocan_heji_price;
    private boolean isVip;
    private double vipPrice;
    private static final int PAGE_SIZE = 150;
    private int mNextPage = 0;

    //套餐 已选择菜品数组，去重去量
    private List<ReplaceDishBean> alreadySelectedDishList = new ArrayList<>();

    //map键为套餐的uid，值为 已选择的菜品的json数组
    private Map<String,List<String>> packageDishMap;
    private Dish_Ordered_Package dbDishOrderedPackage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choosetemptaocanitemdish);
        // Must run before initData: registering delivers the sticky TempPackageDishEvent to
        // onEventBus, which sets the dishOrdered that initData and every button handler read.
        EventBus.getDefault().register(this);
        initView();
        initData();
        initListener();

    }

    private void initView() {

        tv_taocan_name = (TextView) findViewById(R.id.tv_taocan_name);
        tv_taocan_price = (TextView) findViewById(R.id.tv_taocan_price);
        iv_sub_dish = (ImageView) findViewById(R.id.iv_sub_dish);
        iv_add_dish = (ImageView) findViewById(R.id.iv_add_dish);
        tv_qingkongyixuan = (TextView) findViewById(R.id.tv_qingkongyixuan);
        btn_back = (Button) findViewById(R.id.btn_back);
        btn_ok = (Button) findViewById(R.id.btn_ok);
        tv_choosotaocan_number =(TextView) findViewById(R.id.tv_choosotaocan_number);
        tv_taocan_heji_price = (TextView) findViewById(R.id.tv_taocan_heji_price);
        rlvDish = (RecyclerView) findViewById(R.id.left_rl);
        // Three spans, so the dish list lays out as a three-column grid.
        customLinearLayoutManager = new CustomLinearLayoutManager(ChooseTempTaoCanItemDishActivity.this, 3);
        rlvDish.setLayoutManager(customLinearLayoutManager);

        rlRight =(RecyclerView) findViewById(R.id.rl_right);
        LinearLayoutManager layoutManager1=new LinearLayoutManager(this);
        rlRight.setLayoutManager(layoutManager1);

        rlvDishType =(RecyclerView) findViewById(R.id.type_rl);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        rlvDishType.setLayoutManager(layoutManager);

    }

    private void initData() {

        dishTypeList = CmmUtil.getTempPackageDishTypeList(this);
        dishList = CmmUtil.getAllDish(this);
        tempPackageSelectDishTypeAdapter = new TempPackageSelectDishTypeAdapter(this, dishTypeList);
        tempPackageSelectDishTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Records the tapped type so the adapter can mark it, then redraws the whole type
                // list.
                tempPackageSelectDishTypeAdapter.setPosition(i);
                tempPackageSelectDishTypeAdapter.notifyDataSetChanged();
                DishType dishType = tempPackageSelectDishTypeAdapter.getData().get(i);
                // Rebuilds the dish list by filtering all dishes on the tapped type's UID and the
                // set meal's UID, then hands it to the same item adapter.
                replaceDishBeanList = CmmUtil.getReplaceDishBeanListByDishType(dishList, dishType.getUID(), dishOrdered.getUID());
                tempPackageDishItemAdapter.setNewData(replaceDishBeanList);
                rlvDish.setAdapter(tempPackageDishItemAdapter);
            }
        });
        rlvDishType.setAdapter(tempPackageSelectDishTypeAdapter);
        // The first list shown uses the adapter's default position, so the temporary package type
        // list must not be empty or get throws.
        int position = tempPackageSelectDishTypeAdapter.getPosition();
        DishType dishType = tempPackageSelectDishTypeAdapter.getData().get(position);
        replaceDishBeanList = CmmUtil.getReplaceDishBeanListByDishType(dishList, dishType.getUID(), dishOrdered.getUID());

        tempPackageDishItemAdapter = new TempPackageDishItemAdapter(replaceDishBeanList, this, dishList,
                new TempPackageDishItemAdapter.NotifyAddOrRemoveListener() {
                    @Override
                    public void addDish(ReplaceDishBean replaceDishBean) {
                        // isFirstAdd both tests and merges: for a repeat it has already raised the
                        // old entry's amount, so only new combinations are appended.
                        // taoCanDishChooseItemAdapter is assigned a few lines below, before any
                        // dish tap can reach this callback.
                        if (isFirstAdd(replaceDishBean)){
                            //首次添加，加入已选择列表；已存在的在isFirstAdd中累加数量
                                alreadySelectedDishList.add(replaceDishBean);
                        }
                        taoCanDishChooseItemAdapter.notifyDataSetChanged();
                    }
                });
        rlvDish.setAdapter(tempPackageDishItemAdapter);
        // This adapter holds the same alreadySelectedDishList instance, so the add, merge and
        // clear paths change the list in place and only need to notify.
        taoCanDishChooseItemAdapter = new TaoCanDishChooseItemAdapter(alreadySelectedDishList,true);
        rlRight.setAdapter(taoCanDishChooseItemAdapter);
        // The count starts from the text set in the layout, which must parse as an integer or
        // parseInt throws.
        taoCanNumber = Integer.parseInt(tv_choosotaocan_number.getText().toString());
        // The total shows one unit price here whatever the parsed count; the plus and minus
        // buttons later recompute it as price times count.
        if (dishOrdered != null) {
            tv_taocan_name.setText(dishOrdered.getDishName());
            tv_taocan_price.setText("套餐单价：" + dishOrdered.getDishPrice());
            tv_taocan_heji_price.setText("合计：" + dishOrdered.getDishPrice());
        }
    }

    /**
     * Returns true when no selected entry equals this bean on dish ID, other requirement, flavor
     * and practice. On a match it adds 1 to that entry's amount and returns false, so tapping the
     * same dish with the same options twice turns amount 1 into 2 instead of adding a row. An
     * empty list returns true. The four values of existing entries must be non-null, since equals
     * is called on them.
     */
    private boolean isFirstAdd(ReplaceDishBean replaceDishBean) {
        for (int i = 0; i < alreadySelectedDishList.size(); i++) {
            ReplaceDishBean replaceDishBeanold = alreadySelectedDishList.get(i);
            if (replaceDishBeanold.getDishID().equals(replaceDishBean.getDishID())&&
                    replaceDishBeanold.getOtherQuire().equals(replaceDishBean.getOtherQuire())&&
                    replaceDishBeanold.getDishFlavor().equals(replaceDishBean.getDishFlavor())&&
                    replaceDishBeanold.getDishPractice().equals(replaceDishBean.getDishPractice())){
                replaceDishBeanold.setAmount(replaceDishBeanold.getAmount()+1);
                return false;
            }
        }
        return true;
    }

    private void initListener() {
        //左下角的数量减减号
        iv_sub_dish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count stops at 1: a set meal confirmed at 0 would drop out of the order.
                // The total is unit price times count, e.g. 38.0 × 2 = 76.0.
                if (taoCanNumber > 1) {
                    taoCanNumber = taoCanNumber - 1;
                    tv_choosotaocan_number.setText("" + taoCanNumber);
                    tv_taocan_heji_price.setText("合计：" + dishOrdered.getDishPrice() * taoCanNumber);
                }
            }
        });
        //左下角的数量加加号
        iv_add_dish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No upper bound; each tap adds one and recomputes the total, e.g. 38.0 × 3 =
                // 114.0.
                taoCanNumber = taoCanNumber + 1;
                tv_choosotaocan_number.setText("" + taoCanNumber);
                tv_taocan_heji_price.setText("合计：" + dishOrdered.getDishPrice() * taoCanNumber);

            }
        });
        //清空已选
        tv_qingkongyixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empties the shared selection in place so the right adapter shows it empty; the
                // set meal count and total are left unchanged.
                alreadySelectedDishList.clear();
                taoCanDishChooseItemAdapter.notifyDataSetChanged();
            }
        });
        //   返回

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //   确定 保存菜品主表，保存已选择菜品表

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 先通过toast提醒用户是否未选中菜品，给出提示信息。
                if (alreadySelectedDishList.size() == 0) {
                    Toast.makeText(ChooseTempTaoCanItemDishActivity.this, "未选择套餐内菜品", Toast.LENGTH_SHORT).show();
                } else {
                    // Reads the count back from the view, which the plus and minus handlers keep
                    // equal to taoCanNumber.
                    double number = Integer.parseInt(tv_choosotaocan_number.getText().toString());
                    Logger.w("orderOp___" + dishOrdered.toString());
                    String time = CmmUtil.getThisTime(null);
                    dishOrdered.setTime(time);
                    String uuid = UUID.randomUUID().toString();

                    dishOrdered.setNumber(number);

                    // dishOrdered is saved with its new time and count before the package record
                    // is built from its UID.
                    dishOrdered.save();
                    packageDishMap = new HashMap<>();
                    Gson gson = new Gson();
                    //套餐内的菜单通过json保存
                    List<String> dishJsonList = new ArrayList<>();
                    // Each selected dish, with its merged amount, becomes one JSON string.
                    for (int i = 0; i < alreadySelectedDishList.size(); i++) {
                        String json = gson.toJson(alreadySelectedDishList.get(i));
                        dishJsonList.add(json);
                     }
                    packageDishMap.put(dishOrdered.getUID(),dishJsonList);
                    // The map has a single key, so the stored text is one object mapping the set
                    // meal UID to an array whose items are themselves JSON strings.
                    String json = new Gson().toJson(packageDishMap);
                    double dishNumber = 1.0;
                    // The package gets a fresh random UUID of its own and refers to the set meal
                    // through dishOrdered's UID; the same JSON is set again through
                    // setDishPackageItems below.
                    Dish_Ordered_Package dish_ordered_package = new Dish_Ordered_Package(uuid,
                            dishOrdered.getUID(),
                            dishNumber,
                            json,
                            dishOrdered.getDishPrice());

                    // VIP and discount flags are copied from the set meal so the package matches
                    // its pricing.
                    dish_ordered_package.setVIPPrice(dishOrdered.isVIPPrice());

                    dish_ordered_package.setDiscount(dishOrdered.isDiscount());

                     String dishFlavor = "{}";
                    dish_ordered_package.setDishFlavor(dishFlavor);


                    dish_ordered_package.setDishPackageItems(json);
                    // The chosen set meal count is set on the package after construction with a
                    // dishNumber of 1.0.
                    dish_ordered_package.setDishNumber(number);
                    dish_ordered_package.setTime(CmmUtil.getThisTime(null));

                    dish_ordered_package.save();

                    LoadView.show(ChooseTempTaoCanItemDishActivity.this, "保存中...");

                    // Posted only after both saves, so a subscriber refreshing on it can read the
                    // new records.
                    EventBus.getDefault().post(new CommentEvent("refershYiDian", 526));
                    Handler handler = new Handler();
                    // The loading view stays for 500 ms, then hides, and the screen closes.
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            LoadView.hide();
                            finish();
                        }
                    }, 500);
                }
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops delivery to this screen; removeAllStickyEvents then clears every
        // sticky event on the default bus, including the set meal event, so it is not handed to
        // the next subscriber.
        EventBus.getDefault().unregister(this);

        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * 通过粘性事件接收传入的套餐
     */

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventBus(TempPackageDishEvent tempPackageDishEvent) {
        // Runs on the main thread and sets the set meal that initData and the buttons read; no
        // other code here assigns dishOrdered.
        dishOrdered = tempPackageDishEvent.getDishOrdered();

    }


}
