/*
 * Lists dishes that failed to send, showing each SendFailDish's dish name and error message in its
 * own row. It has no click handling and keeps no state beyond the list passed to BaseAdapters.
 */
package com.pellatra.momoorderdisheshd.data;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.model.SendFailDish;

import java.util.List;

public class Rlv_FailDish_Adapters extends BaseAdapters<SendFailDish> {

    public Rlv_FailDish_Adapters(Context context, int layoutId, List<SendFailDish> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(RecyclerView.ViewHolder holder, int position, SendFailDish bean) {

        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;


        // Both texts are rebound on every bind, so a recycled row never keeps the previous dish's
        // values.
        baseViewHolder.setTextView(R.id.tv_failDishName,bean.getDishName());
        baseViewHolder.setTextView(R.id.tv_failDishCause,bean.getErrorMessage());


    }


}
