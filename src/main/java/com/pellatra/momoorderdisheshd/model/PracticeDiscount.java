/*
 * Holds one configuration entry tied to a store: numeric config and store IDs, its name, alias,
 * type name and value, and a memo. It also records who added it, who last updated it, and when. It
 * has no behaviour beyond getters and setters, and every value other than the two IDs is kept as a
 * String.
 */
package com.pellatra.momoorderdisheshd.model;

/**
 * 做法优惠实体
 */
public class PracticeDiscount {
    /**
     * The int fields start at 0 until set, and all the String fields start as null.
     */
    private int SystemConfigID;
    private int StoreID;
    private String SystemConfigName;
    private String SystemConfigAlias;
    private String SystemConfigTypeName;

    public String getSystemConfigTypeName() {
        return SystemConfigTypeName;
    }

    public void setSystemConfigTypeName(String systemConfigTypeName) {
        SystemConfigTypeName = systemConfigTypeName;
    }

    public int getSystemConfigID() {
        return SystemConfigID;
    }

    public void setSystemConfigID(int systemConfigID) {
        SystemConfigID = systemConfigID;
    }

    public int getStoreID() {
        return StoreID;
    }

    public void setStoreID(int storeID) {
        StoreID = storeID;
    }

    public String getSystemConfigName() {
        return SystemConfigName;
    }

    public void setSystemConfigName(String systemConfigName) {
        SystemConfigName = systemConfigName;
    }

    public String getSystemConfigAlias() {
        return SystemConfigAlias;
    }

    public void setSystemConfigAlias(String systemConfigAlias) {
        SystemConfigAlias = systemConfigAlias;
    }

    public String getSystemConfigValue() {
        return SystemConfigValue;
    }

    public void setSystemConfigValue(String systemConfigValue) {
        SystemConfigValue = systemConfigValue;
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
     * Declared after the accessors that read them, which Java allows. They belong to the same
     * entry as the fields at the top.
     */
    private String SystemConfigValue;
    private String AddUser;
    /**
     * Times are plain strings, so no format is checked or parsed here.
     */
    private String AddTime;
    private String UpdateUser;
    private String UpdateTime;
    private String Memo;
}
