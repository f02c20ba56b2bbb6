/*
 * Lets the user pick the dishes that fill a set meal, set how many of the meal to order, and save
 * the result as an order line. The DishOrdered being edited arrives as a sticky EventBus event, so
 * onCreate registers before initData reads it. initData turns the meal's package items into rows
 * for the left list, a header per item followed by its choosable dishes. It also seeds the shared
 * chosen list, shown on the right, with each fixed item, and the left adapter's callbacks then
 * add, remove or annotate entries in that list. On confirm, the chosen total is checked against
 * the total the meal requires; then the meal and a JSON snapshot of the picks, grouped by package
 * item, are saved, and a refresh event is posted before the screen closes.
 */
package com.pellatra.momoorderdisheshd;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellatra.momoorderdisheshd.EventListeners.CommentEvent;
import com.pellatra.momoorderdisheshd.adapter.TaoCanDishChooseItemAdapter;
import com.pellatra.momoorderdisheshd.adapter.TaoCanDishItemAdapter;
import com.pellatra.momoorderdisheshd.bean.TaoCanCourseSection;
import com.pellatra.momoorderdisheshd.dilaogs.PackageItemDanPinMustSelectZuoFaKouWeiDialog;
import com.pellatra.momoorderdisheshd.dilaogs.PackageItemDishZuoFaKouWeiDialog;
import com.pellatra.momoorderdisheshd.model.Dish;
import com.pellatra.momoorderdisheshd.model.DishInPackage;
import com.pellatra.momoorderdisheshd.model.DishOrdered;
import com.pellatra.momoorderdisheshd.model.Dish_Ordered_Package;
import com.pellatra.momoorderdisheshd.model.Dish_Table;
import com.pellatra.momoorderdisheshd.model.ReplaceDishBean;
import com.pellatra.momoorderdisheshd.model.Setup_Info;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.pellatra.momoorderdisheshd.view.LoadView;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseTaoCanItemDishActivity extends BaseActivity {


    private Button btn_back, btn_ok;
    private TextView tv_taocan_name, tv_taocan_price, tv_qingkongyixuan, tv_choosotaocan_number, tv_taocan_heji_price;
    private ImageView iv_sub_dish, iv_add_dish;
    private RecyclerView rlLeft;
    private RecyclerView rlRight;
    private TaoCanDishItemAdapter taoCanDishItemAdapter;
    private TaoCanDishChooseItemAdapter taoCanDishChooseItemAdapter;
    /**
     * Dishes currently chosen for the meal, drawn by the right-hand list. Fixed items enter in
     * initData with their package amount, and user picks enter as copies with amount 1. Both the
     * completeness check and the saved JSON read this list.
     */
    private List<ReplaceDishBean> alreadyAddTaoCanDishList = new ArrayList<>();
    /**
     * Rows of the left list in display order: a header row per package item, tagged either "单品" or
     * "N选M", followed by item rows that carry the same tag and the item's setMealDishID.
     */
    private List<TaoCanCourseSection> taoCanCourseSectionList;
    private Setup_Info setup_info;

    /**
     * Package items of the meal, rebuilt from dishOrdered on each initData. On confirm, its order
     * decides which setMealDishID keys go into the saved map.
     */
    private List<DishInPackage> dishInPackageList = new ArrayList<>();
    private DishOrdered dishOrdered;
    /**
     * Meal count shown in tv_choosotaocan_number; the +/- buttons keep the field and the view in
     * step.
     */
    private int taoCanNumber;
    private Dish_Ordered_Package dbDishOrderedPackage;
    private Map<String, List<String>> packageDishMap;
    private double vipPrice;
    private boolean isVip;
    /**
     * Set from Setup_Info in initData. When true, fixed items whose dish needs a cooking method
     * open a dialog for it while the lists are built.
     */
    private boolean isMustSelectZuoFa=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choosetaocanitemdish);
        // Registering on the main thread first lets the sticky DishOrdered event reach onEventBus
        // before initData uses dishOrdered.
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
        tv_choosotaocan_number = (TextView) findViewById(R.id.tv_choosotaocan_number);
        tv_taocan_heji_price = (TextView) findViewById(R.id.tv_taocan_heji_price);
        rlLeft = (RecyclerView) findViewById(R.id.left_rl);
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(this, 3);
        rlLeft.setLayoutManager(customLinearLayoutManager);

        rlRight = (RecyclerView) findViewById(R.id.rl_right);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rlRight.setLayoutManager(linearLayoutManager);

    }

    private void initData() {
        setup_info = Setup_Info.getInfo(this);
        if (setup_info != null) {
            // Without setup info the flag keeps its false default, so no cooking-method dialog is
            // shown.
            isMustSelectZuoFa = setup_info.isIs_MustSelectZuoFaInTaoCan();
        }
        // Clearing first lets initData double as the reset for the clear-all control: every pick
        // is dropped and only the fixed items are added back.
        alreadyAddTaoCanDishList.clear();

        // The count is read back from the screen, so a reset from the clear-all control keeps the
        // count the user already set. The view's starting text must parse as an integer.
        taoCanNumber = Integer.parseInt(tv_choosotaocan_number.getText().toString());
        if (dishOrdered != null) {
            tv_taocan_name.setText(dishOrdered.getDishName());
            tv_taocan_price.setText("套餐单价：" + dishOrdered.getDishPrice());
            tv_taocan_heji_price.setText("合计：" + dishOrdered.getDishPrice() * taoCanNumber);
        }

        taoCanCourseSectionList = new ArrayList<>();
        // Converts the meal's package items into DishInPackage objects; each one becomes a group
        // of rows below.
        dishInPackageList = CmmUtil.ConverList(dishOrdered.getDishOrderedPackageAllItem(), DishInPackage.class);

        for (int i = 0; i < dishInPackageList.size(); i++) {
            Log.v("tttttt", "套餐详情：" + dishInPackageList.get(i).toString());
            final DishInPackage dip = dishInPackageList.get(i);
            // A nonzero selectNum together with a replacement list makes a choice group; anything
            // else is treated as a fixed single item.
            if (Integer.parseInt(dip.getSelectNum()) != 0 && dip.getReplaceDish() != null) {
                int selectChooseNumber = 0;
                // N counts the default dish plus every replacement. For example, 3 replacements
                // with selectNum "2" give the tag "4选2".
                selectChooseNumber = dip.getReplaceDish().size() + 1;
                String isQXuan = dip.getSelectNum();
                ReplaceDishBean replaceDishBean = new ReplaceDishBean();
                replaceDishBean.setDishID(dip.getDishID());
                // Choice-group entries start at amount 0, so nothing in the group counts as chosen
                // until the user adds it.
                replaceDishBean.setAmount(0);
                replaceDishBean.setDishName(dip.getDishName());
                replaceDishBean.setSetMealDishID(dip.getSetMealDishID());
                // packageMealDishID records the owning package item so that the confirm step can
                // group picks under it.
                replaceDishBean.setPackageMealDishID(dip.getSetMealDishID());
                replaceDishBean.setPrice(dip.getPrice() + "");
                replaceDishBean.setUnitName(dip.getUnit());
                List<ReplaceDishBean> replaceDish = dip.getReplaceDish();
                //默认菜品已在可替换列表中时，不重复计数
                for (int k = 0; k < replaceDish.size(); k++) {
                    // If the default dish is also among the replacements, N drops by one, turning
                    // the example above into "3选2", and the loop below skips that duplicate.
                    if (replaceDish.get(k).getDishID().equals(replaceDishBean.getDishID())) {
                        selectChooseNumber = selectChooseNumber - 1;
                        break;
                    }
                }
                // The header row comes first, then the default dish, then the remaining
                // replacements, all sharing the same tag and setMealDishID.
                TaoCanCourseSection taoCanCourseSection = new TaoCanCourseSection(true, selectChooseNumber + "选" + isQXuan, dip.getSetMealDishID());
                taoCanCourseSectionList.add(taoCanCourseSection);
                TaoCanCourseSection taoCanCourseSection1 = new TaoCanCourseSection(replaceDishBean, selectChooseNumber + "选" + isQXuan, dip.getSetMealDishID());
                taoCanCourseSectionList.add(taoCanCourseSection1);
                //处理可替换的菜品
                for (int k = 0; k < replaceDish.size(); k++) {
                    //初始化时，把已经默认的单品去除
                    if (!replaceDish.get(k).getDishID().equals(replaceDishBean.getDishID())) {
                        // Each listed replacement has its amount reset to 0 and its owner set to
                        // this package item, whatever values it arrived with.
                        replaceDish.get(k).setAmount(0);
                        replaceDish.get(k).setPackageMealDishID(dip.getSetMealDishID());
                        TaoCanCourseSection taoCanCourseSectionReplace = new TaoCanCourseSection(replaceDish.get(k), selectChooseNumber + "选" + isQXuan, dip.getSetMealDishID());
                        taoCanCourseSectionList.add(taoCanCourseSectionReplace);

                    }
                }
            } else {
                // Fixed item: its header and row carry the tag "单品", and it goes straight into the
                // chosen list with its package amount, so it needs no user action.
                TaoCanCourseSection taoCanCourseSection = new TaoCanCourseSection(true, "单品", dip.getSetMealDishID());
                taoCanCourseSectionList.add(taoCanCourseSection);
                ReplaceDishBean replaceDishBean = new ReplaceDishBean();
                replaceDishBean.setDishID(dip.getDishID());
                replaceDishBean.setAmount(dip.getAmount());
                replaceDishBean.setDishName(dip.getDishName());
                replaceDishBean.setUnitName(dip.getUnit());
                replaceDishBean.setSetMealDishID(dip.getSetMealDishID());
                replaceDishBean.setPackageMealDishID(dip.getSetMealDishID());
                replaceDishBean.setPrice(dip.getPrice() + "");
                TaoCanCourseSection taoCanCourseSectionDanPin = new TaoCanCourseSection(replaceDishBean, "单品", dip.getSetMealDishID());
                alreadyAddTaoCanDishList.add(replaceDishBean);
                if (isMustSelectZuoFa) {
                    // Looks up the dish by UID in the local database; either a missing row or a
                    // changeZuofa of 1 leads to the cooking-method dialog.
                    Dish dish = new Select().from(Dish.class).where(Dish_Table.UID.eq(replaceDishBean.getDishID())).querySingle();
                    if (dish==null
                            ||dish.getChangeZuofa()==1){
                        // The dialog callback finds the first chosen entry with the same
                        // setMealDishID and dishID, copies flavor and practice onto it, and
                        // redraws the right list.
                        new PackageItemDanPinMustSelectZuoFaKouWeiDialog(this, replaceDishBean, isMustSelectZuoFa,new PackageItemDishZuoFaKouWeiDialog.ChooseKouWeiZuoFaSureListener() {
                            @Override
                            public void sureKouWeiZuoFa(ReplaceDishBean rBean) {
                                for (int i = 0; i < alreadyAddTaoCanDishList.size(); i++) {
                                    if (alreadyAddTaoCanDishList.get(i).getSetMealDishID().equals(rBean.getSetMealDishID())
                                            && alreadyAddTaoCanDishList.get(i).getDishID().equals(rBean.getDishID())) {
                                        alreadyAddTaoCanDishList.get(i).setDishFlavor(rBean.getDishFlavor());
                                        alreadyAddTaoCanDishList.get(i).setDishPractice(rBean.getDishPractice());
                                        alreadyAddTaoCanDishList.get(i).setDish_PracticeMap(rBean.getDish_PracticeMap());
                                        alreadyAddTaoCanDishList.get(i).setDish_FlavorMap(rBean.getDish_FlavorMap());
                                        break;
                                    } else {
                                        continue;
                                    }
                                }
                                taoCanDishChooseItemAdapter.notifyDataSetChanged();
                            }
                        }).showDialog();
                    }
                }

                taoCanCourseSectionList.add(taoCanCourseSectionDanPin);
            }
            // The right adapter is given the chosen list itself, so calling notifyDataSetChanged
            // after each edit to that list is enough to redraw it.
            taoCanDishChooseItemAdapter = new TaoCanDishChooseItemAdapter(alreadyAddTaoCanDishList);
            rlRight.setAdapter(taoCanDishChooseItemAdapter);

            // The left adapter reports user actions through these callbacks; each one edits
            // alreadyAddTaoCanDishList and then redraws the right list.
            taoCanDishItemAdapter = new TaoCanDishItemAdapter(taoCanCourseSectionList, this, new TaoCanDishItemAdapter.NotifyAddOrRemoveListener() {
                @Override
                public void addDish(ReplaceDishBean replaceDishBean) {
                    // Appends a copy with amount 1 rather than the row's own bean, so picking the
                    // same dish twice adds two separate entries.
                    ReplaceDishBean newReplaceDishBean = newReplaceDishBean(replaceDishBean);
                    newReplaceDishBean.setAmount(1);
                    alreadyAddTaoCanDishList.add(newReplaceDishBean);
                    taoCanDishChooseItemAdapter.notifyDataSetChanged();
                }

                @Override
                public void removeDish(ReplaceDishBean replaceDishBean) {
                    // Removes only the first entry that matches both dishID and setMealDishID, so
                    // one call undoes one earlier add.
                    for (int i = 0; i < alreadyAddTaoCanDishList.size(); i++) {
                        ReplaceDishBean removeReplaceDishBean = alreadyAddTaoCanDishList.get(i);
                        if (removeReplaceDishBean.getDishID().equals(replaceDishBean.getDishID())
                                && removeReplaceDishBean.getSetMealDishID().equals(replaceDishBean.getSetMealDishID())) {
                            alreadyAddTaoCanDishList.remove(removeReplaceDishBean);
                            break;
                        }
                    }
                    taoCanDishChooseItemAdapter.notifyDataSetChanged();
                }

                @Override
                public void updateDish(ReplaceDishBean replaceDishBean, boolean isSelect) {
                    // Unlike the dialog callback, this copies flavor and practice onto every
                    // matching entry, not just the first one.
                    for (int i = 0; i < alreadyAddTaoCanDishList.size(); i++) {
                        if (alreadyAddTaoCanDishList.get(i).getSetMealDishID().equals(replaceDishBean.getSetMealDishID())
                                && alreadyAddTaoCanDishList.get(i).getDishID().equals(replaceDishBean.getDishID())) {
                            alreadyAddTaoCanDishList.get(i).setDishFlavor(replaceDishBean.getDishFlavor());
                            alreadyAddTaoCanDishList.get(i).setDishPractice(replaceDishBean.getDishPractice());
                            alreadyAddTaoCanDishList.get(i).setDish_PracticeMap(replaceDishBean.getDish_PracticeMap());
                            alreadyAddTaoCanDishList.get(i).setDish_FlavorMap(replaceDishBean.getDish_FlavorMap());
                        } else {
                            continue;
                        }
                    }
                    // When isSelect is true the dish is also picked: a copy with amount 1 is
                    // appended after the updates, taken from the incoming bean, so it already
                    // carries the new flavor and practice.
                    if (isSelect){
                        ReplaceDishBean nReplaceDishBean = newReplaceDishBean(replaceDishBean);
                        nReplaceDishBean.setAmount(1);
                        alreadyAddTaoCanDishList.add(nReplaceDishBean);
                    }
                    taoCanDishChooseItemAdapter.notifyDataSetChanged();
                }
            });

            rlLeft.setAdapter(taoCanDishItemAdapter);

        }
    }

    private void initListener() {
        iv_sub_dish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count stops at 1: a set meal confirmed at 0 would drop out of the order.
                // The total is the unit price times the count, e.g. 28.0 × 2 = 56.0.
                if (taoCanNumber > 1) {
                    --taoCanNumber;
                    tv_choosotaocan_number.setText(taoCanNumber + "");
                    tv_taocan_heji_price.setText("合计：" + dishOrdered.getDishPrice() * taoCanNumber);
                }
            }
        });
        iv_add_dish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count has no upper bound; the total follows the same price × count rule as
                // the minus button.
                ++taoCanNumber;
                tv_choosotaocan_number.setText(taoCanNumber + "");
                tv_taocan_heji_price.setText("合计：" + dishOrdered.getDishPrice() * taoCanNumber);
            }
        });
        tv_qingkongyixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clear-all reuses initData as a full reset of both lists.
                initData();
            }
        });
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is saved unless the chosen total matches the required total; the check
                // shows its own toast when it fails.
                boolean canFinsih = checkPackageDishNumberIsOk();
                if (canFinsih) {
                    // Read from the same TextView that the +/- buttons keep in step with
                    // taoCanNumber, which never falls below 1.
                    double tcCounter = Integer.parseInt(tv_choosotaocan_number.getText().toString());
                    Logger.w("orderOp___" + dishOrdered.toString());
                    String tcorder_time = CmmUtil.getThisTime(null);
                    dishOrdered.setTime(tcorder_time);
                    //套餐的DishOrderID
                    String tcOrderID = UUID.randomUUID().toString();
                    // The meal count is stored as a double on the order line. The order line is
                    // saved before the package row that points to it.
                    dishOrdered.setNumber(tcCounter);
                    dishOrdered.save();

                    // Builds one entry per package item, keyed by setMealDishID. Each value is a
                    // list of separately serialized JSON strings of the picks whose
                    // packageMealDishID matches, and an item with no picks gets an empty list.
                    packageDishMap = new HashMap<>();
                    Gson gson = new Gson();
                    for (int i = 0; i < dishInPackageList.size(); i++) {
                        String setMealDishID = dishInPackageList.get(i).getSetMealDishID();
                        List<String> dishBeanList = new ArrayList<>();
                        for (int j = 0; j < alreadyAddTaoCanDishList.size(); j++) {
                            if (setMealDishID.equals(alreadyAddTaoCanDishList.get(j).getPackageMealDishID())) {
                                dishBeanList.add(gson.toJson(alreadyAddTaoCanDishList.get(j)));
                            }
                        }
                        packageDishMap.put(setMealDishID, dishBeanList);
                    }
                    // Serializing the map nests those strings as JSON string values, e.g.
                    // {"<setMealDishID>":["<JSON of a pick>", ...]}.
                    String tcItems = new Gson().toJson(packageDishMap);

                    //保存套餐主表的数据
                    final Dish_Ordered_Package dishOrderedPackage = new Dish_Ordered_Package(tcOrderID, dishOrdered.getUID(), 1.0, tcItems, dishOrdered.getDishPrice());
                    dishOrderedPackage.setVIPPrice(dishOrdered.isVIPPrice());
                    dishOrderedPackage.setDiscount(dishOrdered.isDiscount());
                    dishOrderedPackage.setDishFlavor("{}");
                    dishOrderedPackage.setDishPackageItems(tcItems);
                    dishOrderedPackage.setDishNumber(tcCounter);
                    dishOrderedPackage.setTime(CmmUtil.getThisTime(null));
                    dishOrderedPackage.save();
                    // The loading view stays up for 500 ms after the refresh event is posted, then
                    // hides, and the activity finishes. The Handler is created in a click handler,
                    // so it runs on the main thread's looper.
                    LoadView.show(ChooseTaoCanItemDishActivity.this, "保存中...");
                    EventBus.getDefault().post(new CommentEvent("refershYiDian", 526));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LoadView.hide();
                            finish();
                        }
                    },500);

                }

            }
        });

    }

    // 检查每个套餐下的菜品是否选择完整，如果都选择完整的话，就返回true
    // 否则弹出未完成提示

    private boolean checkPackageDishNumberIsOk() {
        boolean canFinish = false;
        int allDishNumberInPackage = 0;
        int allDishInTaoCanList = 0;
        // Chosen total: the sum of every chosen entry's amount, each cast to int, so any
        // fractional amount is truncated.
        for (int k = 0; k < alreadyAddTaoCanDishList.size(); k++) {
            allDishNumberInPackage += (int) alreadyAddTaoCanDishList.get(k).getAmount();
        }
        // Required total: for each choice-group header, the M of its "N选M" tag; for each
        // fixed-item row, its amount. All other rows add nothing.
        for (int i = 0; i < taoCanCourseSectionList.size(); i++) {
            int choosNumber = 0;
            String preTagString ;
            if (taoCanCourseSectionList.get(i).isHeader) {
                preTagString = taoCanCourseSectionList.get(i).getTag();
                if (preTagString.equals("单品")) {
                    continue;
                }else {
                    // "3选2".split("选") gives ["3","2"], so that header requires 2 picks.
                    choosNumber = Integer.parseInt(preTagString.split("选")[1]);
                }
            }else {
                if (!taoCanCourseSectionList.get(i).getTag().equals("单品")){
                    continue;
                }else {
                    choosNumber = (int) taoCanCourseSectionList.get(i).t.getAmount();
                }
            }

            allDishInTaoCanList = allDishInTaoCanList + choosNumber;
        }
        // Only the two grand totals are compared. For example, a fixed item of amount 1 plus a
        // "3选2" group need exactly 3 chosen in all, wherever those picks fall.
        if (allDishInTaoCanList == allDishNumberInPackage) {
            canFinish = true;
        } else {
            Toast.makeText(this, "您的套餐还没有选择完毕，请继续选择！", Toast.LENGTH_SHORT).show();
        }
        return canFinish;
    }

    /**
     * Field-by-field copy used for each new pick. The amount is not copied, so both callers set it
     * to 1 after copying.
     */
    public ReplaceDishBean newReplaceDishBean(ReplaceDishBean replaceDishBean) {
        ReplaceDishBean newReplaceDishBean = new ReplaceDishBean();
        newReplaceDishBean.setDish_FlavorMap(replaceDishBean.getDish_FlavorMap());
        newReplaceDishBean.setDish_PracticeMap(replaceDishBean.getDish_PracticeMap());
        newReplaceDishBean.setSetMealDishID(replaceDishBean.getSetMealDishID());
        newReplaceDishBean.setDishName(replaceDishBean.getDishName());
        newReplaceDishBean.setPackageMealDishID(replaceDishBean.getPackageMealDishID());
        newReplaceDishBean.setUnitName(replaceDishBean.getUnitName());
        newReplaceDishBean.setPrice(replaceDishBean.getPrice());
        newReplaceDishBean.setDishID(replaceDishBean.getDishID());
        newReplaceDishBean.setUID(replaceDishBean.getUID());
        newReplaceDishBean.setOtherQuire(replaceDishBean.getOtherQuire());
        newReplaceDishBean.setDishPractice(replaceDishBean.getDishPractice());
        newReplaceDishBean.setDishQTQiTaYaoQiu(replaceDishBean.getDishQTQiTaYaoQiu());
        newReplaceDishBean.setDishQTKouWei(replaceDishBean.getDishQTKouWei());
        newReplaceDishBean.setDishQTZuofa(replaceDishBean.getDishQTZuofa());
        newReplaceDishBean.setDishFlavor(replaceDishBean.getDishFlavor());
        newReplaceDishBean.setSort(replaceDishBean.getSort());
        newReplaceDishBean.setChangeWeight(replaceDishBean.getChangeWeight());
        newReplaceDishBean.setSelect(replaceDishBean.isSelect());
        return newReplaceDishBean;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops further events from reaching this finished activity. The next line
        // removes every sticky event on the default bus, including the DishOrdered that opened
        // this screen.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
    }


    /**
     * Receives the order line being edited. Sticky delivery hands over the last posted DishOrdered
     * at registration, even one posted before this screen opened.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventBus(DishOrdered dishOrdered) {
        this.dishOrdered = dishOrdered;
    }

}
