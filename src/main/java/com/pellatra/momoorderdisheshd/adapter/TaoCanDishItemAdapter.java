/*
 * Binds a sectioned list of set-meal choices. Header rows show a course title. Dish rows show a
 * picture, the remaining sold-out count and the chosen quantity, with minus, plus and picture-tap
 * controls. Each group's tag carries its limit after the character 选. Before a plus or picture tap
 * may raise a count, checkIsAlreadyNum sums the amounts of all rows sharing the same package UID
 * and compares them with that limit. The row view fields are reassigned on every bind in convert,
 * so initData and initListener must run right after that and act only on the row just bound.
 * Quantity changes are made on the bound ReplaceDishBean itself, reported through
 * NotifyAddOrRemoveListener, and followed by notifyItemChanged to redraw the row.
 */
package com.pellatra.momoorderdisheshd.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellatra.momoorderdisheshd.Dish_ListActivity;
import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.bean.TaoCanCourseSection;
import com.pellatra.momoorderdisheshd.dilaogs.PackageItemDishZuoFaKouWeiDialog;
import com.pellatra.momoorderdisheshd.model.BartenderForOut;
import com.pellatra.momoorderdisheshd.model.Dish;
import com.pellatra.momoorderdisheshd.model.Dish_Table;
import com.pellatra.momoorderdisheshd.model.ReplaceDishBean;
import com.pellatra.momoorderdisheshd.model.Setup_Info;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.pellatra.momoorderdisheshd.util.DishFileUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.io.File;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;

public class TaoCanDishItemAdapter extends BaseSectionQuickAdapter<TaoCanCourseSection, BaseViewHolder>{

    private TextView tvDishName;
    private ImageView iv_dish_package;
    private ImageView iv_dish_tuijian;
    private TextView tv_select_zf;
    private RelativeLayout iv_sub_dish;
    private RelativeLayout iv_add_dish;
    private TextView tv_dishOrder_number;
    private TextView tv_dishPackage_number;
    private ImageView gifv_dish_Pic;
    /**
     * Picture directory resolved once, when the adapter is built; initData looks up each dish's
     * jpeg, png and gif files under it.
     */
    private File file = CmmUtil.getPic_FilePath(mContext);
    private NotifyAddOrRemoveListener notifyAddOrRemoveListener;
    private TextView tv_pakageitemguqingshengyu_num;
    private CmmUtil cmmUtil=new CmmUtil();
    private Setup_Info setup_info;
    private RelativeLayout rl_select;
    /**
     * Read once in the constructor; when true, plus opens the practice and flavour dialog for
     * dishes that are missing from the Dish table or whose change flag is 1.
     */
    private boolean isMustSelectZuoFa=false;
    /**
     * Overwritten with getData() at the start of every checkIsAlreadyNum call.
     */
    private List<TaoCanCourseSection> taoCanCourseSectionList;

    public TaoCanDishItemAdapter(List<TaoCanCourseSection> data,Context context,NotifyAddOrRemoveListener notifyAddOrRemoveListener) {
        // Dish rows use rlv_alltypedish_item and header rows use item_rv_header, whose text_header
        // view convertHead fills.
        super(R.layout.rlv_alltypedish_item, R.layout.item_rv_header, data);
        this.notifyAddOrRemoveListener=notifyAddOrRemoveListener;
        // When getInfo returns null, isMustSelectZuoFa keeps its false default.
        setup_info=Setup_Info.getInfo(context);
        if (setup_info!=null){
            isMustSelectZuoFa=setup_info.isIs_MustSelectZuoFaInTaoCan();
        }
    }

