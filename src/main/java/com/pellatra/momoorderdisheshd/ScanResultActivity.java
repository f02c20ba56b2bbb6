/*
 * Runs one scan-to-pay round for an order. onCreate launches a scan through IntentIntegrator with
 * ScanActivity, and onActivityResult checks the scanned code against the requested pay manner
 * before sending a TPay request built by initRequestParams. A watchdog starts with the request and
 * finishes the activity if no TPay reply arrives in time; the reply stops it and starts polling
 * the pay result. Replies arriving in result go through back, where a paid status saves a local
 * Done_Pay_Order, posts BackEvent and ScanEvent, and records the settlement with addJieSuan.
 * onDestroy disposes both timers and unregisters from EventBus.
 */
package com.pellatra.momoorderdisheshd;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pellatra.momoorderdisheshd.EventListeners.BackEvent;
import com.pellatra.momoorderdisheshd.EventListeners.ScanEvent;
import com.pellatra.momoorderdisheshd.Interfaces.NetRequestResult_Listener;
import com.pellatra.momoorderdisheshd.dilaogs.ScanActivity;
import com.pellatra.momoorderdisheshd.model.Done_Pay_Order;
import com.pellatra.momoorderdisheshd.request.MyHttpPayObserver;
import com.pellatra.momoorderdisheshd.request.MyPayObserver;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.pellatra.momoorderdisheshd.util.Common;
import com.pellatra.momoorderdisheshd.util.ErrorLog;
import com.pellatra.momoorderdisheshd.util.HttpUtil;
import com.pellatra.momoorderdisheshd.util.MyHttpUtil;
import com.pellatra.momoorderdisheshd.util.ToastUtil;
import com.pellatra.momoorderdisheshd.view.LoadView;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class ScanResultActivity extends AppCompatActivity implements NetRequestResult_Listener  {
    /**
     * payManner, payType and swuid are filled from the Intent extras only after a code has been
     * scanned.
     */
    String payManner;
    String payType;
    String swuid;
    public String StoreID;
    public String orderID;
    public String ZtID;
    double needPayMoney;
    public String orderUid;
    public String orderCode;
    /**
     * Sent as totalmoney. It comes from the same "needPayMoney" extra as needPayMoney.
     */
    double remainPay;
    int paySource = 0;
    /**
     * Reset when a "103" BackEvent arrives.
     */
    private int up_time = 0;
    /**
     * Holds the polling subscription from startTask, kept apart from the TPay watchdog below.
     */
    private Disposable disposable;

    /**
     * Holds the watchdog that gives up when no TPay reply arrives.
     */
    private Disposable disposablePay;

    public String sendInfo = "";//传入配送信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanresult);
        // Registered before the scan so BackEvent posts, including the "101" this class posts
        // itself, reach onEventMainThread.
        EventBus.getDefault().register(this);
        initData();

        // The scan starts at once, and its outcome comes back through onActivityResult.
        IntentIntegrator integrator = new IntentIntegrator(this); // `this` is the current Activity
        integrator.setCaptureActivity(ScanActivity.class);
        integrator.setPrompt("请扫描条形码/二维码"); // Optional
        integrator.setCameraId(0); // Optional
        integrator.setBeepEnabled(false); // Optional
        integrator.setBarcodeImageEnabled(true); // Optional
        integrator.initiateScan();

    }

    private void initData() {
        Intent intent = getIntent();
        needPayMoney = intent.getDoubleExtra("needPayMoney", 0);
        orderID = intent.getStringExtra("OrderCode");
        ZtID = intent.getStringExtra("ZtID");
        StoreID = intent.getStringExtra("StoreID");
        orderUid = intent.getStringExtra("uid");
        sendInfo = intent.getStringExtra("sendInfo");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Returns null for activity results that do not belong to the integrator; those are passed
        // to super.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);

        if (result != null) {
            // Null contents means the scanner was left without a code, so the activity closes
            // without paying.
            if (result.getContents() == null) {
                Toast.makeText(this, "扫码取消！", Toast.LENGTH_LONG).show();
                finish();
            } else {
                Log.w("lxl", result.getContents() + "");
                // These extras are read here rather than in initData, and orderUid is overwritten
                // from the same "uid" extra.
                Intent oin = getIntent();
                Bundle bundle = oin.getExtras();
                payManner = bundle.getString("payManner");
                payType = bundle.getString("payType");
                swuid = bundle.getString("settlementWayUID");
                orderCode = bundle.getString("OrderCode");
                orderUid = bundle.getString("uid");
                remainPay = oin.getDoubleExtra("needPayMoney", 0);
                paySource = oin.getIntExtra("paySource", 0);

                // A code accepted by Common.isWeiXinPayCode is rejected only when neither the
                // manner "微支付" nor the type "1007" was requested. The check below works the same
                // way with "支付宝" and "1006". A code that passes both checks goes straight to
                // payment.
                if (Common.isWeiXinPayCode(result.getContents()) && !"微支付".equals(payManner) && !"1007".equals(payType)) {
                    ToastUtil.showShort(this, "请出示正确得微信二维码");
                    finish();
                    return;
                }

                if (Common.isZhiFuBaoPayCode(result.getContents()) && !"支付宝".equals(payManner) && !"1006".equals(payType)) {
                    ToastUtil.showShort(this, "请出示正确得支付宝二维码");
                    finish();
                    return;
                }

                requestPay(result.getContents());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LoadView.hide();
        stopTime();
        stopDisposablePay();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(BackEvent event) {
        Log.d("lxl", "onEventMainThread收到了消息：" + event.getMsg());

        // "103" only resets up_time. Any other message closes the activity, including the "101"
        // that back posts on success.
        switch (event.getMsg()) {
            case "103":
                up_time = 0;
                break;
            default:
                finish();
                break;
        }


    }

    /**
     * Polls by order UID; the reply reaches result with the GET_RESULT_PAY code.
     */
    private void getResult() {

        HttpUtil service = new HttpUtil(true);
        service.getNewPayResult(orderUid).subscribe(new MyPayObserver(ScanResultActivity.this, ScanResultActivity.this, HttpUtil.GET_RESULT_PAY));
    }

    private void requestPay( String s) {
        // The watchdog starts before the request, so a TPay reply that never comes still ends the
        // activity.
        startDisposablePay();
        // orderCode fills both the order code slot and the memo slot.
        String parames = initRequestParams(payManner, orderUid, orderCode, remainPay, orderCode, s, payType, swuid, paySource);
        Log.v("支付发起参数", parames);
        HttpUtil service = new HttpUtil(true);
        service.TPay(parames).subscribe(new MyHttpPayObserver(this, this, HttpUtil.TPAY));
    }

    public void startTask() {
        Log.w("lxl2", "开启定时器");
        stopTime();
        // The first poll comes 5 s after the TPay reply and then one every 10 s, delivered on the
        // main thread.
        disposable = Observable.interval(5, 10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        getResult();
                    }
                });
    }

    public void startDisposablePay() {
        Log.w("lxl2", "开启支付回调定时器");
        stopDisposablePay();
        // Emits 10 ticks starting at 0, the first after 3 s and the rest 1 s apart, so it
        // completes about 12 s (3 + 9) after the request unless it is disposed first.
        disposablePay = Observable.intervalRange(0,10,3,1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Completion runs on an io thread, so the timeout is handed to mHandler,
                        // which shows the toast and finishes on the main thread.
                        mHandler.obtainMessage(1).sendToTarget();
                        disposablePay.dispose();
                    }
                }).subscribe();
    };
    private void stopDisposablePay() {
        try {
            if (disposablePay != null) {
                Log.w("lxl2", "取消支付回调定时器");
                disposablePay.dispose();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void result(String rlt, int requestCode) {
        switch(requestCode) {
            // TPAY is the TPay reply. It cancels the watchdog, handles the reply, and then starts
            // polling. GET_RESULT_PAY is a polling reply.
            case HttpUtil.TPAY:
                stopDisposablePay();
                back(rlt);
                startTask();
                break;
            case HttpUtil.GET_RESULT_PAY:
                back(rlt);
                break;
        }
    }

    public String initRequestParams(String payManner, String orderUid, String orderCode,
                                    double totalMoney, String orderMemo, String bar, String payType, String swuid, int paySource) {

        // Only bar is URL-encoded. The other values go in raw, a null prints as "null", and
        // totalMoney prints as a double, so 12 becomes "12.0".
        String result = "AjaxHandler.ashx?methodName=TPay&action=pay&storeid=" + StoreID + "&paytype=" + payType + "&paymethod=0" + "&totalmoney=" + totalMoney + "&undiscountmoney=0" + "&orderid=" + orderUid + "&ordercode=" + orderCode +
                "&ordermemo=" + orderMemo + "&bar=" + encodeQueryValue(bar) + "&cwkmid=" + swuid + "&paySource=" + paySource;
        Log.w("lvxinlong", "支付信息" + result);
        return result;
    }

    /**
     * Null maps to "null", which matches how the other null values print; for example, "a b&c"
     * encodes to "a+b%26c".
     */
    private static String encodeQueryValue(String value) {
        if (value == null) {
            return "null";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stopTime() {
        try {
            if (disposable != null) {
                Log.w("lxl2", "取消定时器");
                disposable.dispose();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Built without a looper argument, so it handles messages on the looper of the thread that
     * creates the activity, which is the main thread.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Message 1 is the watchdog timeout: polling stops and the activity closes.
            switch (msg.what) {
                case 1:
                    ToastUtil.showShort(ScanResultActivity.this, "网络开小差中，支付好像失败了，请尝试重新支付");
                    stopTime();
                    finish();
                    break;
                default:
                    break;
            }
        }

        ;

    };

    public void back(String backData) {
        try {
            JSONObject jsonObject = new JSONObject(backData);
            Logger.w("扫码支付" + jsonObject.toString());
            // Result false means the request itself failed: its Message is shown and the loader
            // hidden, but the activity stays open.
            boolean result=jsonObject.getBoolean("Result");
            if(result){
                // Status 1 is paid, 2 is failed and 3 is still in progress; status 3 does nothing,
                // so polling continues.
                int status=jsonObject.getInt("Status");
                if(status==1){
                    // Stops the watchdog in case this reply came from a poll rather than from
                    // TPay.
                    stopDisposablePay();
                    EventBus.getDefault().post(new BackEvent("101"));
                    EventBus.getDefault().post(new ScanEvent("301", jsonObject.toString(), orderCode));
                    finishJieSuan(jsonObject);
                    LoadView.hide();
                }
                else if (status == 3) {//正在支付
                }
                else if (status == 2) {//支付失败
                    ToastUtil.showShort(ScanResultActivity.this, "支付失败");
                    finish();
                }
            }else{
                ToastUtil.showShort(ScanResultActivity.this, jsonObject.getString("Message"));
                LoadView.hide();
            }
        } catch (JSONException e) {
            ErrorLog.writeLog("SignalAPay onReceived()", e);
            ToastUtil.showShort(ScanResultActivity.this, e.getMessage());
            LoadView.hide();
        }
    }

    public void finishJieSuan(JSONObject jsonObject){
        Log.i("结果", jsonObject.toString());
        // Gson fills the bean from the reply, and the local order fields below then overwrite
        // those values before save.
        Done_Pay_Order bean = new Gson().fromJson(jsonObject.toString(), Done_Pay_Order.class);
        //保存一份付款记录到本地
        bean.setPay_OrderID(orderCode);
        bean.setZt_ID(ZtID);
        bean.setTlementWayUID(swuid);
        bean.setDateTime(CmmUtil.getThisTime(null));
        bean.setSendInfo(sendInfo);
        bean.save();
        // The opt getters fall back when a key is missing: "" for strings, 0 for ints and NaN for
        // doubles. In that case ShiShouMoney is sent as "NaN".
        String OrderID = jsonObject.optString("OrderID");
        Log.i("initParam1: ", OrderID);
        int BackPayType = jsonObject.optInt("BackPayType");
        double ShiShouMoney = jsonObject.optDouble("ShiShouMoney");
        String OutTradeNo = jsonObject.optString("OutTradeNo");

        addJieSuan(OrderID, BackPayType, OutTradeNo, ShiShouMoney);
    }

    private void addJieSuan(String OrderID, int BackPayType, String OutTradeNo, double ShiShouMoney) {
        MyHttpUtil service = new MyHttpUtil(this);
        service.addJieSuan3(OrderID,""+BackPayType, OutTradeNo, ShiShouMoney + "", null, null,null, swuid, MyApp.WaiterID, null, null);
        // finish runs as soon as addJieSuan3 returns.
        finish();
    }
}
