/*
 * Shows the result of sending an order. The screen clears the ordered-dish marks and reads the
 * dishes that failed from the FailDish JSON extra. It then sets a title with the failure count in
 * bold orange, or an all-sent message when the count is zero, and lists the failed dishes.
 * Continue closes only this screen; home resets MyApp and finishes all activities through
 * ActManager.
 */
package com.pellatra.momoorderdisheshd;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellatra.momoorderdisheshd.data.Rlv_FailDish_Adapters;
import com.pellatra.momoorderdisheshd.model.SendFailDish;
import com.pellatra.momoorderdisheshd.util.ActManager;
import com.pellatra.momoorderdisheshd.util.CmmUtil;

import java.util.List;

public class SendOrder_SuccessActivity extends BaseActivity {
    @BindView(R.id.rlv_failDish)
    RecyclerView rlvFailDish;
    @BindView(R.id.tv_failDish_title)
    TextView tvFailDishTitle;
    @BindView(R.id.tv_continueOrder)
    TextView tvContinueOrder;
    @BindView(R.id.tv_home)
    TextView tvHome;
    List<SendFailDish> sendFailDishList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_order__success);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        rlvFailDish = (RecyclerView) findViewById(R.id.rlv_failDish);
        tvFailDishTitle = (TextView) findViewById(R.id.tv_failDish_title);
        tvContinueOrder = (TextView) findViewById(R.id.tv_continueOrder);
        CmmUtil.initDishOrdered(this, false, null);//去掉已点菜品标记
        Intent intent = getIntent();
        // The extra must yield a list, since its size is read straight away; an empty list shows
        // the all-sent title.
        sendFailDishList = CmmUtil.ConverList(
                intent.getStringExtra("FailDish")
                , SendFailDish.class);
        int failNum = sendFailDishList.size();

        if (failNum > 0) {
            String tvFailDishTitle_Content = "很抱歉,有"+failNum+"道菜品送单失败";
            //转换后Spanned
            SpannableString periodSpan = stringDispose(tvFailDishTitle_Content, 5, tvFailDishTitle_Content.length() - 7);
            tvFailDishTitle.setText(periodSpan);
        } else {
            tvFailDishTitle.setText("菜品已全部送单成功");
        }
        rlvFailDish.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlvFailDish.setAdapter(new Rlv_FailDish_Adapters(this, R.layout.rlv_faildish_item, sendFailDishList));
    }

    /**
     * Applies the colour and bold spans over the same range; start and end must lie within the
     * text.
     */
    private SpannableString stringDispose(String tvFailDishTitle_Content, int start, int end) {
        SpannableString periodSpan = new SpannableString(tvFailDishTitle_Content);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff663f"));
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);

        periodSpan.setSpan(colorSpan,
                start,
                end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        periodSpan.setSpan(styleSpan,
                start,
                end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return periodSpan;


    }

    @OnClick({R.id.tv_continueOrder, R.id.tv_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_continueOrder:
                finish();
                break;
            case R.id.tv_home:
                // Clears the app-wide state before closing every activity, so the next order
                // starts fresh.
                MyApp.clear();
                ActManager.getInstance().finishAllActivitives();
                break;
        }
    }
}
