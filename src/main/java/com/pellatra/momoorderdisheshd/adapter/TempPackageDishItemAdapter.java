/*
 * Binds each ReplaceDishBean in a package's list of replaceable dishes to a row that shows its
 * name, price text, picture, remaining count and amount, and turns taps into new beans passed to
 * NotifyAddOrRemoveListener.addDish. convert looks up the row's views into the adapter's view
 * fields, then calls initData to fill them and initListener to wire clicks, so both helpers act on
 * the row currently being bound. The Setup_Info loaded in the constructor decides whether a tap on
 * the row must go through PackageItemDishZuoFaKouWeiDialog; a tap on the picture opens that dialog
 * every time. Remaining counts come from the static Dish_ListActivity.bartenderForOutMap, keyed by
 * dish ID.
 */
package com.pellatra.momoorderdisheshd.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellatra.momoorderdisheshd.Dish_ListActivity;
import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.dilaogs.PackageItemDishZuoFaKouWeiDialog;
import com.pellatra.momoorderdisheshd.model.BartenderForOut;
import com.pellatra.momoorderdisheshd.model.Dish;
import com.pellatra.momoorderdisheshd.model.Dish_Table;
import com.pellatra.momoorderdisheshd.model.ReplaceDishBean;
import com.pellatra.momoorderdisheshd.model.Setup_Info;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.pellatra.momoorderdisheshd.util.DishFileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class TempPackageDishItemAdapter extends BaseQuickAdapter<ReplaceDishBean, BaseViewHolder> {

    private ImageView iv_dish_package;
    private ImageView iv_dish_tuijian;
    private ImageView gifv_dish_Pic;
    private TextView tvDishName;
    private TextView tv_temppakageitemguqingshengyu_num;
    private TextView tv_dishOrder_number;
    private TextView tv_dish_price;

    private RelativeLayout iv_sub_dish;
    private RelativeLayout iv_add_dish;
    private RelativeLayout rl_select;


    /**
     * Folder in which initData looks for the dish picture files.
     */
    private File file = CmmUtil.getPic_FilePath(mContext);

    private CmmUtil cmmUtil = new CmmUtil();
    private List<Dish> allDishList = new ArrayList<>();

    private NotifyAddOrRemoveListener notifyAddOrRemoveListener;

    private List<ReplaceDishBean> replaceDishBeanList;

    /**
     * Stays false when Setup_Info.getInfo returns null, so row taps then skip the dialog unless
     * the dish lookup says otherwise.
     */
    private boolean isMustSelectZuoFa = false;

    private Setup_Info setup_info;



    public TempPackageDishItemAdapter(List<ReplaceDishBean> replaceDishBeanList, Context context, List<Dish> allDishList,
                                      NotifyAddOrRemoveListener notifyAddOrRemoveListener) {
        // The same list instance is handed to the base adapter and kept in replaceDishBeanList, so
        // both refer to one list.
        super(R.layout.rlv_temppackage_alldsih_item, replaceDishBeanList);
        this.notifyAddOrRemoveListener = notifyAddOrRemoveListener;
        this.allDishList = allDishList;
        this.replaceDishBeanList = replaceDishBeanList;
        setup_info = Setup_Info.getInfo(context);
        if (setup_info!=null){
            isMustSelectZuoFa = setup_info.isIs_MustSelectZuoFaInTaoCan();
        }
    }


    @Override
    protected void convert(BaseViewHolder helper, final ReplaceDishBean item) {
        tvDishName = (TextView) helper.getView(R.id.tv_dish_name);
        tvDishName.setText(item.getDishName());
        iv_dish_package = (ImageView) helper.getView(R.id.iv_dish_package);
        iv_dish_tuijian = (ImageView) helper.getView(R.id.iv_dish_tuijian);
        tv_temppakageitemguqingshengyu_num = (TextView) helper.getView(R.id.tv_temppakageitemguqingshengyu_num);
        iv_dish_package.setVisibility(View.GONE);
        iv_dish_tuijian.setVisibility(View.GONE);
        tv_dish_price = helper.getView(R.id.tv_dish_price);

        rl_select = (RelativeLayout) helper.getView(R.id.rl_select);
        iv_sub_dish = (RelativeLayout) helper.getView(R.id.iv_sub_dish_rl);
        iv_add_dish = (RelativeLayout) helper.getView(R.id.iv_add_dish_rl);
        tv_dishOrder_number = (TextView) helper.getView(R.id.tv_dishOrder_number);

        gifv_dish_Pic = (ImageView) helper.getView(R.id.gifv_dish_Pic);

        tv_dish_price.setText("￥"+item.getDishPractice());

        // initData and initListener use the view fields assigned just above, so they must run
        // after those lookups in this call.
        initData(item);

        initListener(item,helper.getPosition());

    }

    /**
     * Loads the picture by trying the .jpeg, .png and .gif files named by DishFileUtils.selectPath
     * in that order, then falls back to the default image. It then sets the remaining-count label
     * and the amount text.
     */
    private void initData(ReplaceDishBean item) {

        String picName = DishFileUtils.selectPath(item.getDishID(),mContext);

        File jpeg = new File(file,picName+".jpeg");
        File png = new File(file, picName+".png");
        File gif = new File(file, picName+".gif");

        if (jpeg.exists()) {
            cmmUtil.LoadPic(mContext, jpeg,gifv_dish_Pic);
        } else if (png.exists()) {
            cmmUtil.LoadPic(mContext, png,gifv_dish_Pic);
        } else if (gif.exists()) {
            cmmUtil.LoadPic(mContext,gif,gifv_dish_Pic);
        } else {
            gifv_dish_Pic.setImageResource(R.mipmap.default_img);
        }


        // The count label is hidden when the map is empty or holds no entry for this dish ID.
        if (Dish_ListActivity.bartenderForOutMap.size()>0){
            BartenderForOut bartenderForOut = Dish_ListActivity.bartenderForOutMap.get(item.getDishID());
            if (bartenderForOut!=null){
                // Double.parseDouble throws on a null or non-numeric count, so each map entry
                // needs a numeric count string.
                Double leftNum = Double.parseDouble(bartenderForOut.getDishGQ_DishNum());
                // The count is shown when no setup info was loaded or its show flag is false, and
                // hidden otherwise. NumberFormat drops a zero fraction, so a count of 3.0 is shown
                // as 3 and 2.5 as 2.5 under the default locale.
                if (setup_info==null||!setup_info.isIs_ShowGuQingNum()){
                    tv_temppakageitemguqingshengyu_num.setVisibility(View.VISIBLE);

                  tv_temppakageitemguqingshengyu_num.setText("剩余"+NumberFormat.getInstance().format(leftNum)+"份");
                }else {
                    tv_temppakageitemguqingshengyu_num.setVisibility(View.GONE);
                }

            }else {
                tv_temppakageitemguqingshengyu_num.setVisibility(View.GONE);
            }
        }else {
            tv_temppakageitemguqingshengyu_num.setVisibility(View.GONE);
        }

        // The int cast drops any fraction, so an amount of 2.7 is shown as 2.
        tv_dishOrder_number.setText(""+(int)item.getAmount());


    }

    /**
     * Row taps build a fresh bean with amount 1 and empty UID, practice, flavor and extra request.
     * The listener therefore never receives the list item itself.
     */
    private void initListener(final ReplaceDishBean replaceDishBean, final int positon) {
        rl_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ReplaceDishBean packageMealDish = new ReplaceDishBean();
                packageMealDish.setUID("");
                packageMealDish.setDishID(replaceDishBean.getDishID());
                packageMealDish.setPrice(replaceDishBean.getPrice());
                packageMealDish.setDishName(replaceDishBean.getDishName());
                packageMealDish.setUnitName(replaceDishBean.getUnitName());
                packageMealDish.setPackageMealDishID(replaceDishBean.getPackageMealDishID());
                packageMealDish.setAmount(1);
                packageMealDish.setSetMealDishID("");
                packageMealDish.setDishPractice("");
                packageMealDish.setDishFlavor("");
                packageMealDish.setOtherQuire("");

                // querySingle gives null when no local Dish row has this UID, and that case is
                // treated like a dish whose ZuoFa can change.
                Dish dish = new Select().from(Dish.class)
                        .where(Dish_Table.UID.eq(replaceDishBean.getDishID()))
                        .querySingle();

                // The dialog opens only when the setting is on and the dish is unknown or its
                // getChangeZuofa value is 1. Otherwise the plain bean is added at once.
                if (isMustSelectZuoFa&& (dish == null || dish.getChangeZuofa()==1)){
                    new PackageItemDishZuoFaKouWeiDialog(mContext, replaceDishBean,isMustSelectZuoFa,new PackageItemDishZuoFaKouWeiDialog.ChooseKouWeiZuoFaSureListener() {
                        @Override
                        public void sureKouWeiZuoFa(ReplaceDishBean replaceDishBean) {
                            // Copies the choices made in the dialog into a new bean with amount 1,
                            // keeping the practice and flavor maps and texts.
                            ReplaceDishBean mealDish = new ReplaceDishBean();
                            mealDish.setUID("");
                            mealDish.setDishID(replaceDishBean.getDishID());
                            mealDish.setPrice(replaceDishBean.getPrice());
                            mealDish.setDishName(replaceDishBean.getDishName());
                            mealDish.setUnitName(replaceDishBean.getUnitName());
                            mealDish.setPackageMealDishID(replaceDishBean.getPackageMealDishID());
                            mealDish.setAmount(1);
                            mealDish.setSetMealDishID("");
                            mealDish.setDish_PracticeMap(replaceDishBean.getDish_PracticeMap());
                            mealDish.setDish_FlavorMap(replaceDishBean.getDish_FlavorMap());
                            mealDish.setDishPractice(replaceDishBean.getDishPractice());
                            mealDish.setDishFlavor(replaceDishBean.getDishFlavor());
                            mealDish.setOtherQuire(replaceDishBean.getOtherQuire());

                            notifyAddOrRemoveListener.addDish(mealDish);
                        }
                    }).showDialog();
                }else {
                    notifyAddOrRemoveListener.addDish(packageMealDish);

                }
            }
        });


        // The picture tap opens the dialog whatever the setting is, and passes the flag along for
        // the dialog to use.
        gifv_dish_Pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PackageItemDishZuoFaKouWeiDialog(mContext, replaceDishBean,isMustSelectZuoFa,new PackageItemDishZuoFaKouWeiDialog.ChooseKouWeiZuoFaSureListener() {
                    @Override
                    public void sureKouWeiZuoFa(ReplaceDishBean replaceDishBean) {
                        ReplaceDishBean mealDish = new ReplaceDishBean();
                        mealDish.setUID("");
                        mealDish.setDishID(replaceDishBean.getDishID());
                        mealDish.setPrice(replaceDishBean.getPrice());
                        mealDish.setDishName(replaceDishBean.getDishName());
                        mealDish.setUnitName(replaceDishBean.getUnitName());
                        mealDish.setPackageMealDishID(replaceDishBean.getPackageMealDishID());
                        mealDish.setAmount(1);
                        mealDish.setSetMealDishID("");
                        mealDish.setDish_PracticeMap(replaceDishBean.getDish_PracticeMap());
                        mealDish.setDish_FlavorMap(replaceDishBean.getDish_FlavorMap());
                        mealDish.setDishPractice(replaceDishBean.getDishPractice());
                        mealDish.setDishFlavor(replaceDishBean.getDishFlavor());
                        mealDish.setOtherQuire(replaceDishBean.getOtherQuire());

                        notifyAddOrRemoveListener.addDish(mealDish);
                    }
                }).showDialog();
            }
        });



    }



    /**
     * Callback that receives each new bean to add. The adapter does not change its own list here.
     */
    public interface NotifyAddOrRemoveListener{
        void addDish(ReplaceDishBean replaceDishBean);
    }



    /**
     * Linear search by UID over allDishList that returns the first match, or null when none
     * matches. It calls getUID().equals, so a dish with a null UID would throw.
     */
    private Dish getDishById(String dishId){
        for (int i = 0; i < allDishList.size(); i++) {
            if (allDishList.get(i).getUID().equals(dishId)){
                return allDishList.get(i);
            }
        }

        return null;
    }

}
