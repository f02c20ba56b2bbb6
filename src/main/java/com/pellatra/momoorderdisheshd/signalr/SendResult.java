/*
 * Mutable holder for a received message: content, store id, trade code, type and the client
 * connection id. Each value is set through its setter without checks, and storeID reads as 0 until
 * it is set.
 */
package com.pellatra.momoorderdisheshd.signalr;

public class SendResult {
    //请求内容
    private String content;

    //商铺编码
    private int storeID;

    //交易号
    private String tradeCode;

    private String type;

    /**
     * This is the only field the outgoing request holder lacks.
     */
    private String clientConnectionID;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStoreID() {
        return storeID;
    }

    public void setStoreID(int storeID) {
        this.storeID = storeID;
    }

    public String getTradeCode() {
        return tradeCode;
    }

    public void setTradeCode(String tradeCode) {
        this.tradeCode = tradeCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getClientConnectionID() {
        return clientConnectionID;
    }

    public void setClientConnectionID(String clientConnectionID) {
        this.clientConnectionID = clientConnectionID;
    }


}
