/*
 * Lists orders saved locally as Done_Pay_Order rows, newest DateTime first, and lets staff
 * resubmit or delete each one, or clear them all. A resubmit chains two requests: sendPlaceAnOrder
 * with the stored send info, then, when ResultType is "1", addJieSuan3 with a JieSuanModel built
 * from the record. backData deletes the record when settlement succeeds. done_pay_order and pos
 * name the record being worked on and are shared by the tap handler, both callbacks and del. Each
 * callback restores them from a captured reference, since taps may change them before a reply
 * arrives.
 */
package com.pellatra.momoorderdisheshd;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellatra.momoorderdisheshd.Interfaces.BackDataListener;
import com.pellatra.momoorderdisheshd.data.PayDoneStateAdapter;
import com.pellatra.momoorderdisheshd.model.Done_Pay_Order;
import com.pellatra.momoorderdisheshd.model.Done_Pay_Order_Table;
import com.pellatra.momoorderdisheshd.model.JieSuanModel;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.pellatra.momoorderdisheshd.util.MyHttpUtil;
import com.pellatra.momoorderdisheshd.view.LoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 异常订单
 */
public class Pay_Done_StateActivity extends Activity implements View.OnClickListener, BackDataListener {

    private PayDoneStateAdapter adapter;
    /**
     * Same instance as the adapter's data; removals here need notifyDataSetChanged to show.
     */
    private List<Done_Pay_Order> list;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_filtrate)
    TextView tvFiltrate;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Index of the tapped row, -1 until a tap; del removes this index from list.
     */
    private int pos = -1;
    private Done_Pay_Order done_pay_order;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_done_state);
        ButterKnife.bind(this);

        list = new ArrayList<>();
        done_pay_order = new Done_Pay_Order();
        initView();
    }

    private void initView() {
        // orderBy with false sorts DateTime descending, so the newest records come first.
        List<Done_Pay_Order> tempList = SQLite.select().from(Done_Pay_Order.class)
                .orderBy(Done_Pay_Order_Table.DateTime, false).queryList();
        Logger.w("异常订单：" + tempList.toString());

        list.addAll(tempList);

        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new PayDoneStateAdapter(list);
        rv.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a child click whose position is past the list's end.
                if (position >= list.size()) {
                    return;
                }
                pos = position;
                done_pay_order = list.get(pos);

                switch (view.getId()) {
                    case R.id.btn_up:
                        up();
                        break;
                    case R.id.btn_delete:
                        del();
                        break;
                }
            }
        });
    }

    /**
     * 补单
     */
    private void up() {
        if (done_pay_order == null) {
            return;
        }
        // Reports the send info to Bugly as a caught exception before sending, leaving a record of
        // each resubmission.
        CrashReport.postCatchedException(new Throwable("补单信息：" + done_pay_order.getSendInfo()));
        // Captured so the reply is applied to this record even if another row is tapped meanwhile.
        final Done_Pay_Order sent = done_pay_order;
        new MyHttpUtil(this).sendPlaceAnOrder(done_pay_order.getSendInfo(),new BackDataListener() {
            @Override
            public void backData(String result, int requestCode) {
                done_pay_order = sent;
                resultDispose(result);
            }
        });
    }

    /**
     * 结果处理
     */
    private void resultDispose(String result) {
        // The loading view is hidden first, whatever the reply holds.
        LoadView.hide();
        try {
            JSONObject jsonObject = new JSONObject(result);
            String number = jsonObject.optString("ResultType");
            // Any ResultType other than "1" shows the server Message. If Message is absent,
            // getString throws and the catch shows the data error toast.
            if ("1".equals(number)) {
                JieSuanModel jieSuanModel = getJieSuanModel();
                // getJieSuanModel returns null when building the model throws.
                if (jieSuanModel == null) {
                    CmmUtil.showToast(this, "结算异常");
                    return;
                }

                String msg = jsonObject.optString("Message");
                if (!CmmUtil.isNull(msg)){
                    CmmUtil.showToast(this, msg);
                }

                MyHttpUtil myHttpUtil = new MyHttpUtil(this);
                final Done_Pay_Order sent = done_pay_order;
                // Only the waiter ID and the model are passed; the first eight arguments are null.
                myHttpUtil.addJieSuan3(null, null, null, null, null, null, null,
                        null, MyApp.WaiterID, jieSuanModel, new BackDataListener() {
                            @Override
                            public void backData(String result, int requestCode) {
                                done_pay_order = sent;
                                // pos is found again by identity, because rows may have been
                                // deleted or cleared while the request was out, and del removes by
                                // index.
                                pos = list.indexOf(sent);
                                Pay_Done_StateActivity.this.backData(result, requestCode);
                            }
                        });
            } else {
                CmmUtil.showToast(this, "下单失败：" + jsonObject.getString("Message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            CmmUtil.showToast(this, "数据异常,请检查菜品，菜品类型，菜品统计类型及套餐是否含有特殊字符");
        }

    }

    /**
     * 结算对象
     */
    private JieSuanModel getJieSuanModel() {
        JieSuanModel jieSuanModel = null;
        try {
            // When BackPayType is "2", OrderSN and the Base64-encoded message are included; any
            // other type sends null for both. The amount goes as a string via "" +.
            if ("2".equals(done_pay_order.getBackPayType()))
                jieSuanModel = new JieSuanModel(
                        done_pay_order.getOrderID(),//OrderID 订单ID
                        done_pay_order.getBackPayType(),//IsOnlineSettlementWay 结算方式是否是微信或支付宝
                        done_pay_order.getOutTradeNo(),//微信或支付宝交易号
                        "" + done_pay_order.getShiShouMoney(),//JieSuanMoney
                        done_pay_order.getOrderSN(),   //加入微信的支付宝订单号
                        CmmUtil.encodeBase64(done_pay_order.getMessage()),  //备注
                        null,  //hasServiceMoeny
                        done_pay_order.getTlementWayUID(),  //加入结算方式
                        MyApp.WaiterID//服务员ID
                );
            else
                jieSuanModel = new JieSuanModel(
                        done_pay_order.getOrderID(),//OrderID 订单ID
                        done_pay_order.getBackPayType(),//IsOnlineSettlementWay 结算方式是否是微信或支付宝
                        done_pay_order.getOutTradeNo(),//微信或支付宝交易号
                        "" + done_pay_order.getShiShouMoney(),//JieSuanMoney
                        null,   //加入微信的支付宝订单号
                        null,  //备注
                        null,  //hasServiceMoeny
                        done_pay_order.getTlementWayUID(),  //加入结算方式
                        MyApp.WaiterID//服务员ID
                );
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jieSuanModel;
    }

    /**
     * 删除
     */
    private void del() {
        try {
            if (done_pay_order == null) {
                return;
            }
            // The database row is deleted before the list entry, and any exception from either
            // step shows the delete error toast.
            done_pay_order.delete();
            list.remove(pos);
            adapter.notifyDataSetChanged();
            // Cleared so a repeated del or up returns early until another row is tapped.
            done_pay_order = null;
        } catch (Exception e) {
            CmmUtil.showToast(this, "删除异常");
            e.printStackTrace();
        }
    }


    @Override
    @OnClick({R.id.iv_back, R.id.tv_filtrate})
    public void onClick(View v) {
        // The filter view opens the clear-all confirmation rather than filtering.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_filtrate:
                clear();
                break;
        }
    }

    /**
     * 清空
     */
    private void clear() {
        // Choosing "no" does nothing; only "yes" clears.
        new AlertDialog.Builder(this).setTitle("提示").setMessage("是否要清空全部订单？")
                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Deletes every stored record, then empties the list, so screen and
                        // database agree.
                        SQLite.delete().from(Done_Pay_Order.class).execute();
                        list.clear();
                        adapter.notifyDataSetChanged();
                    }
                })
                .show();
    }

    /**
     * Settlement reply. Only a reply whose "result" is true deletes the tapped record through
     * del; a refused settlement keeps the record so it can be sent again.
     */
    @Override
    public void backData(String result, int requestCode) {
        // settled stays false when the reply is not JSON or has no "result" field.
        boolean settled = false;
        try {
            settled = new JSONObject(result).optBoolean("result");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!settled) {
            CmmUtil.showToast(this, "添加结算失败");
        } else {
            del();
        }
    }

}
