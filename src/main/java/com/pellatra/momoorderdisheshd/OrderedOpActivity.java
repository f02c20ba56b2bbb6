/*
 * Shows the dishes already ordered at one table so a waiter can act on them, either per row
 * through Rlv_OrderedOp_Adapters or for the whole table (up, urge, stop). initData reads the
 * function title and desk ID from the intent and requests the dish history with this activity as
 * listener. backData then either builds the list and adapter, or marks every row after a
 * whole-table reply. dish_ordered_historyList and rlv_orderedOp_adapters stay unset until the
 * history reply arrives. The whole-table buttons check the adapter before using them.
 * onActivityResult trims or removes a row when an activity started with REQUEST_ORDERED_OP returns
 * RESULT_OK.
 */
package com.pellatra.momoorderdisheshd;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellatra.momoorderdisheshd.Interfaces.BackDataListener;
import com.pellatra.momoorderdisheshd.data.Rlv_OrderedOp_Adapters;
import com.pellatra.momoorderdisheshd.model.Dish_Ordered_History;
import com.pellatra.momoorderdisheshd.model.Waiter_Op;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.pellatra.momoorderdisheshd.util.MyHttpUtil;
import com.pellatra.momoorderdisheshd.util.ToastUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 已点菜品：操作(起菜，整桌起菜)
 */
