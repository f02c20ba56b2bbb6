/*
 * Shows a modal dialog where one item of a package meal gets its cooking practices, flavors and a
 * free-text requirement before the choice is handed back. The constructor copies the incoming
 * ReplaceDishBean, inflates the layout, binds its views with ButterKnife and fills two four-column
 * grids from CmmUtil lookups, giving each grid adapter one of the dialog's own maps. The practice
 * adapter has this dialog as its change listener, so OtherEventNotification rebuilds the summary
 * line from dish_PracticeMap. showDialog() must be called to put the inflated view into the window
 * and size it. On OK, sure() turns both maps into JSON, stores them with the requirement text on
 * the copy, passes the copy to the listener and dismisses.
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

public class PackageItemDanPinMustSelectZuoFaKouWeiDialog extends Dialog implements OtherEvent_Listeners {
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
    @BindView(R.id.ll_jiajian)
    LinearLayout ll5;
    private InputFilter[] mInputFilters;
    private List<Dish_Practice> dish_practiceList;
    private List<Dish_Flavor> dish_flavorList;

    private String dishUid = "";
    private String dishName = "";
    /**
     * Quantity shown in tvNumber; it moves by 0.5 when isHalf is true and by 1 otherwise.
     */
    private double number = 0;
    /**
     * Upper limit on quantity, where -1 means no limit; addNumber counts hasNum as already
     * ordered, so with guNum 3 and hasNum 2 the check stops once number reaches 1.
     */
    private double guNum = -1;
    private float hasNum = 0;
    private boolean isHalf = false;
    /**
     * When true, sure() refuses to confirm while dish_PracticeMap is empty.
     */
    private boolean isMustSelectZuofa=false;
    /**
     * Created empty in initData and shared with the grid adapters; setPractice_Text parses the
     * practice map's values as JSON for Dish_Practice.
     */
    private Map<String, String> dish_FlavorMap, dish_PracticeMap;
    private Rlv_Dish_Practice_Adapters rlv_dish_practice_adapters;
    private Rlv_OrderDish_Listeners  rlv_orderDish_listeners;
    private int index;
    private Context context;
    private PackageItemDishZuoFaKouWeiDialog.ChooseKouWeiZuoFaSureListener chooseKouWeiZuoFaSureListener;
    /**
     * Field-by-field copy of the bean passed in, so sure() edits and returns this object rather
     * than the caller's.
     */
    private ReplaceDishBean replaceDishBean;
    /**
     * Inflated content view, kept until showDialog places it into the window.
     */
    private View v;
    private Unbinder bind;
    public PackageItemDanPinMustSelectZuoFaKouWeiDialog(Context context, final ReplaceDishBean bean, boolean isMustZuoFa, PackageItemDishZuoFaKouWeiDialog.ChooseKouWeiZuoFaSureListener chooseKouWeiZuoFaSureListener) {
        super(context, R.style.DialogStyle);
        // With cancelling turned off, back press and outside taps do nothing, so the dialog closes
        // only through its own buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.context = context;
        this.chooseKouWeiZuoFaSureListener = chooseKouWeiZuoFaSureListener;
        replaceDishBean = newReplaceDishBean(bean);
        dishUid = bean.getDishID();
        dishName = bean.getDishName();
        isMustSelectZuofa =isMustZuoFa;

        // Inflated without a parent so the views exist for binding now; they are attached to the
        // window only in showDialog.
        this.v = LayoutInflater.from(context).inflate(R.layout.dialog_dishtastepractice, null);
        // Binding must come before the next lines, which use the bound RecyclerViews and buttons.
        bind = ButterKnife.bind(this, v);
        rlvDishPractice.setLayoutManager(new GridLayoutManager(context,4));
        rlvDishFlavor.setLayoutManager(new GridLayoutManager(context,4));
        btnBack.setVisibility(View.GONE);
        // Hides the back button and the ll_jiajian row, leaving OK and the close icon as the
        // controls.
        ll5.setVisibility(View.GONE);

        initData();
    }



    /**
     * Fields not set here keep their defaults in the returned object; the two maps are set from
     * whatever the getters return.
     */
    public ReplaceDishBean newReplaceDishBean(ReplaceDishBean bean) {
        ReplaceDishBean replaceDishBean1 = new ReplaceDishBean();
        replaceDishBean1.setDish_FlavorMap(bean.getDish_FlavorMap());
        replaceDishBean1.setDish_PracticeMap(bean.getDish_PracticeMap());
        replaceDishBean1.setSetMealDishID(bean.getSetMealDishID());
        replaceDishBean1.setDishName(bean.getDishName());
        replaceDishBean1.setPackageMealDishID(bean.getPackageMealDishID());
        replaceDishBean1.setUnitName(bean.getUnitName());
        replaceDishBean1.setPrice(bean.getPrice());
        replaceDishBean1.setDishID(bean.getDishID());
        replaceDishBean1.setUID(bean.getUID());
        replaceDishBean1.setOtherQuire(bean.getOtherQuire());
        replaceDishBean1.setDishPractice(bean.getDishPractice());
        replaceDishBean1.setDishQTQiTaYaoQiu(bean.getDishQTQiTaYaoQiu());
        replaceDishBean1.setDishQTKouWei(bean.getDishQTKouWei());
        replaceDishBean1.setDishQTZuofa(bean.getDishQTZuofa());
        replaceDishBean1.setDishFlavor(bean.getDishFlavor());
        replaceDishBean1.setSort(bean.getSort());
        replaceDishBean1.setChangeWeight(bean.getChangeWeight());
        replaceDishBean1.setSelect(bean.isSelect());

        return replaceDishBean1;

    }

    /**
     * The maps start empty here, so choices stored on the incoming bean are not handed to the
     * grids.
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
        // The adapter must exist before addAllDish_Practice runs, since that method appends to
        // this same list and then notifies this adapter.
        rlv_dish_practice_adapters = new Rlv_Dish_Practice_Adapters(context, R.layout.rlv_dish_taste_practice_item, dish_practiceList, dish_PracticeMap);
        rlvDishPractice.setAdapter(rlv_dish_practice_adapters);
        rlvDishFlavor.setAdapter(new Rlv_Dish_Flavor_Adapters(context, R.layout.rlv_dish_taste_practice_item, dish_flavorList, dish_FlavorMap));
        //菜品没有专属做法时使用全部做法
        if(dish_practiceList.size()==0)addAllDish_Practice(dish_practiceList);
        // Registers the dialog so practice changes refresh the summary text.
        rlv_dish_practice_adapters.setPracticeChangeListener(this);

    }

    /**
     * 显示对话框，赋属性
     */
    public PackageItemDanPinMustSelectZuoFaKouWeiDialog showDialog() {
        // Shows first, then sets the content view and changes the window attributes; the dialog
        // returns itself so callers can chain.
        show();
        Window window = getWindow();//获取窗口的参数，对window进行设置
        window.setContentView(v);
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.6f;//设置背景弱化为0.6f
        //根据屏幕属性调整对话框显示占比
        if (CmmUtil.isScreenOriatationPortrait(context)) {
            // Width is 80% of the screen in portrait and 60% in landscape: on a 1080-pixel-wide
            // portrait screen the dialog is 864 pixels wide.
            params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        } else {
            params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.6);
        }
        window.setAttributes(params);//利用params中的属性对window进行设置
        return this;
    }
    /**
     * 获取菜品照片
     */
    private void getDishPic() {
        // Looks for the picture named by DishFileUtils.selectPath under the picture directory,
        // trying .jpeg, then .png, then .gif; the first file that exists is loaded, otherwise the
        // default image is shown.
        CmmUtil cmmUtil = new CmmUtil();
        String path = DishFileUtils.selectPath(dishUid, context);
        File file1 = new File(CmmUtil.getPic_FilePath(context), path + ".jpeg");
        File file2 = new File(CmmUtil.getPic_FilePath(context), path + ".png");
        File file3 = new File(CmmUtil.getPic_FilePath(context), path + ".gif");
        if (file1.exists()) //判断文件是否存在
            cmmUtil.LoadPic(context, file1, ivDishPic);
        else if (file2.exists()) {
            cmmUtil.LoadPic(context, file2, ivDishPic);
        } else if (file3.exists()) {
            cmmUtil.LoadPic(context, file3, ivDishPic);
        } else {
            ivDishPic.setImageResource(R.mipmap.default_img);
        }
    }
    /**
     * 设置做法文字说明
     */
    private void setPractice_Text() {
        // An empty map clears the summary line; otherwise each value is parsed into a
        // Dish_Practice and the names are joined with commas, the last comma then removed, giving
        // "已选做法：A,B" for names A and B in HashMap iteration order.
        if(dish_PracticeMap.size()<=0){
            tvDishTastePractice.setText("");
            return;
        }
        Dish_Practice dish_practice;
        StringBuilder stringBuilder = new StringBuilder("已选做法：");
        for (String s : dish_PracticeMap.values()) {
            dish_practice = new Gson().fromJson(s, Dish_Practice.class);
            stringBuilder.append(dish_practice.getZuoFaName() + ",");
        }
        tvDishTastePractice.setText(stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(",")));
    }
    /**
     * 把全部做法加入列表
     */
    private void addAllDish_Practice(List<Dish_Practice> dish_practiceList) {
        // Turns each AllDish_Practice into a Dish_Practice, with its UID becoming the ZuoFaID, and
        // appends it to the given list.
        List<AllDish_Practice> list = CmmUtil.getAllDish_Practice(context);
        for (int i = 0; i < list.size(); i++) {
            AllDish_Practice dish_practice = list.get(i);
            String dishUID = dish_practice.getUID();
            Dish_Practice myDish_practice = new Dish_Practice();
            myDish_practice.setZuoFaID(dishUID);
            myDish_practice.setZuoFaName(dish_practice.getZuoFaName());
            myDish_practice.setAddMoneyPer(dish_practice.getAddMoneyPer());
            myDish_practice.setAddPriceTypeID(dish_practice.getAddPriceTypeID());
            dish_practiceList.add(myDish_practice);
        }
        rlv_dish_practice_adapters.notifyDataSetChanged();
    }

    public void setOkListener(Rlv_OrderDish_Listeners rlv_OrderDish_Listeners, int index){
        this.rlv_orderDish_listeners = rlv_OrderDish_Listeners;
        this.index = index;

    }

    /**
     * 设置数量
     */
    private void setNum() {
        // number is a double, so 1 shows as "1.0".
        Logger.w("setNum" + number);
        tvNumber.setText(number + "");
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        // Hides the window without calling the listener, so nothing is passed back.
        hide();
    }
    /**
     * 添加数量
     */
    private void addNumber() {
        // Refuses to go above guNum: with guNum 5, hasNum 4 and number 1, the sum 5 meets the
        // limit and only the toast is shown.
        if (guNum != -1 && (number + hasNum >= guNum)) {
            CmmUtil.showToast(context,"已达最大可点数量");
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
     * 减少数量
     */
    private void subNumber() {
        // Lowers the quantity only while it is above zero.
        if (number > 0) {
            if (isHalf) {
                number -= 0.5;
            } else {
                number -= 1;
            }
            setNum();
        }
    }

    @OnClick({R.id.btn_back, R.id.btn_ok, R.id.ll1, R.id.iv_sub_dish_rl, R.id.iv_add_dish_rl})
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
            default:
                break;
        }
    }

    @Override
    public void OtherEventNotification() {
        setPractice_Text();
    }


    /**
     * 确认
     */
    private void sure() {
        for(String s : dish_PracticeMap.values()) {
            Dish_Practice dish_practice = new Gson().fromJson(s, Dish_Practice.class);
        }
        String dishPractice = new Gson().toJson(dish_PracticeMap);
        String dishTaste = new Gson().toJson(dish_FlavorMap);
        // With a required practice and none chosen, a toast is shown and the method returns,
        // leaving the dialog open and the listener uncalled.
        if(isMustSelectZuofa && dish_PracticeMap.size()==0){
            ToastUtil.showShort(context,"请先选择做法");
            return;
        }

        // Stores each selection twice on the copy, as a JSON string and as the map itself.
        replaceDishBean.setDishPractice(dishPractice);
        replaceDishBean.setDishFlavor(dishTaste);
        replaceDishBean.setDish_FlavorMap(dish_FlavorMap);
        replaceDishBean.setDish_PracticeMap(dish_PracticeMap);

        // The requirement text is read only at confirmation.
        replaceDishBean.setOtherQuire("" + etOtherRequirement.getText().toString());//其他要求

        // The listener receives the copy before the dialog is dismissed.
        chooseKouWeiZuoFaSureListener.sureKouWeiZuoFa(replaceDishBean);

        dismiss();
    }

    public interface ChooseKouWeiZuoFaSureListener {
        void sureKouWeiZuoFa(ReplaceDishBean bean);
    }
}
