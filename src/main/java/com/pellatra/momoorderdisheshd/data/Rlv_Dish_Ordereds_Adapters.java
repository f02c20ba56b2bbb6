/*
 * Shows the rows of an order in a RecyclerView and lets the user change each row's quantity,
 * options or serving method, or delete it. Each change is stored through DBFlow, and then
 * otherEvent_listeners.OtherEventNotification lets the host refresh. onBindViewHolder uses
 * getItemViewType, which compares the dish type UID of neighbouring rows, to decide whether a
 * group header shows. It also switches between a read-only look for rows with a status or a
 * positive getDishTuiCaiNum/getDishZengSongNum and an editable look for unsent rows. Row controls
 * carry their adapter position in the view tag, and onClick turns a click into a new amount.
 * Package rows are written to Dish_Ordered_Package and not to DishOrdered. Stock limits are read
 * from the shared Dish_ListActivity.bartenderForOutMap, keyed by dish UID.
 */
package com.pellatra.momoorderdisheshd.data;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pellatra.momoorderdisheshd.Dish_ListActivity;
import com.pellatra.momoorderdisheshd.Interfaces.BackDataListener;
import com.pellatra.momoorderdisheshd.Interfaces.OtherEvent_Listeners;
import com.pellatra.momoorderdisheshd.Interfaces.OtherEvent_Result_Listeners;
import com.pellatra.momoorderdisheshd.Interfaces.Rlv_Item_Listeners;
import com.pellatra.momoorderdisheshd.Interfaces.Rlv_OrderDish_Listeners;
import com.pellatra.momoorderdisheshd.Interfaces.Rlv_item_back_data_Listeners;
import com.pellatra.momoorderdisheshd.MyApp;
import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.adapter.PackageDetailAdapter;
import com.pellatra.momoorderdisheshd.model.BartenderForOut;
import com.pellatra.momoorderdisheshd.model.Dish;
import com.pellatra.momoorderdisheshd.model.DishOrdered;
import com.pellatra.momoorderdisheshd.model.DishOrdered_Table;
import com.pellatra.momoorderdisheshd.model.Dish_Ordered_Package;
import com.pellatra.momoorderdisheshd.model.Dish_Ordered_Package_Table;
import com.pellatra.momoorderdisheshd.model.Dish_Practice;
import com.pellatra.momoorderdisheshd.model.Dish_Table;
import com.pellatra.momoorderdisheshd.model.ReplaceDishBean;
import com.pellatra.momoorderdisheshd.model.Setup_Info;
import com.pellatra.momoorderdisheshd.model.TaoCanItemDish;
import com.pellatra.momoorderdisheshd.util.Arith;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.pellatra.momoorderdisheshd.util.MyHttpUtil;
import com.pellatra.momoorderdisheshd.view.Dialog_DishTastePractice;
import com.pellatra.momoorderdisheshd.view.Dialog_Number_Input;
import com.pellatra.momoorderdisheshd.view.Dialog_Package_SelectView;
import com.pellatra.momoorderdisheshd.view.EasyPopup;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Update;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Rlv_Dish_Ordereds_Adapters extends RecyclerView.Adapter<Rlv_Dish_Ordereds_Adapters.MyViewHolder> implements View.OnClickListener, Rlv_Item_Listeners, OtherEvent_Result_Listeners<Integer>, Rlv_OrderDish_Listeners {
    /**
     * Held by reference, not copied. onClick removes rows from it, so the caller's list shrinks
     * too.
     */
    private List<DishOrdered> dishOrderedsList;
    private Context context;
    /**
     * Serving-method names from CmmUtil.getDishOutMethod. When null, resetDishOutMethod shows a
     * toast and opens no popup.
     */
    private List<String> dishOutList;
    private OtherEvent_Listeners otherEvent_listeners;
    /**
     * Read before use in several places with a null check that reloads it through
     * Setup_Info.getInfo.
     */
    private Setup_Info setup_info;
    /**
     * View-type codes returned by getItemViewType. DISHTYPE marks the first row of a dish-type
     * group, the only kind of row whose header text view is shown.
     */
    private int DISHTYPE = 666;
    private int DISH = 6668;
    /**
     * Changed only by setType and read only during binding, so a change shows after the caller
     * notifies the adapter.
     */
    private int paxuType = 1;


    public Rlv_Dish_Ordereds_Adapters(List<DishOrdered> dishOrderedsList, final Context context, OtherEvent_Listeners otherEvent_listeners) {
        this.dishOrderedsList = dishOrderedsList;
        this.context = context;
        this.otherEvent_listeners = otherEvent_listeners;
        dishOutList = CmmUtil.getDishOutMethod(context);
        if (setup_info == null) {
            setup_info = Setup_Info.getInfo(context);
        }
    }

    /**
     * Stores the mode without notifying. Header text already on screen stays until the rows are
     * rebound.
     */
    public void setType(int type) {
        this.paxuType = type;
    }


    /**
     * The layout is chosen by screen orientation when the holder is created. MyViewHolder binding
     * requires both layouts to contain every bound id.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (CmmUtil.isScreenOriatationPortrait(context)) {
            view = LayoutInflater.from(context).inflate(R.layout.rlv_alldish_ordereds_item_protrait, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.rlv_alldish_ordereds_item, parent, false);
        }
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The row object is captured as final, so the row-click listener below works on this
        // object even after the list changes.
        final DishOrdered dishOrdered = dishOrderedsList.get(position);
        Logger.w("dishOrdered__" + dishOrdered.toString());
        // Header logic. With type codes [A, A, B] the rows get DISHTYPE, DISH, DISHTYPE, so
        // headers show on rows 0 and 2.
        int viewType = getItemViewType(position);
        if (viewType == DISHTYPE) {
            holder.tvDishOrderedTypeName.setVisibility(View.VISIBLE);
            if (paxuType == 1) {//排序-1，按菜品分类分组,0：按点菜顺序
                holder.tvDishOrderedTypeName.setText(dishOrdered.getDishTypeName());
            } else {
                // In order-sequence mode only row 0 carries a fixed header. Later group starts
                // hide theirs.
                if (position == 0) {
                    holder.tvDishOrderedTypeName.setText("已点菜品");
                } else {
                    holder.tvDishOrderedTypeName.setVisibility(View.GONE);
                }
            }

        } else if (viewType == DISH) {
            holder.tvDishOrderedTypeName.setVisibility(View.GONE);
        }
        // The package icon shows for any row that has a package detail uid.
        if (CmmUtil.isNull(dishOrdered.getDishOrderedPackageUid())) {
            holder.ivDishOrderedIsPackage.setVisibility(View.GONE);
        } else {
            holder.ivDishOrderedIsPackage.setVisibility(View.VISIBLE);

        }
        String dishOutWay = dishOrdered.getDishOutMethod();
        // A null serving method is mapped to an empty string before the icon lookup.
        holder.iv_dishOut_method.setImageResource(CmmUtil.getUpDishWayico(dishOutWay == null ? "" : dishOutWay));
        String dishSendPerson = dishOrdered.getDishSendPerson();
        String dishOrderTime = dishOrdered.getTime();
        String dishStatus = dishOrdered.getDishStatus();
        String dishName;
        // Prefers getDishNamespc and falls back to getDishName when it is empty.
        if (CmmUtil.isNull(dishOrdered.getDishNamespc())) {
            dishName = dishOrdered.getDishName();
        } else {
            dishName = dishOrdered.getDishNamespc();
        }
        double amount = dishOrdered.getNumber();
        double backFood = dishOrdered.getDishTuiCaiNum();
        double dishZengSongNum = dishOrdered.getDishZengSongNum();
        if (dishSendPerson != null) {
            holder.tvDishOrderedPerson.setText(dishSendPerson);
        }

        if (dishOrderTime != null) {
            holder.tvDishOrderedTime.setText(CmmUtil.getTime(dishOrderTime, "HH:mm"));
        }
        // A recycled holder may come from a hidden sent row.
        holder.itemView.setVisibility(View.VISIBLE);
        //已落地菜品显示退菜和赠送
        if (backFood > 0) {//已退菜

            // The returned count wins over the complimentary count, and both win over a status.
            // The value is a double, so a count of 2 shows as "2.0" followed by the unit name.
            holder.tvDishStatus.setText("已退" + backFood + dishOrdered.getUnitName());
            hideOpView(holder, true);
        } else if (dishZengSongNum > 0) {//已赠送
            holder.tvDishStatus.setText("已赠" + dishZengSongNum + dishOrdered.getUnitName());
            hideOpView(holder, true);
        } else if (dishStatus != null) {
            // This text is overwritten by setPractice_Text later in this same bind.
            holder.tv_add_prices.setText(dishOrdered.getDishPracticeNumMoney());
            holder.tvDishStatus.setText(dishStatus);
            hideOpView(holder, false);
            if (setup_info == null) {
                setup_info = Setup_Info.getInfo(context);
            }
            // Hides the whole row only for rows that have a status and no returned or
            // complimentary count, when the setting is on and MyApp.isShowYiDianCaiPin is false.
            if (setup_info.isIs_notShowYiDianCaiPin() && !MyApp.isShowYiDianCaiPin) {//已点菜品不显示
                holder.itemView.setVisibility(View.GONE);
            } else {
                holder.itemView.setVisibility(View.VISIBLE);
            }
        } else {//未落地菜品显示可操作相关ui
            // Resets the text colour and shows all four controls, undoing what hideOpView may have
            // set on a recycled holder.
            holder.tvDishStatus.setText("未下单");
            holder.tvDishStatus.setTextColor(Color.BLACK);
            holder.ivAddDish.setVisibility(View.VISIBLE);
            holder.ivSubDish.setVisibility(View.VISIBLE);
            holder.ivDishOrderedEdit.setVisibility(View.VISIBLE);
            holder.ivDishOrderedDel.setVisibility(View.VISIBLE);
        }

        // Sets the default name and number. checkNumber at the end of the bind may replace both.
        setDefaultValue(dishName, amount, holder);
        // For a package row with package expansion enabled, the shown price is getAddAfterPrice
        // and the drop-down icon is visible. All other rows hide the icon.
        double dishPrice = dishOrdered.getDishPrice();
        //展开套餐时显示加价后的金额
        if (dishOrdered.getIsPackage() == 1 && Setup_Info.getInfo(context).isIs_ZhanKaiTaoCan()) {
            dishPrice = dishOrdered.getAddAfterPrice();
            //套餐数量不可变更
            holder.ivAddDish.setVisibility(View.INVISIBLE);
            holder.ivSubDish.setVisibility(View.INVISIBLE);
            holder.xiaLaIcon.setVisibility(View.VISIBLE);
        } else {
            holder.xiaLaIcon.setVisibility(View.GONE);
        }
        holder.tvDishPrice.setText(CmmUtil.formatMoneyString(dishPrice));

        // Fills the options text and sets the option surcharge total into tv_add_prices.
        setPractice_Text(holder.tv_add_prices, holder.tv_practice_taste, dishOrdered);

        //这里需要设置下，不然会有不相关的菜品也显示数字
        setOnclick(holder.ivAddDish, position);
        // Each bind rewrites the position tag, so a recycled holder reports its current row to
        // onClick.
        setOnclick(holder.ivSubDish, position);
        setOnclick(holder.ivDishOrderedEdit, position);
        setOnclick(holder.ivDishOrderedDel, position);
        setOnclick(holder.iv_dishOut_method, position);
        setOnclick(holder.tvDishOrderNumber, position);
        setOnclick(holder.tvDishOrderedName, position);


        // A row click toggles the nested package list. It acts only for package rows while package
        // expansion is enabled. Rows with a status load their items from the server, and unsent
        // rows load them from the local Dish_Ordered_Package table.
        holder.llItemDish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dishOrdered.getIsPackage() == 1 && Setup_Info.getInfo(context).isIs_ZhanKaiTaoCan()) {//是套餐并且开启了展开套餐功能
                    List<ReplaceDishBean> tcList = new ArrayList<>();
                    if (dishOrdered.getDishStatus() != null) {//已落地菜品需要查询服务器，查询子项目内容
                        // Asynchronous. The callback maps each TaoCanItemDish to a ReplaceDishBean
                        // (name, number, practice and flavor names) before filling the nested
                        // list.
                        new MyHttpUtil(context).getYiSongDanTaoCanDish(dishOrdered.getOrderZhuoTaiDishUid(), new BackDataListener() {
                            @Override
                            public void backData(String resultContent, int serviceId) {
                                Log.v("yyyyyy", "已点套餐详情是：" + resultContent);
                                List<TaoCanItemDish> canItemDishList = CmmUtil.ConverList(resultContent, TaoCanItemDish.class);
                                for (int i = 0; i < canItemDishList.size(); i++) {
                                    ReplaceDishBean replaceDishBean = new ReplaceDishBean();
                                    replaceDishBean.setDishName(canItemDishList.get(i).getDishName());
                                    replaceDishBean.setAmount(canItemDishList.get(i).getDishNum());
                                    replaceDishBean.setDishQTZuofa(canItemDishList.get(i).getZuoFaNames());
                                    replaceDishBean.setDishQTKouWei(canItemDishList.get(i).getKouWeiNames());
                                    tcList.add(replaceDishBean);
                                }
                                RecyclerView rlPackageItemDish = (RecyclerView) holder.itemView.findViewById(R.id.rl_package_itemdish);

                                rlPackageItemDish.setLayoutManager(new LinearLayoutManager(context));

                                // Each click flips the list between GONE and VISIBLE. A new
                                // PackageDetailAdapter is set even when the list is being hidden.
                                if (rlPackageItemDish.getVisibility() == View.GONE) {
                                    rlPackageItemDish.setVisibility(View.VISIBLE);
                                } else {
                                    rlPackageItemDish.setVisibility(View.GONE);
                                }
                                rlPackageItemDish.setAdapter(new PackageDetailAdapter(tcList));
                            }
                        });
                    } else {
                        // Package detail records whose dishUID equals this row's dish UID. When
                        // none exist the click does nothing.
                        List<Dish_Ordered_Package> dopList = new Select().from(Dish_Ordered_Package.class).where(Dish_Ordered_Package_Table.dishUID.eq(dishOrdered.getUID())).queryList();
                        if (dopList != null && dopList.size() == 0) {
                            return;
                        }
                        // With several copies of the same package, pK counts rows from 0 up to
                        // this position whose UID matches, so the k-th copy in the list uses the
                        // k-th record. Example: matching rows at positions 2 and 5, with a click
                        // on row 5, give pK = 2 and dopList.get(1). This relies on the query
                        // returning records in the same order as the list rows.
                        if (dopList.size() > 1) {
                            int pK = 0;
                            for (int i = 0; i <= position; i++) {
                                String nowDishUID = dishOrderedsList.get(i).getUID();
                                String TaoCanZhuUID = dopList.get(0).getDishUID();
                                if (nowDishUID.equals(TaoCanZhuUID)) {
                                    pK++;
                                }
                            }
                            Dish_Ordered_Package dishOrderedPackage = pK == 0 ? dopList.get(0) : dopList.get(pK - 1);
                            // getDishPackageItems is converted into groups of JSON strings, and
                            // each string is parsed into one ReplaceDishBean. All groups are
                            // flattened into a single list.
                            Map<String, List<String>> tcItemsMap = CmmUtil.ConverMapInList(dishOrderedPackage.getDishPackageItems());
                            for (Map.Entry<String, List<String>> tcItems : tcItemsMap.entrySet()) {
                                List<String> canList = tcItems.getValue();
                                for (int j = 0; j < canList.size(); j++) {
                                    String canString = canList.get(j);
                                    ReplaceDishBean replaceDishBean = new Gson().fromJson(canString, ReplaceDishBean.class);
                                    Log.v("tttttt", "套餐子项目是replaceDishBean：" + replaceDishBean.toString());
                                    tcList.add(replaceDishBean);
                                }
                            }
                        } else {
                            Dish_Ordered_Package dishOrderedPackage = dopList.get(0);
                            Map<String, List<String>> tcItemsMap = CmmUtil.ConverMapInList(dishOrderedPackage.getDishPackageItems());
                            for (Map.Entry<String, List<String>> tcItems : tcItemsMap.entrySet()) {
                                List<String> canList = tcItems.getValue();
                                for (int j = 0; j < canList.size(); j++) {
                                    String canString = canList.get(j);
                                    ReplaceDishBean replaceDishBean = new Gson().fromJson(canString, ReplaceDishBean.class);
                                    Log.v("tttttt", "套餐子项目是replaceDishBean：" + replaceDishBean.toString());
                                    tcList.add(replaceDishBean);
                                }
                            }
                        }
                        RecyclerView rlPackageItemDish = (RecyclerView) holder.itemView.findViewById(R.id.rl_package_itemdish);

                        rlPackageItemDish.setLayoutManager(new LinearLayoutManager(context));

                        if (rlPackageItemDish.getVisibility() == View.GONE) {
                            rlPackageItemDish.setVisibility(View.VISIBLE);
                        } else {
                            rlPackageItemDish.setVisibility(View.GONE);
                        }
                        rlPackageItemDish.setAdapter(new PackageDetailAdapter(tcList));
                    }

                }
            }
        });

        // Runs last so that stock data can override the name and number set above.
        checkNumber(dishOrdered, dishName, amount, dishStatus, holder);
    }

    /**
     * isRed picks red for returned or complimentary rows and a fixed green otherwise. INVISIBLE
     * keeps the controls' space, so the row layout does not shift.
     */
    private void hideOpView(MyViewHolder holder, boolean isRed) {//是否是退菜和赠送，如果是标记为红色字体
        holder.tvDishStatus.setTextColor(isRed ? Color.RED : Color.parseColor("#00a287"));
        holder.ivAddDish.setVisibility(View.INVISIBLE);
        holder.ivSubDish.setVisibility(View.INVISIBLE);
        holder.ivDishOrderedEdit.setVisibility(View.INVISIBLE);
        holder.ivDishOrderedDel.setVisibility(View.INVISIBLE);
    }

    /**
     * Does nothing while the stock map is empty, leaving the bind's default values in place. An
     * entry of -1 means no remaining count has been received yet.
     */
    private void checkNumber(DishOrdered dishOrdered, String dishName, double amount, String dishStatus, MyViewHolder holder) {
        if (Dish_ListActivity.bartenderForOutMap.size() > 0) {
            BartenderForOut bartenderForOut = Dish_ListActivity.bartenderForOutMap.get(dishOrdered.getUID());
            if (bartenderForOut != null) {
                double GQ_DishNum = Double.valueOf(bartenderForOut.getDishGQ_DishNum());
                if (GQ_DishNum != -1) {//请求到了剩余数量
                    NumberFormat nf = NumberFormat.getInstance();
                    if (setup_info == null) {
                        setup_info = Setup_Info.getInfo(context);
                    }
                    // The remaining-count suffix is added only when isIs_ShowGuQingNum returns
                    // false.
                    if (!setup_info.isIs_ShowGuQingNum()) {
                        holder.tvDishOrderedName.setText(dishName + "(剩余" + nf.format(GQ_DishNum) + "份)");
                    }

                    // Rows not marked as already submitted are clamped to stock during binding.
                    // For example, amount 5 with 3 remaining sets the number to 3, shows "3" and
                    // writes the row to the database.
                    if (dishStatus == null || !"已下单".equals(dishStatus)) {//未下单
                        if (amount > GQ_DishNum) {//可点数量小于当前点的数量,更新当前的数量为可点数量
                            dishOrdered.setNumber(GQ_DishNum);
                            holder.tvDishOrderNumber.setText("" + Arith.getDecimalString(GQ_DishNum));
                            dishOrdered.update();
                        } else {
                            //存在剩余数量请求到，但是这里和isShowGuQingNum没有关系，还是需要显示的
                            holder.tvDishOrderNumber.setText("" + Arith.getDecimalString(amount));
                        }
                    }

                } else {//还没有请求到剩余数量的，点的数量依旧等于剩余数量
                    setDefaultValue(dishName, amount, holder);
                }
            } else {//还没有请求到剩余数量的，点的数量依旧等于剩余数量
                setDefaultValue(dishName, amount, holder);
            }

        }
    }

    private void setDefaultValue(String dishName, double amount, MyViewHolder holder) {
        holder.tvDishOrderedName.setText(dishName);
        holder.tvDishOrderNumber.setText("" + Arith.getDecimalString(amount));

    }

    /**
     * Sums option prices through CmmUtil.getPractice_Money, one per practice JSON value.
     * dishTasteBuilder collects getZuoFaName values, while practiceBuilder collects flavor values
     * and then the remark, with no separator inside either. For example, practices "A" and "B",
     * flavor "C" and no remark give "AB/C". When one side is empty, only the other side is shown.
     */
    private void setPractice_Text(TextView priceView, TextView dishTaste, DishOrdered dishOrdered) {
        StringBuilder dishTasteBuilder = new StringBuilder();
        StringBuilder practiceBuilder = new StringBuilder();
        double price;
        Map<String, String> tasteMap = CmmUtil.ConverMap(dishOrdered.getDishPractice());
        Map<String, String> flavorMap = CmmUtil.ConverMap(dishOrdered.getDishFlavor());
        double totalMoney = 0.0;
        if (tasteMap != null && tasteMap.size() > 0) {
            for (String taste : tasteMap.values()) {
                Dish_Practice dishPractice = new Gson().fromJson(taste, Dish_Practice.class);
                price = CmmUtil.getPractice_Money(dishPractice, dishOrdered);
                totalMoney += price;
                dishTasteBuilder.append(dishPractice.getZuoFaName());
            }

        }
        if (flavorMap != null && flavorMap.size() > 0) {
            for (String taste : flavorMap.values()) {
                practiceBuilder.append(taste);
            }
        }
        String remarkText = dishOrdered.getDishRequirement();
        practiceBuilder.append(remarkText == null ? "" : remarkText);//备注
        // Surcharge only. For example, practices costing 2.0 and 3.0 show the formatted total of
        // 5.0.
        priceView.setText(CmmUtil.formatMoneyString(totalMoney));
        if (practiceBuilder.toString().isEmpty()) {
            dishTaste.setText(dishTasteBuilder);
        } else {
            if (dishTasteBuilder.toString().isEmpty()) {
                dishTaste.setText(practiceBuilder);
            } else {
                dishTaste.setText(dishTasteBuilder + "/" + practiceBuilder);
            }
        }

    }

    /**
     * onClick reads this tag back as an int, so the tag must be the boxed position.
     */
    private void setOnclick(View view, int position) {
        view.setTag(position);//给view设置tag（view的数据保存）
        view.setOnClickListener(this);
    }


    @Override
    public int getItemCount() {
        return dishOrderedsList.size();
    }

    /**
     * Row 0 always starts a group. Any other row starts one only when its dish type UID differs
     * from the previous row's.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return DISHTYPE;
        } else if (position > 0) {
            DishOrdered toptopDish = dishOrderedsList.get(position);
            DishOrdered topDish = dishOrderedsList.get(position - 1);
            return topDish.getDishTypeUID().equals(toptopDish.getDishTypeUID()) ? DISH : DISHTYPE;
        } else {
            return -1;
        }
    }

    /**
     * Add, subtract and delete compute a new amount and fall through to the shared tail. Edit,
     * serving method and the number text handle their own saving and return early.
     */
    @Override
    public void onClick(View view) {
        int position = (int) view.getTag();
        final DishOrdered dishOrdered = dishOrderedsList.get(position);
        double amount = dishOrdered.getNumber();
        boolean isHalf = dishOrdered.isHalf();
        String dishOrderedPackageUID = dishOrdered.getDishOrderedPackageUid();
        BartenderForOut bartenderForOut = Dish_ListActivity.bartenderForOutMap.get(dishOrdered.getUID());
        double GQ_DishNum = -1;
        if (bartenderForOut != null) {
            GQ_DishNum = Double.valueOf(bartenderForOut.getDishGQ_DishNum());
        }
        // A fresh CmmUtil.SEND_GUID is set on every click before the switch, including clicks that
        // return early.
        CmmUtil.SEND_GUID = CmmUtil.getGuid();
        switch (view.getId()) {
            //加
            case R.id.iv_add_dish:
                //最大可点数量控制
                double dishNum_ordered = selectNum(dishOrdered.getUID(), dishOrdered.getGuid());
                if (GQ_DishNum != -1 && dishNum_ordered + amount >= GQ_DishNum) {
                    CmmUtil.showToast(context, "已达最大可点数量");
                } else {
                    amount++;
                }
                Dish dish = SQLite.select().from(Dish.class).where(Dish_Table.UID.eq(dishOrdered.getUID())).querySingle();
                // A dish with a specs UID takes its order cap from the record that UID names. The
                // cap then applies only when the setting is on and the cap is positive. For
                // example, cap 2 with amount 3 gives amount 2 and a toast.
                if (!TextUtils.isEmpty(dish.getSpecsDishUID())) {
                    Dish dish_ = SQLite.select().from(Dish.class).where(Dish_Table.UID.eq(dish.getSpecsDishUID())).querySingle();
                    if (dish_ != null) {
                        dish.setCanOrderNum(dish_.getCanOrderNum());
                    }
                }
                if (setup_info.isIs_OpenWeiXinXianDian() && dish.getCanOrderNum() > 0 && amount > dish.getCanOrderNum()) {
                    amount = dish.getCanOrderNum();
                    CmmUtil.showToast(context, "当前菜品限点" + amount + "份");
                }
                break;
            //减
            case R.id.iv_sub_dish:
                Dish dish_ = SQLite.select().from(Dish.class).where(Dish_Table.UID.eq(dishOrdered.getUID())).querySingle();
                // With a start point set, an amount above the start point by less than 1 drops
                // straight to 0. For example, start 2 and amount 2.5 give 0. The next check then
                // decrements that 0 below zero, and the tail sets the amount back to 0.
                if (dish_ != null && dish_.getStartPoint() > 0) {
                    if ((amount - dish_.getStartPoint()) > 0 && (amount - dish_.getStartPoint()) < 1) {
                        amount = 0;
                    }
                }
                if (dish_ != null && dish_.getStartPoint() > 0 && amount == dish_.getStartPoint()) {
                    amount = 0;
                } else if (isHalf) {
                    // Half dishes step down by 0.5; other dishes step down by 1.
                    amount -= 0.5;
                } else {
                    amount--;

                }
                break;
            //删除
            case R.id.iv_dishOrdered_del:
                // The package detail row is deleted here. The stored dish row with the same guid
                // is zeroed only when no other copy of the package remains.
                if (dishOrdered.getIsPackage() == 1) {//如果是套餐，则删除当前套餐明细
                    new Delete().from(Dish_Ordered_Package.class).where(Dish_Ordered_Package_Table.UID.eq(dishOrderedPackageUID)).executeUpdateDelete();
                    if (new Select().from(Dish_Ordered_Package.class).where(Dish_Ordered_Package_Table.dishUID.eq(dishOrdered.getUID())).queryList().isEmpty()) {
                        DishOrdered dishOrdered1 = SQLite.select().from(DishOrdered.class).where(DishOrdered_Table.guid.eq(dishOrdered.getGuid())).querySingle();
                        dishOrdered1.setNumber(0);
                        dishOrdered1.update();
                    }
                }
                // A zero amount sends every deleted row through the tail's removal branch.
                amount = 0;
                break;
            //修改
            case R.id.iv_dishOrdered_edit:
                // The package dialog and the options dialog both report back with this position
                // through OtherEventBackResult or rlv_ItemClick.
                if (dishOrdered.getIsPackage() == 1) {//如果是套餐
                    if (Setup_Info.getInfo(context).isIs_TaoCanChooseZuoFaKouwei()) {
                        Toast.makeText(context, "暂不支持开启修改套餐内做法口味开关时，修改套餐，若需修改，请直接删除套餐重新点单", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Dialog_Package_SelectView package_selectView = new Dialog_Package_SelectView(context, dishOrdered, true);
                    package_selectView.setOkListener(Rlv_Dish_Ordereds_Adapters.this, position);
                    package_selectView.show();
                } else {
                    Logger.w("dishOrdered__" + dishOrdered.toString());
                    Dialog_DishTastePractice dish_dishTastePractice_selected = new Dialog_DishTastePractice(context, dishOrdered, 1);
                    dish_dishTastePractice_selected.setOkListener(Rlv_Dish_Ordereds_Adapters.this, position);
                }
                return;
            case R.id.iv_dishOut_method:
            // Tapping the name or the serving-method icon opens the same serving-method popup.
            case R.id.tv_dishOrdered_Name:
                resetDishOutMethod(view, position, dishOrdered);
                return;
            case R.id.tv_dishOrder_number:
                // Rows already submitted cannot have their number typed in.
                if (dishOrdered.getDishStatus() != null && dishOrdered.getDishStatus().equals("已下单")) {
                    return;
                }
                Dialog_Number_Input numberInput = new Dialog_Number_Input(context, dishOrdered.getDishName(), new Rlv_item_back_data_Listeners<Double>() {
                    @Override
                    public void rlv_ItemClick(Double value) {
                        Dish dish_ = SQLite.select().from(Dish.class).where(Dish_Table.UID.eq(dishOrdered.getUID())).querySingle();
                        if (!TextUtils.isEmpty(dish_.getSpecsDishUID())) {
                            Dish dish_X = SQLite.select().from(Dish.class).where(Dish_Table.UID.eq(dish_.getSpecsDishUID())).querySingle();
                            if (dish_X != null) {
                                dish_.setCanOrderNum(dish_X.getCanOrderNum());
                            }
                        }
                        // Typed values below the start point, or above a positive order cap while
                        // the setting is on, are rejected with a toast and nothing is saved. The
                        // remaining-stock limit is not checked on this path.
                        if (value < dish_.getStartPoint()) {
                            Toast.makeText(context, "当前菜品最少" + dish_.getStartPoint() + "份起点", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (setup_info.isIs_OpenWeiXinXianDian() && dish_.getCanOrderNum() > 0 && value > dish_.getCanOrderNum()) {//限点
                            Toast.makeText(context, "当前菜品限点" + dish_.getCanOrderNum() + "份", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        dishOrdered.setNumber(value);
                        if (dishOrdered.getIsPackage() == 1) {
                            new Update<>(Dish_Ordered_Package.class).set(Dish_Ordered_Package_Table.dishNumber.eq(value)).where(Dish_Ordered_Package_Table.UID.eq(dishOrdered.getDishOrderedPackageUid())).executeUpdateDelete();
                        } else {
                            dishOrdered.update();
                        }
                        // Refreshes the row and notifies the host, the same as the other dialogs
                        // do.
                        Rlv_Dish_Ordereds_Adapters.this.rlv_ItemClick(position);
                    }
                });
                numberInput.show();
                return;
            default:
                break;

        }
        // A zero or negative amount clears the row's options, removes it from the list and rebinds
        // everything, because later positions and their tags shift. Otherwise only this row is
        // rebound.
        if (amount <= 0) {
            dishOrdered.setDishFlavor(null);
            dishOrdered.setDishPractice(null);
            dishOrdered.setDishRequirement(null);
            dishOrderedsList.remove(position);
            amount = 0;
            Rlv_Dish_Ordereds_Adapters.this.notifyDataSetChanged();//点菜为0时需要删除
        } else {
            notifyItemChanged(position);
        }
        // The rebind runs on a later layout pass, so it still sees the number set here.
        dishOrdered.setNumber(amount);
        // Package rows keep their number in the Dish_Ordered_Package record named by the row's
        // package uid. Other rows save the DishOrdered itself, even at 0, and selectNum skips such
        // zero rows.
        if (dishOrdered.getIsPackage() == 1) {//如果是套餐
            if (amount > 0) {//更新单项的主菜数量
                new Update<>(Dish_Ordered_Package.class).set(Dish_Ordered_Package_Table.dishNumber.eq(amount)).where(Dish_Ordered_Package_Table.UID.eq(dishOrdered.getDishOrderedPackageUid())).executeUpdateDelete();
            } else {//删除套餐明细
                // Only this row's package detail goes; other copies of the same package stay.
                new Delete().from(Dish_Ordered_Package.class).where(Dish_Ordered_Package_Table.UID.eq(dishOrdered.getDishOrderedPackageUid())).executeUpdateDelete();
            }

        } else {
            dishOrdered.update();
        }

        // The host is notified after every change that reaches the tail.
        otherEvent_listeners.OtherEventNotification();
    }

    /**
     * Opens a dimmed popup anchored to the tapped view, with a horizontal list of dishOutList.
     * Picking a method stores it on the row (package rows in their package record), rebinds the
     * row and closes the popup.
     */
    private void resetDishOutMethod(View view, final int position, final DishOrdered dishOrdered) {
        if (dishOutList == null) {
            CmmUtil.showToast(context, "未获取到出菜方式");
            return;
        }
        final EasyPopup popup_dishcart = new EasyPopup(context).setContentView(R.layout.ordereds_popup_view)
                //背景变暗
                .setBackgroundDimEnable(true)
                //允许外部点击消失
                .setFocusAndOutsideEnable(true)
                .createPopup();
        popup_dishcart.showAtAnchorView(view, 0, 2, 0, 0);
        RecyclerView rlv_dishoutmothod = (RecyclerView) popup_dishcart.getView(R.id.ordereds_popup_rlv_dishOutMethod);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rlv_dishoutmothod.setLayoutManager(linearLayoutManager);
        Ordereds_Rlv_Single_DishOut_Adapters dishOutAdapter = new Ordereds_Rlv_Single_DishOut_Adapters(context, R.layout.ordereds_popup_rlv_dishoutmethod_item, dishOutList, new Rlv_Item_Listeners() {
            @Override
            public void rlv_ItemClick(int position_method) {
                // position_method indexes dishOutList, while position is the order row captured
                // from onClick.
                String dishoutWayName = dishOutList.get(position_method);
                dishOrdered.setDishOutMethod(dishoutWayName);
                if (dishOrdered.getIsPackage() == 1) {//如果是套餐
                    new Update<>(Dish_Ordered_Package.class).set(Dish_Ordered_Package_Table.dishOutMethod.eq(dishoutWayName)).where(Dish_Ordered_Package_Table.UID.eq(dishOrdered.getDishOrderedPackageUid())).executeUpdateDelete();
                } else {
                    dishOrdered.update();
                }
                Rlv_Dish_Ordereds_Adapters.this.notifyItemChanged(position);
                popup_dishcart.dismiss();
            }
        });
        rlv_dishoutmothod.setAdapter(dishOutAdapter);

    }

    /**
     * Called by the package dialog and the number-input callback after they change a row in place.
     */
    @Override
    public void rlv_ItemClick(int position) {
        notifyItemChanged(position);
        otherEvent_listeners.OtherEventNotification();
    }

    /**
     * The result is a row position and is handled like a plain item refresh.
     */
    @Override
    public void OtherEventBackResult(Integer result) {
        rlv_ItemClick(result);
    }

    /**
     * Replaces the list entry with the edited object before rebinding it, so the list holds the
     * dialog's version of the row.
     */
    @Override
    public void rlv_ItemClick(int position, DishOrdered dishOrdered) {
        dishOrderedsList.set(position, dishOrdered);
        notifyItemChanged(position);
        otherEvent_listeners.OtherEventNotification();

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_dishOrdered_typeName)
        TextView tvDishOrderedTypeName;
        @BindView(R.id.iv_dishOrdered_isPackage)
        ImageView ivDishOrderedIsPackage;
        @BindView(R.id.tv_dishOrdered_Name)
        TextView tvDishOrderedName;
        @BindView(R.id.iv_sub_dish)
        ImageView ivSubDish;
        @BindView(R.id.tv_dishOrder_number)
        TextView tvDishOrderNumber;
        @BindView(R.id.tv_check_num)
        TextView tv_check_num;
        @BindView(R.id.iv_add_dish)
        ImageView ivAddDish;
        @BindView(R.id.tv_dish_price)
        TextView tvDishPrice;
        @BindView(R.id.tv_dish_status)
        TextView tvDishStatus;
        @BindView(R.id.tv_dishOrdered_person)
        TextView tvDishOrderedPerson;
        @BindView(R.id.tv_dishOrdered_time)
        TextView tvDishOrderedTime;
        @BindView(R.id.iv_dishOrdered_edit)
        ImageView ivDishOrderedEdit;
        @BindView(R.id.iv_dishOrdered_del)
        ImageView ivDishOrderedDel;
        @BindView(R.id.iv_dishOut_method)
        ImageView iv_dishOut_method;
        @BindView(R.id.tv_add_prices)
        TextView tv_add_prices;
        @BindView(R.id.tv_practice_taste)
        TextView tv_practice_taste;
        @BindView(R.id.tv_dishOrdered_package_xiala)
        ImageView xiaLaIcon;
        @BindView(R.id.rl_package_itemdish)
        RecyclerView rlPackageItemDish;
        @BindView(R.id.ll_dishitem)
        LinearLayout llItemDish;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Sums the numbers of the stored DishOrdered rows of this dish, skipping zero rows and the row
     * whose guid equals dishOrderUid. For example, rows (g1, 2), (g2, 1.5) and (g3, 0), asked for
     * g1, give 1.5.
     */
    private double selectNum(String dishUid, String dishOrderUid) {
        double amount = 0;
        List<DishOrdered> dishOrderedList = SQLite.select().from(DishOrdered.class)
                .where(DishOrdered_Table.UID.eq(dishUid))
                .and(DishOrdered_Table.Number.isNot(0.0))
                .queryList();
        for (int i = 0; i < dishOrderedList.size(); i++) {
            DishOrdered dishOrdered = dishOrderedList.get(i);
            if(!dishOrdered.getGuid().equals(dishOrderUid)){
                amount += dishOrdered.getNumber();
            }
        }
        Logger.w("当前已点数量" + amount);
        return amount;
    }

}
