/*
 * Lists dish-out method names as plain text rows and forwards a click on any row to the listener
 * given in the constructor, as that row's position. No row keeps a selected state.
 */
package com.pellatra.momoorderdisheshd.data;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pellatra.momoorderdisheshd.Interfaces.Rlv_Item_Listeners;
import com.pellatra.momoorderdisheshd.R;

import java.util.List;

public class Ordereds_Rlv_Single_DishOut_Adapters extends BaseAdapters<String> implements View.OnClickListener {
    private Rlv_Item_Listeners rlv_item_listeners;

    public Ordereds_Rlv_Single_DishOut_Adapters(Context context, int layoutId, List<String> datas, Rlv_Item_Listeners item_listeners) {
        super(context, layoutId, datas);
        rlv_item_listeners = item_listeners;
    }

    @Override
    public void convert(RecyclerView.ViewHolder holder, int position, String data) {
        BaseViewHolder holder1 = (BaseViewHolder) holder;
        holder1.setTextView(R.id.ordereds_popup_tv_dishOutMethod, data);
        // The bound position rides on the row view as its tag because one listener, this adapter,
        // serves every row; the tag is renewed on each rebind.
        holder1.itemView.setTag(position);
        holder1.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        rlv_item_listeners.rlv_ItemClick(position);
    }


}
