/*
 * Shows a centered dialog with a grid of payment methods and starts the payment flow for the
 * method the user taps. The constructor reads a stored settlement list from preferences and keeps
 * only the supported entries. It then builds parallel icon and label arrays from that list, and
 * init() turns them into grid cells through getData(). Because the cells follow the filtered
 * list's order, a tapped position indexes straight into settlementWayList. Each tap maps the entry
 * to an E_PAY_MANNER and then does one of three things: it starts a scan activity or a SignalR
 * session, it starts the member-card activity, or it shows a toast.
 */
package com.pellatra.momoorderdisheshd.dilaogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.pellatra.momoorderdisheshd.EventListeners.MyJieSuanCallBack;
import com.pellatra.momoorderdisheshd.Membership_Card_PayActivity;
import com.pellatra.momoorderdisheshd.MyApp;
import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.ScanResultActivity;
import com.pellatra.momoorderdisheshd.model.MyOrderInfo;
import com.pellatra.momoorderdisheshd.model.SettlementWay;
import com.pellatra.momoorderdisheshd.signalr.SignalR_Service;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.pellatra.momoorderdisheshd.view.LoadView;
import com.pellatra.momoorderdisheshd.Dish_Ordereds_Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JieSuanOptionDlg {

    private static final String TAG = "JieSuanOptionDlg";

    /**
     * Default grid entries are used only when no settlement list is stored. icon and iconName must
     * stay the same length, because getData loops over icon's length and indexes both arrays.
     */
    private int[] icon = {R.mipmap.zhifubao, R.mipmap.weixin, R.mipmap.member_card, R.mipmap.member_card};
    private String[] iconName = {"支付宝", "微信", "会员卡", "银联商务"};


    private GridView gvJieSuan;
    private List<Map<String, Object>> data_list;
    private AlertDialog alertDlg;
    public Activity context;

    private MyJieSuanCallBack callback;

    private double needPayMoney;

    // 结算方式
    public enum E_PAY_MANNER {
        支付宝,
        微支付,
        现金,
        会员卡,
        银联商务
    }

    MyOrderInfo myOrderInfo;

    private String ZtID;
    private String ZtName;

    /**
     * settlementWayLists holds every parsed entry. settlementWayList holds the kept entries in
     * grid order, and it stays null when nothing is stored.
     */
    private List<SettlementWay> settlementWayLists;
    private List<SettlementWay> settlementWayList;

    /**
     * Request code for ScanResultActivity; the result comes back to the host Activity's
     * onActivityResult.
     */
    public static int SCANPAY = 0x8316;

    /**
     * Kept across taps so that a repeat tap stops the earlier service before it creates a new one.
     */
    private SignalR_Service signalR_service;


    private Activity curActivity;

    /**
     * The dialog is built and shown before the constructor returns, so show() is only needed to
     * bring it back after a dismiss.
     */
    public JieSuanOptionDlg(
            Activity curActivity,
            double needPayMoney,
            MyOrderInfo myOrderInfo,
            String ZtID,
            MyJieSuanCallBack callback) {
        this.curActivity = curActivity;
        context = curActivity;
        this.callback = callback;
        this.needPayMoney = needPayMoney;
        this.myOrderInfo = myOrderInfo;
        this.ZtID = ZtID;
        // 获取设置支付方式

        Activity activity = (Activity) context;
        SharedPreferences sharedPre = activity.getSharedPreferences("SettlementWay", Context.MODE_PRIVATE);
        // An empty default means a missing key takes the else branch below: a toast appears and
        // the four default cells stay in place.
        String info = sharedPre.getString("SettlementWay", "");
        Log.d(TAG, "SettlementWay:" + info);

        if (!info.isEmpty()) {

            settlementWayLists = CmmUtil.ConverList(info, SettlementWay.class);

            settlementWayList = new ArrayList<SettlementWay>();


            // A non-empty type ID decides alone whether an entry is kept ("1007", "1006" or
            // "1009"). The name is checked only when the type ID is null or empty. So an entry
            // with type ID "1001" and name 支付宝 is dropped.
            for (int i = 0; i < settlementWayLists.size(); i++) {
                SettlementWay settlementWay = settlementWayLists.get(i);

                String cwkmName = settlementWay.getCWKMName();
                String cwkmTypeID = settlementWay.getCWKMTypeID();

                if (cwkmTypeID == null || cwkmTypeID.isEmpty()) {
                    if ("支付宝".equals(cwkmName)) {
                        settlementWayList.add(settlementWay);
                    } else if ("微支付".equals(cwkmName)) {
                        settlementWayList.add(settlementWay);
                    } else if ("会员卡".equals(cwkmName)) {
                        settlementWayList.add(settlementWay);
                    }
                } else {
                    if ("1007".equals(cwkmTypeID)) {
                        settlementWayList.add(settlementWay);
                    } else if ("1006".equals(cwkmTypeID)) {
                        settlementWayList.add(settlementWay);
                    } else if ("1009".equals(cwkmTypeID)) {
                        settlementWayList.add(settlementWay);
                    }
                }

            }

            // The arrays are resized to the kept count, so three kept entries give three grid
            // cells, with cell i showing entry i.
            iconName = null;
            icon = null;
            int length = settlementWayList.size();
            iconName = new String[length];
            icon = new int[length];
            for (int i = 0; i < length; i++) {

                SettlementWay settlementWay = settlementWayList.get(i);

                String cwkmName = settlementWay.getCWKMName();
                String cwkmTypeID = settlementWay.getCWKMTypeID();
                iconName[i] = cwkmName;

                // Uses the same precedence as the filter, with the type ID first and the name only
                // as a fallback.
                if (cwkmTypeID == null || cwkmTypeID.isEmpty()) {
                    if ("现金".equals(cwkmName)) {

                    } else if ("微支付".equals(cwkmName)) {
                        icon[i] = R.mipmap.weixin;
                    } else if ("支付宝".equals(cwkmName)) {
                        icon[i] = R.mipmap.zhifubao;
                    } else if ("会员卡".equals(cwkmName)) {
                        icon[i] = R.mipmap.member_card;
                    }

                } else {
                    if ("1001".equals(cwkmTypeID)) {

                    } else if ("1007".equals(cwkmTypeID)) {
                        icon[i] = R.mipmap.weixin;
                    } else if ("1006".equals(cwkmTypeID)) {
                        icon[i] = R.mipmap.zhifubao;
                    } else if ("1009".equals(cwkmTypeID)) {
                        icon[i] = R.mipmap.member_card;
                    }
                }

            }

        } else {
            CmmUtil.showToast(context, "获取支付方式失败");
        }

        init();

    }

    /**
     * setView makes the builder content available, but after show() the window's content is
     * replaced with the same layout. Views are therefore looked up through the window and not
     * through textEntryView.
     */
    void init() {
        alertDlg = new AlertDialog.Builder(context, R.style.DialogStyle).create();
        LayoutInflater factory = context.getLayoutInflater();
        final View textEntryView = factory.inflate(R.layout.dialog_jiesuan_option, null); //这里自定义对话框布局
        alertDlg.setView(textEntryView);
        alertDlg.setCanceledOnTouchOutside(false); // 禁止外部取消
        alertDlg.show();

        // The window attributes are changed after show(), when the window exists and its size and
        // dim can take effect.
        WindowManager.LayoutParams lp = alertDlg.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.6f;
        Window window = alertDlg.getWindow();
        window.setAttributes(lp);
        window.setContentView(R.layout.dialog_jiesuan_option);
        window.setGravity(Gravity.CENTER);

        gvJieSuan = (GridView) window.findViewById(R.id.gvJieSuan);
        // getData fills data_list before the adapter reads it. The keys "image" and "text" must
        // match the from array.
        getData();
        String[] from = {"image", "text"};
        int[] to = {R.id.imgGrid, R.id.txtGrid};
        SimpleAdapter sim_adapter = new SimpleAdapter(context, data_list, R.layout.grid_item, from, to);
        //配置适配器
        gvJieSuan.setAdapter(sim_adapter);


        gvJieSuan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Drops a second tap that arrives too soon after the first, so one tap cannot
                // start two payments.
                if (CmmUtil.isFastDoubleClick()) {
                    return;
                }


                SettlementWay settlementWay = null;

                // settlementWayList is null when no list was stored, so taps on the default cells
                // return here without doing anything.
                if (settlementWayList != null) {
                    settlementWay = settlementWayList.get(position);
                }

                if (settlementWay == null) {
                    return;
                }

                // Starts as 现金, so an entry that matches no branch falls through to the final
                // toast.
                E_PAY_MANNER payManner = E_PAY_MANNER.现金;
                String SettlementWayUID = settlementWay.getUID();
                String cwkmName = settlementWay.getCWKMName();
                String cwkmTypeID = settlementWay.getCWKMTypeID();
                if (cwkmTypeID == null || cwkmTypeID.isEmpty()) {
                    if ("现金".equals(cwkmName)) {
                        payManner = E_PAY_MANNER.现金;
                    } else if ("微支付".equals(cwkmName)) {
                        payManner = E_PAY_MANNER.微支付;
                    } else if ("支付宝".equals(cwkmName)) {
                        payManner = E_PAY_MANNER.支付宝;
                    } else if ("会员卡".equals(cwkmName)) {
                        payManner = E_PAY_MANNER.会员卡;
                    }

                } else {
                    if ("1001".equals(cwkmTypeID)) {
                        payManner = E_PAY_MANNER.现金;

                    } else if ("1007".equals(cwkmTypeID)) {
                        payManner = E_PAY_MANNER.微支付;
                    } else if ("1006".equals(cwkmTypeID)) {
                        payManner = E_PAY_MANNER.支付宝;
                    } else if ("1009".equals(cwkmTypeID)) {
                        payManner = E_PAY_MANNER.会员卡;
                    }
                }

                Intent intent;

                if (payManner.equals(E_PAY_MANNER.支付宝) ||
                        payManner.equals(E_PAY_MANNER.微支付)) {
                    // The dialog is dismissed before the checks. Each early return below also
                    // hides the loading view, so no overlay is left on screen.
                    alertDlg.dismiss();


                    if (!context.isFinishing()) {
                        LoadView.show(context, "");
                    }

                    if (myOrderInfo == null) {
                        LoadView.hide();
                        return;
                    }

                    if ("".equals(MyApp.PayURL)) {
                        LoadView.hide();
                        CmmUtil.showToast(context, "获取支付接口失败，请先去配置支付");
                        return;
                    }

                    // A codeIndex of 1 opens the scan activity; any other value takes the SignalR
                    // path.
                    int codeIndex = CmmUtil.getCodeAce(context);
                    Log.w(TAG, "codeIndex:" + codeIndex);
                    if (codeIndex == 1) {
                        intent = new Intent(context, ScanResultActivity.class);
                        intent.putExtra("payType", payManner.ordinal());
                        intent.putExtra("settlementWayUID", SettlementWayUID);
                        setData(intent);
                        context.startActivityForResult(intent, SCANPAY);
                    } else {
                        // Stops the previous session, if one exists, before replacing the field
                        // with a new service.
                        if (signalR_service != null) {
                            signalR_service.stop();
                        }
                        signalR_service = new SignalR_Service();
                        signalR_service.reconnect();
                        signalR_service.initParam(context, payManner, myOrderInfo.StoreID + "", myOrderInfo.UID, myOrderInfo.OrderCode, needPayMoney, myOrderInfo.OrderCode, ZtID, SettlementWayUID, "");
                    }


                } else if (payManner.equals(E_PAY_MANNER.会员卡)) {
                    // The card ID is sent as an empty string. The settlement UID and the order
                    // data from setData travel with it.
                    intent = new Intent(context, Membership_Card_PayActivity.class);
                    intent.putExtra("cardID", "");

                    intent.putExtra("settlementWayUID", SettlementWayUID);
                    setData(intent);
                    // Member-card payment returns under request code REQUESTCODE, not SCANPAY.
                    context.startActivityForResult(intent, Dish_Ordereds_Activity.REQUESTCODE);
                    alertDlg.dismiss();
                } else {
                    // Reached for 现金 and for any entry that maps to no payment branch.
                    CmmUtil.showToast(context, "抱歉，暂不支持现金支付");
                }


            }
        });


        Button btnCancelJieSuan = (Button) window.findViewById(R.id.btnCancelJieSuan);
        btnCancelJieSuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDlg.dismiss();
            }
        });

    }

    /**
     * Bundles the order fields under fixed keys. StoreID is turned into text by concatenation, for
     * example 12 becomes "12". myOrderInfo must be non-null here.
     */
    private void setData(Intent intent) {
        Bundle bundle = new Bundle();
        bundle.putString("StoreID", myOrderInfo.StoreID + "");
        bundle.putDouble("needPayMoney", needPayMoney);
        bundle.putString("OrderCode", myOrderInfo.OrderCode);
        bundle.putString("ZtID", ZtID);
        bundle.putString("uid", myOrderInfo.UID);
        intent.putExtras(bundle);
    }

    /**
     * Builds a new list on every call, with cell i taking icon[i] and iconName[i]. It also
     * overwrites data_list, so the adapter created in init keeps the list it was given.
     */
    public List<Map<String, Object>> getData() {
        data_list = new ArrayList<Map<String, Object>>();


        for (int i = 0; i < icon.length; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("image", icon[i]);
            map.put("text", iconName[i]);
            data_list.add(map);
        }

        return data_list;
    }

    /**
     * Re-shows the same dialog instance; the grid and its listeners are not rebuilt.
     */
    public void show() {
        alertDlg.show();
    }

}
