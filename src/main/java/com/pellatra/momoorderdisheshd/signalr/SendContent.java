package com.pellatra.momoorderdisheshd.signalr;

/**
 * Holds the trade code, store id, request type and content of an outgoing request, all set once
 * through the constructor.
 */
public class SendContent {
    //交易编码
    String tradeCode;

    //商铺编码
    int storeID;

    //请求类型
    String type;

    //请求内容
    String content;

    public SendContent(String tradeCode, int storeID, String type, String content) {
        this.tradeCode = tradeCode;
        this.storeID = storeID;
        this.type = type;
        this.content = content;
    }
}
