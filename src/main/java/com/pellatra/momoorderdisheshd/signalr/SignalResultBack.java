/*
 * Callback contract reporting a result string with an integer result type.
 */
package com.pellatra.momoorderdisheshd.signalr;

//用于回调结果的接口
public interface SignalResultBack {
    void resultBack(String key, int ResultType);
}
