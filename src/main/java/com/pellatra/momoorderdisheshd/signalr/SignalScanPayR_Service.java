package com.pellatra.momoorderdisheshd.signalr;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.pellatra.momoorderdisheshd.EventListeners.CommentEvent;
import com.pellatra.momoorderdisheshd.ScanPayActivity;
import com.pellatra.momoorderdisheshd.dilaogs.JieSuanOptionDlg;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.pellatra.momoorderdisheshd.util.ErrorLog;
import com.pellatra.momoorderdisheshd.view.LoadView;
import com.pellatra.momoorderdisheshd.zxing.decoding.CaptureActivityHandler;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Drives one barcode payment (the customer's pay code scanned by ScanPayActivity) over the SignalR
 * pay hub, through SignalR_Service's connection: the pay request, with the scanned code, goes out
 * when the server reports the connection ready. Results arrive as pushed messages, or as poll
 * replies that ScanPayActivity passes to back(): while the customer confirms (Status 3) the
 * activity is told to poll (CommentEvent 103).
 */
public class SignalScanPayR_Service extends SignalR_Service {
    private boolean pollRequested = false;
    /**
     * 0 while the result is still open (ScanPayActivity polls only then); 1 after a success and 2
     * after a failure, both final.
     */
    public int status = 0;

    public static final int POLL_RESULT = 103;

    public SignalScanPayR_Service(Activity context) {
        super(context);
    }

    /**
     * Connects again only while the result is open, so a finished payment is not sent twice.
     */
    @Override
    public void reconnect() {
        if (status == 0) {
            super.reconnect();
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
        super.initParam(context, JieSuanOptionDlg.E_PAY_MANNER.values()[payType], storeID, orderUID, orderCode,
                payMoney, orderMemo, ZtId, settlementWay, sendInfo);
        // paymethod 0 is the barcode payment, as in the TPay request.
        payInfo = "action=pay" + "&storeid=" + storeID + "&paytype=" + payType +
                "&paymethod=0" + "&totalmoney=" + CmmUtil.formatMoney(payMoney) + "&undiscountmoney=0&orderid=" +
                orderUID + "&ordercode=" + orderCode + "&ordermemo=" + orderMemo +
                "&bar=" + barCode + "&cwkmid=" + settlementWay;
        Log.i("initParam: ", payInfo);
    }

    /**
     * Takes the pushed text or the JSONObject of a poll reply. Status 1 is paid, 2 failed, 3 still
     * waiting for the customer.
     */
    @Override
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
     * 结算成功后的操作: SignalR_Service saves the local pay record and submits the settlement once;
     * then the scan screen closes.
     */
    @Override
    public void finishJieSuan(JSONObject result) {
        super.finishJieSuan(result);
        stop();
        context.finish();
    }
}