public class OrderedOpActivity extends BaseActivity implements BackDataListener {
    /**
     * Public request code; onActivityResult applies a returned quantity only when the result
     * carries this code together with RESULT_OK.
     */
    public static final int REQUEST_ORDERED_OP = 8899;
    @BindView(R.id.tv_waiter_funtion_title)
    TextView tvWaiterFuntionTitle;
    @BindView(R.id.rlv_dishOrdered_list)
    RecyclerView rlvDishOrderedList;
    private Rlv_OrderedOp_Adapters rlv_orderedOp_adapters;
    /**
     * Function name from the intent; it picks which buttons show, builds the title text and is
     * handed to the adapter.
     */
    private String waiterFuntionTitle;
    /**
     * Table ID, used for the history request, by the adapter and to look up the table name for the
     * stop notice.
     */
    private String deskUID;
    /**
     * Null until the history reply arrives; the same instance is given to the adapter, so edits
     * here followed by notifyDataSetChanged show on screen.
     */
    private List<Dish_Ordered_History> dish_ordered_historyList;
    @BindView(R.id.tv_full_upDish)
    TextView tvFullUpDish;
    @BindView(R.id.tv_full_urgeDish)
    TextView tvFullUrgeDish;
    @BindView(R.id.tv_full_stopDish)
    TextView tvFullStopDish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ordered_op);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        waiterFuntionTitle = intent.getStringExtra(getString(R.string.waiter_op_function));
        // Only the urge function changes the buttons here: up and urge are shown and stop is
        // hidden. For other titles the layout's own visibility stays.
        if (waiterFuntionTitle.equals(Waiter_Op.Urge.getName())) {
            tvFullUpDish.setVisibility(View.VISIBLE);
            tvFullUrgeDish.setVisibility(View.VISIBLE);
            tvFullStopDish.setVisibility(View.GONE);
        }
        deskUID = intent.getStringExtra(getString(R.string.deskUID));
        tvWaiterFuntionTitle.setText("请选择要" + waiterFuntionTitle + "的菜品");
        //设置rlv
        rlvDishOrderedList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        //请求数据
        MyHttpUtil myHttpUtil = new MyHttpUtil(this);
        // The history reply comes back through backData with a code other than UP_DISH or
        // URGE_DISH, so it lands in the default branch and fills the list.
        myHttpUtil.getHistoryDish(deskUID, this);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        this.finish();
    }

    @Override
    public void backData(String result, int requestCode) {
        // UP_DISH and URGE_DISH are the codes the full-table buttons pass to upOrUrgeDish. Every
        // other code is treated as the dish history. For these two only a "true" reply marks the
        // dishes.
        switch (requestCode) {
            case MyHttpUtil.UP_DISH:
                setUpdateOrderOpListData("整桌起菜成功", "整桌起菜失败", Boolean.parseBoolean(result) ? "起菜" : "");
                break;
            case MyHttpUtil.URGE_DISH:
                setUpdateOrderOpListData("整桌催菜成功", "整桌催菜失败", Boolean.parseBoolean(result) ? "催" : "");
                break;
            default://设置历点菜品到rlv上
                setupOrderOpListData(result);
                break;
        }
    }

    /**
     * opName arrives empty when the reply was not "true", so any value other than the two markers
     * shows failMsg. Example: a "true" reply to URGE_DISH passes the urge marker, and every row's
     * status description becomes that marker.
     */
    public void setUpdateOrderOpListData(String successMsg, String failMsg, String opName) {
        if ("起菜".equals(opName) || "催".equals(opName)) {
            CmmUtil.showToast(this, successMsg);
            for (Dish_Ordered_History dish_ordered_history : dish_ordered_historyList) {
                dish_ordered_history.setDishStatusDesc(opName);
            }
            // The adapter exists only once a history reply has been handled; without one the list
            // is simply not refreshed.
            if (rlv_orderedOp_adapters != null) {
                rlv_orderedOp_adapters.notifyDataSetChanged();
            }
        } else {
            CmmUtil.showToast(this, failMsg);
        }
    }

    private void setupOrderOpListData(String result) {
        // Parses the JSON reply into rows and replaces any earlier list.
        dish_ordered_historyList = CmmUtil.ConverList(result, Dish_Ordered_History.class);
        Collections.sort(dish_ordered_historyList, new Comparator<Dish_Ordered_History>() {
            @Override
            public int compare(Dish_Ordered_History o1, Dish_Ordered_History o2) {
                // Groups the rows by dish type; the sort is stable, so each type keeps its order.
                return o1.getDishTypeID().compareTo(o2.getDishTypeID());
            }
        });
        // A new adapter is built for each history reply and shares the list instance, so later
        // edits to the list reach it.
        rlv_orderedOp_adapters = new Rlv_OrderedOp_Adapters(dish_ordered_historyList, this, waiterFuntionTitle, deskUID);
        rlvDishOrderedList.setAdapter(rlv_orderedOp_adapters);
    }

    @OnClick({R.id.tv_full_upDish, R.id.tv_full_urgeDish, R.id.tv_full_stopDish})
    public void onViewClicked(View view) {
        // Covers both cases: no history reply yet (no adapter) and a reply with no rows.
        if (rlv_orderedOp_adapters == null || rlv_orderedOp_adapters.getItemCount() <= 0) {
            CmmUtil.showToast(OrderedOpActivity.this, "没有要操作的数据");
            return;
        }
        // The whole-table requests send only the first row's UID, so the list must be non-empty,
        // which the guard above ensures.
        String vid = dish_ordered_historyList.get(0).getUID();
        switch (view.getId()) {
            case R.id.tv_full_upDish://整桌起菜
                MyHttpUtil myHttpUtil = new MyHttpUtil(OrderedOpActivity.this);
                // Up and urge send the same arguments. Only the request code (UP_DISH or
                // URGE_DISH) differs, and it decides how backData reports the reply.
                myHttpUtil.upOrUrgeDish(vid, "1", this, MyHttpUtil.UP_DISH);
                break;
            case R.id.tv_full_urgeDish://整桌催菜
                MyHttpUtil myHttpUtil1 = new MyHttpUtil(OrderedOpActivity.this);
                myHttpUtil1.upOrUrgeDish(vid, "1", this, MyHttpUtil.URGE_DISH);
                break;
            case R.id.tv_full_stopDish://整桌停菜
                MyHttpUtil myHttpUtil2 = new MyHttpUtil(OrderedOpActivity.this);
                // The stop notice is addressed by table name, looked up from deskUID.
                String tableName = CmmUtil.getZhuoTaiNameByDeskId(OrderedOpActivity.this, deskUID);
                // Stop has its own listener, so its reply never reaches backData. It only shows a
                // toast and logs the result, and the list is left unchanged.
                myHttpUtil2.zhengZhuoTingCai("停菜通知单", tableName, new BackDataListener() {
                    @Override
                    public void backData(String result, int requestCode) {
                        ToastUtil.showShort(OrderedOpActivity.this, "打印停菜通知单！");
                        Log.v("zzzzzz", "停菜：" + result);
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ORDERED_OP && resultCode == RESULT_OK) {
            // A missing OP_INDEX yields -1, which is reported as a refresh failure.
            int indexToOp = data.getIntExtra("OP_INDEX", -1);
            double opNumber = data.getDoubleExtra("OP_DISH_NUMBER", 0.0d);
            if (indexToOp == -1) {
                CmmUtil.showToast(this, "刷新数据失败");
            } else {
                Dish_Ordered_History dish_ordered_history = dish_ordered_historyList.get(indexToOp);
                // opNumber becomes the quantity left. Example: a row of 3 with 1 returned keeps 2.
                // With 3 returned it reaches 0 and the row is removed.
                opNumber = dish_ordered_history.getDishNum() - opNumber;
                if (opNumber <= 0d) {
                    dish_ordered_historyList.remove(indexToOp);
                    rlv_orderedOp_adapters.notifyDataSetChanged();
                } else {
                    dish_ordered_history.setDishNum(opNumber);
                    rlv_orderedOp_adapters.notifyDataSetChanged();
                }
            }
        }
    }
}
