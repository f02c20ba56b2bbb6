package com.pellatra.momoorderdisheshd.signalr;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.pellatra.momoorderdisheshd.EventListeners.CommentEvent;
import com.pellatra.momoorderdisheshd.Interfaces.BackDataListener;
import com.pellatra.momoorderdisheshd.MyApp;
import com.pellatra.momoorderdisheshd.ScanPayActivity;
import com.pellatra.momoorderdisheshd.model.Done_Pay_Order;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.pellatra.momoorderdisheshd.util.ErrorLog;
import com.pellatra.momoorderdisheshd.util.MyHttpUtil;
import com.pellatra.momoorderdisheshd.view.LoadView;
import com.pellatra.momoorderdisheshd.zxing.decoding.CaptureActivityHandler;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import microsoft.aspnet.signalr.client.Connection;
import microsoft.aspnet.signalr.client.ErrorCallback;
import microsoft.aspnet.signalr.client.LogLevel;
import microsoft.aspnet.signalr.client.Logger;
import microsoft.aspnet.signalr.client.MessageReceivedHandler;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Drives one barcode payment (the customer's pay code scanned by ScanPayActivity) over the SignalR
 * pay hub. The pay request, with the scanned code, goes out when the server reports the connection
 * ready. Results arrive as pushed messages, or as poll replies that ScanPayActivity passes to
 * back(): while the customer confirms (Status 3) the activity is told to poll (CommentEvent 103).
 */
public class SignalScanPayR_Service implements ErrorCallback, MessageReceivedHandler, BackDataListener {
    private static final String TAG = "SignalScanPayR_Service";
    private String url;
    public Connection connection = null;
    private Activity context;
    private String payInfo = "";
    private int payType = 0;
    private double payMoney = 0;
    private String orderCode = "";
    private String ZtID = "";
    private String settlementWayUID = "";
    private String orderId = "";
    private String storeId = "";
    private String sendInfo = "";
    private Object lockPay = new Object();
    private boolean hasReceivePay = false;
    private boolean pollRequested = false;
    /**
     * 0 while the result is still open (ScanPayActivity polls only then); 1 after a success and 2
     * after a failure, both final.
     */
    public int status = 0;

    public static final int CONNECTED = 1;
    public static final int CONNECT_ERROR = 3;
    public static final int CONNECT_FAIL = 4;
    public static final int DATA = 5;
    public static final int NOTCONNECTED = 6;
    public static final int ADD_JIESUAN_BACK = 8;
    public static final int POLL_RESULT = 103;

    private final String STATSU_CONN_FAIL = "STATSU_CONN_FAIL";
    private final String STATUS_CONN_BLOCK = "STATUS_CONN_BLOCK";
    private final String STATUS_CONN_SUCC = "STATUS_CONN_SUCC";
    private final String STATUS_CONN_ALERT_BLOCK = "STATUS_CONN_ALERT_BLOCK";

    public boolean isConnected;

    public SignalScanPayR_Service(Activity context) {
        this.context = context;
        url = MyApp.PayURL + "PayCenter";
    }

    private void createConnection() {
        connection = new Connection(url, "", new Logger() {
            @Override
            public void log(String message, LogLevel level) {
                Log.i(TAG, "log: " + message);
            }
        });
        connection.closed(new ConnectThead());
        connection.connected(new ConnectThead());
        connection.received(this);
        connection.error(this);
    }

    /**
     * 再次重新连接
     */
    public void reconnect() {
        synchronized (this) {
            try {
                if (!isConnected) {
                    if (connection != null) {
                        connection.stop();
                    }
                    if (connection == null) {
                        createConnection();
                    }
                    if (connection != null) {
                        connection.start();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置支付参数并拼接发送给signalR的支付请求
     *
     * @param payType 0 支付宝, 1 微信
     * @param barCode the customer's scanned pay code
     */
    public void initParam(Activity context, int payType, String storeID, String orderUID, String orderCode,
                          double payMoney, String orderMemo, String ZtId, String barCode,
                          String settlementWay, String sendInfo) {
        this.context = context;
        this.payType = payType;
        this.payMoney = payMoney;
        this.orderCode = orderCode;
        this.ZtID = ZtId;
        this.settlementWayUID = settlementWay;
        this.orderId = orderUID;
        this.storeId = storeID;
        this.sendInfo = sendInfo;
        // paymethod 0 is the barcode payment, as in the TPay request.
        payInfo = "action=pay" + "&storeid=" + storeID + "&paytype=" + payType +
                "&paymethod=0" + "&totalmoney=" + CmmUtil.formatMoney(payMoney) + "&undiscountmoney=0&orderid=" +
                orderUID + "&ordercode=" + orderCode + "&ordermemo=" + orderMemo +
                "&bar=" + barCode + "&cwkmid=" + settlementWay;
        Log.i("initParam: ", payInfo);
    }

    public void sendData() {
        if (isConnected)
            connection.send(payInfo);
        else
            handler.obtainMessage(CONNECT_FAIL).sendToTarget();
    }

    /**
     * 停止连接
     */
    public void stop() {
        if (null != connection) {
            connection.stop();
            isConnected = false;
        }
    }

    /**
     * Bound to the Looper of the constructing thread (the UI thread).
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CONNECTED:
                    Log.w(TAG, "已连接 ");
                    isConnected = true;
                    sendData();
                    break;
                case CONNECT_ERROR:
                    Log.w(TAG, "连接错误 ");
                    isConnected = false;
                    if (status == 0) {
                        reconnect();
                    }
                    break;
                case CONNECT_FAIL:
                    Log.w(TAG, "连接失败 ");
                    isConnected = false;
                    if (status == 0) {
                        CmmUtil.showToast(context, "连接失败");
                        reconnect();
                    }
                    break;
                case NOTCONNECTED:
                    Log.w(TAG, "已有连接 ");
                    break;
                case DATA:
                    back(msg.obj.toString());
                    break;
            }
        }
    };

    @Override
    public void onError(Throwable throwable) {
        handler.obtainMessage(CONNECT_ERROR, "error").sendToTarget();
    }

    @Override
    public void onMessageReceived(JsonElement jsonElement) {
        String s = jsonElement.getAsString();
        Log.i(TAG, "onMessageReceived: " + s);
        if (STATSU_CONN_FAIL.equals(s) || STATUS_CONN_BLOCK.equals(s)) {
            handler.obtainMessage(CONNECT_FAIL).sendToTarget();
        } else if (STATUS_CONN_SUCC.equals(s)) {
            handler.obtainMessage(CONNECTED).sendToTarget();
        } else if (STATUS_CONN_ALERT_BLOCK.equals(s)) {
            handler.obtainMessage(NOTCONNECTED).sendToTarget();
        } else if (!TextUtils.isEmpty(s)) {
            handler.obtainMessage(DATA, s).sendToTarget();
        }
    }

    /**
     * Takes the pushed text or the JSONObject of a poll reply. Status 1 is paid, 2 failed, 3 still
     * waiting for the customer.
     */
    public synchronized void back(Object result) {
        if (status != 0) {
            return;
        }
        Log.w("SignalScanPayResult:", result.toString());
        try {
            JSONObject myResult = new JSONObject(result.toString());
            if (myResult.getBoolean("Result")) {
                int payStatus = myResult.getInt("Status");
                if (payStatus == 1) {
                    status = 1;
                    LoadView.hide();
                    CmmUtil.showToast(context, "支付成功 ");
                    finishJieSuan(myResult);
                } else if (payStatus == 3) {
                    // The customer still has to confirm: ScanPayActivity polls from now on.
                    if (!pollRequested) {
                        pollRequested = true;
                        EventBus.getDefault().post(new CommentEvent("paying", POLL_RESULT));
                    }
                } else if (payStatus == 2) {
                    payFailed("支付失败");
                }
            } else {
                payFailed(myResult.optString("Message", "支付失败"));
            }
        } catch (JSONException e) {
            ErrorLog.writeLog("SignalScanPay onReceived()", e);
            CmmUtil.showToast(context, e.getMessage() + result.toString());
        }
    }

    /**
     * Ends this payment and lets the screen scan another code.
     */
    private void payFailed(String msg) {
        status = 2;
        LoadView.hide();
        CmmUtil.showToast(context, msg);
        stop();
        if (context instanceof ScanPayActivity) {
            Handler scanHandler = ((ScanPayActivity) context).getHandler();
            if (scanHandler instanceof CaptureActivityHandler) {
                ((CaptureActivityHandler) scanHandler).continuePreviewAndDecode();
            }
        }
    }

    /**
     * 结算成功后的操作: saves the local pay record and submits the settlement, then closes the scan
     * screen.
     */
    public void finishJieSuan(JSONObject result) {
        synchronized (lockPay) {
            if (hasReceivePay) {
                return;
            }
            hasReceivePay = true;
        }
        Done_Pay_Order done_pay_order = new Gson().fromJson(result.toString(), Done_Pay_Order.class);
        done_pay_order.setPay_OrderID(orderCode);
        done_pay_order.setZt_ID(ZtID);
        done_pay_order.setTlementWayUID(settlementWayUID);
        done_pay_order.setDateTime(CmmUtil.getThisTime(null));
        done_pay_order.setSendInfo(sendInfo);
        done_pay_order.save();

        String mOrderID = result.optString("OrderID");
        int backPayType = result.optInt("BackPayType");
        double ShiShouMoney = result.optDouble("ShiShouMoney");
        new MyHttpUtil(context).addJieSuan3(mOrderID, backPayType + "", result.optString("OutTradeNo"), ShiShouMoney + "", null, null, null, settlementWayUID, MyApp.WaiterID, null, this);
        stop();
        context.finish();
    }

    @Override
    public void backData(String result, int ACTION) {
        if (ACTION == 21) { //添加结算返回
            if ("".equals(result)) {
                CmmUtil.showToast(context, "添加结算失败");
                return;
            }
            EventBus.getDefault().post(new CommentEvent("pay success", ADD_JIESUAN_BACK));
        }
    }
}
