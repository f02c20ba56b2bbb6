/*
 * Runs one payment over a SignalR connection to MyApp.PayURL plus "PayCenter". initParam must come
 * first: it builds the pay request, and the handler sends it once the server reports
 * STATUS_CONN_SUCC. Callbacks from the SignalR client are posted to a Handler, so flags, dialogs
 * and toasts change on that handler's thread. Messages that are not status strings go to back,
 * which parses JSON. A status-4 reply becomes a QR-code dialog, and a matching status-1 reply
 * saves a Done_Pay_Order and submits settlement through MyHttpUtil. Polled HTTP results re-enter
 * back through backData.
 */
package com.pellatra.momoorderdisheshd.signalr;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.pellatra.momoorderdisheshd.EventListeners.CommentEvent;
import com.pellatra.momoorderdisheshd.Interfaces.BackDataListener;
import com.pellatra.momoorderdisheshd.MyApp;
import com.pellatra.momoorderdisheshd.R;
import com.pellatra.momoorderdisheshd.dilaogs.JieSuanOptionDlg;
import com.pellatra.momoorderdisheshd.model.Done_Pay_Order;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.pellatra.momoorderdisheshd.util.ErrorLog;
import com.pellatra.momoorderdisheshd.util.MyHttpUtil;
import com.pellatra.momoorderdisheshd.view.LoadView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import microsoft.aspnet.signalr.client.Connection;
import microsoft.aspnet.signalr.client.ErrorCallback;
import microsoft.aspnet.signalr.client.LogLevel;
import microsoft.aspnet.signalr.client.Logger;
import microsoft.aspnet.signalr.client.MessageReceivedHandler;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The same instance serves as the connection's error and message handler and as the MyHttpUtil
 * reply listener.
 */
public class SignalR_Service implements ErrorCallback, MessageReceivedHandler, BackDataListener {
    private static final String TAG = "SignalR_Service";
    private String url;
    public Connection connection = null;
    private static SignalR_Service instance;
    private int index = 0;
    /**
     * Query-style request text built by initParam and sent unchanged by sendData.
     */
    protected String payInfo = "";
    protected Activity context;
    /**
     * Its ordinal indexes resID and the title array in back, so it must be 0 or 1.
     */
    private JieSuanOptionDlg.E_PAY_MANNER payManner = JieSuanOptionDlg.E_PAY_MANNER.支付宝;
    private String payType = "";
    private double payMoney = 0;
    /**
     * Set from a status-4 reply; a later status-1 reply is accepted only when its OutTradeNo
     * equals this.
     */
    private String outTradeNo = "";
    private String orderCode = "";
    private String ZtID = "";
    private String settlementWayUID = "";
    private String orderId = "";
    private String storeId = "";
    private String sendInfo = "";
    /**
     * Lock and flag make finishJieSuan run its body once per instance; the flag is never cleared
     * here.
     */
    private Object lockPay = new Object();
    private boolean hasReceivePay = false;
    /**
     * The value 1 marks a finished payment: back then returns at once, and the poll in startTask
     * stops querying.
     */
    private int status = UNCONNECTED;

    /**
     * Message codes for handler; PAY_TIMEOUT below uses 666 to stay clear of this range.
     */
    public static final int UNCONNECTED = 0;
    public static final int CONNECTED = 1;
    public static final int CONNECTING = 2;
    public static final int CONNECT_ERROR = 3;
    public static final int CONNECT_FAIL = 4;
    public static final int DATA = 5;
    public static final int NOTCONNECTED = 6;
    public static final int UPDATE_ADAPTER_TIME = 7;
    public static final int ADD_JIESUAN_BACK = 8;
    public static final int ADD_JIESUAN_BACK_RETURN = 9;

    /**
     * Exact strings compared in onMessageReceived to tell connection status from payment data.
     */
    private final String STATSU_CONN_FAIL = "STATSU_CONN_FAIL";
    private final String STATUS_CONN_BLOCK = "STATUS_CONN_BLOCK";
    private final String STATUS_CONN_SUCC = "STATUS_CONN_SUCC";
    private final String STATUS_CONN_ALERT_BLOCK = "STATUS_CONN_ALERT_BLOCK";
    private final String STATUS_CONN_ERROR = "STATUS_CONN_ERROR";
    /**
     * Sixty seconds, in milliseconds.
     */
    private final long PAY_TIMEOUT_TIME = 60000;

    /**
     * Set true on CONNECTED and false on error, failure or stop; reconnect and sendData both check
     * it.
     */
    public boolean isConnected;
    private Dialog_payCode_View dialog_payCode_view;
    private String UID;
    private Timer timer;
    private TimerTask timerTask;

