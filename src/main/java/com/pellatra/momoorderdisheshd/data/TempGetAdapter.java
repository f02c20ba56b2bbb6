/*
 * Binds each TempOrderInfo's name into the rv_temp_get layout. It also registers the download and
 * delete icons as child views, so their taps reach the OnItemChildClickListener set on this
 * BaseQuickAdapter.
 */
package com.pellatra.momoorderdisheshd.data;

import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.model.TempOrderInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TempGetAdapter extends BaseQuickAdapter<TempOrderInfo, BaseViewHolder> {


    public TempGetAdapter(List data) {
        super(R.layout.rv_temp_get, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TempOrderInfo item) {
        helper.setText(R.id.tv_name,item.getName())
                .addOnClickListener(R.id.iv_temp_download)
                .addOnClickListener(R.id.iv_temp_del);
    }
}
