/*
 * BaseQuickAdapter that shows each String in the given list as the text of one rv_choose_mode row,
 * with no click handling of its own.
 */
package com.pellatra.momoorderdisheshd.data;

import com.pellatra.momoorderdisheshd.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ChooseModeAdapter extends BaseQuickAdapter<String, com.chad.library.adapter.base.BaseViewHolder> {

    public ChooseModeAdapter(List data) {
        super(R.layout.rv_choose_mode, data);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, String item) {
        helper.setText(R.id.tv,item) ;
    }
}
