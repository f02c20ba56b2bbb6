/*
 * Holds the result of one payment for an order. It records a Result flag, a Status code, three
 * amounts (ShiShouMoney, YouMianMoney, RequestMoney), a Message, and several order and trade
 * identifiers such as OrderID, Pay_OrderID, OutTradeNo and OrderSN. It extends DBFlow's BaseModel.
 * Apart from toString, every method is a plain getter or setter with no checks.
 */
package com.pellatra.momoorderdisheshd.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class Done_Pay_Order extends BaseModel {

    /**
     * This is a primitive int, so it reads 0 until set.
     */
    private int ID;

    private String Zt_ID;
    /**
     * Result defaults to false, so an object that is never filled in reads as unsuccessful through
     * isResult.
     */
    private boolean Result;
    /**
     * Status is a bare int with no named values here, and it reads 0 when unset.
     */
    private int Status;
    private String OutTradeNo;
    /**
     * All three amounts are doubles with no rounding, so for example 0.1 plus 0.2 gives
     * 0.30000000000000004.
     */
    private double ShiShouMoney;
    private double YouMianMoney;
    private double RequestMoney;
    private String Message;
    private String OrderID;
    private String Pay_OrderID;
    private String CwkmID;
    private String BackPayType;
    private String OrderSN;
    /**
     * DateTime is held as text and is never parsed in this class.
     */
    private String DateTime;
    private String tlementWayUID;
    /**
     * sendInfo is the one field that toString leaves out, so logged output never shows it.
     */
    private String sendInfo;

    public String getSendInfo() {
        return sendInfo;
    }

    public void setSendInfo(String sendInfo) {
        this.sendInfo = sendInfo;
    }

    public String getTlementWayUID() {
        return tlementWayUID;
    }

    public void setTlementWayUID(String tlementWayUID) {
        this.tlementWayUID = tlementWayUID;
    }

    public String getPay_OrderID() {
        return Pay_OrderID;
    }

    public void setPay_OrderID(String pay_OrderID) {
        Pay_OrderID = pay_OrderID;
    }

    public String getZt_ID() {
        return Zt_ID;
    }

    public void setZt_ID(String zt_ID) {
        Zt_ID = zt_ID;
    }

    public String getDateTime() {
        return DateTime;
    }

    public void setDateTime(String dateTime) {
        DateTime = dateTime;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public boolean isResult() {
        return Result;
    }

    public void setResult(boolean result) {
        Result = result;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getOutTradeNo() {
        return OutTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        OutTradeNo = outTradeNo;
    }

    public double getShiShouMoney() {
        return ShiShouMoney;
    }

    public void setShiShouMoney(double shiShouMoney) {
        ShiShouMoney = shiShouMoney;
    }

    public double getYouMianMoney() {
        return YouMianMoney;
    }

    public void setYouMianMoney(double youMianMoney) {
        YouMianMoney = youMianMoney;
    }

    public double getRequestMoney() {
        return RequestMoney;
    }

    public void setRequestMoney(double requestMoney) {
        RequestMoney = requestMoney;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getCwkmID() {
        return CwkmID;
    }

    public void setCwkmID(String cwkmID) {
        CwkmID = cwkmID;
    }

    public String getBackPayType() {
        return BackPayType;
    }

    public void setBackPayType(String backPayType) {
        BackPayType = backPayType;
    }

    public String getOrderSN() {
        return OrderSN;
    }

    public void setOrderSN(String orderSN) {
        OrderSN = orderSN;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numbers are concatenated as they are. A
        // null OrderID prints as OrderID='null', and a ShiShouMoney of 10 prints as 10.0.
        return "Done_Pay_Order{" +
                "ID=" + ID +
                ", Zt_ID='" + Zt_ID + '\'' +
                ", Result=" + Result +
                ", Status=" + Status +
                ", OutTradeNo='" + OutTradeNo + '\'' +
                ", ShiShouMoney=" + ShiShouMoney +
                ", YouMianMoney=" + YouMianMoney +
                ", RequestMoney=" + RequestMoney +
                ", Message='" + Message + '\'' +
                ", OrderID='" + OrderID + '\'' +
                ", Pay_OrderID='" + Pay_OrderID + '\'' +
                ", CwkmID='" + CwkmID + '\'' +
                ", BackPayType='" + BackPayType + '\'' +
                ", OrderSN='" + OrderSN + '\'' +
                ", DateTime='" + DateTime + '\'' +
                ", tlementWayUID='" + tlementWayUID + '\'' +
                '}';
    }
}
