/*
 * Turns a string response into a listener callback. onNext parses it as JSON and, when ResultCode
 * is 0 and Data is non-empty, passes Data and the flag on. Every other outcome goes through
 * onError, which shows the message as a toast and hides LoadView.
 */
package com.pellatra.momoorderdisheshd.Implementation;

import android.content.Context;
import android.util.Log;

import com.pellatra.momoorderdisheshd.Interfaces.NetRequestResult_Listener;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.pellatra.momoorderdisheshd.view.LoadView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

/**
 * 网络请求观察者：ResultCode 为 0 时把 Data 回调出去，否则提示错误
 */

public class MyObserver implements Observer<String> {
    /**
     * Sent back with each result so one listener can tell requests apart; stays -1 with the
     * two-argument constructor.
     */
    private int flag = -1;
    private Context context;
    private NetRequestResult_Listener netRequestResult_listener;

    public MyObserver(Context context, int flag, NetRequestResult_Listener netRequestResult_listener) {

        this.context = context;
        this.netRequestResult_listener = netRequestResult_listener;
        this.flag = flag;
    }

    public MyObserver(Context context, NetRequestResult_Listener netRequestResult_listener) {

        this.context = context;
        this.netRequestResult_listener = netRequestResult_listener;

    }

    @Override

    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String s) {

        try {
            Log.i("onNext: ", flag+"------------" +s);
            // A missing ResultCode, Data or Message key throws JSONException, which the catch
            // below turns into the generic data error.
            JSONObject object = new JSONObject(s);
            if (object.getInt("ResultCode") == 0) {
                String values = object.getString("Data");
                if (values == null || values.isEmpty()) {
                    onError(new Throwable("获取数据为空"));
                    return;
                }

                // This call is inside the try, so an exception thrown by the listener also ends as
                // the generic data toast.
                netRequestResult_listener.result(values, flag);

            } else {
                onError(new Throwable(object.getString("Message")));
            }
        } catch (Exception e) {
            e.printStackTrace();
            onError(new Throwable("数据异常"));
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.v("zzzzzz", "请求出错了" + e.toString());
        CmmUtil.showToast(context, e.getMessage());
        LoadView.hide();
    }

    @Override
    public void onComplete() {
    }
}
