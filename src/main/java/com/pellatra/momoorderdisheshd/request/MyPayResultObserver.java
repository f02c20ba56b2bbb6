/*
 * RxJava observer for a payment result. It hides the loading view as soon as data arrives, strips
 * the wrapping quotes from the response, and calls the listener with the caller's flag when
 * Common.isNull does not reject the trimmed text. Failures while parsing or inside the listener go
 * to onError. onError only hides the loading view, so no message reaches the user. The flag
 * constructor shows a loading view with an empty message.
 */
package com.pellatra.momoorderdisheshd.request;

import android.content.Context;
import android.util.Log;

import com.pellatra.momoorderdisheshd.Interfaces.NetRequestResult_Listener;
import com.pellatra.momoorderdisheshd.util.Common;
import com.pellatra.momoorderdisheshd.view.LoadView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MyPayResultObserver implements Observer<String> {
    private NetRequestResult_Listener netRequestResult_listener;

    private Context context;
    private int flag = -1;


    public MyPayResultObserver(Context context, NetRequestResult_Listener netRequestResult_listener) {
        this.context = context;
        this.netRequestResult_listener = netRequestResult_listener;
    }

    public MyPayResultObserver(Context context, NetRequestResult_Listener netRequestResult_listener, int flag) {
        // Called at construction time, so the spinner is visible before the request is even
        // subscribed.
        LoadView.show(context, "");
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
            // The view is hidden before parsing, so it closes even when trimming or the listener
            // fails afterwards.
            LoadView.hide();
            Log.i("MyObserver_onResponse: ", flag + "_____" + s);
            // strip the surrounding quotes
            String replace = s.substring(1, s.length() - 1);
            // For example, "\"abc\"" is trimmed to abc. A response shorter than two characters
            // throws and is routed to onError.
            Log.i("MyObserver_onResponse: ", flag + "replace_____" + replace);
            if (!Common.isNull(replace)) {
                netRequestResult_listener.result(replace, flag);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onError(new Throwable("数据异常"));
        }
    }

    @Override
    public void onError(Throwable e) {
        // Unlike the other pay observers, this one shows no toast, so a failed result is silent
        // apart from closing the loading view.
        LoadView.hide();
    }

    @Override
    public void onComplete() {

    }
}
