/*
 * Holds one table record as a mutable bean: each private field has one getter and one setter that
 * store and return the value unchanged, with no checks or conversion. Field names copy the keys of
 * the sample record in the class comment, capitals included, so they line up one for one with that
 * record. In the samples, TMLCID here equals the UID of the DeskHall sample and the TMLCID of the
 * DeskStatus sample, and TMLCName matches as well. Those shared strings are what tie the three
 * records together.
 */
package com.pellatra.momoorderdisheshd.model;

/**
 * 所有的台位信息  AllDeskInfo
 */
public class AllDeskInfo {

    /**
     * UID : a7b97e56-b3f6-4fec-8ff1-7c4897b59117
     * ZTCode : 1
     * ZTName : 01
     * TMLCID : C8D82B59-A1DE-4CEC-B075-CD9F2D2319C6
     * MaxPeopleNum : 5
     * MinPeopleNum : 1
     * MinMoney : 10.00
     * IsEnable : 1
     * IsTemp : 0
     * ParentID :
     * DisplayID : 1
     * StoreID : 26
     * AddUser :
     * AddTime : /Date(1487905537690)/
     * UpdateUser :
     * UpdateTime : /Date(1487905537690)/
     * Memo :
     * CanPreordain : 0
     * ZhuoTaiType : 0
     * TMLCName : test
     * TMLCDesc : null
     * YuDingStatus : 0
     */

    private String UID;
    /**
     * ZTCode and ZTName are text even though the sample values look numeric, so they compare as
     * strings: "10" sorts before "2".
     */
    private String ZTCode;
    private String ZTName;
    private String TMLCID;
    /**
     * MaxPeopleNum and MinPeopleNum are primitives, so a record that never sets them reads back 0,
     * not null. The bean does not keep the minimum at or below the maximum; the sample holds 1 and
     * 5.
     */
    private int MaxPeopleNum;
    private int MinPeopleNum;
    /**
     * The sample's 10.00 is stored as the double 10.0. Fractions such as 0.1 have no exact binary
     * form, so sums of these values may need rounding before display.
     */
    private double MinMoney;
    /**
     * IsEnable and IsTemp are flags kept as int, not boolean (1 and 0 in the sample), so callers
     * compare them with numbers.
     */
    private int IsEnable;
    private int IsTemp;
    /**
     * ParentID is empty in the sample, so it may hold "" as well as null, and callers must handle
     * both.
     */
    private String ParentID;
    private int DisplayID;
    private int StoreID;
    private String AddUser;
    /**
     * AddTime and UpdateTime keep the raw text from the sample form; nothing here parses them into
     * a time value.
     */
    private String AddTime;
    private String UpdateUser;
    private String UpdateTime;
    private String Memo;
    private int CanPreordain;
    /**
     * ZhuoTaiType is a String while the sample shows a bare 0, so compare it with "0" rather than
     * the number 0.
     */
    private String ZhuoTaiType;
    private String TMLCName;
    /**
     * TMLCDesc is null in the sample, so its getter can return null.
     */
    private String TMLCDesc;
    /**
     * YuDingStatus is an int; a record that never sets it reads 0, the same as the sample value.
     */
    private int YuDingStatus;

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public String getZTCode() {
        return ZTCode;
    }

    public void setZTCode(String ZTCode) {
        this.ZTCode = ZTCode;
    }

    public String getZTName() {
        return ZTName;
    }

    public void setZTName(String ZTName) {
        this.ZTName = ZTName;
    }

    public String getTMLCID() {
        return TMLCID;
    }

    public void setTMLCID(String TMLCID) {
        this.TMLCID = TMLCID;
    }

    public int getMaxPeopleNum() {
        return MaxPeopleNum;
    }

    public void setMaxPeopleNum(int MaxPeopleNum) {
        this.MaxPeopleNum = MaxPeopleNum;
    }

    public int getMinPeopleNum() {
        return MinPeopleNum;
    }

    public void setMinPeopleNum(int MinPeopleNum) {
        this.MinPeopleNum = MinPeopleNum;
    }

    public double getMinMoney() {
        return MinMoney;
    }

    public void setMinMoney(double MinMoney) {
        this.MinMoney = MinMoney;
    }

    public int getIsEnable() {
        return IsEnable;
    }

    public void setIsEnable(int IsEnable) {
        this.IsEnable = IsEnable;
    }

    public int getIsTemp() {
        return IsTemp;
    }

    public void setIsTemp(int IsTemp) {
        this.IsTemp = IsTemp;
    }

    public String getParentID() {
        return ParentID;
    }

    public void setParentID(String ParentID) {
        this.ParentID = ParentID;
    }

    public int getDisplayID() {
        return DisplayID;
    }

    public void setDisplayID(int DisplayID) {
        this.DisplayID = DisplayID;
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

    public int getCanPreordain() {
        return CanPreordain;
    }

    public void setCanPreordain(int CanPreordain) {
        this.CanPreordain = CanPreordain;
    }

    public String getZhuoTaiType() {
        return ZhuoTaiType;
    }

    public void setZhuoTaiType(String ZhuoTaiType) {
        this.ZhuoTaiType = ZhuoTaiType;
    }

    public String getTMLCName() {
        return TMLCName;
    }

    public void setTMLCName(String TMLCName) {
        this.TMLCName = TMLCName;
    }

    public String getTMLCDesc() {
        return TMLCDesc;
    }

    public void setTMLCDesc(String TMLCDesc) {
        this.TMLCDesc = TMLCDesc;
    }

    public int getYuDingStatus() {
        return YuDingStatus;
    }

    public void setYuDingStatus(int YuDingStatus) {
        this.YuDingStatus = YuDingStatus;
    }


}
