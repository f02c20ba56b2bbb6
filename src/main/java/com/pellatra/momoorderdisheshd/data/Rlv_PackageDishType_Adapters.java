/*
 * Shows each slot of a set meal as a row with a header and, inside it, a horizontal
 * Rlv_PackageDishItem_Adapters. Binding a slot puts the slot's own dish at the front of its list
 * of alternatives as a free choice. It then hands one shared selection map to the inner adapter,
 * and getPackageDishMap returns that map so the caller can read the picks. setItemChange must be
 * called before the rows are bound, because each inner adapter takes the listener when it is
 * created.
 */
package com.pellatra.momoorderdisheshd.data;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellatra.momoorderdisheshd.Interfaces.Rlv_Item_Listeners;
import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.model.BxDishBean;
import com.pellatra.momoorderdisheshd.model.DishInPackage;
import com.pellatra.momoorderdisheshd.model.ReplaceDishBean;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Rlv_PackageDishType_Adapters extends BaseAdapters<DishInPackage> {
    private Map<String, List<String>> packageDishMap;
    boolean isSelects;
    private Rlv_Item_Listeners rlv_item_listeners;

    /**
     * A null map means no earlier picks were given. A fresh map is used in that case, and fixed
     * slots are filled with their default dish when they are bound.
     */
    public Rlv_PackageDishType_Adapters(Context context, int layoutId, List<DishInPackage> mDatas, Map<String, List<String>> packageDishMap) {
        super(context, layoutId, mDatas);

        if (packageDishMap == null) {
            isSelects = false;
            this.packageDishMap = new HashMap<>();
        } else {
            this.packageDishMap = packageDishMap;
            isSelects = true;
            Logger.w("packageDishMap" + this.packageDishMap.toString());
        }

    }

    public void setItemChange(Rlv_Item_Listeners rlv_item_listeners) {
        this.rlv_item_listeners = rlv_item_listeners;
    }

    @Override
    public void convert(final RecyclerView.ViewHolder holder, int position, final DishInPackage mDataList) {

        BaseViewHolder viewHolder = ((BaseViewHolder) holder);
        Log.w("dishInPackage:", "dishInPackage_" + mDataList.toString());
        //可选菜品列表有一个默认点
        ReplaceDishBean s = new ReplaceDishBean();
        List<ReplaceDishBean> replaceDish = mDataList.getReplaceDish();
        s.setDishID(mDataList.getDishID());
        s.setDishName(mDataList.getDishName());
        s.setPrice("0");
        s.setUnitName(mDataList.getUnit());
        s.setAmount(mDataList.getAmount());
        s.setSetMealDishID(mDataList.getSetMealDishID());
        s.setSort(mDataList.getSort() + "");
        // Removing an equal entry before inserting at index 0 keeps rebinding the row from
        // stacking copies, as far as ReplaceDishBean's equality recognizes the entry.
        replaceDish.remove(s);
        replaceDish.add(0, s);
        // A selectNum that is not a whole number makes parseInt throw NumberFormatException.
        int selectNum = Integer.parseInt(mDataList.getSelectNum());
        final String dishID = mDataList.getDishID();
        // This count includes the default dish just inserted.
        int dishNum = mDataList.getReplaceDish().size();
        BxDishBean dishBean = new BxDishBean();
        dishBean.setSelectNum(selectNum);
        dishBean.setReplaceDish(replaceDish);
        //没有传入已选记录且不可选时，默认选中套餐内原菜品
        if (!isSelects && selectNum == 0) {
            List<String> replaceDishBeans = new ArrayList<>();
            replaceDishBeans.add(new Gson().toJson(s));
            Log.w("replaceDishBean:", "replaceDishBean3_" + s.toString());
            this.packageDishMap.put(mDataList.getSetMealDishID(), replaceDishBeans);
        }
        // For example, 4 dishes with selectNum 2 give the header "4选2"; a fixed slot gets an empty
        // header.
        viewHolder.setTextView(R.id.tv_package_typeName, (selectNum != 0 ? dishNum + "选" + selectNum : ""));
        final RecyclerView dishItemList = (RecyclerView) viewHolder.getView(R.id.rlv_packageDish);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1, GridLayoutManager.HORIZONTAL, false);
        dishItemList.setLayoutManager(gridLayoutManager);
        // The inner adapter is created on every bind and receives the same packageDishMap, so all
        // slots write into one map.
        Rlv_PackageDishItem_Adapters rlv_packageDishItem_adapters = new Rlv_PackageDishItem_Adapters(mContext, R.layout.rlv_packagedish_item, dishBean, selectNum, packageDishMap, dishID, mDataList.getSetMealDishID(), rlv_item_listeners);
        dishItemList.setAdapter(rlv_packageDishItem_adapters);
    }

    public Map<String, List<String>> getPackageDishMap() {
        return packageDishMap;
    }

}
