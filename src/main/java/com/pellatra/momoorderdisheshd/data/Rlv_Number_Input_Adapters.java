/*
 * Shows a list of strings as tappable keys. Each row's item view carries its position as a tag,
 * and the single click listener forwards that position to the Rlv_Item_Listeners given at
 * construction. The receiver then resolves which string was pressed from its own copy of the list.
 */
package com.pellatra.momoorderdisheshd.data;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pellatra.momoorderdisheshd.Interfaces.Rlv_Item_Listeners;
import com.pellatra.momoorderdisheshd.R;

import java.util.List;

public class Rlv_Number_Input_Adapters extends BaseAdapters<String> implements View.OnClickListener {

    private Rlv_Item_Listeners rlv_item_listeners;


    public Rlv_Number_Input_Adapters(Context context, int layoutId, List<String> datas, Rlv_Item_Listeners rlv_item_listeners) {
        super(context, layoutId, datas);
        this.rlv_item_listeners = rlv_item_listeners;
    }

    @Override
    public void convert(RecyclerView.ViewHolder holder, int position, String bean) {

        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;

        baseViewHolder.setTextView(R.id.tv_input_str_view, bean);


        // The tag is reset on every bind because recycled item views move to new positions.
        baseViewHolder.itemView.setTag(position);

        baseViewHolder.itemView.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {

        int position = (int) v.getTag();

        // Only the index is passed on, so the receiver must index the same list that this adapter
        // displays.
        rlv_item_listeners.rlv_ItemClick(position);
    }
}
