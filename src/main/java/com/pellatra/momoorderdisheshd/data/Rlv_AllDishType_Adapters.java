/*
 * Shows the dish categories as a column of rows with one highlighted, starting with the first. A
 * click redraws the old and new highlighted rows and reports the new position to the listener.
 * After setClick(false), clicks do nothing: the highlight stays and the listener is not called.
 */
package com.pellatra.momoorderdisheshd.data;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellatra.momoorderdisheshd.Interfaces.Rlv_Item_Listeners;
import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.model.DishType;

import java.util.List;

public class Rlv_AllDishType_Adapters extends BaseAdapters<DishType> implements View.OnClickListener {
    private Rlv_Item_Listeners rlv_item_listeners;
    private int position = 0;
    private List<DishType> list;
    private boolean isOnclick = true;

    public Rlv_AllDishType_Adapters(Context context, int layoutId, List<DishType> datas) {
        super(context, layoutId, datas);
        // list is the same object as mDatas until updateDatas swaps mDatas; after that getList
        // still returns the constructor's list.
        this.list = datas;

    }

    public List<DishType> getList() {
        return list;
    }

    public void setClick(boolean click) {
        isOnclick = click;
    }

    @Override
    public void convert(RecyclerView.ViewHolder holder, int position, DishType data) {
        BaseViewHolder holder1 = (BaseViewHolder) holder;
        TextView dishTypeName = holder1.getView(R.id.tv_dishTypeName);
        dishTypeName.setText(data.getTypeName());
        holder1.itemView.setTag(position);
        holder1.itemView.setOnClickListener(this);
        // Selection is kept by index, so if the list is replaced or reordered the highlight stays
        // on the same position.
        if (position == this.position) {
            holder1.itemView.setBackgroundResource(R.drawable.ll_huise_right_border);
            dishTypeName.setTextColor(Color.parseColor("#ff663f"));
        } else {
            holder1.itemView.setBackgroundResource(android.R.color.white);
            dishTypeName.setTextColor(Color.parseColor("#313a39"));
        }
    }

    public void setOnItemClickListener(Rlv_Item_Listeners listeners) {
        this.rlv_item_listeners = listeners;
    }

    @Override
    public void onClick(View v) {
        // Clicks are enabled by default, so the listener must be set before the first click
        // reaches this point.
        if (!isOnclick) return;

        int position = (int) v.getTag();
        notifyItemChanged(this.position);
        setPosition(position);
        notifyItemChanged(position);
        rlv_item_listeners.rlv_ItemClick(position);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
