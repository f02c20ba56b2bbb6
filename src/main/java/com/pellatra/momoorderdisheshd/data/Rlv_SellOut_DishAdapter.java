/*
 * Binds each DishSellOut row to three text views: the dish name, its dish count and its sold-out
 * count.
 */
package com.pellatra.momoorderdisheshd.data;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.model.DishSellOut;

import java.util.List;

public class Rlv_SellOut_DishAdapter extends BaseAdapters<DishSellOut> {


    public Rlv_SellOut_DishAdapter(Context context, int layoutId, List<DishSellOut> mDatas) {
        super(context, layoutId, mDatas);
    }

    @Override
    public void convert(final RecyclerView.ViewHolder holder, int position, DishSellOut mDataList) {

        BaseViewHolder viewHolder = (BaseViewHolder) holder;

        TextView sellOutDishName = viewHolder.getView(R.id.sellOutDishName);
        TextView sellDishNum = viewHolder.getView(R.id.sellDishNum);
        TextView sellOutDishNum = viewHolder.getView(R.id.sellOutDishNum);

        sellOutDishName.setText(mDataList.getDishName());
        sellDishNum.setText(mDataList.getDishNum() + "");
        // The + "" turns the counts into text; an int passed straight to setText would be read as
        // a string resource ID.
        sellOutDishNum.setText(mDataList.getDishGqNum() + "");

    }
}
