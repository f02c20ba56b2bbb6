/*
 * Holds one Dish_Practice record that pairs a DishID with a ZuoFaID and ZuoFaName, along with
 * AddPriceTypeID, AddMoneyPer, StoreID, QuickCode, a Memo, and who added or updated the record and
 * when. Every field is private and reached through a plain getter and setter that assigns the
 * value unchanged, with no checks and no derived values.
 */
package com.pellatra.momoorderdisheshd.model;

public class Dish_Practice {

    private String UID;
    private String DishID;
    private String ZuoFaID;
    /**
     * This is a primitive int, so an unset value reads as 0 rather than null.
     */
    private int AddPriceTypeID;
    /**
     * The value is kept as a double with no rounding, so sums of amounts can carry small binary
     * fraction errors.
     */
    private double AddMoneyPer;
    /**
     * Like AddPriceTypeID, this reads 0 until it is set.
     */
    private int StoreID;
    private String AddUser;
    /**
     * The add and update times are plain Strings. Nothing here parses them or checks their format,
     * so comparisons on them are textual.
     */
    private String AddTime;
    private String UpdateUser;
    private String UpdateTime;
    private String Memo;
    private String ZuoFaName;
    private String QuickCode;

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public String getDishID() {
        return DishID;
    }

    public void setDishID(String DishID) {
        this.DishID = DishID;
    }

    public String getZuoFaID() {
        return ZuoFaID;
    }

    public void setZuoFaID(String ZuoFaID) {
        this.ZuoFaID = ZuoFaID;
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


}
