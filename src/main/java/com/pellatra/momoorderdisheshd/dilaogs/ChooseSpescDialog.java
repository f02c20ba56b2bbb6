/*
 * Shows a dialog for choosing a spec variant of a dish and returns the chosen variant through
 * SureListener. On construction it inflates and binds the layout, then builds dishList from the
 * passed dish plus every Dish row whose SpecsDishUID equals that dish's UID. For some groups it
 * narrows the list by the seated people count, then sorts it by the stored spec display order.
 * Grid clicks change the selected dish, which drives the name, price and picture shown. showDialog
 * must be called to put the view on screen and size the window.
 */
package com.pellatra.momoorderdisheshd.dilaogs;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellatra.momoorderdisheshd.Interfaces.Rlv_Item_Listeners;
import com.pellatra.momoorderdisheshd.MyApp;
import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.data.ChooseSpescAdapters;
import com.pellatra.momoorderdisheshd.model.Dish;
import com.pellatra.momoorderdisheshd.model.DishSpecs;
import com.pellatra.momoorderdisheshd.model.Dish_Table;
import com.pellatra.momoorderdisheshd.model.GuiGeDishChildDishes;
import com.pellatra.momoorderdisheshd.model.GuiGeDishSelectRange;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.pellatra.momoorderdisheshd.util.DishFileUtils;
import com.pellatra.momoorderdisheshd.util.SharedPreferencesUtil;
import com.pellatra.momoorderdisheshd.util.ToastUtil;
import com.orhanobut.logger.Logger;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ChooseSpescDialog extends Dialog {

    @BindView(R.id.rv_csd)
    RecyclerView rvCsd;
    @BindView(R.id.sdv)
    ImageView sdv;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.btnPositive)
    Button btnPositive;
    @BindView(R.id.btnNegative)
    Button btnNegative;

    @BindView(R.id.tvGuiGe)
    TextView tvGuiGe;

    private static final String TAG = ChooseSpescDialog.class.getSimpleName();
    /**
     * Choices shown in the grid. The adapter and the click handler both index into this same list,
     * so it must not be reordered or replaced after the adapter is set.
     */
    private List<Dish> dishList = new ArrayList<>();
    private ChooseSpescAdapters adapter;
    /**
     * Currently selected choice. It is replaced on each grid click, and the confirm button passes
     * it to sureListener.
     */
    private Dish dish = new Dish();
    private Context mContext;
    /**
     * Layout inflated in the constructor so that fields can be bound and filled before the dialog
     * is shown; showDialog later installs it as the window content.
     */
    private View v;
    public SureListener sureListener;

    public interface SureListener {
        void onsure(Dish dish);
    }

    public ChooseSpescDialog(Context context, Dish dish, SureListener s) {
        super(context, R.style.DialogStyle);
        mContext = context;
        this.dish = dish;
        sureListener = s;
        // Inflate, bind, then initData, in that order: initData writes to the bound views, which
        // are still null before ButterKnife.bind runs.
        v = LayoutInflater.from(context).inflate(R.layout.dialog_guige_layout, null);
        ButterKnife.bind(this, v);
        initData();
    }



    /**
     * Fills the header from the passed dish, then gathers, filters and sorts the choices. It
     * selects the first remaining choice as the default, or greys the confirm button when none
     * remain.
     */
    private void initData() {
        if (dish == null) {
            CmmUtil.showToast(mContext,"未找到当前菜品");
            return;
        }
        tvPrice.setText("¥" + dish.getSalePrice());
        //解决规格名称中包含菜名问题
        if(dish.getDishName().contains(dish.getSpecsName())){
            tvName.setText(dish.getDishName() );
        }else {
            tvName.setText(dish.getDishName() + "(" + dish.getSpecsName() + ")" );
        }

        getDishPic(dish.getUID());
        // The passed dish goes first, so before sorting it is the default choice.
        dishList.add(dish);
        List<Dish> dishLists = new ArrayList<>();
        // Fetches the variants whose SpecsDishUID points at the passed dish's UID.
        dishLists = SQLite.select()
                .from(Dish.class)
                .where(Dish_Table.SpecsDishUID.notEq(""))
                .and(Dish_Table.SpecsDishUID.eq(dish.getUID()))
                .queryList();
        Logger.w("dishLists____" + dishLists.toString());
        if (!CmmUtil.isNull(dishLists)) {
            dishList.addAll(dishLists);


        }

        // The people-count filter runs only when the stored groupId equals one of these two fixed
        // values; for every other group, all variants are offered.
        if(SharedPreferencesUtil.getData("groupId","").equals("82283")
                ||SharedPreferencesUtil.getData("groupId","").equals("1828")){
            Log.v("dddddd","示例店才需要执行！");
            showRangeDish();
        }else {
            Log.v("dddddd","不需要执行！");
        }

        // Sorting happens before the default is picked, so the default is the choice with the
        // lowest display order, not necessarily the passed dish.
        sortSpesc(dishList);
        Logger.w("dish____" + dishList.toString());
        // The list can be empty only after showRangeDish has removed every entry. The dialog still
        // opens, and onViewClicked refuses to confirm.
        if (CmmUtil.isNull(dishList)){
            ToastUtil.showShort(mContext,"当前菜品未达可售餐别时间或入座人数无法达到购买要求");
            btnNegative.setBackground(mContext.getResources().getDrawable(R.drawable.btn_huise_bg));
        }else {
            adapter = new ChooseSpescAdapters(mContext, R.layout.rv_cspec_item, dishList);
            rvCsd.setLayoutManager(new GridLayoutManager(mContext, 4));
            rvCsd.setAdapter(adapter);
            adapter.setOnItemClickListener(recyclerViewItemClick);
            // The header is redrawn because the default after sorting may differ from the dish
            // shown at the top of initData.
            dish = dishList.get(0);
            tvPrice.setText("¥" + dish.getSalePrice());
            getDishPic(dish.getUID());
            //解决规格名称中包含菜名问题
            if(dish.getDishName().contains(dish.getSpecsName())){
                tvName.setText(dish.getDishName() );
            }else {
                tvName.setText(dish.getDishName() + "(" + dish.getSpecsName() + ")" );
            }

        }

    }



    /**
     * Keeps only the choices allowed for the current table size, using the first range entry whose
     * DishUID matches the passed dish. A child counts when its min to max range holds
     * MyApp.deskPeopleNum. With 4 people, a child with min 3 and max 6 is kept and one with min 1
     * and max 2 is dropped. If the range list is null or empty, dishList is left untouched. If no
     * entry matches the dish, the list ends up empty.
     */
    private void showRangeDish() {
        List<GuiGeDishSelectRange> list = CmmUtil.getGuiGeDishRangeList(mContext);
        if(list!=null&&list.size()!=0){
            List<String> UIDList = new ArrayList<>();

            for (int i = 0; i < list.size(); i++) {
                GuiGeDishSelectRange guiGeDishSelectRange = list.get(i);
                if (guiGeDishSelectRange.getDishUID().equals(dish.getUID())) {
                    List<GuiGeDishChildDishes> guiGeDishChildDishesList = guiGeDishSelectRange.getChildDishes();
                    for (int j = 0; j < guiGeDishChildDishesList.size(); j++) {
                        // && binds tighter than ||, so a people count of 0 admits every child
                        // regardless of its range.
                        if (MyApp.deskPeopleNum >= guiGeDishChildDishesList.get(j).getMin()
                                && MyApp.deskPeopleNum <= guiGeDishChildDishesList.get(j).getMax() || MyApp.deskPeopleNum == 0) {
                            UIDList.add(guiGeDishChildDishesList.get(j).getUID());
                        }
                    }
                    // Only the first matching range entry is used; later entries for the same dish
                    // are ignored.
                    break;
                }
            }
            // The rebuilt list follows the order of UIDList, not the order of dishList. A UID
            // listed twice adds its dish twice, and UIDs with no loaded dish are skipped.
            List<Dish> dishList2 = new ArrayList<>();
            for (int k = 0; k < UIDList.size(); k++) {
                for (int k2 = 0; k2 < dishList.size(); k2++) {
                    if (UIDList.get(k).equals(dishList.get(k2).getUID())) {
                        dishList2.add(dishList.get(k2));
                    }
                }
            }
            // The contents are replaced rather than the field being reassigned, so the same list
            // object is kept for the adapter created later.
            dishList.clear();
            dishList.addAll(dishList2);
        }

    }

    /**
     * 获取菜品美图
     *
     * @param dUID
     */
    private void getDishPic(String dUID) {
        CmmUtil util = new CmmUtil();
        // Tries jpeg, then png, then gif in the picture folder. If none of the files exists, sdv
        // keeps whatever image it already shows.
        String picName = DishFileUtils.selectPath(dUID, mContext);
        File fjpeg = new File(CmmUtil.getPic_FilePath(mContext) + "/", picName + ".jpeg");
        File fpng = new File(CmmUtil.getPic_FilePath(mContext) + "/", picName + ".png");
        File fgif = new File(CmmUtil.getPic_FilePath(mContext) + "/", picName + ".gif");
        if (fjpeg.exists()) {
            util.LoadPic(mContext, fjpeg, sdv);
        } else if (fpng.exists()) {
            util.LoadPic(mContext, fpng, sdv);
        } else if (fgif.exists()) {
            util.LoadPic(mContext, fgif, sdv);
        }
    }

    /**
     * Makes the tapped position the current selection and redraws the price, name and picture. The
     * same name rule is applied as in initData.
     */
    Rlv_Item_Listeners recyclerViewItemClick = new Rlv_Item_Listeners() {
        @Override
        public void rlv_ItemClick(int position) {
            dish = dishList.get(position);
            tvPrice.setText(dish.getSalePrice() + "");
            //解决规格名称中包含菜名问题
            if(dish.getDishName().contains(dish.getSpecsName())){
                tvName.setText(dish.getDishName() );
            }else {
                tvName.setText(dish.getDishName() + "(" + dish.getSpecsName() + ")" );
            }
            getDishPic(dish.getUID());

        }
    };


    /**
     * Shows the dialog first and then sets its content and attributes on the live window. In
     * portrait it takes 80% of the screen width and height, for example 864 by 1536 on a 1080 by
     * 1920 screen. In landscape only the width is set, to 60%, and the height is left as the style
     * gives it.
     */
    public ChooseSpescDialog showDialog() {
        this.show();
        Window window = getWindow();
        window.setContentView(v);
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.6f;
        boolean isPortrait = CmmUtil.isScreenOriatationPortrait(mContext);
        if (isPortrait) {
            params.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.8);
            params.height = (int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.8);
        } else {
            params.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.6);
        }
        window.setAttributes(params);
        return this;
    }


    /**
     * btnPositive cancels. btnNegative confirms the current selection, but only when choices
     * exist; otherwise it shows the same warning and the dialog stays open.
     */
    @OnClick({R.id.btnPositive, R.id.btnNegative})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnPositive:
                //取消规格点餐
                dismiss();
                break;
            case R.id.btnNegative:
                if (CmmUtil.isNull(dishList)) {

                    ToastUtil.showShort(mContext,"当前菜品未达可售餐别时间或入座人数无法达到购买要求");

                } else {
                    if (dish != null) {
                        // sureListener is called without a null check, so a listener must have
                        // been given to the constructor.
                        sureListener.onsure(dish);
                    }

                    dismiss();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Sets each dish's spescSort from the DishSpecs JSON stored in preferences, matching DishSpecs
     * UID to the dish's SpecsUID. It then sorts ascending. If nothing is stored, the list keeps
     * its current order.
     */
    public void sortSpesc(List<Dish> dishList) {
        String dishSpecs = (String) SharedPreferencesUtil.getData("DishSpecs", "");
        if (TextUtils.isEmpty(dishSpecs)) {
            return;
        }
        List<DishSpecs> data2 = CmmUtil.ConverList(dishSpecs, DishSpecs.class);

        // Dishes with no matching spec keep their existing spescSort value. If several specs share
        // a UID, the last one in data2 wins.
        for (int i = 0; i < dishList.size(); i++) {
            for (int j = 0; j < data2.size(); j++) {
                DishSpecs dishSpecs2 = data2.get(j);
                if (dishSpecs2.getUID().equals(dishList.get(i).getSpecsUID())) {
                    dishList.get(i).setSpescSort(dishSpecs2.getDisplayOrder());
                }
            }
        }

        // Collections.sort is stable, so dishes with equal display order keep their relative
        // order; for example, the passed dish stays ahead of a variant with the same order.
        Collections.sort(dishList, new Comparator<Dish>() {
            @Override
            public int compare(Dish o1, Dish o2) {
                //按照规格安装displayOrder排序
                int s1 = o1.getSpescSort();
                int s2 = o2.getSpescSort();
                if (s1 > s2) {
                    return 1;
                }
                if (s1 < s2) {
                    return -1;
                }
                return 0;
            }


        });
    }
}
