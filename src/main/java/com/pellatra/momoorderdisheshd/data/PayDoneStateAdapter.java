/*
 * Shows one paid order per row: its order ID, a status line naming the payment method with the
 * amount drawn in red, and its time. The btn_delete and btn_up buttons are registered as child
 * clicks, so the screen owning the adapter handles them through BaseQuickAdapter's child-click
 * listener.
 */
package com.pellatra.momoorderdisheshd.data;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.model.Done_Pay_Order;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class PayDoneStateAdapter extends BaseQuickAdapter<Done_Pay_Order, com.chad.library.adapter.base.BaseViewHolder> {
    public PayDoneStateAdapter(List data) {
        super(R.layout.rv_pay_done_state, data);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, Done_Pay_Order item) {
        String payType;
        // Codes 0, 1 and 2 map to Alipay, WeChat and member card; any other code gives an empty
        // method name.
        switch (item.getBackPayType()) {
            case "0":
                payType = "支付宝";
                break;
            case "1":
                payType = "微信";
                break;
            case "2":
                payType = "会员卡";
                break;
            default:
                payType = "";
                break;
        }
        SpannableString content = new SpannableString("状态：已用(" + payType + ")支付:" + CmmUtil.formatMoneyString(item.getShiShouMoney()) + "元");
        // The red span starts right after the fixed text: the prefix before the name is 6
        // characters and ")支付:" is 4, so with 微信 (2 characters) the span starts at 12, on the
        // amount, and runs to the end.
        content.setSpan(new ForegroundColorSpan(Color.RED), payType.length() + 10, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_order_id, "订单号：" + item.getOrderID())
                .setText(R.id.tv_money, content)
                .setText(R.id.tv_time, "时间：" + item.getDateTime())
                .addOnClickListener(R.id.btn_delete)
                .addOnClickListener(R.id.btn_up);
    }
}