    @Override
    protected void convertHead(BaseViewHolder helper, TaoCanCourseSection item) {
        helper.setText(R.id.text_header,item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaoCanCourseSection item) {
        ReplaceDishBean  dish=item.t;
        //初始化控件
        tvDishName = helper.getView(R.id.tv_dish_name);
        tvDishName.setText(dish.getDishName());
        iv_dish_package = helper.getView(R.id.iv_dish_package);
        iv_dish_tuijian = helper.getView(R.id.iv_dish_tuijian);
        tv_pakageitemguqingshengyu_num=helper.getView(R.id.tv_pakageitemguqingshengyu_num);
        // The badges, rl_select and the package count are hidden on every bind, so a recycled row
        // never keeps them visible.
        iv_dish_package.setVisibility(View.GONE);
        iv_dish_tuijian.setVisibility(View.GONE);
        tv_select_zf=helper.getView(R.id.tv_select_zf);
        rl_select=helper.getView(R.id.rl_select);
        rl_select.setVisibility(View.GONE);
        iv_sub_dish = helper.getView(R.id.iv_sub_dish_rl);
        iv_add_dish = helper.getView(R.id.iv_add_dish_rl);
        tv_dishOrder_number = helper.getView(R.id.tv_dishOrder_number);
        tv_dishPackage_number = helper.getView(R.id.tv_dishPackage_number);
        gifv_dish_Pic=  helper.getView(R.id.gifv_dish_Pic);
        tv_dishPackage_number.setVisibility(View.GONE);
        // Both calls read the view fields assigned just above, so they must stay after them; the
        // position passed in is captured by the click listeners for notifyItemChanged.
        initData(item);
        initListener(item,helper.getPosition());
    }

    private void initData(TaoCanCourseSection item) {
        String tag = item.getTag();
        ReplaceDishBean item_dish=item.t;
        //初始化菜品展示
        String filess=DishFileUtils.selectPath(item_dish.getDishID(), mContext);
        // The picture file name comes from the path returned for the dish ID and is tried as jpeg,
        // then png, then gif; the first that exists is loaded, and a dish with none gets
        // default_img.
        File file_jpg = new File(file, filess+ ".jpeg");
        File file_png = new File(file, filess+ ".png");
        File file_gif = new File(file, filess+ ".gif");
        if (file_jpg.exists()) {
            cmmUtil.LoadPic(mContext,file_jpg,gifv_dish_Pic);
        } else if (file_png.exists()) {
            cmmUtil.LoadPic(mContext,file_png,gifv_dish_Pic);
        } else if (file_gif.exists()) {
            cmmUtil.LoadPic(mContext,file_gif,gifv_dish_Pic);
        } else {
            gifv_dish_Pic.setImageResource(R.mipmap.default_img);
        }
        //渲染沽清剩余数量
        if (Dish_ListActivity.bartenderForOutMap.size()>0){
            // The sold-out map is static state on Dish_ListActivity, keyed by dish ID; the
            // remaining-count label stays hidden unless the map is non-empty and has an entry for
            // this dish.
            BartenderForOut bartenderForOut=Dish_ListActivity.bartenderForOutMap.get(item_dish.getDishID());
            if (bartenderForOut!=null){
                // A count stored as a non-numeric string makes parseDouble throw
                // NumberFormatException.
                Double num = Double.parseDouble(bartenderForOut.getDishGQ_DishNum());
                if (setup_info==null||!setup_info.isIs_ShowGuQingNum()){
                    tv_pakageitemguqingshengyu_num.setVisibility(View.VISIBLE);
                    // NumberFormat drops a zero fraction, so a stored "3" shows as 剩余3份 and "2.5"
                    // as 剩余2.5份 in the default locale.
                    tv_pakageitemguqingshengyu_num.setText("剩余"+NumberFormat.getInstance().format(num)+"份");
                }else {
                    tv_pakageitemguqingshengyu_num.setVisibility(View.GONE);
                }
            }else {
                tv_pakageitemguqingshengyu_num.setVisibility(View.GONE);
            }
        }else {
            tv_pakageitemguqingshengyu_num.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(item.getTag())||item.getTag().equals("单品")){
            // The amount is cast to int, so any fraction is cut off for display.
            tv_dishOrder_number.setText(""+(int)item_dish.getAmount());
        }else {
            tv_dishOrder_number.setText(""+(int)item_dish.getAmount());
        }
    }

    private void initListener(TaoCanCourseSection item,int position) {
        iv_sub_dish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rows tagged 单品 ignore minus and plus; only the picture tap acts on them.
                if (item.getTag().equals("单品")){
                    return;
                }
                //移除菜品
                String tag = item.getTag();
                ReplaceDishBean item_dish = item.t;
                int amount = (int) item_dish.getAmount();
                // The count is lowered only while above zero; removeDish is reported in both
                // cases, with the row's own bean.
                if (amount > 0) {
                    amount--;
                    item_dish.setAmount(amount);
                    // Rebinding the row makes initData show the new amount.
                    notifyItemChanged(position);
                }
                notifyAddOrRemoveListener.removeDish(item_dish);

            }
        });
        iv_add_dish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getTag().equals("单品")){
                    return;
                }
                //添加一份菜品
                String  tag=item.getTag();
                ReplaceDishBean oldBean = item.t;
                // The copy carries the row bean's listed fields but not its amount. It is added in
                // the no-dialog branch, while the dialog branch adds whichever bean its callback
                // returns.
                ReplaceDishBean new_item_dish = newReplaceDishBean(oldBean);
                // The text after 选 is the group limit: a tag "3选2" splits into ["3","2"] and gives
                // 2; a tag without 选, or with a non-number after it, throws.
                int item_dishGroup_num =Integer.parseInt(tag.split("选")[1]);
                //如果没有达到最大限制
                if (!checkIsAlreadyNum(item.t,item_dishGroup_num)) {
                    // DBFlow returns null from querySingle when no Dish has this UID, and that
                    // null is treated like a dish whose choices may change.
                    Dish dish = new Select().from(Dish.class).where(Dish_Table.UID.eq(new_item_dish.getDishID())).querySingle();
                    // The dialog is needed only when the setting is on and the dish is unknown or
                    // has change flag 1; otherwise the copy is added at once with no choices.
                    if (isMustSelectZuoFa&&(dish==null||dish.getChangeZuofa()==1)){
                        PackageItemDishZuoFaKouWeiDialog packageItemDishZuoFaKouWeiDialog=new PackageItemDishZuoFaKouWeiDialog(mContext, item.t,isMustSelectZuoFa, new PackageItemDishZuoFaKouWeiDialog.ChooseKouWeiZuoFaSureListener() {
                            @Override
                            public void sureKouWeiZuoFa(ReplaceDishBean replaceDishBean) {
                                // The count rises only when this callback runs, not when the
                                // dialog opens.
                                notifyAddOrRemoveListener.addDish(replaceDishBean);
                                int amount = (int) item.t.getAmount();
                                amount++;
                                item.t.setAmount(amount);
                                notifyItemChanged(position);
                            }
                        });
                        packageItemDishZuoFaKouWeiDialog.showDialog();
                    }else {
                        // Choices copied from the row's bean are cleared and fresh empty maps are
                        // set, so the added portion carries no flavour, practice or extra request.
                        new_item_dish.setDishFlavor("");
                        new_item_dish.setDishPractice("");
                        new_item_dish.setOtherQuire("");
                        new_item_dish.setDish_FlavorMap(new HashMap<>());
                        new_item_dish.setDish_PracticeMap(new HashMap<>());
                        notifyAddOrRemoveListener.addDish(new_item_dish);
                        //后台添加一份
                        int amount = (int) item.t.getAmount();
                        amount++;
                        item.t.setAmount(amount);
                        notifyItemChanged(position);
                    }
                }
                //刷新
                notifyItemChanged(position);

            }
        });
        //确定选择
         gifv_dish_Pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that CmmUtil.isFastDoubleClick1 reports as a rapid repeat is ignored, so
                // only one dialog opens.
                if (CmmUtil.isFastDoubleClick1()) {
                    return;
                }
                // Opened for every row, including 单品 rows, whose result goes straight to
                // updateDish with false.
                PackageItemDishZuoFaKouWeiDialog packageItemDishZuoFaKouWeiDialog=new PackageItemDishZuoFaKouWeiDialog(mContext, item.t,isMustSelectZuoFa, new PackageItemDishZuoFaKouWeiDialog.ChooseKouWeiZuoFaSureListener() {
                    @Override
                    public void sureKouWeiZuoFa(ReplaceDishBean replaceDishBean) {
                        if (item.getTag().equals("单品")){
                            notifyAddOrRemoveListener.updateDish(replaceDishBean,false);
                        }else {
                            // Same limit parse as the plus button, for example "3选2" gives 2.
                            int item_dish_num = Integer.parseInt(item.getTag().split("选")[1]);
                            //如果没有达到最大值并且选中的数量为0  跟新ui 为1
                            if (!checkIsAlreadyNum(item.t,item_dish_num) && item.t.getAmount() == 0) {
                                // Confirming choices on an unselected row also selects one portion
                                // if the group has room, and true tells the listener the count
                                // rose; every other case reports false and leaves the count
                                // unchanged.
                                item.t.setAmount(1);
                                notifyAddOrRemoveListener.updateDish(replaceDishBean,true);
                            }else {
                                notifyAddOrRemoveListener.updateDish(replaceDishBean,false);
                            }
                        }
                        notifyItemChanged(position);
                    }
                });
                packageItemDishZuoFaKouWeiDialog.showDialog();
            }
        });

    }
    //检查是否达到上限了
    private boolean checkIsAlreadyNum(ReplaceDishBean packageMealDish,int item_dish_num){
        // Re-reads the adapter's current data on each call, so counts just changed by a click are
        // included.
        taoCanCourseSectionList=getData();
        int sum=0;
        for (int i = 0; i < taoCanCourseSectionList.size() ; i++) {
            TaoCanCourseSection taoCanCourseSection = taoCanCourseSectionList.get(i);
            // A row belongs to the group when its package UID equals the bean's package meal dish
            // ID; headers with that UID are skipped.
            if (taoCanCourseSection.getChoosePackageUID().equals(packageMealDish.getPackageMealDishID())){
                if (taoCanCourseSection.isHeader){
                    continue;
                }
                ReplaceDishBean t = taoCanCourseSection.t;
                sum+=(int)t.getAmount();
            }
        }
        // Example: limit 2 with group amounts 1 and 0 gives a sum of 1 and returns false, so
        // adding is allowed; amounts 1 and 1 give 2 and return true. A limit of 0 always returns
        // true.
        if (sum>=item_dish_num){
            return true;
        }else {
            return false;
        }
    }


    //new一个新的被选择的菜品对象
    public ReplaceDishBean newReplaceDishBean(ReplaceDishBean dishFromAllDishTypeRVAdapter){

        // Fields are set one by one from the source bean; the amount is not among them.
        ReplaceDishBean new_item_dish=new ReplaceDishBean();
        new_item_dish.setDish_FlavorMap(dishFromAllDishTypeRVAdapter.getDish_FlavorMap());
        new_item_dish.setDish_PracticeMap(dishFromAllDishTypeRVAdapter.getDish_PracticeMap());
        new_item_dish.setSetMealDishID(dishFromAllDishTypeRVAdapter.getSetMealDishID());
        new_item_dish.setDishName(dishFromAllDishTypeRVAdapter.getDishName());
        new_item_dish.setPackageMealDishID(dishFromAllDishTypeRVAdapter.getPackageMealDishID());
        new_item_dish.setUnitName(dishFromAllDishTypeRVAdapter.getUnitName());
        new_item_dish.setPrice(dishFromAllDishTypeRVAdapter.getPrice());
        new_item_dish.setDishID(dishFromAllDishTypeRVAdapter.getDishID());
        new_item_dish.setUID(dishFromAllDishTypeRVAdapter.getUID());
        new_item_dish.setOtherQuire(dishFromAllDishTypeRVAdapter.getOtherQuire());
        new_item_dish.setDishPractice(dishFromAllDishTypeRVAdapter.getDishPractice());
        new_item_dish.setDishQTQiTaYaoQiu(dishFromAllDishTypeRVAdapter.getDishQTQiTaYaoQiu());
        new_item_dish.setDishQTKouWei(dishFromAllDishTypeRVAdapter.getDishQTKouWei());
        new_item_dish.setDishQTZuofa(dishFromAllDishTypeRVAdapter.getDishQTZuofa());
        new_item_dish.setDishFlavor(dishFromAllDishTypeRVAdapter.getDishFlavor());
        new_item_dish.setSort(dishFromAllDishTypeRVAdapter.getSort());
        new_item_dish.setChangeWeight(dishFromAllDishTypeRVAdapter.getChangeWeight());
        new_item_dish.setSelect(dishFromAllDishTypeRVAdapter.isSelect());
        return new_item_dish;
    }

    /**
     * 通过此接口实现添加的点击事件
     */
    public interface NotifyAddOrRemoveListener {
        /**
         * Receives the new portion after plus: either the cleared copy or the bean returned by the
         * dialog.
         */
        void addDish(ReplaceDishBean dish);
        /**
         * Receives the row's own bean after minus.
         */
        void removeDish(ReplaceDishBean dish);
        /**
         * isComeAdd is true only when a picture-tap confirmation also raised an unselected row's
         * count to 1.
         */
        void updateDish(ReplaceDishBean dish, boolean isComeAdd);
    }

}
