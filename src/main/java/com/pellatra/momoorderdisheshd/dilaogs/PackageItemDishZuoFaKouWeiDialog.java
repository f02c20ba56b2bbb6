/*
 * Shows a modal dialog for one dish inside a set meal, where the user picks Dish_Practice and
 * Dish_Flavor entries and types a free-text requirement, then hands an edited ReplaceDishBean back
 * through ChooseKouWeiZuoFaSureListener. The constructor copies the incoming bean and binds the
 * views. initData then loads the dish's practices and all flavors into two four-column grid
 * adapters. Those adapters receive the two selection maps, and the rest of the class reads the
 * maps as the current choice, with each value a JSON string. The practice adapter calls
 * OtherEventNotification so the summary line is rebuilt. Callers must call showDialog to display
 * it; the OK button runs sure, which checks the choice, writes it into the copy, notifies the
 * listener and dismisses.
 */
package com.pellatra.momoorderdisheshd.dilaogs;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pellatra.momoorderdisheshd.Interfaces.OtherEvent_Listeners;
import com.pellatra.momoorderdisheshd.Interfaces.Rlv_OrderDish_Listeners;
import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.data.Rlv_Dish_Flavor_Adapters;
import com.pellatra.momoorderdisheshd.data.Rlv_Dish_Practice_Adapters;
import com.pellatra.momoorderdisheshd.model.AllDish_Practice;
import com.pellatra.momoorderdisheshd.model.Dish_Flavor;
import com.pellatra.momoorderdisheshd.model.Dish_Practice;
import com.pellatra.momoorderdisheshd.model.ReplaceDishBean;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.pellatra.momoorderdisheshd.util.DishFileUtils;
import com.pellatra.momoorderdisheshd.util.ToastUtil;
import com.pellatra.momoorderdisheshd.util.textFilter.InputFilterHelper;
import com.pellatra.momoorderdisheshd.view.RoundedImageView;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PackageItemDishZuoFaKouWeiDialog extends Dialog implements OtherEvent_Listeners {

    @BindView(R.id.iv_dish_Pic)
    RoundedImageView ivDishPic;
    @BindView(R.id.tv_dish_name)
    TextView tvDishName;
    @BindView(R.id.tv_dish_TastePractice)
    TextView tvDishTastePractice;
    @BindView(R.id.tv_dish_price)
    TextView tvDishPrice;
    @BindView(R.id.rlv_dishPractice)
    RecyclerView rlvDishPractice;
    @BindView(R.id.rlv_dishFlavor)
    RecyclerView rlvDishFlavor;
    @BindView(R.id.et_other_Requirement)
    AppCompatEditText etOtherRequirement;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.iv_sub_dish_rl)
    RelativeLayout ivSubDishRl;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.iv_add_dish_rl)
    RelativeLayout ivAddDishRl;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.ll4)
    LinearLayout ll4;
    /**
     * The field named ll5 is bound to the ll_jiajian layout id; the constructor hides it, so the
     * quantity stepper is not visible.
     */
    @BindView(R.id.ll_jiajian)
    LinearLayout ll5;

    private View dialogView;
    private Context context;
    private ChooseKouWeiZuoFaSureListener chooseKouWeiZuoFaSureListener;
    private List<Dish_Practice> dish_practiceList;
    private List<Dish_Flavor> dish_flavorList;
    private Rlv_Dish_Practice_Adapters rlv_dish_practice_adapters;
    private String dishUid = "";
    private String dishName = "";
    private InputFilter[] mInputFilters;
    private Unbinder bind;
    private ReplaceDishBean replaceDishBean;
    private Map<String, String> dish_FlavorMap;
    private Map<String, String> dish_PracticeMap;
    /**
     * Quantity shown in tv_number; a double so that half steps such as 1.5 are possible.
     */
    private double number = 0.00;
    /**
     * Upper limit for number + hasNum checked in addNumber; -1 means no limit.
     */
    private double guNum = -1;
    private float hasNum = 0;
    /**
     * When true, the stepper moves in 0.5 steps instead of 1.
     */
    private boolean isHalf = false;
    private Rlv_OrderDish_Listeners rlv_orderDish_listeners;
    private int index;
    private boolean isMustSelectZuofa = false;

    /**
     * The dialog cannot be cancelled by the back key or by touching outside, so it closes only
     * through its own buttons or the close icon. Views must be bound before the layout managers
     * are set and before initData runs, because both use the bound fields.
     */
    public PackageItemDishZuoFaKouWeiDialog(Context context, ReplaceDishBean replaceDishBean, boolean isMustSelectZuofa, ChooseKouWeiZuoFaSureListener chooseKouWeiZuoFaSureListener) {
        super(context, R.style.DialogStyle);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.context = context;
        this.chooseKouWeiZuoFaSureListener = chooseKouWeiZuoFaSureListener;
        // A new bean is built here, so the fields set in sure go to this new object and not to the
        // caller's instance.
        this.replaceDishBean = newReplaceDishBean(replaceDishBean);
        this.dishUid = replaceDishBean.getDishID();
        this.dishName = replaceDishBean.getDishName();
        this.isMustSelectZuofa = isMustSelectZuofa;
        // Inflated with no parent; the view becomes the window content only in showDialog.
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_dishtastepractice, null);
        bind = ButterKnife.bind(this, dialogView);
        rlvDishPractice.setLayoutManager(new GridLayoutManager(context, 4));
        rlvDishFlavor.setLayoutManager(new GridLayoutManager(context, 4));
        ll5.setVisibility(View.GONE);
        initData();
    }

    /**
     * Copies every listed field one by one into a fresh ReplaceDishBean. Any field added to
     * ReplaceDishBean must also be added here, or it is missing from the bean passed to the
     * listener.
     */
    public ReplaceDishBean newReplaceDishBean(ReplaceDishBean set) {
        ReplaceDishBean setMealDish = new ReplaceDishBean();
        setMealDish.setDish_FlavorMap(set.getDish_FlavorMap());
        setMealDish.setDish_PracticeMap(set.getDish_PracticeMap());

        setMealDish.setSetMealDishID(set.getSetMealDishID());
        setMealDish.setDishName(set.getDishName());
        setMealDish.setPackageMealDishID(set.getPackageMealDishID());
        setMealDish.setUnitName(set.getUnitName());
        setMealDish.setPrice(set.getPrice());
        setMealDish.setDishID(set.getDishID());
        setMealDish.setUID(set.getUID());
        setMealDish.setOtherQuire(set.getOtherQuire());
        setMealDish.setDishPractice(set.getDishPractice());
        setMealDish.setDishQTQiTaYaoQiu(set.getDishQTQiTaYaoQiu());
        setMealDish.setDishQTKouWei(set.getDishQTKouWei());
        setMealDish.setDishQTZuofa(set.getDishQTZuofa());
        setMealDish.setDishFlavor(set.getDishFlavor());
        setMealDish.setSort(set.getSort());
        setMealDish.setChangeWeight(set.getChangeWeight());
        setMealDish.setSelect(set.isSelect());
        return setMealDish;
    }

    /**
     * Both selection maps start empty each time the dialog is built. The practice list comes from
     * the dish's own entries, and the flavor list is the same for every dish.
     */
    private void initData() {
        dish_FlavorMap = new HashMap<>();
        dish_PracticeMap = new HashMap<>();
        dish_practiceList = CmmUtil.getDish_Practice(context, dishUid);
        dish_flavorList = CmmUtil.getDish_Flavor(context);
        tvDishName.setText(dishName);
        mInputFilters = InputFilterHelper.getEditIF();
        etOtherRequirement.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        etOtherRequirement.setFilters(mInputFilters);
        getDishPic();
        rlv_dish_practice_adapters = new Rlv_Dish_Practice_Adapters(context, R.layout.rlv_dish_taste_practice_item, dish_practiceList, dish_PracticeMap);
        rlvDishPractice.setAdapter(rlv_dish_practice_adapters);
        rlvDishFlavor.setAdapter(new Rlv_Dish_Flavor_Adapters(context, R.layout.rlv_dish_taste_practice_item, dish_flavorList, dish_FlavorMap));
        // If the dish has no practices of its own, every known practice is offered instead. This
        // must run after the adapter is created, because addAllDish_Practice fills the same list
        // in place and calls notifyDataSetChanged on that adapter.
        if (dish_practiceList.size() == 0) {
            addAllDish_Practice(dish_practiceList);
        }
        rlv_dish_practice_adapters.setPracticeChangeListener(this);
    }

    /**
     * show() must come first so the window exists before the content view and layout attributes
     * are applied. Width is 80% of the screen in portrait and 60% in landscape; for example, a
     * 1080 px wide portrait screen gives 864 px.
     */
    public PackageItemDishZuoFaKouWeiDialog showDialog() {
        show();
        Window window = getWindow();
        window.setContentView(dialogView);
        WindowManager.LayoutParams mWindowAttributes = window.getAttributes();
        mWindowAttributes.dimAmount = 0.6f; //设置窗口背景黑暗度
        if (CmmUtil.isScreenOriatationPortrait(context)) {
            mWindowAttributes.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        } else {
            mWindowAttributes.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.6);
        }
        window.setAttributes(mWindowAttributes);
        return this;
    }

    /**
     * Looks for the dish picture under the picture folder with the path from DishFileUtils, trying
     * .jpeg, then .png, then .gif. The first file that exists is loaded; if none exists, the
     * default image is shown.
     */
    private void getDishPic() {
        CmmUtil cmmUtil = new CmmUtil();
        String path = DishFileUtils.selectPath(dishUid, context);
        File file1 = new File(CmmUtil.getPic_FilePath(context), path + ".jpeg");
        File file2 = new File(CmmUtil.getPic_FilePath(context), path + ".png");
        File file3 = new File(CmmUtil.getPic_FilePath(context), path + ".gif");
        if (file1.exists()) {
            cmmUtil.LoadPic(context, file1, ivDishPic);
        } else if (file2.exists()) {
            cmmUtil.LoadPic(context, file2, ivDishPic);
        } else if (file3.exists()) {
            cmmUtil.LoadPic(context, file3, ivDishPic);
        } else {
            ivDishPic.setImageResource(R.mipmap.default_img);
        }
    }

    /**
     * An empty map clears the summary. Otherwise each map value is parsed as a Dish_Practice and
     * its name is appended with a comma, then the last comma is removed. For example, the values A
     * and B give the prefix followed by "A,B". The names follow HashMap iteration order, not the
     * order in which they were picked.
     */
    private void setPractice_Text() {
        if (dish_PracticeMap.size() <= 0) {
            tvDishTastePractice.setText("");
            return;
        }
        StringBuilder stringBuilder = new StringBuilder("已选做法：");
        for (String s : dish_PracticeMap.values()) {
            Dish_Practice dish_practice = new Gson().fromJson(s, Dish_Practice.class);
            stringBuilder.append(dish_practice.getZuoFaName() + ",");
        }
        stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(","));
        tvDishTastePractice.setText(stringBuilder);
    }

    /**
     * Appends one Dish_Practice per known practice to the list passed in, which is the adapter's
     * own list, copying its UID as the ZuoFa id along with the name, the add-money amount and the
     * price type.
     */
    private void addAllDish_Practice(List<Dish_Practice> dish_practiceList) {
        List<AllDish_Practice> allDish_practiceList = CmmUtil.getAllDish_Practice(context);
        for (int i = 0; i < allDish_practiceList.size(); i++) {
            AllDish_Practice allDish_practice = allDish_practiceList.get(i);
            String zuofaID = allDish_practice.getUID();
            Dish_Practice dish_practice = new Dish_Practice();
            dish_practice.setZuoFaID(zuofaID);
            dish_practice.setZuoFaName(allDish_practice.getZuoFaName());
            dish_practice.setAddMoneyPer(allDish_practice.getAddMoneyPer());
            dish_practice.setAddPriceTypeID(allDish_practice.getAddPriceTypeID());
            dish_practiceList.add(dish_practice);
        }
        rlv_dish_practice_adapters.notifyDataSetChanged();
    }

    public void setOkListener(Rlv_OrderDish_Listeners rlv_orderDish_listeners, int index) {
        this.rlv_orderDish_listeners = rlv_orderDish_listeners;
        this.index = index;
    }

    /**
     * A double is printed with its decimal part, so 1 shows as "1.0" and 1.5 as "1.5".
     */
    private void setNum() {
        Logger.w("setNum" + number);
        tvNumber.setText(number + "");
    }

    /**
     * The close icon only hides the window; the dialog object and its current selections stay in
     * memory.
     */
    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        hide();
    }

    /**
     * Refuses to increase once number + hasNum reaches guNum. For example, with guNum 3, hasNum 1
     * and number 2, the sum 3 >= 3 shows the toast and returns. If guNum is -1, the limit is
     * skipped.
     */
    private void addNumber() {
        if (guNum != -1 && number + hasNum >= guNum) {
            CmmUtil.showToast(context, "已达最大可点数量");
            return;
        }
        if (number == 0) {
            CmmUtil.getThisTime(null);
        }
        if (isHalf) {
            number += 0.5;
        } else {
            number += 1;
        }
        setNum();
    }

    /**
     * At zero nothing happens, so whole steps cannot take number below zero.
     */
    private void subNumber() {
        if (number > 0) {
            if (isHalf) {
                number -= 0.5;
            } else {
                number -= 1;
            }
            setNum();
        }
    }

    @OnClick({R.id.btn_back, R.id.btn_ok, R.id.iv_add_dish_rl, R.id.iv_sub_dish_rl, R.id.ll1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                dismiss();
                break;
            case R.id.btn_ok:
                sure();
                break;
            case R.id.iv_add_dish_rl:
                addNumber();
                break;
            case R.id.iv_sub_dish_rl:
                subNumber();
                break;
        }
    }

    /**
     * Called back by the practice adapter after a practice selection changes, so the summary text
     * is rebuilt from the map.
     */
    @Override
    public void OtherEventNotification() {
        setPractice_Text();
    }

    /**
     * Both maps are serialized before the check. If the check fails, the method returns and the
     * dialog stays open with nothing written.
     */
    private void sure() {
        for (String s : dish_PracticeMap.values()) {
            Dish_Practice dish_practice = new Gson().fromJson(s, Dish_Practice.class);
        }
        String PracticeJson = new Gson().toJson(dish_PracticeMap);
        String FlavorJson = new Gson().toJson(dish_FlavorMap);
        // When a practice is required and none is selected, a toast is shown and the bean is left
        // unchanged.
        if (isMustSelectZuofa) {
            if (dish_PracticeMap.size() == 0) {
                ToastUtil.showShort(context, "请先选择做法");
                return;
            }
        }

        // The JSON strings and the map objects are both stored on the copied bean, so the receiver
        // can read either form.
        replaceDishBean.setDishPractice(PracticeJson);
        replaceDishBean.setDishFlavor(FlavorJson);
        replaceDishBean.setDish_FlavorMap(dish_FlavorMap);
        replaceDishBean.setDish_PracticeMap(dish_PracticeMap);
        replaceDishBean.setOtherQuire("" + etOtherRequirement.getText().toString());
        // The listener is called before dismiss, while the dialog and its views still exist.
        chooseKouWeiZuoFaSureListener.sureKouWeiZuoFa(replaceDishBean);
        dismiss();
    }

    /**
     * Receives the copied bean with the chosen practices, flavors and free-text requirement filled
     * in.
     */
    public interface ChooseKouWeiZuoFaSureListener {
        void sureKouWeiZuoFa(ReplaceDishBean replaceDishBean);
    }

}
