/*
 * Renders cooking practices as toggle buttons, with an extra price label that shows only while a
 * practice is selected. Selection lives in a caller-supplied map from practice ID to the practice
 * serialized as JSON. convert reads that map to style each row. onClick adds or removes the entry,
 * rebinds the row and then calls the registered OtherEvent_Listeners, so the owner can recompute
 * whatever depends on the chosen practices.
 */
package com.pellatra.momoorderdisheshd.data;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellatra.momoorderdisheshd.Interfaces.OtherEvent_Listeners;
import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.model.Dish_Practice;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

public class Rlv_Dish_Practice_Adapters extends BaseAdapters<Dish_Practice> implements View.OnClickListener {

    public Map<String, String> dish_PracticeMap;

    private OtherEvent_Listeners otherEvent_listeners;

    private int dish_PracticeSize = 0;

    public Rlv_Dish_Practice_Adapters(Context context, int layoutId, List<Dish_Practice> datas, Map<String, String> dish_PracticeMap) {
        super(context, layoutId, datas);
        // Captures the list length at construction, so later additions to the list do not update
        // this count.
        dish_PracticeSize = datas.size();
        this.dish_PracticeMap = dish_PracticeMap;
    }

    @Override
    public void convert(RecyclerView.ViewHolder holder, int position, Dish_Practice bean) {

        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;

        TextView tv_name = baseViewHolder.getView(R.id.tv_name);
        TextView tv_add_Price = baseViewHolder.getView(R.id.tv_add_price);

        tv_name.setText(bean.getZuoFaName());
        String uid = dish_PracticeMap.get(bean.getZuoFaID());

        // Any ID present in the map counts as selected, whatever JSON is stored for it.
        if (uid != null) {
            tv_add_Price.setVisibility(View.VISIBLE);
            tv_name.setBackgroundResource(R.drawable.tv_selected_bg);
            // 点击之后字体变为白色
            tv_name.setTextColor(Color.WHITE);

            // Price type 2 is shown as a percentage, so an AddMoneyPer of 10 reads "+10%", while
            // every other type shows the bare amount, "+10".
            if (bean.getAddPriceTypeID() == 2) {

                tv_add_Price.setText("+" + bean.getAddMoneyPer() + "%");
            } else {
                tv_add_Price.setText("+" + bean.getAddMoneyPer());
            }

        } else {
            // Both branches apply the same unselected style and hide the price label, so the
            // outcome does not depend on this comparison.
            if (position <= dish_PracticeSize) {
                tv_name.setBackgroundResource(R.drawable.btn_orange_full_border);

                tv_name.setTextColor(Color.parseColor("#ff663f"));
                tv_add_Price.setVisibility(View.GONE);
            } else {
                tv_name.setBackgroundResource(R.drawable.btn_orange_full_border);
                tv_name.setTextColor(Color.parseColor("#ff663f"));
                tv_add_Price.setVisibility(View.GONE);
            }

        }

        // The tag carries the position because one listener instance serves every row.
        tv_name.setTag(position);
        tv_name.setOnClickListener(this);


    }

    /**
     * Must be called before the first click, because onClick invokes the listener without a null
     * check.
     */
    public void setPracticeChangeListener(OtherEvent_Listeners otherEvent_Listeners) {
        this.otherEvent_listeners = otherEvent_Listeners;
    }

    @Override
    public void onClick(View v) {

        int position = (int) v.getTag();

        Dish_Practice dish_practice = mDatas.get(position);

        String zufaId = dish_practice.getZuoFaID();
        String s = dish_PracticeMap.get(zufaId);
        if (s == null) {

            // The whole Dish_Practice is stored as JSON, so a reader of the map can rebuild each
            // chosen practice without the adapter's list.
            String json = new Gson().toJson(dish_practice);
            dish_PracticeMap.put(zufaId, json);
        } else {
            dish_PracticeMap.remove(zufaId);
        }

        notifyItemChanged(position);

        // Fires after both selecting and deselecting, and after the row refresh has been
        // requested.
        otherEvent_listeners.OtherEventNotification();


    }
}
