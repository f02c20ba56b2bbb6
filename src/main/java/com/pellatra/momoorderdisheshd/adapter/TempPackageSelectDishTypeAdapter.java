/*
 * Lists dish types as single-line rows and highlights the one whose index equals the stored
 * position. The highlighted row gets a bordered background and an orange text color, and every
 * other row gets white with dark text.
 */
package com.pellatra.momoorderdisheshd.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.model.DishType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TempPackageSelectDishTypeAdapter extends BaseQuickAdapter<DishType, BaseViewHolder> {

    private TextView tvTypeName;
    /**
     * Index of the highlighted row, starting at the first row (0).
     */
    private int position = 0;
    private List<DishType> dishTypeList;
    private Context context;

    public TempPackageSelectDishTypeAdapter(Context context, List<DishType> dishTypeList) {
        super(R.layout.rlv_alldishtype_item, dishTypeList);
        this.dishTypeList = dishTypeList;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DishType item) {
        tvTypeName = (TextView) helper.itemView.findViewById(R.id.tv_dishTypeName);
        tvTypeName.setText(item.getTypeName());
        // The colors are rechecked on every bind, so recycled rows always lose a stale highlight.
        if (helper.getPosition() == position) {
            helper.itemView.setBackgroundResource(R.drawable.ll_huise_right_border);
            tvTypeName.setTextColor(Color.parseColor("#ff663f"));
        } else {
            helper.itemView.setBackgroundResource(android.R.color.white);
            tvTypeName.setTextColor(Color.parseColor("#313a39"));
        }

    }

    /**
     * Only stores the index. Rows change style the next time convert binds them, so the caller
     * must refresh the adapter.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

}
