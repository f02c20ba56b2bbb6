/*
 * Carries one dish type record as a mutable bean. Its private fields are read and written only
 * through getters and setters, which copy values in and out without checks. No constructor or
 * toString is declared, so a fresh instance has null strings and zero ints, and printing it gives
 * Object's default class-name-and-hash text rather than its fields.
 */
package com.pellatra.momoorderdisheshd.model;

public class DishType {
    private String UID;
    private String TypeName;
    private String TypeCode;
    private String ZongBuUID;
    private int PrintOrder;
    private String Description;
    /**
     * IsEnable and IsPackage are plain ints, and their setters apply no range check. PrintOrder
     * likewise takes any int, negatives included.
     */
    private int IsEnable;
    private int IsPackage;
    private int StoreID;
    private String AddUser;
    /**
     * AddTime and UpdateTime are strings, so their format is set entirely by the caller and
     * nothing here checks it.
     */
    private String AddTime;
    private String UpdateUser;
    private String UpdateTime;
    private String Memo;

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    public String getTypeCode() {
        return TypeCode;
    }

    public void setTypeCode(String typeCode) {
        TypeCode = typeCode;
    }

    public int getPrintOrder() {
        return PrintOrder;
    }

    public void setPrintOrder(int printOrder) {
        PrintOrder = printOrder;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public int getIsEnable() {
        return IsEnable;
    }

    public void setIsEnable(int isEnable) {
        IsEnable = isEnable;
    }

    public int getIsPackage() {
        return IsPackage;
    }

    public void setIsPackage(int isPackage) {
        IsPackage = isPackage;
    }

    public int getStoreID() {
        return StoreID;
    }

    public void setStoreID(int storeID) {
        StoreID = storeID;
    }

    public String getAddUser() {
        return AddUser;
    }

    public void setAddUser(String addUser) {
        AddUser = addUser;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public String getUpdateUser() {
        return UpdateUser;
    }

    public void setUpdateUser(String updateUser) {
        UpdateUser = updateUser;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public String getMemo() {
        return Memo;
    }

    public void setMemo(String memo) {
        Memo = memo;
    }

    /**
     * ZongBuUID is declared third among the fields, but its accessors come last; this ordering has
     * no effect on behaviour.
     */
    public String getZongBuUID() {
        return ZongBuUID;
    }

    public void setZongBuUID(String zongBuUID) {
        ZongBuUID = zongBuUID;
    }
}
