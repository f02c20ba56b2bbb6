/*
 * BaseQuickAdapter listing settlement ways: each rv_jiesuan_item row shows a SettlementWay's icon
 * resource beside its CWKMName. The raw List is passed straight through, so its elements must be
 * SettlementWay objects.
 */
package com.pellatra.momoorderdisheshd.data;

import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.model.SettlementWay;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ChoosePayAdapter extends BaseQuickAdapter<SettlementWay, com.chad.library.adapter.base.BaseViewHolder> {
    public ChoosePayAdapter(List data) {
        super(R.layout.rv_jiesuan_item, data);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, SettlementWay item) {
        helper.setImageResource(R.id.iv, item.getIcon())
                .setText(R.id.tv_name, item.getCWKMName());
    }
}
