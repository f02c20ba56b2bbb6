/*
 * Holds a result code, a JSON text and an order code, all fixed when the constructor runs.
 */
package com.pellatra.momoorderdisheshd.EventListeners;

/**
 * 扫码支付结果事件
 */
public class ScanEvent {
    private String code;
    private String json;
    private String orderCode;

    public ScanEvent(String code, String json, String orderCode) {
        this.code = code;
        this.json = json;
        this.orderCode = orderCode;
    }
}
