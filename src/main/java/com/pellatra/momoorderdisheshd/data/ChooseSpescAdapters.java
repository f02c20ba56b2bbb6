/*
 * Lists the specification variants of a dish and highlights one as selected, starting with the
 * first row. A click moves the highlight by redrawing the old and new rows and then reports the
 * new position to the listener set through setOnItemClickListener, which must be set before any
 * click.
 */
package com.pellatra.momoorderdisheshd.data;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pellatra.momoorderdisheshd.Interfaces.Rlv_Item_Listeners;
import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.model.Dish;
import com.pellatra.momoorderdisheshd.util.CmmUtil;

import java.util.List;

public class ChooseSpescAdapters extends BaseAdapters<Dish> implements View.OnClickListener {
    private Rlv_Item_Listeners rlv_item_listeners;
    /**
     * Selected row index; 0 preselects the first variant, and setPosition changes it without
     * redrawing, so callers must refresh the rows themselves.
     */
    private int position = 0;

    public ChooseSpescAdapters(Context context, int layoutId, List<Dish> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(RecyclerView.ViewHolder holder, int position, Dish data) {
        BaseViewHolder holder1 = (BaseViewHolder) holder;
        TextView tv_dish = holder1.getView(R.id.tv_dish);
        // Variants without a specs name are shown under a default label.
        if (CmmUtil.isNull(data.getSpecsName())) {
            tv_dish.setText("默认");
        } else {
            tv_dish.setText(data.getSpecsName());
        }

        // The position is stored on the row view because this adapter is the single click listener
        // for all rows.
        holder1.itemView.setTag(position);
        holder1.itemView.setOnClickListener(this);
        if (position == this.position) {
            holder1.itemView.setBackgroundResource(R.drawable.button_new_bg_frame_b);
            tv_dish.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            holder1.itemView.setBackgroundResource(R.drawable.button_new_bg_frame);
            tv_dish.setTextColor(ContextCompat.getColor(mContext, R.color.title_color));

        }
    }

    public void setOnItemClickListener(Rlv_Item_Listeners rlv_item_listeners) {
        this.rlv_item_listeners = rlv_item_listeners;
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        // Redraws the previously selected row, then the new one, so only the two affected rows
        // rebind; clicking the selected row refreshes it twice.
        notifyItemChanged(this.position);
        setPosition(position);
        notifyItemChanged(position);
        rlv_item_listeners.rlv_ItemClick(position);
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
