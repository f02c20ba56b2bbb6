/*
 * Represents one flavor entry as a mutable bean: private fields are set and read through matching
 * accessors with no validation, and toString joins them into one line. Every setter names its
 * parameter after its field, so each assignment relies on this. to reach the field.
 */
package com.pellatra.momoorderdisheshd.model;

public class Dish_Flavor {

    private String UID;
    private String KWName;
    private String KWCode;
    private int IsEnable;
    private int StoreID;
    private String AddUser;
    private String AddTime;
    private String UpdateUser;
    private String UpdateTime;
    private String Memo;
    /**
     * ZongBuUID is typed Object, unlike the String id fields, so any value can be stored in it and
     * callers must cast what getZongBuUID returns.
     */
    private Object ZongBuUID;

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public String getKWName() {
        return KWName;
    }

    public void setKWName(String KWName) {
        this.KWName = KWName;
    }

    public String getKWCode() {
        return KWCode;
    }

    public void setKWCode(String KWCode) {
        this.KWCode = KWCode;
    }

    public int getIsEnable() {
        return IsEnable;
    }

    /**
     * Without this., the assignment would write the parameter to itself, and the field would keep
     * its default of 0.
     */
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

    public Object getZongBuUID() {
        return ZongBuUID;
    }

    public void setZongBuUID(Object ZongBuUID) {
        this.ZongBuUID = ZongBuUID;
    }

    @Override
    public String toString() {
        // ZongBuUID is printed through string concatenation without quotes, so it shows its own
        // toString text or the word null. String fields print 'null' in quotes when unset.
        return "Dish_Flavor{" +
                "UID='" + UID + '\'' +
                ", KWName='" + KWName + '\'' +
                ", KWCode='" + KWCode + '\'' +
                ", IsEnable=" + IsEnable +
                ", StoreID=" + StoreID +
                ", AddUser='" + AddUser + '\'' +
                ", AddTime='" + AddTime + '\'' +
                ", UpdateUser='" + UpdateUser + '\'' +
                ", UpdateTime='" + UpdateTime + '\'' +
                ", Memo='" + Memo + '\'' +
                ", ZongBuUID=" + ZongBuUID +
                '}';
    }
}
