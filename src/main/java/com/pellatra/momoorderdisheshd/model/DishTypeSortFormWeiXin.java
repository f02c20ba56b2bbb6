/*
 * Holds one per-store dish type setting as a mutable bean. It has private fields, each with a
 * getter and setter that store values unchanged, plus a toString that renders them as one line.
 * With no declared constructor, strings start null and GroupID, StoreID, IsEnable and Sort start
 * at 0.
 */
package com.pellatra.momoorderdisheshd.model;

public class DishTypeSortFormWeiXin {
    private String UID;

    private int GroupID;
    private int StoreID;
    /**
     * DishTypeUID and, further down, DishUID are plain strings. This class does not check that
     * either refers to an existing record or that the two agree.
     */
    private String DishTypeUID;

    private String WebName;
    private int IsEnable;
    private String AddTime;
    private String AddUser;

    private String UpdateTime;
    private String UpadteUser;
    /**
     * Sort is an unchecked int, so negative values and duplicates across instances are accepted as
     * given.
     */
    private int Sort;
    private String DishUID;

    /**
     * Unlike the dish-level sort bean, all five memo fields here are strings.
     */
    private String Memo1;
    private String Memo2;
    private String Memo3;
    private String Memo4;
    private String Memo5;
    private String Bak1;

    public String getUID() {
        return UID;
    }

    /**
     * this. is needed because the parameter has the field's name; without it the field would stay
     * null.
     */
    public void setUID(String UID) {
        this.UID = UID;
    }

    public int getGroupID() {
        return GroupID;
    }

    public void setGroupID(int groupID) {
        GroupID = groupID;
    }

    public int getStoreID() {
        return StoreID;
    }

    public void setStoreID(int storeID) {
        StoreID = storeID;
    }

    public String getDishTypeUID() {
        return DishTypeUID;
    }

    public void setDishTypeUID(String dishTypeUID) {
        DishTypeUID = dishTypeUID;
    }

    public String getWebName() {
        return WebName;
    }

    public void setWebName(String webName) {
        WebName = webName;
    }

    public int getIsEnable() {
        return IsEnable;
    }

    public void setIsEnable(int isEnable) {
        IsEnable = isEnable;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public String getAddUser() {
        return AddUser;
    }

    public void setAddUser(String addUser) {
        AddUser = addUser;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public String getUpadteUser() {
        return UpadteUser;
    }

    /**
     * The UpadteUser spelling carries into the accessor names, so callers must use it as written.
     */
    public void setUpadteUser(String upadteUser) {
        UpadteUser = upadteUser;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    public String getDishUID() {
        return DishUID;
    }

    public void setDishUID(String dishUID) {
        DishUID = dishUID;
    }

    public String getMemo1() {
        return Memo1;
    }

    public void setMemo1(String memo1) {
        Memo1 = memo1;
    }

    public String getMemo2() {
        return Memo2;
    }

    public void setMemo2(String memo2) {
        Memo2 = memo2;
    }

    public String getMemo3() {
        return Memo3;
    }

    public void setMemo3(String memo3) {
        Memo3 = memo3;
    }

    public String getMemo4() {
        return Memo4;
    }

    public void setMemo4(String memo4) {
        Memo4 = memo4;
    }

    public String getMemo5() {
        return Memo5;
    }

    public void setMemo5(String memo5) {
        Memo5 = memo5;
    }

    public String getBak1() {
        return Bak1;
    }

    public void setBak1(String bak1) {
        Bak1 = bak1;
    }

    @Override
    public String toString() {
        // Bak1 is the one field left out of this text, so it never appears in output built from
        // toString. Null strings print as 'null' inside their quotes.
        return "DishTypeSortFormWeiXin{" +
                "UID='" + UID + '\'' +
                ", GroupID=" + GroupID +
                ", StoreID=" + StoreID +
                ", DishTypeUID='" + DishTypeUID + '\'' +
                ", WebName='" + WebName + '\'' +
                ", IsEnable=" + IsEnable +
                ", AddTime='" + AddTime + '\'' +
                ", AddUser='" + AddUser + '\'' +
                ", UpdateTime='" + UpdateTime + '\'' +
                ", UpadteUser='" + UpadteUser + '\'' +
                ", Sort=" + Sort +
                ", DishUID='" + DishUID + '\'' +
                ", Memo1='" + Memo1 + '\'' +
                ", Memo2='" + Memo2 + '\'' +
                ", Memo3='" + Memo3 + '\'' +
                ", Memo4='" + Memo4 + '\'' +
                ", Memo5='" + Memo5 + '\'' +
                '}';
    }
}
