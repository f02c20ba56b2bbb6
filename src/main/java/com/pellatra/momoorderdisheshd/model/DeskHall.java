/*
 * Holds one hall record as a bean with getters, setters and a toString that prints every field. In
 * the samples, its UID equals the TMLCID carried by AllDeskInfo and DeskStatus, and its TMLCName
 * matches theirs. Desk records refer back to this record through that string.
 */
package com.pellatra.momoorderdisheshd.model;

/**
 * 桌台厅实体
 */
public class DeskHall {


    /**
     * UID : C8D82B59-A1DE-4CEC-B075-CD9F2D2319C6
     * TMLCName : test
     * Description :
     * IsTemplate : 0
     * IsEnable : 1
     * StoreID : 26
     * DepartmentID :
     * AddUser :
     * AddTime : /Date(1487905506000)/
     * UpdateUser :
     * UpdateTime : /Date(1487905506000)/
     * Memo :
     */

    private String UID;
    private String TMLCName;
    private String Description;
    /**
     * IsTemplate and IsEnable are int flags (0 and 1 in the sample) rather than booleans; an unset
     * flag reads 0.
     */
    private int IsTemplate;
    private int IsEnable;
    private int StoreID;
    /**
     * DepartmentID is empty in the sample, so it may hold "" as well as null.
     */
    private String DepartmentID;
    private String AddUser;
    /**
     * AddTime and UpdateTime stay as raw text in the sample form; this class never parses them.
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

    public String getTMLCName() {
        return TMLCName;
    }

    public void setTMLCName(String TMLCName) {
        this.TMLCName = TMLCName;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public int getIsTemplate() {
        return IsTemplate;
    }

    public void setIsTemplate(int IsTemplate) {
        this.IsTemplate = IsTemplate;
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

    public String getDepartmentID() {
        return DepartmentID;
    }

    public void setDepartmentID(String DepartmentID) {
        this.DepartmentID = DepartmentID;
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

    @Override
    public String toString() {
        // Lists all twelve fields in declaration order. String fields are wrapped in single quotes
        // and the ints are not, and a null String prints as 'null'. For example, UID "u1" and
        // TMLCName "test" start the output as DeskHall{UID='u1', TMLCName='test', ...
        return "DeskHall{" +
                "UID='" + UID + '\'' +
                ", TMLCName='" + TMLCName + '\'' +
                ", Description='" + Description + '\'' +
                ", IsTemplate=" + IsTemplate +
                ", IsEnable=" + IsEnable +
                ", StoreID=" + StoreID +
                ", DepartmentID='" + DepartmentID + '\'' +
                ", AddUser='" + AddUser + '\'' +
                ", AddTime='" + AddTime + '\'' +
                ", UpdateUser='" + UpdateUser + '\'' +
                ", UpdateTime='" + UpdateTime + '\'' +
                ", Memo='" + Memo + '\'' +
                '}';
    }
}
