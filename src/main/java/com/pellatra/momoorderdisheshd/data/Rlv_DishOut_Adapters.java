/*
 * Shows dish-out method names as selectable text buttons, with none selected at first. A tap on a
 * name highlights it, redraws the previously highlighted row, and reports the tapped position to
 * the listener set through setOnItemClickListener.
 */
package com.pellatra.momoorderdisheshd.data;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellatra.momoorderdisheshd.Interfaces.Rlv_Item_Listeners;
import com.pellatra.momoorderdisheshd.R;

import java.util.List;

public class Rlv_DishOut_Adapters extends BaseAdapters<String> implements View.OnClickListener {
    private Rlv_Item_Listeners rlv_item_listeners;
    private int position = -1;
    private List<String> datas;


    public Rlv_DishOut_Adapters(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
        this.datas = datas;
    }


    @Override
    public void convert(RecyclerView.ViewHolder holder, int p, String data) {
        BaseViewHolder holder1 = (BaseViewHolder) holder;
        TextView element = holder1.getView(R.id.tv_name);
        element.setText(data);
        element.setTag(p);

        element.setOnClickListener(this);
        // Comparing with the starting -1 never matches, so every row shows the unselected style
        // until the first tap.
        if (position == p) {
            element.setBackgroundResource(R.drawable.tv_selected_bg);
            element.setTextColor(Color.WHITE);
        } else {
            element.setBackgroundResource(R.drawable.btn_orange_full_border);
            element.setTextColor(Color.parseColor("#ff663f"));
        }
    }

    public void setOnItemClickListener(Rlv_Item_Listeners listeners) {
        this.rlv_item_listeners = listeners;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        notifyItemChanged(this.position);
        setPosition(position);
        // this.position now holds the tapped index, so together with the call two lines above,
        // both the old and new rows are refreshed.
        notifyItemChanged(this.position);
        rlv_item_listeners.rlv_ItemClick(position);
    }
}
