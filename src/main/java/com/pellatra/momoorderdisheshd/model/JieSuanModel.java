/*
 * Collects the values for one settlement request as strings, with a getter and setter for each and
 * no logic. Amounts such as payMoney and shouDaoMoney are strings too, so formatting and parsing
 * of numbers is left to whoever fills or reads the object. The fields settlementWayUID and waitID
 * are declared below their accessors, which Java allows since field order in a class does not
 * affect access.
 */
package com.pellatra.momoorderdisheshd.model;

/**
 * 类描述:请求参数model类
 */

public class JieSuanModel {


    private String orderID;  // 需要流水
    private String cwkmType;
    private String tradeNo;
    /**
     * Held as text, not a number, so no rounding or validation happens here.
     */
    private String payMoney;

    private String cardNum;
    private String memberInfo;

    private String shouDaoMoney; // 实收总额

    public String getSettlementWayUID() {
        return settlementWayUID;
    }

    public void setSettlementWayUID(String settlementWayUID) {
        this.settlementWayUID = settlementWayUID;
    }

    /**
     * Declared after its accessors above; it is still a normal instance field.
     */
    private String settlementWayUID;// 支付方式UID


    /**
     * Leaves every field null until set.
     */
    public JieSuanModel() {
    }


    /**
     * All nine parameters are Strings, so passing them in the wrong order still compiles and
     * silently stores values in the wrong fields.
     */
    public JieSuanModel(String orderID, String cwkmType, String tradeNo, String payMoney, String cardNum, String memberInfo, String shouDaoMoney, String settlementWayUID, String waitID) {
        this.orderID = orderID;
        this.cwkmType = cwkmType;
        this.tradeNo = tradeNo;
        this.payMoney = payMoney;
        this.cardNum = cardNum;
        this.memberInfo = memberInfo;
        this.shouDaoMoney = shouDaoMoney;
        this.settlementWayUID = settlementWayUID;
        this.waitID = waitID;
    }

    public String getWaitID() {
        return waitID;
    }

    public void setWaitID(String waitID) {
        this.waitID = waitID;
    }

    /**
     * Declared after its accessors above and filled by the nine-argument constructor.
     */
    private String waitID;// 待结账流水


    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public String getCwkmType() {
        return cwkmType;
    }

    public void setCwkmType(String cwkmType) {
        this.cwkmType = cwkmType;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(String memberInfo) {
        this.memberInfo = memberInfo;
    }

    public String getShouDaoMoney() {
        return shouDaoMoney;
    }

    public void setShouDaoMoney(String shouDaoMoney) {
        this.shouDaoMoney = shouDaoMoney;
    }

    /**
     * Builds a debug string from the stored fields without changing them; null fields print as the
     * text null.
     */
    @Override
    public String toString() {
        return "JieSuanModel{" +
                "orderID='" + orderID + '\'' +
                ", cwkmType=" + cwkmType +
                ", tradeNo='" + tradeNo + '\'' +
                ", payMoney=" + payMoney +
                ", cardNum='" + cardNum + '\'' +
                ", memberInfo='" + memberInfo + '\'' +
                ", shouDaoMoney='" + shouDaoMoney + '\'' +
                ", settlementWayUID='" + settlementWayUID + '\'' +
                '}';
    }
}
