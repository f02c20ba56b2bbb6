/*
 * Lets a waiter choose how many units of one ordered dish an operation applies to. The count
 * starts at the full ordered count and setDishOrderNumber keeps it between 1 and that count. When
 * isMustWay is set, the constructor requests a reason list from the server and backData fills the
 * grid with it. OK then submits a return request, and retreatingStateHandle applies the response
 * to the shared Dish_Ordered_History object before calling the OK listener with opIndex. Otherwise
 * OK forwards the dish UID, quantity, index and desk UID to Select_DeskActivity for a result and
 * closes. Callers construct it, call setDeskUID and setOkListener as needed, then show.
 */
package com.pellatra.momoorderdisheshd.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pellatra.momoorderdisheshd.Interfaces.BackDataListener;
import com.pellatra.momoorderdisheshd.Interfaces.Rlv_Item_Listeners;
import com.pellatra.momoorderdisheshd.Interfaces.Rlv_item_back_data_Listeners;
import com.pellatra.momoorderdisheshd.MyApp;
import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.Select_DeskActivity;
import com.pellatra.momoorderdisheshd.data.Rlv_Waiter_OpDish_Adapters;
import com.pellatra.momoorderdisheshd.model.Dish;
import com.pellatra.momoorderdisheshd.model.Dish_Ordered_History;
import com.pellatra.momoorderdisheshd.model.Dish_Table;
import com.pellatra.momoorderdisheshd.model.RetreatFoodWay;
import com.pellatra.momoorderdisheshd.util.Arith;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.pellatra.momoorderdisheshd.util.MyHttpUtil;
import com.pellatra.momoorderdisheshd.OrderedOpActivity;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Dialog_Waiter_OpDish implements BackDataListener {
    @BindView(R.id.iv_sub_dish)
    ImageView ivSubDish;
    @BindView(R.id.tv_dishOrder_number)
    TextView tvDishOrderNumber;
    @BindView(R.id.iv_add_dish)
    ImageView ivAddDish;
    @BindView(R.id.rlv_way)
    RecyclerView rlvWay;
    @BindView(R.id.tv_dish_name)
    TextView tvDishName;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.tv_WhatOp)
    TextView tvWhatOp;
    @BindView(R.id.tv_way)
    TextView tvWay;
    private Context context;
    /**
     * Chooses between the return flow with reasons (true) and the desk-selection flow (false);
     * fixed at construction.
     */
    private boolean isMustWay;

    private Dish_Ordered_History dish_ordered_history;

    private AlertDialog alertDialog;
    private String waiterFuntionTitle;
    /**
     * Ordered quantity captured at construction; the upper bound for opNumber and the base for the
     * remaining count after a return.
     */
    private double dishNum;
    /**
     * Quantity the operation applies to; every change from the buttons or the number dialog passes
     * through setDishOrderNumber, which clamps it.
     */
    private double opNumber;
    /**
     * Position of the dish in the caller's list, passed back unchanged through the OK listener and
     * the OP_INDEX extra.
     */
    private int opIndex;
    private String deskUID;

    public Dialog_Waiter_OpDish(Context context, Dish_Ordered_History dish_ordered_history, boolean isMustWay, String waiterFuntionTitle, int opIndex) {
        this.context = context;
        this.isMustWay = isMustWay;
        this.dish_ordered_history = dish_ordered_history;
        this.waiterFuntionTitle = waiterFuntionTitle;
        this.dishNum = dish_ordered_history.getDishNum();
        this.opNumber = dishNum;
        this.opIndex = opIndex;
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_waiter_opdish, null);
        alertDialog = new AlertDialog.Builder(context).setView(inflate).setCancelable(false).create();
        // Binding must happen before initData, which writes to the bound views; the returned
        // Unbinder is released in hide.
        bind = ButterKnife.bind(this, inflate);
        initData();

    }

    private void initData() {
        tvDishOrderNumber.setText(dishNum + "");
        tvWhatOp.setText(waiterFuntionTitle + "数量");
        tvDishName.setText("菜品名：" + dish_ordered_history.getDishName());
        // In the reason flow the list is a six-column grid; the request is asynchronous and its
        // answer arrives in this object's backData.
        if (isMustWay) {
            rlvWay.setLayoutManager(new GridLayoutManager(context, 6));
            String sUid = "2";
            new MyHttpUtil(context).getOpWay(sUid, this);
        } else {
            rlvWay.setVisibility(View.GONE);
            tvWay.setVisibility(View.GONE);
        }
    }

    /**
     * Must be called before OK in the desk-selection flow, otherwise the DESK_UID extra is null.
     */
    public void setDeskUID(String deskUID) {
        this.deskUID = deskUID;
    }

    public void show() {
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    /**
     * Unbinds before dismissing, so every bound view field becomes null; the isShowing check keeps
     * a second call from unbinding twice, which would throw.
     */
    public void hide() {
        if (alertDialog.isShowing()) {
            bind.unbind();
            alertDialog.dismiss();
        }
    }


    private Rlv_Waiter_OpDish_Adapters rlv_waiter_opDish_adapters;
    private Unbinder bind;

    @OnClick({R.id.btn_back, R.id.btn_ok, R.id.iv_sub_dish, R.id.iv_add_dish, R.id.tv_dishOrder_number})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sub_dish:
                opNumber = opNumber - 1;
                setDishOrderNumber();
                break;
            case R.id.iv_add_dish:
                opNumber = opNumber + 1;
                setDishOrderNumber();
                break;
            case R.id.btn_back:
                hide();
                break;
            case R.id.btn_ok:
                startOp();

                break;
            case R.id.tv_dishOrder_number:
                // Tapping the number opens a numeric entry dialog; the typed value replaces
                // opNumber and is clamped the same way as the +/- buttons.
                new Dialog_Number_Input(context, tvDishName.getText().toString(),
                        new Rlv_item_back_data_Listeners<Double>() {
                            @Override
                            public void rlv_ItemClick(Double s) {
                                opNumber = s;
                                setDishOrderNumber();
                            }
                        }).show();
                break;
        }
    }

    /**
     * In the desk-selection flow context must be an Activity, because the result comes back to it
     * under OrderedOpActivity.REQUEST_ORDERED_OP.
     */
    private void startOp() {
        if (isMustWay) {
            retreatFood();

        } else {
            ((Activity) context).startActivityForResult(new Intent(context, Select_DeskActivity.class)
                    .putExtra(context.getString(R.string.waiter_op_function), waiterFuntionTitle)
                    .putExtra("FROM_TO_OP", true)
                    .putExtra("DISH_UID", dish_ordered_history.getUID())
                    .putExtra("OP_DISH_NUMBER", opNumber + "")
                    .putExtra("OP_INDEX", opIndex)
                    .putExtra("DESK_UID", deskUID), OrderedOpActivity.REQUEST_ORDERED_OP);
            // The dialog closes right after launching; the quantity travels on only through the
            // intent extras, as a string.
            hide();
        }
    }

    /**
     * Nothing is submitted until backData has delivered the reason list, because the adapter
     * field is only assigned there.
     */
    private void retreatFood() {
        if (rlv_waiter_opDish_adapters == null) {
            CmmUtil.showToast(context, "还未选择原因");
            return;
        }
        // Reasons the waiter has ticked in the adapter; an empty selection blocks submission the
        // same way as a missing list.
        List<String> opWayList = rlv_waiter_opDish_adapters.getOpWayList();
        if (opWayList.size() <= 0) {
            CmmUtil.showToast(context, "还未选择原因");
            return;
        }
        // Joins the reasons with a trailing comma, e.g. ["A", "B"] becomes "A,B,".
        StringBuilder opWay = new StringBuilder();
        for (String s : opWayList) {
            opWay.append(s + ",");
        }

        // The return request carries the history UID, the quantity as text, the reasons and the
        // logged-in waiter ID from MyApp; its response is handled in retreatingStateHandle.
        new MyHttpUtil(context).retreatFoodOp(dish_ordered_history.getUID(), opNumber + "", opWay.toString(), MyApp.WaiterID, new BackDataListener() {
            @Override
            public void backData(String backValue, int callBackCode) {
                retreatingStateHandle(backValue);
            }
        });

        // When the sold-out reason is among them, a second request marks the dish itself as sold
        // out; it is sent at once and does not wait for the return request's result.
        if (opWay.toString().contains("沽清")) {
            // 后台改菜为沽清
            new MyHttpUtil(context).setGuQing(dish_ordered_history.getDishID(), new BackDataListener() {
                @Override
                public void backData(String backValue, int callBackCode) {
                    Log.v("zzzzzz", "沽清菜品：" + backValue);
                }
            });

        }

    }

    /**
     * Applies a successful return to the shared history object: the ordered count becomes
     * Arith.sub(dishNum, opNumber) and the returned count grows by opNumber. A false result shows
     * the server's errorInfo, and a malformed response is only logged; in both cases the dialog
     * stays open.
     */
    private void retreatingStateHandle(String backValue) {
        try {
            JSONObject jsonObject = new JSONObject(backValue);
            boolean result = jsonObject.getBoolean("result");
            if (result) {
                // 更改单项菜品 退菜量 及 减少点菜数量
                dish_ordered_history.setDishNum(Arith.sub(dishNum, opNumber));
                // Looks the dish up in the local DBFlow table by the history's dish ID to learn
                // whether it is sold by weight.
                Dish dish = new Select().from(Dish.class).where(Dish_Table.UID.eq(dish_ordered_history.getDishID()))
                        .querySingle();
                // The new ordered count is also sent to the server only when changeWeight is 0;
                // for other dishes only the local object changes.
                if (dish.getChangeWeight() == 0) {
                    // 非称重的菜 更新已点数量
                    new MyHttpUtil(context).UpdateDishNum(dish_ordered_history.getUID(), Arith.sub(dishNum, opNumber), 0);
                }

                // Adds to any earlier returns, e.g. 1 already returned plus 2 now gives 3.
                double dishTuiCaiNum = opNumber + dish_ordered_history.getDishTuiCaiNum();
                dish_ordered_history.setDishTuiCaiNum(dishTuiCaiNum);
                CmmUtil.showToast(context, "操作成功");
                hide();
                // Runs after hide, so the listener sees the already-updated history object and the
                // index of the row to refresh.
                rlv_item_listeners.rlv_ItemClick(opIndex);

            } else {
                CmmUtil.showToast(context, jsonObject.getString("errorInfo"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clamps opNumber into 1..dishNum and shows it. With dishNum 3, pressing + at 3 gives 4, which
     * is reset to 3 with a toast; pressing - at 1 gives 0, which is reset to 1 with a toast.
     */
    private void setDishOrderNumber() {
        if (opNumber <= 0) {
            opNumber = 1;
            CmmUtil.showToast(context, "不能再减了,再减就没了");
        } else if (opNumber > dishNum) {
            opNumber = dishNum;
            CmmUtil.showToast(context, "不能超过已点数量");
        }
        tvDishOrderNumber.setText(opNumber + "");
    }


    /**
     * Receives the reason list requested in initData, parses it into RetreatFoodWay items and
     * builds the adapter that retreatFood reads selections from.
     */
    @Override
    public void backData(String backValue, int callBackCode) {
        List<RetreatFoodWay> listEntityByString = CmmUtil.ConverList(backValue, RetreatFoodWay.class);
        rlv_waiter_opDish_adapters = new Rlv_Waiter_OpDish_Adapters(context, R.layout.rlv_waiter_opdish_item, listEntityByString);
        // The response can arrive after hide has unbound the views, leaving rlvWay null; the
        // adapter is still kept but not attached.
        if (rlvWay == null) {
            return;
        }
        rlvWay.setAdapter(rlv_waiter_opDish_adapters);
    }

    /**
     * Notified with opIndex after a successful return; it must be set before that response
     * arrives.
     */
    private Rlv_Item_Listeners rlv_item_listeners;

    public void setOkListener(Rlv_Item_Listeners rlv_item_listeners) {
        this.rlv_item_listeners = rlv_item_listeners;
    }
}
