/*
 * Lists the ways a dish can be handled as toggle buttons and keeps the chosen ones by name.
 * convert fills the buttons orange for names in OpWayList and outlines the rest, and onClick
 * toggles the tapped name. getOpWayList gives the caller the live list of chosen names.
 */
package com.pellatra.momoorderdisheshd.data;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.model.RetreatFoodWay;

import java.util.ArrayList;
import java.util.List;

public class Rlv_Waiter_OpDish_Adapters extends BaseAdapters<RetreatFoodWay> implements View.OnClickListener {
    private int position = -1;
    /**
     * Holds DicName strings instead of positions, so rows that share a name count as one choice.
     */
    private List<String> OpWayList = new ArrayList<>();

    public Rlv_Waiter_OpDish_Adapters(Context context, int layoutId, List<RetreatFoodWay> mDatas) {
        super(context, layoutId, mDatas);

    }

    @Override
    public void convert(final RecyclerView.ViewHolder holder, int position, RetreatFoodWay orderDish) {
        BaseViewHolder viewHolder = ((BaseViewHolder) holder);
        TextView tv_way = viewHolder.getView(R.id.tv_way);
        tv_way.setText(orderDish.getDicName());
        viewHolder.itemView.setTag(position);
        viewHolder.itemView.setOnClickListener(this);
        String s = orderDish.getDicName();
        if (OpWayList.contains(s)) {
            tv_way.setBackgroundResource(R.color.orange);
            tv_way.setTextColor(Color.WHITE);
        } else {
            tv_way.setBackgroundResource(R.drawable.btn_orange_full_border);
            tv_way.setTextColor(mContext.getResources().getColor(R.color.orange));
        }
    }

    @Override
    public void onClick(View v) {
        int pos = (int) v.getTag();
        String s = mDatas.get(pos).getDicName();
        if (OpWayList.contains(s)) {
            OpWayList.remove(s);
        } else {
            OpWayList.add(s);
        }
        // Only the tapped row is redrawn, because only its name changed.
        notifyItemChanged(pos);
    }

    public List<String> getOpWayList() {
        return OpWayList;
    }
}
