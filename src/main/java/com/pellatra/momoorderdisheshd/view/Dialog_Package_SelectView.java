/*
 * Shows a dialog that cannot be dismissed by tapping outside it. In the dialog the user picks the
 * items of one package order line, its flavors and its quantity, and the choice is then written to
 * the database. The constructor inflates and binds the layout, then runs initData. initData loads
 * the picture, restores a saved selection when isSelect is true, fills the group and flavor lists
 * and runs a first pricing pass. Every item change reported by the group adapter calls
 * rlv_ItemClick, which sums the chosen items' extra prices into addPrices and refreshes the shown
 * prices. On OK the selection is checked against selectNums and serialized to JSON, then either
 * updates the loaded Dish_Ordered_Package row or saves a new one, and the index set by
 * setOkListener is passed back through okListener.
 */
package com.pellatra.momoorderdisheshd.view;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pellatra.momoorderdisheshd.Dish_ListActivity;
import com.pellatra.momoorderdisheshd.Interfaces.OtherEvent_Result_Listeners;
import com.pellatra.momoorderdisheshd.Interfaces.Rlv_Item_Listeners;
import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.data.Rlv_Dish_Flavor_Adapters;
import com.pellatra.momoorderdisheshd.data.Rlv_PackageDishType_Adapters;
import com.pellatra.momoorderdisheshd.model.BartenderForOut;
import com.pellatra.momoorderdisheshd.model.DishInPackage;
import com.pellatra.momoorderdisheshd.model.DishOrdered;
import com.pellatra.momoorderdisheshd.model.Dish_Flavor;
import com.pellatra.momoorderdisheshd.model.Dish_Ordered_Package;
import com.pellatra.momoorderdisheshd.model.Dish_Ordered_Package_Table;
import com.pellatra.momoorderdisheshd.model.ReplaceDishBean;
import com.pellatra.momoorderdisheshd.model.Setup_Info;
import com.pellatra.momoorderdisheshd.util.Arith;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.pellatra.momoorderdisheshd.util.DishFileUtils;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Also serves as the group adapter's item listener (rlv_ItemClick) and as the result listener of
 * the temporary-dish edit dialog (OtherEventBackResult, which receives a name and a price string).
 */
public class Dialog_Package_SelectView implements Rlv_Item_Listeners, OtherEvent_Result_Listeners<String[]> {
    /**
     * isTempDish and isCp are read from dishOrdered in initData, and together they decide whether
     * tapping ll1 opens the edit dialog.
     */
    private boolean isTempDish;
    private boolean isCp;

