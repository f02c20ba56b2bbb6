/*
 * Forwards a raw payment response string to the listener with its flag, without parsing it. Unlike
 * MyObserver, onError only hides LoadView and shows no message.
 */
package com.pellatra.momoorderdisheshd.Implementation;

import android.content.Context;
import android.util.Log;

import com.pellatra.momoorderdisheshd.Interfaces.NetRequestResult_Listener;
import com.pellatra.momoorderdisheshd.util.Common;
import com.pellatra.momoorderdisheshd.view.LoadView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 支付观察者Observer
 */

public class PayObservers implements Observer<String> {
    /**
     * Stays -1 unless the three-argument constructor is used.
     */
    private int flag = -1;
    private Context context;
    private NetRequestResult_Listener netRequestResult_listener;


    public PayObservers(Context context, NetRequestResult_Listener netRequestResult_listener) {

        this.context = context;
        this.netRequestResult_listener = netRequestResult_listener;

    }

    /**
     * Takes the flag last, the reverse of MyObserver's argument order.
     */
    public PayObservers(Context context, NetRequestResult_Listener netRequestResult_listener, int flag) {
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
            Log.w("MyObserver_values:", flag + "__" + s);

            // When Common.isNull reports the string as null-like, nothing is forwarded and no
            // error is raised, so the caller gets no callback at all.
            if (!Common.isNull(s)) {
                netRequestResult_listener.result(s, flag);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onError(new Throwable("数据异常"));
        }
    }

    @Override
    public void onError(Throwable e) {
        LoadView.hide();
    }

    @Override
    public void onComplete() {
    }
}
