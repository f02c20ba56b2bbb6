/*
 * Shows each ZiZhuModel as a row with its name and price. formatPrice prints a whole-number price
 * without a fraction.
 */
package com.pellatra.momoorderdisheshd.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.model.ZiZhuModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ZiZhuModelAdapter extends BaseQuickAdapter {

    private TextView tvName;
    private TextView tvPrice;
    private LinearLayout llZizhu;

    public ZiZhuModelAdapter(List data) {
        super(R.layout.item_zizhu_guige_selected, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The adapter is raw-typed, so any item that is not a ZiZhuModel throws ClassCastException
        // here.
        ZiZhuModel model = (ZiZhuModel) item;
        tvName = (TextView) helper.itemView.findViewById(R.id.tv_zizhu_name);
        tvPrice = (TextView) helper.itemView.findViewById(R.id.tv_zizhu_price);
        llZizhu = (LinearLayout) helper.itemView.findViewById(R.id.ll_zizhu);

        tvName.setText(model.getName());
        formatPrice(model.getSalePrice());

    }
    /**
     * Writes into the tvPrice of the row last bound by convert. A price such as 12.0 has no
     * remainder mod 1 and shows as ¥12, while 12.5 shows as ¥12.5.
     */
    public void formatPrice(double price) {

        if (price % 1 == 0) {
            tvPrice.setText("¥" + String.valueOf((int) price));
        } else {
            tvPrice.setText("¥" + String.valueOf(price));
        }
    }
}
