/*
 * Receives the data string from MyObserver or PayObservers, with the flag each was constructed
 * with.
 */
package com.pellatra.momoorderdisheshd.Interfaces;

/**
 * 网络请求返回结果的回调
 */

public interface NetRequestResult_Listener {
    void result(String data, int flag);
}
