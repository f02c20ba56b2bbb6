/*
 * Holds one record of settings as private fields with a getter and setter for each, and no logic
 * of its own. Each setter stores its argument as given, with no range or null checks, and each
 * getter returns the stored value unchanged. Yes/no style values such as IsEnable, NeedMember and
 * IsHuiYuanPrice are kept as int, so callers compare numbers rather than booleans; times and user
 * fields are plain strings, never parsed here.
 */
package com.pellatra.momoorderdisheshd.model;

/**
 * 满减满赠
 */

public class FullCourt {
    private String UID;
    private String TempName;
    private String TempCode;
    /**
     * Kept as a double, so whatever code reads it decides how the number is applied; nothing here
     * limits its range.
     */
    private double Parameters;
    /**
     * An int rather than a boolean, so any integer can be stored and its meaning rests with the
     * code that reads it.
     */
    private int IsEnable;
    private int StoreID;
    private int NeedMember;
    private int MinMemberLevel;
    private String CanBieID;
    private String AddUser;
    private String AddTime;
    private String UpdateUser;
    private String UpdateTime;
    private String Memo;
    /**
     * One String rather than a list; any splitting into separate IDs is left to the caller.
     */
    private String CaiPuIDs;
    private int IsHuiYuanPrice;
    private int ZheKouLimit;
    /**
     * Typed as Object, so it can hold a value of any type and callers must check and cast it
     * before use.
     */
    private Object ZongBuUID;

    /**
     * Field names begin with a capital letter, so each accessor pair simply mirrors its field with
     * no conversion.
     */
    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public String getTempName() {
        return TempName;
    }

    public void setTempName(String tempName) {
        TempName = tempName;
    }

    public String getTempCode() {
        return TempCode;
    }

    public void setTempCode(String tempCode) {
        TempCode = tempCode;
    }

    public double getParameters() {
        return Parameters;
    }

    public void setParameters(double parameters) {
        Parameters = parameters;
    }

    public int getIsEnable() {
        return IsEnable;
    }

    public void setIsEnable(int isEnable) {
        IsEnable = isEnable;
    }

    public int getStoreID() {
        return StoreID;
    }

    public void setStoreID(int storeID) {
        StoreID = storeID;
    }

    public int getNeedMember() {
        return NeedMember;
    }

    public void setNeedMember(int needMember) {
        NeedMember = needMember;
    }

    public int getMinMemberLevel() {
        return MinMemberLevel;
    }

    public void setMinMemberLevel(int minMemberLevel) {
        MinMemberLevel = minMemberLevel;
    }

    public String getCanBieID() {
        return CanBieID;
    }

    public void setCanBieID(String canBieID) {
        CanBieID = canBieID;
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

    public String getCaiPuIDs() {
        return CaiPuIDs;
    }

    public void setCaiPuIDs(String caiPuIDs) {
        CaiPuIDs = caiPuIDs;
    }

    public int getIsHuiYuanPrice() {
        return IsHuiYuanPrice;
    }

    public void setIsHuiYuanPrice(int isHuiYuanPrice) {
        IsHuiYuanPrice = isHuiYuanPrice;
    }

    public int getZheKouLimit() {
        return ZheKouLimit;
    }

    public void setZheKouLimit(int zheKouLimit) {
        ZheKouLimit = zheKouLimit;
    }

    public Object getZongBuUID() {
        return ZongBuUID;
    }

    public void setZongBuUID(Object zongBuUID) {
        ZongBuUID = zongBuUID;
    }
}
