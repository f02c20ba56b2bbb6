/*
 * RxJava observer for a payment request that passes a non-empty response string unchanged to the
 * listener, together with the caller's flag. An empty response, or an exception thrown by the
 * listener, is turned into a Throwable with a fixed message and sent to onError. onError hides the
 * shared LoadView and shows the error as a short toast. The loading view is shown when the
 * observer is constructed, not when it is subscribed.
 */
package com.pellatra.momoorderdisheshd.request;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.pellatra.momoorderdisheshd.Interfaces.NetRequestResult_Listener;
import com.pellatra.momoorderdisheshd.util.ToastUtil;
import com.pellatra.momoorderdisheshd.view.LoadView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MyHttpPayObserver implements Observer<String> {
    private NetRequestResult_Listener netRequestResult_listener;

    private Context context;
    /**
     * Returned to the listener with each result, so one listener can tell requests apart; it stays
     * -1 when the two-argument constructor is used.
     */
    private int flag = -1;
    private boolean load = false;


    public MyHttpPayObserver(Context context, NetRequestResult_Listener netRequestResult_listener) {
        this.context = context;
        this.netRequestResult_listener = netRequestResult_listener;
    }

    public MyHttpPayObserver(Context context, NetRequestResult_Listener netRequestResult_listener, int flag) {
        // Shows the payment progress view as soon as the observer is created, so it appears even
        // if subscription happens later.
        LoadView.show(context, "正在付款，请稍后...");
        this.context = context;
        this.netRequestResult_listener = netRequestResult_listener;
        this.flag = flag;
    }

    public MyHttpPayObserver(Context context, NetRequestResult_Listener netRequestResult_listener, boolean load, int flag) {
        if (load) {
            LoadView.show(context, "请稍等...");
        }
        this.context = context;
        this.netRequestResult_listener = netRequestResult_listener;
        this.flag = flag;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String s) {
        try {
            // The flag is logged together with the raw response so log lines can be matched to the
            // request that produced them.
            Log.i("MyObserver_onResponse: ", flag + "_____" + s);
            if (!TextUtils.isEmpty(s)) {
                // On success this path does not hide the LoadView, so the listener is expected to
                // close it.
                netRequestResult_listener.result(s, flag);
            } else {
                onError(new Throwable("未获取到支付信息"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Errors thrown inside listener.result land here as well, so a listener bug shows up
            // to the user as the generic payment-error toast.
            onError(new Throwable("支付异常"));
        }
    }

    @Override
    public void onError(Throwable e) {
        LoadView.hide();
        // A plain Throwable's toString is "java.lang.Throwable: " followed by the message, so the
        // toast shows that prefix.
        ToastUtil.showShort(context, e.toString());
    }

    @Override
    public void onComplete() {

    }
}