    /**
     * Leaves context null until initParam sets it, and toasts and dialogs need it.
     */
    public SignalR_Service() {
        url = MyApp.PayURL + "PayCenter";
    }

    public SignalR_Service(Activity context) {
        this.context = context;
        url = MyApp.PayURL + "PayCenter";
    }

    /**
     * The Logger forwards every client log line to logcat; this instance gets both received
     * messages and errors.
     */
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

    private SignalResultBack signalResultBack;
    private Disposable disposable;

    /**
     * @param signalResultBack 连接结果回调接口
     * @return 该类对象
     */
    public SignalR_Service setListener(SignalResultBack signalResultBack) {
        this.signalResultBack = signalResultBack;
        return this;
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
                        //开始连接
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
     */
    public void initParam(Activity context, JieSuanOptionDlg.E_PAY_MANNER payManner, String storeID, String orderUID,
                          String orderCode, double payMoney, String orderMemo, String ZtId, String settlementWay, String sendInfo) {
        // paymethod is always sent as "1", whatever payManner is.
        String pmUid = "1";
        this.context = context;
        this.payManner = payManner;
        this.payMoney = payMoney;
        this.orderCode = orderCode;
        this.ZtID = ZtId;
        this.settlementWayUID = settlementWay;
        this.orderId = orderUID;
        this.storeId = storeID;
        this.sendInfo = sendInfo;
        Log.i("initParam: ", orderUID);
        // Values are appended as given. For example, store "S1", ordinal 1, order "O9", code "C9"
        // and memo "m" give
        // action=pay&storeid=S1&paytype=1&paymethod=1&totalmoney=<formatted>&undiscountmoney=0&orderid=O9&ordercode=C9&ordermemo=m.
        payInfo = "action=pay" + "&storeid=" + storeID + "&paytype=" + payManner.ordinal() +
                "&paymethod=" + pmUid + "&totalmoney=" + CmmUtil.formatMoney(payMoney) + "&undiscountmoney=0&orderid=" +
                orderUID + "&ordercode=" + orderCode + "&ordermemo=" + orderMemo;
        Log.i("initParam: ", payInfo);
    }

    /**
     * A send while disconnected is not queued: CONNECT_FAIL shows a toast and calls reconnect, and
     * the request goes out on the next CONNECTED.
     */
    public void sendData() {
        if (isConnected)
            connection.send(payInfo);
        else
            handler.obtainMessage(SignalR_Service.CONNECT_FAIL).sendToTarget();

    }


    /**
     * TextUtils.isEmpty already covers null, so null and empty payloads are both dropped before
     * posting.
     */
    private void onReceived(String data) {
        Log.i("SignalR_Service", "onReceived1: " + data);
        if (data != null && !TextUtils.isEmpty(data)) {
            handler.obtainMessage(SignalR_Service.DATA, data).sendToTarget();

        }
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

    //需要显示的资源
    private int[] resID = {
            R.mipmap.zhifubao,
            R.mipmap.weixin2,
    };

    /**************************** 接收消息处理任务  *********************************/
    private static final int PAY_TIMEOUT = 666;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the service, so that
     * thread must have one.
     */
    private Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SignalR_Service.CONNECTED:
                    Log.w(TAG, "已连接 ");
                    isConnected = true;
                    // Connection success immediately sends the pay request prepared by initParam.
                    sendData();
                    break;
                case SignalR_Service.CONNECT_ERROR:
                    Log.w(TAG, "连接错误 ");
                    isConnected = false;
                    // isConnected is already false here, so reconnect goes on to stop and start
                    // the connection.
                    reconnect();
                    break;
                case SignalR_Service.CONNECT_FAIL:
                    CmmUtil.showToast(context, "连接失败");
                    Log.w(TAG, "连接失败 ");
                    isConnected = false;
                    reconnect();
                    break;
                case SignalR_Service.NOTCONNECTED:
                    Log.w(TAG, "已有连接 ");
                    break;
                case SignalR_Service.DATA:
                    Log.w(TAG, "连接获取参数");
                    // The payload string is passed on as text; back parses it as JSON.
                    if (msg.obj.toString() != null) {
                        Log.w(TAG, "handleMessage: " + msg.obj.toString());
                        back(msg.obj.toString());
                    }
                    break;
                // Does nothing unless a QR dialog was created; otherwise hides it, alerts and
                // stops the connection.
                case PAY_TIMEOUT:
                    if (dialog_payCode_view != null) {
                        dialog_payCode_view.hideDialog();
                        CmmUtil.ShowAlert(context, "支付", "等待支付超时，请重新发起支付");
                        SignalR_Service.this.stop();
                    }
                    break;
                case ADD_JIESUAN_BACK:

                    break;
            }
        }
    };

    /**
     * Runs on the SignalR client's thread, so it only posts CONNECT_ERROR to the handler.
     */
    @Override
    public void onError(Throwable throwable) {
        handler.obtainMessage(CONNECT_ERROR, "error").sendToTarget();
    }

    /**
     * getAsString expects a JSON primitive. STATSU_CONN_FAIL and STATUS_CONN_BLOCK both map to
     * CONNECT_FAIL, STATUS_CONN_ALERT_BLOCK maps to NOTCONNECTED, and anything else is treated as
     * payment data.
     */
    @Override
    public void onMessageReceived(JsonElement jsonElement) {
        Log.i(TAG, "onMessageReceived: " + jsonElement.getAsString());
        String s = jsonElement.getAsString();
        if (STATSU_CONN_FAIL.equals(s)) {
            handler.obtainMessage(CONNECT_FAIL).sendToTarget();
        } else if (STATUS_CONN_BLOCK.equals(s)) {
            handler.obtainMessage(CONNECT_FAIL).sendToTarget();
        } else if (STATUS_CONN_SUCC.equals(s)) {
            handler.obtainMessage(CONNECTED).sendToTarget();
        } else if (STATUS_CONN_ALERT_BLOCK.equals(s)) {
            handler.obtainMessage(NOTCONNECTED).sendToTarget();
        } else {
            onReceived(s);
        }
    }


    //! Structure: Cmd Format
    public class CMD {
        public final static String MIFARE = "card.cmd.mifare";
        public final static String STORE_BITMAP = "storage.mpw.load_bitmap";
        public final static String CARD_SEARCH = "card.cmd.search";
        public final static String DISPLAY_BITMAPS = "exscreen.cmd.bitmap";
        public final static String DISPLAY_QR_CODE = "exscreen.cmd.qrcode";
    }

    //! Result
    public class RET {
        public final static int OK = 0;
        public final static int DATA_ERROR = 16; //!< Cmd.Data Format error.
        public final static int CMD_ERROR = 17;  //!< Unknown Cmd
        public final static int PARAM_ERROR = 18;
        public final static int FAILED = 32;
        public final static int BUSY = 33;
        public final static int PROCESSING = 34;
        public final static int TIMEOUT = 35;
        public final static int CANCELED = 36;
        public final static int EMV_FAILED = 0X30;
        public final static int COMMUNICATE_ERROR = 0X40;
        public final static int DEVICE_ERROR = 0X50;
        public final static int OPEN_FAILED = 0X51;
    }

    /**
     * Synchronized so the handler and backData don't run it at once. A false "Result" only toasts
     * the reply's Message. With a true Result, Status 4 shows a QR code, Status 1 completes
     * payment and Status 2 does nothing. A missing field throws JSONException, which is logged.
     */
    public synchronized void back(Object result) {
        if (status == 1) {
            return;
        }
        Log.w("SignalRResult:", result.toString());
        try {
            JSONObject myResult = new JSONObject(result.toString());
            Log.w("SignalAResult:", myResult.toString());
            if (myResult.getBoolean("Result")) {
                //判断是否成功支付
                if (myResult.getInt("Status") == 1) {
                    // Example: a status-4 reply with "T1 " stores "T1", so a status-1 reply with
                    // "T1" passes and one with "T2" returns. Before any status-4 reply, the stored
                    // value is "", so any non-empty OutTradeNo is ignored.
                    if (!outTradeNo.equals(myResult.optString("OutTradeNo").trim())) {
                        return;
                    }
                    CmmUtil.showToast(context, "支付成功 ");

                    if (dialog_payCode_view != null)
                        dialog_payCode_view.hideDialog();
                    finishJieSuan(myResult);
                    // Set after finishJieSuan, so any later result, pushed or polled, is ignored.
                    status = 1;
                    // Stops the five-second polling started by startTask.
                    if (disposable != null)
                        disposable.dispose();

                } else if (myResult.getInt("Status") == 4) {
                    LoadView.hide();
                    //根据支付类型生成带图标的二维码
                    outTradeNo = myResult.getString("OutTradeNo").trim();

                    // The reply's Message is the QR content. It is encoded off the main thread at
                    // 300 px, black, with the payment icon as logo, then shown on the main thread.
                    Observable.just(myResult.getString("Message"))
                            .subscribeOn(Schedulers.io())
                            .map(new Function<String, Bitmap>() {
                                @Override
                                public Bitmap apply(@NonNull String s) throws Exception {
                                    Bitmap src = BitmapFactory.decodeResource(context.getResources(), resID[payManner.ordinal()]);
                                    Bitmap bitmapQR = QRCodeEncoder.syncEncodeQRCode(s, 300, Color.BLACK, src);
                                    src.recycle();
                                    return bitmapQR;
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Bitmap>() {
                                @Override
                                public void accept(@NonNull Bitmap bitmap) throws Exception {
                                    // Indexed like resID, so the title names the same method as
                                    // the icon, followed by the formatted amount.
                                    String[] tip = {"支付宝支付：", "微信支付："};
                                    String title = tip[payManner.ordinal()] + CmmUtil.formatMoneyString(payMoney);
                                    // A new dialog is built on each status-4 reply, and the field
                                    // then points to the newest one.
                                    dialog_payCode_view = new Dialog_payCode_View(context, title, bitmap);
                                    dialog_payCode_view.showDialog();
                                }
                            });
                } else if (myResult.getInt("Status") == 2) {

                }
            } else {
                CmmUtil.showToast(context, myResult.getString("Message"));
            }
        } catch (JSONException e) {
            ErrorLog.writeLog("SignalAPay onReceived()", e);
            // The toast shows the parse error with the raw reply appended.
            CmmUtil.showToast(context, e.getMessage() + result.toString());
        }
    }

    /**
     * 结算成功后的操作
     *
     * @param result
     */
    public void finishJieSuan(JSONObject result) {
        synchronized (lockPay) {
            if (hasReceivePay) {
                return;
            }
            hasReceivePay = true;
        }
        Log.i("结果", result.toString());

        Done_Pay_Order done_pay_order = new Gson().fromJson(result.toString(), Done_Pay_Order.class);
        done_pay_order.setPay_OrderID(orderCode);
        done_pay_order.setZt_ID(ZtID);
        done_pay_order.setTlementWayUID(settlementWayUID);
        done_pay_order.setDateTime(CmmUtil.getThisTime(null));
        done_pay_order.setSendInfo(sendInfo);
        done_pay_order.save();

        //新增结算
        String mOrderID = result.optString("OrderID");
        Log.i("initParam1: ", mOrderID);
        int backPayType = result.optInt("BackPayType");
        double ShiShouMoney = result.optDouble("ShiShouMoney");
        addJieSuan(mOrderID, backPayType, result.optString("OutTradeNo"), ShiShouMoney);
    }


    /**
     * 向服务器提交结算数据
     *
     * @param orderCode   订单ID
     * @param payTypeUid  支付类型
     * @param outerTradeNo 外部交易单号
     * @param shishouMoney  实收
     */
    private void addJieSuan(String orderCode, int payTypeUid, String outerTradeNo, double shishouMoney) {
        new MyHttpUtil(context).addJieSuan3(orderCode, payTypeUid + "", outerTradeNo,shishouMoney + "", null, null, null, settlementWayUID, MyApp.WaiterID, null, this);
        // With isXj_Enable, the activity finishes right after the request is issued, without
        // waiting for its reply.
        if (CmmUtil.isXj_Enable) {
            context.finish();
        }
    }

    /**
     * First tick after 5 s, then every 5 s, delivered on the main thread. A query is made only
     * while a connection object exists and no payment has completed.
     */
    private void startTask() {
        disposable = Observable.interval(5, 5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        if (connection != null) {
                            if (status == UNCONNECTED)
                                getResult();
                        }
                    }
                });
    }

    /**
     * The reply comes back through backData as GET_PAY_RESULT.
     */
    private void getResult() {
        new MyHttpUtil(true)
                .getPayResult(context, storeId, orderId, this);
    }

    @Override
    public void backData(String result, int ACTION) {
        switch (ACTION) {
            case MyHttpUtil.GET_PAY_RESULT: //支付结果查询返回
                try {
                    // Every "(" and ")" is removed, including any inside values, so "({...})"
                    // becomes plain JSON.
                    String sRe = result.replace("(", "").replace(")", "");
                    JSONObject jsonObject = new JSONObject(sRe);
                    // back calls toString and parses the object again, so polled and pushed
                    // results take the same path.
                    back(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case MyHttpUtil.FLAG_PAY_JIESUAN_FROM: //添加结算返回
                // An empty reply counts as failure: a toast is shown and no event is posted.
                if ("".equals(result)) {
                    CmmUtil.showToast(context, "添加结算失败");
                    return;
                }
                // Subscribers on the default EventBus learn of the finished settlement through
                // ADD_JIESUAN_BACK.
                EventBus.getDefault().post(new CommentEvent("pay success", ADD_JIESUAN_BACK));

                break;
        }
    }
}
