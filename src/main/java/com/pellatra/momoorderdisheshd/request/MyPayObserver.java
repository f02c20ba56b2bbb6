/*
 * RxJava observer that removes the first and last character of the response, which are the
 * wrapping quotes of a JSON string, and passes the rest to the listener with the caller's flag. A
 * failure during that step, or inside the listener, goes to onError. onError hides the loading
 * view and shows the error in a toast. An empty result after trimming is dropped without a
 * callback and without hiding the loading view.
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

public class MyPayObserver implements Observer<String> {
    private NetRequestResult_Listener netRequestResult_listener;

    private Context context;
    private int flag = -1;


    public MyPayObserver(Context context, NetRequestResult_Listener netRequestResult_listener) {
        this.context = context;
        this.netRequestResult_listener = netRequestResult_listener;
    }

    public MyPayObserver(Context context, NetRequestResult_Listener netRequestResult_listener, int flag) {
        this.context = context;
        this.netRequestResult_listener = netRequestResult_listener;
        this.flag = flag;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String s) {
        // A response shorter than two characters makes substring throw, and a null response throws
        // a NullPointerException; both are caught here and reported as a data error.
        try {
            Log.i("MyObserver_onResponse: ", flag + "_____" + s);
            // strip the surrounding quotes
            String replace = s.substring(1, s.length() - 1);
            // Worked example: the response "\"OK\"" becomes OK, while the response "\"\"" becomes
            // empty and so triggers no listener call.
            Log.i("MyObserver_onResponse: ", flag + "replace_____" + replace);
            if (!TextUtils.isEmpty(replace)) {
                netRequestResult_listener.result(replace, flag);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onError(new Throwable("数据异常"));
        }
    }

    @Override
    public void onError(Throwable e) {
        LoadView.hide();
        // The toast shows the Throwable's toString, including the java.lang.Throwable prefix.
        ToastUtil.showShort(context, e.toString());
    }

    @Override
    public void onComplete() {

    }
}
