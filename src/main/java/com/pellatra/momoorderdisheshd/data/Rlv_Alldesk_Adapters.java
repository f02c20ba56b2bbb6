/*
 * Generic desk grid whose items are either AllDeskInfo or DeskStatus; each row shows the desk
 * name, styled by selection first and by status after that. Nothing is selected at first. A click
 * redraws the old and new rows and reports the position to the listener set through the chainable
 * setOnItemClickListener.
 */
package com.pellatra.momoorderdisheshd.data;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellatra.momoorderdisheshd.Interfaces.Rlv_Item_Listeners;
import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.model.AllDeskInfo;
import com.pellatra.momoorderdisheshd.model.DeskStatus;

import java.util.List;

public class Rlv_Alldesk_Adapters<T> extends BaseAdapters<T> implements View.OnClickListener {
    /**
     * -1 matches no row index, so no desk starts highlighted.
     */
    private int position = -1;
    private Rlv_Item_Listeners rlv_item_listeners;
    private List<T> datas;

    public Rlv_Alldesk_Adapters(Context context, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
        this.datas = datas;
    }

    public List<T> getDatas() {
        return datas;
    }

    public Rlv_Alldesk_Adapters<T> setOnItemClickListener(Rlv_Item_Listeners rlv_item_listeners) {
        this.rlv_item_listeners = rlv_item_listeners;
        return this;
    }

    @Override
    public void convert(RecyclerView.ViewHolder holder, int position, T data) {
        BaseViewHolder holder1 = (BaseViewHolder) holder;
        TextView tv_desk_name = holder1.getView(R.id.tv_desk_name);
        // These defaults keep AllDeskInfo rows on the plain style: status "0" and isYuDing -1
        // match neither the status nor the reservation branch. Any item that is not AllDeskInfo is
        // cast to DeskStatus.
        String status = "0";
        int isYuDing = -1;
        if (data instanceof AllDeskInfo) {
            tv_desk_name.setText(((AllDeskInfo) data).getZTName());
        } else {
            tv_desk_name.setText(((DeskStatus) data).getZTName());
            status = ((DeskStatus) data).getStatus();
            isYuDing = ((DeskStatus) data).getYuDingStatus();
        }


        holder1.itemView.setTag(position);

        holder1.itemView.setOnClickListener(this);
        // Style precedence: selected, then status "1", then YuDingStatus 1, which also appends a
        // reservation suffix, else the default style. A selected or status-1 desk never shows the
        // suffix.
        if (position == this.position) {
            tv_desk_name.setBackgroundResource(R.drawable.view_orange_bg);
            tv_desk_name.setTextColor(Color.WHITE);
        } else if (status.equals("1")) {
            tv_desk_name.setBackgroundResource(R.drawable.view_kt_bg);
            tv_desk_name.setTextColor(Color.WHITE);
        } else if (isYuDing == 1) {
            tv_desk_name.setBackgroundResource(R.drawable.desk_yuding_bg);
            tv_desk_name.setTextColor(Color.BLACK);
            // The suffix is appended to the name set earlier in this same bind, so it appears once
            // per bind and does not pile up on recycled rows.
            tv_desk_name.setText(tv_desk_name.getText().toString() + "（预定）");
        } else {
            tv_desk_name.setBackgroundResource(R.drawable.view_white_bg);
            tv_desk_name.setTextColor(Color.BLACK);
        }
    }

    @Override
    public void onClick(View v) {
        // The listener is only set through setOnItemClickListener, so that call must come before
        // the first click.
        int position = (int) v.getTag();
        notifyItemChanged(this.position);
        setPosition(position);
        notifyItemChanged(position);
        rlv_item_listeners.rlv_ItemClick(position);
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
