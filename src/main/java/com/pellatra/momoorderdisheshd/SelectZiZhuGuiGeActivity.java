/*
 * Shows the tier list from CmmUtil.getZiZhuGuiGeList in a horizontal RecyclerView. Tapping an item
 * stores its position in the static CmmUtil.SelectZiZhuPostion, opens Dish_ListActivity and closes
 * this screen, while the back icon only closes it.
 */
package com.pellatra.momoorderdisheshd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellatra.momoorderdisheshd.adapter.ZiZhuModelAdapter;
import com.pellatra.momoorderdisheshd.model.ZiZhuModel;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.pellatra.momoorderdisheshd.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 檔次選擇
 */
public class SelectZiZhuGuiGeActivity extends BaseActivity {

    private RecyclerView rl_zizhuguige;
    private List<ZiZhuModel> ziZhuGuiGeList;
    private ZiZhuModelAdapter ziZhuModelAdapter;
    private ImageView iv_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectzizhuguige);

        // initView must run first because initData attaches the adapter to the RecyclerView, and
        // initData must come before initListener, which registers on that adapter.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        rl_zizhuguige = findViewById(R.id.rl_zizhuguige);
        iv_back = findViewById(R.id.iv_back);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rl_zizhuguige.setLayoutManager(layoutManager);
    }

    private void initData() {
        ziZhuGuiGeList = CmmUtil.getZiZhuGuiGeList(this);

        // An empty or null list only shows a toast; the adapter is still created with that list
        // and attached.
        if (ziZhuGuiGeList == null || ziZhuGuiGeList.size() == 0) {
            ToastUtil.showShort(this, "您还未维护品项档次标准，请先进行数据维护或关闭日料自助开关");
        }

        ziZhuModelAdapter = new ZiZhuModelAdapter(ziZhuGuiGeList);
        rl_zizhuguige.setAdapter(ziZhuModelAdapter);

    }

    private void initListener() {
        ziZhuModelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The chosen position is passed through a static field, not through the Intent.
                CmmUtil.SelectZiZhuPostion = position;
                Intent intent = new Intent(SelectZiZhuGuiGeActivity.this, Dish_ListActivity.class);
                startActivity(intent);
                finish();
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
