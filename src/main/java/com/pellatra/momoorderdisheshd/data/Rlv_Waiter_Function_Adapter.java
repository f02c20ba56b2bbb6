/*
 * Shows the waiter's function buttons as icon and label pairs and opens an activity when one is
 * tapped. The icon comes from a fixed array by position. A tap is routed by position counted from
 * the end of the list.
 */
package com.pellatra.momoorderdisheshd.data;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pellatra.momoorderdisheshd.Pay_Done_StateActivity;
import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.Select_DeskActivity;
import com.pellatra.momoorderdisheshd.UpdateZtPeopleNumActivity;

import java.util.List;

public class Rlv_Waiter_Function_Adapter extends BaseAdapters<String> implements View.OnClickListener {
    /**
     * Icons are matched to labels by position, so the label list must be in the same order and
     * have at most 6 entries, or convert reads past the end of this array.
     */
    private int[] intRes = new int[]{R.mipmap.retreat_food, R.mipmap.move_dish, R.mipmap.change_station, R.mipmap.up_dish, R.mipmap.update_people, R.mipmap.iv_done_pay_order};


    public Rlv_Waiter_Function_Adapter(Context context, int layoutId, List<String> mDatas) {
        super(context, layoutId, mDatas);

    }


    @Override
    public void convert(final RecyclerView.ViewHolder holder, int position, String dishTypeName) {
        BaseViewHolder viewHolder = ((BaseViewHolder) holder);
        viewHolder.setImageViewRes(R.id.iv_waiter_funtion_ico, intRes[position]);
        viewHolder.setTextView(R.id.tv_waiter_funtion_name, dishTypeName);
        viewHolder.itemView.setTag(position);
        viewHolder.itemView.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // With 6 labels, position 5 opens Pay_Done_StateActivity and position 4 opens
        // UpdateZtPeopleNumActivity. Positions 0 to 3 open Select_DeskActivity and pass the tapped
        // label under the key from the waiter_op_function string resource.
        int pos = (int) v.getTag();
        if (pos == mDatas.size() - 1) {
            mContext.startActivity(new Intent(mContext, Pay_Done_StateActivity.class));
        }else if (pos == mDatas.size() - 2) {
            mContext.startActivity(new Intent(mContext, UpdateZtPeopleNumActivity.class));
        } else
            mContext.startActivity(new Intent(mContext, Select_DeskActivity.class).putExtra(mContext.getString(R.string.waiter_op_function), mDatas.get(pos)));
    }

}
