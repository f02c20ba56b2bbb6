/*
 * Holds one discount row as a bean that extends DBFlow's BaseModel. Besides its own getters and
 * setters, each instance inherits BaseModel's save, insert, update, delete and exists methods.
 * Field names repeat the sample record's keys, case included, and the accessors store and return
 * values unchanged.
 */
package com.pellatra.momoorderdisheshd.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class Discount_Dish extends BaseModel {
    /**
     * UID : 5578b6b0-b446-4114-b5cb-e21881296048
     * TemplateID : 76D147CE-2192-498E-817E-20861C4B733E
     * Parameters : 9.60
     * DiscountPrice : 16.00
     * XXType : 0
     * XXID : 1c90905b-779c-40bd-b32f-1a0cd7c6c92d
     * StoreID : 29
     * IsRefParameters : 0
     * AddUser :
     * AddTime : /Date(1481241390423)/
     * UpdateUser :
     * UpdateTime : /Date(1481241390423)/
     * Memo :
     */

    private String UID;
    private String TemplateID;
    /**
     * Parameters and DiscountPrice are doubles (9.60 and 16.00 in the sample). This class never
     * derives one from the other, so any calculation that uses them happens in the callers.
     */
    private double Parameters;
    private double DiscountPrice;
    /**
     * XXType is an int (0 in the sample) and XXID is a String; both are passed through unchanged.
     */
    private int XXType;
    private String XXID;
    private int StoreID;
    /**
     * IsRefParameters is an int flag, 0 in the sample, not a boolean; an unset value also reads 0.
     */
    private int IsRefParameters;
    private String AddUser;
    /**
     * AddTime and UpdateTime stay as raw text in the sample form and are never parsed here.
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

    public String getTemplateID() {
        return TemplateID;
    }

    public void setTemplateID(String TemplateID) {
        this.TemplateID = TemplateID;
    }

    public double getParameters() {
        return Parameters;
    }

    public void setParameters(double Parameters) {
        this.Parameters = Parameters;
    }

    public double getDiscountPrice() {
        return DiscountPrice;
    }

    public void setDiscountPrice(double DiscountPrice) {
        this.DiscountPrice = DiscountPrice;
    }

    public int getXXType() {
        return XXType;
    }

    public void setXXType(int XXType) {
        this.XXType = XXType;
    }

    public String getXXID() {
        return XXID;
    }

    public void setXXID(String XXID) {
        this.XXID = XXID;
    }

    public int getStoreID() {
        return StoreID;
    }

    public void setStoreID(int StoreID) {
        this.StoreID = StoreID;
    }

    public int getIsRefParameters() {
        return IsRefParameters;
    }

    public void setIsRefParameters(int IsRefParameters) {
        this.IsRefParameters = IsRefParameters;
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
}
