/*
 * Composes an RxJava Observable so it subscribes on the IO scheduler and delivers results on the
 * Android main thread. Network work stays off the UI thread, and observers can still touch views.
 */
package com.pellatra.momoorderdisheshd.Implementation;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Rxjava统一线程切换处理
 */

public class MyObservableTransformer<T> implements ObservableTransformer {
    @Override
    public ObservableSource<T> apply(Observable upstream) {
        return upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
}