    /**
     * Flavor choices, handed to the flavor adapter and serialized on OK; they start empty for a
     * new order and are restored from the saved package row when editing.
     */
    private Map<String,String> dish_FlavorMap;
    /**
     * Quantity of this package; it starts at 0 for a new order, so OK is refused until the add
     * button is tapped, and it is restored from dishOrdered when editing.
     */
    private double dishNumber;
    private boolean isSelect;
    /**
     * isVip and isDiscount are set by setDiscountPrice and copied onto new rows by orderOp.
     */
    private boolean isVip;
    private boolean isDiscount;
    private double vipPrice;//套餐中单品价格改变后,用来更新套餐的价格
    /**
     * Discounted price including the discounted share of addPrices, stored by updateOp and
     * orderOp.
     */
    private double dicountPrice;
    @BindView(R.id.iv_dish_Pic)
    RoundedImageView ivDishPic;
    @BindView(R.id.tv_dish_name)
    TextView tvDishName;
    @BindView(R.id.tv_dish_TastePractice)
    TextView tvDishTastePractice;
    @BindView(R.id.tv_dish_price)
    TextView tvDishPrice;
    @BindView(R.id.iv_sub_dish)
    ImageView ivSubDish;
    @BindView(R.id.tv_dishOrder_number)
    TextView tvDishOrderNumber;
    @BindView(R.id.iv_add_dish)
    ImageView ivAddDish;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.rlv_package_type)
    RecyclerView rlvPackageType;
    @BindView(R.id.rlv_dishFlavor)
    RecyclerView rlvDishFlavor;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    /**
     * Caller-supplied position, passed back unchanged through okListener after OK.
     */
    private int index;
    private Rlv_PackageDishType_Adapters rlv_packageDishType_adapters;
    private DishOrdered dishOrdered;
    private List<Dish_Flavor> dish_flavorList;
    private Setup_Info setup_info;
    /**
     * 选项的各个分组的最大可点数量
     */
    private int selectNums;
    private AlertDialog alertDialog;
    private Context context;
    /**
     * Released in hide; after that the bound view fields are null.
     */
    private Unbinder bind;
    /**
     * Key of the Dish_Ordered_Package row that is loaded when isSelect is true.
     */
    private String packageUid = "";
    private Dish_Ordered_Package dishOrderedPackage;
    /**
     * Sum of the extra prices of all currently chosen items, rebuilt from zero on each
     * rlv_ItemClick.
     */
    private double addPrices;
    private OtherEvent_Result_Listeners<Integer> okListener;

    /**
     * isSelect true means editing the package record named by dishOrdered's package UID; false
     * means adding a new portion.
     */
    public Dialog_Package_SelectView(Context context, DishOrdered dishOrdered, boolean isSelect) {
        this.context = context;
        this.packageUid = dishOrdered.getDishOrderedPackageUid();
        this.dishOrdered = dishOrdered;
        this.isSelect = isSelect;
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_package_select_view, null);
        // Not cancelable, so only btn_back or btn_ok close it.
        alertDialog = new AlertDialog.Builder(context).setView(inflate).setCancelable(false).create();
        // Binding must happen before any view field below is touched.
        bind = ButterKnife.bind(this, inflate);
        // Hidden because the quantity starts at zero; setDishNumberText shows the button once the
        // quantity is positive.
        ivSubDish.setVisibility(View.INVISIBLE);
        rlvPackageType.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        if (setup_info == null) {
            // Setup settings, used at the end of initData to decide whether change-price dishes
            // show a price.
            setup_info = Setup_Info.getInfo(context);
        }
        initData();
        LoadView.hide();
    }

    /**
     * 初始化套餐数据
     */
    private void initData() {
        Log.w("dishOrdered_",  "initData: " + dishOrdered.toString());
        if (dishOrdered == null) {
            return;
        }
        dish_FlavorMap = new HashMap<>();
        CmmUtil cmmUtil = new CmmUtil();
        // The picture is looked up as .jpeg, then .png, then .gif in the picture folder, with the
        // default image as the fallback.
        String pName = DishFileUtils.selectPath(dishOrdered.getUID(), context);
        File jpegFile = new File(CmmUtil.getPic_FilePath(context), pName + ".jpeg");
        File pngFile = new File(CmmUtil.getPic_FilePath(context), pName + ".png");
        File gifFile = new File(CmmUtil.getPic_FilePath(context), pName + ".gif");
        if (jpegFile.exists()) {
            cmmUtil.LoadPic(context, jpegFile, ivDishPic);
        } else if (pngFile.exists()) {
            cmmUtil.LoadPic(context, pngFile, ivDishPic);
        } else if (gifFile.exists()) {
            cmmUtil.LoadPic(context, gifFile, ivDishPic);
        } else {
            ivDishPic.setImageResource(R.mipmap.default_img);
        }

        tvDishName.setText(dishOrdered.getDishName());
        tvDishPrice.setText(CmmUtil.formatMoneyString(dishOrdered.getDishPrice()));
        isTempDish = dishOrdered.isTemp();
        // After this line isCp equals dishOrdered.isChangePrice() either way: the assignment in
        // the condition runs only when isTempDish is false, and the body assigns it again
        // otherwise.
        if (isTempDish||(isCp = dishOrdered.isChangePrice())){
            isCp = dishOrdered.isChangePrice();
            isTempDish = dishOrdered.isTemp();
            if (isTempDish) {
                // Only temporary dishes get the icon; the padding is applied for either flag.
                tvDishName.setCompoundDrawables(CmmUtil.getTempDishDrawable(context), null, null, null);
            }
            tvDishName.setCompoundDrawablePadding(8);
        }
        // Stays null for a new order, so the adapter starts with no saved choices.
        Map<String, List<String>> packageItemsMap = null;
        List<DishInPackage> dishInPackages = CmmUtil.ConverList(dishOrdered.getDishOrderedPackageAllItem(), DishInPackage.class);

        if (isSelect){
            //请求Dish_Ordered_Package,获取数据
             dishOrderedPackage = new Select().from(Dish_Ordered_Package.class).where(Dish_Ordered_Package_Table.UID.eq(packageUid)).querySingle();

            // Without the saved row nothing below runs: neither list gets an adapter and no
            // pricing pass happens.
            if (dishOrderedPackage == null) return;
            Logger.w("dishOrderedPackage___"+dishOrderedPackage.toString());
            packageItemsMap = CmmUtil.ConverMapInList(dishOrderedPackage.getDishPackageItems());
            dishNumber = dishOrdered.getNumber();
            setDishNumberText();
            // Shows the stored price including add-ons, until the pricing pass below replaces it.
            tvDishPrice.setText(CmmUtil.formatMoneyString(dishOrdered.getAddAfterPrice()));
            dish_FlavorMap = CmmUtil.ConverMap(dishOrderedPackage.getDishFlavor());
        }

        // Groups are ordered by ascending sort value before they reach the adapter.
        Collections.sort(dishInPackages, new Comparator<DishInPackage>() {
            @Override
            public int compare(DishInPackage dip1, DishInPackage dip2) {
                return dip1.getSort() - dip2.getSort();
            }
        });

        for (DishInPackage dip : dishInPackages) {
            // Each group adds its selectNum, or 1 when that value is "0". For example, groups with
            // "2", "0" and "1" give 2+1+1 = 4 required picks. A non-numeric value throws
            // NumberFormatException.
            selectNums += Integer.parseInt(dip.getSelectNum()) == 0 ? 1 : Integer.parseInt(dip.getSelectNum());
        }

        rlv_packageDishType_adapters = new Rlv_PackageDishType_Adapters(context, R.layout.rlv_package_type_item, dishInPackages, packageItemsMap);
        rlv_packageDishType_adapters.setItemChange(this);
        rlvPackageType.setAdapter(rlv_packageDishType_adapters);
        dish_flavorList = CmmUtil.getDish_Flavor(context);
        // A one-span horizontal grid gives a single sideways-scrolling row of flavors.
        rlvDishFlavor.setLayoutManager(new GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false));
        rlvDishFlavor.setAdapter(new Rlv_Dish_Flavor_Adapters(context, R.layout.rlv_dish_flavor_item, dish_flavorList, dish_FlavorMap));
        // This is the index of the last group. The initial pricing pass through rlv_ItemClick(-1)
        // runs whenever there is at least one group.
        int itemCount = rlvPackageType.getAdapter().getItemCount() - 1;
        if (itemCount >= 0) {
            rlvPackageType.smoothScrollToPosition(itemCount);
            rlv_ItemClick(-1);
        }
        // This runs after the pricing pass, so for change-price dishes the market-price label
        // overrides the computed price unless the setup asks for the sale price.
        if (isCp&&!setup_info.isIs_ChangePriceShowSalcePrice()){//展示时价
            tvDishPrice.setText("时价");
        }
    }

    /**
     * 设置会员价或者折扣价
     */
    private void setDiscountPrice(double addPrice) {
        String vipStr = "会员价：";
        if (dishOrdered.isVIPPrice()) {//如果是会员价
            vipPrice = dishOrdered.getVipPrice() + addPrice;
            isVip = true;
            tvDiscountPrice.setVisibility(View.VISIBLE);
            tvDiscountPrice.setText(vipStr + CmmUtil.formatMoneyString(vipPrice));

        } else if (dishOrdered.isDiscount()) {
            isDiscount = true;
            dicountPrice = dishOrdered.getDiscountPrice() + addPrice * dishOrdered.getDiscount() / 100;
            tvDiscountPrice.setVisibility(View.VISIBLE);
            tvDiscountPrice.setText(vipStr + CmmUtil.formatMoneyString(dicountPrice));
        } else {
            isVip = false;
            isDiscount = false;
            tvDiscountPrice.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The guard keeps a second call from showing the dialog again.
     */
    public void show() {
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    /**
     * Must be called before OK is pressed, because btn_ok calls okListener without a null check.
     */
    public void setOkListener(OtherEvent_Result_Listeners<Integer> okListener, int index) {
        this.okListener = okListener;
        this.index = index;
    }

    @OnClick({R.id.iv_sub_dish, R.id.iv_add_dish, R.id.rlv_package_type, R.id.btn_back, R.id.btn_ok,R.id.ll1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll1:
                // ll1 reacts only for temporary or change-price dishes; the edit dialog reports
                // back through OtherEventBackResult.
                if (!isTempDish&&!isCp)
                    return;
                new Dialog_Modify_TempDish(context, isTempDish, isCp, dishOrdered.getDishName(), this).show();
                break;
            case R.id.btn_back:
                hide();
                break;
            case R.id.btn_ok:


                //判断已选菜品数量
                Map<String, List<String>> packageDishTypeAllMap = rlv_packageDishType_adapters.getPackageDishMap();
                // Counts chosen items across all groups. Fewer than selectNums is refused, while
                // more than selectNums passes this check.
                int lastCount = 0;
                for (List<String> value : packageDishTypeAllMap.values()) {
                    lastCount += value.size();
                }

                Log.i("onViewClicked: ", lastCount + "###" + selectNums);

                if (lastCount < selectNums) {
                    CmmUtil.showToast(context, "已选菜品小于可选菜品范围，请继续选择");
                    return;
                }

                if (dishNumber <= 0) {
                    CmmUtil.showToast(context, "至少要点一份");
                    return;
                }

                // Both maps are stored as JSON strings in the package row.
                String dishFlavorJs = new Gson().toJson(dish_FlavorMap);
                String dishPackageJs = new Gson().toJson(packageDishTypeAllMap);
                if (isSelect) {
                    updateOp(dishPackageJs, dishFlavorJs);
                } else {
                    orderOp(dishPackageJs, dishFlavorJs);
                }
                // hide unbinds the views before the caller is notified.
                hide();
                okListener.OtherEventBackResult(index);
                break;
            case R.id.iv_add_dish:
                ++dishNumber;
                setDishNumberText();
                break;
            case R.id.iv_sub_dish:
                // At 0 setDishNumberText hides the subtract button, so the button cannot take the
                // quantity below zero.
                --dishNumber;
                setDishNumberText();
                break;
        }
    }

    /**
     * Returns true when the dish counts as sold out. That is when a stock entry exists with
     * quantity 0, or when amount times dishCount exceeds the stock: an amount of 2, a count of 3
     * and a stock of 5 give 6 > 5, so true. A dish with no stock entry returns false.
     */
    private boolean checkIsDishGuQing(ReplaceDishBean replaceDishBean,double dishCount) {
        BartenderForOut bartenderForOut = Dish_ListActivity.bartenderForOutMap.get(replaceDishBean.getDishID());
        if (bartenderForOut!=null){
            double gqDishNums = Double.parseDouble(bartenderForOut.getDishGQ_DishNum());
            if (gqDishNums==0)
                return true;
            return !(Arith.mul(replaceDishBean.getAmount(), dishCount) <= gqDishNums);
        }
        return false;
    }

    /**
     * Writes the new quantity, items, price, flavors and member prices onto the row loaded in
     * initData, updates it, then mirrors quantity, price and flavors on dishOrdered.
     */
    private void updateOp(String packageItemJsonString, String dishFlavorJs) {
        dishOrderedPackage.setDishNumber(dishNumber);
        dishOrderedPackage.setDishPackageItems(packageItemJsonString);
        // Stored price is the base price plus add-ons, for example 30 + 5 = 35.
        dishOrderedPackage.setPrice(dishOrdered.getDishPrice() + addPrices);
        dishOrderedPackage.setDishFlavor(dishFlavorJs);
        dishOrderedPackage.setVipPrice(vipPrice);
        dishOrderedPackage.setDiscountPrice(dicountPrice);
        dishOrderedPackage.update();

        dishOrdered.setNumber(dishNumber);
        dishOrdered.setAddAfterPrice(dishOrderedPackage.getPrice());
        dishOrdered.setDishFlavor(dishFlavorJs);
    }

    /**
     * dishOrdered's number grows by one on each OK and is saved, while each new
     * Dish_Ordered_Package row carries its own quantity in dishNumber. The time is set only when
     * the count becomes 1, so later rows reuse the first row's time.
     */
    private void orderOp(String packageJsonItem, String flavor) {
        double number = dishOrdered.getNumber() + 1;
        Logger.w("orderOp"+"___"+dishOrdered.toString());


        if (number == 1)//如果点了多份，仅在第一份时更新时间，后续的无需更新
        {//每次下单使用一次时间
            String thisTime = CmmUtil.getThisTime(null);
            dishOrdered.setTime(thisTime);
        }
        // A random UUID becomes the new row's key.
        String uuid = UUID.randomUUID().toString();
        dishOrdered.setNumber(number);
        dishOrdered.save();
        //添加新的套餐记录
        Dish_Ordered_Package dish_ordered_package = new Dish_Ordered_Package(uuid, dishOrdered.getUID(), dishNumber, packageJsonItem, dishOrdered.getDishPrice() + addPrices);
        dish_ordered_package.setVipPrice(vipPrice);
        dish_ordered_package.setVIPPrice(isVip);
        dish_ordered_package.setDiscount(isDiscount);
        dish_ordered_package.setDiscountPrice(dicountPrice);
        dish_ordered_package.setDishFlavor(flavor);
        dish_ordered_package.setDishPackageItems(packageJsonItem);
        dish_ordered_package.setTime(dishOrdered.getTime());
        dish_ordered_package.save();
    }

    private void setDishNumberText() {
        // At zero the count text is empty rather than "0.0".
        tvDishOrderNumber.setText(dishNumber > 0 ? dishNumber + "" : "");
        ivSubDish.setVisibility(dishNumber > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Unbinding happens only while the dialog is showing, so a repeated call does nothing instead
     * of unbinding twice.
     */
    public void hide() {
        if (alertDialog.isShowing()) {
            bind.unbind();
            alertDialog.dismiss();
        }
    }

    @Override
    public void rlv_ItemClick(int position) {
        addPrices = 0;
        Map<String, List<String>> packageDishTypeAllMap = rlv_packageDishType_adapters.getPackageDishMap();
        for (List<String> list : packageDishTypeAllMap.values()) {
            for (String json : list) {
                ReplaceDishBean replaceDishBean = new Gson().fromJson(json, ReplaceDishBean.class);
                String price = replaceDishBean.getPrice();
                if (price == null || price.isEmpty()) {
                    price = "0.0";
                }
                double aDouble = Double.parseDouble(price);

                addPrices += aDouble;
            }

        }
        tvDishPrice.setText(CmmUtil.formatMoneyString(dishOrdered.getDishPrice() + addPrices));
        setDiscountPrice(addPrices);
    }

    @Override
    public void OtherEventBackResult(String[] result) {
        // result[0] is the new name and result[1] the new price; a non-numeric price throws
        // NumberFormatException. The VIP price becomes the new price, and the discount price
        // becomes the price times the percentage: 50 at 90 gives 45.
        double discountPrice = Double.parseDouble(result[1]);
        dishOrdered.setDishName(result[0]);
        dishOrdered.setDishPrice(discountPrice);
        if (dishOrdered.isVIPPrice()) {
            dishOrdered.setVipPrice(discountPrice);
        } else if (dishOrdered.isDiscount()) {
            dishOrdered.setDiscountPrice(discountPrice * dishOrdered.getDiscount() / 100);
        }
        tvDishName.setText(result[0]);
        setPractice_Text();
    }

    /**
     * Clears the taste text and recomputes both shown prices using the current addPrices.
     */
    private void setPractice_Text() {
        tvDishTastePractice.setText("");
        tvDishPrice.setText(CmmUtil.formatMoneyString(dishOrdered.getDishPrice() + addPrices));
        setDiscountPrice(addPrices);

    }
}
