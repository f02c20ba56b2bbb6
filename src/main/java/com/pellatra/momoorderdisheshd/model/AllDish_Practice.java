/*
 * Holds one option record as a mutable bean: each field has a getter and a setter that store and
 * return it unchanged, with no validation. Field names repeat the sample record's keys, case
 * included. StoreID uses the same int form as the other store-scoped records in this package.
 */
package com.pellatra.momoorderdisheshd.model;

/**
 * 所有的菜的做法选项
 */
public class AllDish_Practice {


    /**
     * UID : ffaa06fd-1add-45d7-8035-a37d3f1d5147
     * ZuoFaName : 谢谢您的关注、、、
     * QuickCode : test
     * IsEnable : 1
     * StoreID : 26
     * AddUser :
     * AddTime : /Date(1487906970170)/
     * UpdateUser :
     * UpdateTime : /Date(1487906970170)/
     * Memo :
     * AddPriceTypeID : 0
     * AddMoneyPer : 1.00
     * ZongBuUID : null
     * ZuoFaTypeID : null
     */

    private String UID;
    private String ZuoFaName;
    private String QuickCode;
    /**
     * IsEnable is an int flag (1 in the sample), not a boolean; an unset value reads 0.
     */
    private int IsEnable;
    private int StoreID;
    private String AddUser;
    /**
     * AddTime and UpdateTime stay as raw strings in the sample's form and are never parsed here.
     */
    private String AddTime;
    private String UpdateUser;
    private String UpdateTime;
    private String Memo;
    /**
     * AddPriceTypeID is 0 and AddMoneyPer is 1.00 in the sample. This class never combines the
     * two, so any price rule built on them belongs to the callers.
     */
    private int AddPriceTypeID;
    /**
     * Stored as a double, so "1.00" reads back as 1.0, and trailing zeros are lost when the value
     * is printed.
     */
    private double AddMoneyPer;
    /**
     * ZongBuUID and ZuoFaTypeID are typed Object because the sample holds null for both. The
     * getters return whatever was stored, so callers must test for null and check the type with
     * instanceof before casting.
     */
    private Object ZongBuUID;
    private Object ZuoFaTypeID;

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public String getZuoFaName() {
        return ZuoFaName;
    }

    public void setZuoFaName(String ZuoFaName) {
        this.ZuoFaName = ZuoFaName;
    }

    public String getQuickCode() {
        return QuickCode;
    }

    public void setQuickCode(String QuickCode) {
        this.QuickCode = QuickCode;
    }

    public int getIsEnable() {
        return IsEnable;
    }

    public void setIsEnable(int IsEnable) {
        this.IsEnable = IsEnable;
    }

    public int getStoreID() {
        return StoreID;
    }

    public void setStoreID(int StoreID) {
        this.StoreID = StoreID;
    }

    public String getAddUser() {
        return AddUser;
    }

    public void setAddUser(String AddUser) {
        this.AddUser = AddUser;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    public String getUpdateUser() {
        return UpdateUser;
    }

    public void setUpdateUser(String UpdateUser) {
        this.UpdateUser = UpdateUser;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public String getMemo() {
        return Memo;
    }

    public void setMemo(String Memo) {
        this.Memo = Memo;
    }

    public int getAddPriceTypeID() {
        return AddPriceTypeID;
    }

    public void setAddPriceTypeID(int AddPriceTypeID) {
        this.AddPriceTypeID = AddPriceTypeID;
    }

    public double getAddMoneyPer() {
        return AddMoneyPer;
    }

    public void setAddMoneyPer(double AddMoneyPer) {
        this.AddMoneyPer = AddMoneyPer;
    }

    public Object getZongBuUID() {
        return ZongBuUID;
    }

    public void setZongBuUID(Object ZongBuUID) {
        this.ZongBuUID = ZongBuUID;
    }

    public Object getZuoFaTypeID() {
        return ZuoFaTypeID;
    }

    public void setZuoFaTypeID(Object ZuoFaTypeID) {
        this.ZuoFaTypeID = ZuoFaTypeID;
    }
}
