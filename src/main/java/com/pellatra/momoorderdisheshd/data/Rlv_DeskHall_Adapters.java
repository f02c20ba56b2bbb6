/*
 * Lists desk halls by TMLCName with one highlighted, and passes the clicked DeskHall object
 * itself, not its position, to the listener set through the chainable setItemClik. The highlight
 * moves on click by redrawing the old and new rows.
 */
package com.pellatra.momoorderdisheshd.data;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellatra.momoorderdisheshd.Interfaces.Rlv_item_back_data_Listeners;
import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.model.DeskHall;

import java.util.List;

public class Rlv_DeskHall_Adapters extends BaseAdapters<DeskHall> implements View.OnClickListener{
    private int position=-1;
    private Rlv_item_back_data_Listeners<DeskHall> rlv_item_back_data_listeners;
    public Rlv_DeskHall_Adapters(Context context, int layoutId, List<DeskHall> datas) {
        super(context, layoutId, datas);
        // Preselects the last hall; with an empty list this gives -1, so nothing is highlighted.
        // The count is read only here, so a later updateDatas does not move this default.
        position=getItemCount()-1;
    }

    @Override
    public void convert(RecyclerView.ViewHolder holder, int p, DeskHall data) {
        BaseViewHolder holder1 = (BaseViewHolder) holder;
        TextView element = holder1.getView(R.id.tv_deskhall_name);
        element.setText(data.getTMLCName());
        // Tag and listener sit on the name view, not on the whole row, so only taps on the text
        // register.
        element.setTag(p);

        element.setOnClickListener(this);
        if (p==position) {
            element.setTextColor(Color.WHITE);
            element.setBackgroundResource(R.drawable.tv_selected_bg);
        } else {
            element.setTextColor(Color.BLACK);
            element.setBackgroundResource(R.drawable.ll_border_full_line);
        }
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public Rlv_DeskHall_Adapters setItemClik(Rlv_item_back_data_Listeners<DeskHall> listeners) {
        rlv_item_back_data_listeners = listeners;
        return this;
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        notifyItemChanged(this.position);
        setPosition(position);
        notifyItemChanged(position);
        rlv_item_back_data_listeners.rlv_ItemClick(mDatas.get(position));
    }
}
