/*
 * Holds one per-store dish settings row as a plain mutable bean. Each private field has a getter
 * and setter that read or overwrite it with no checks, and toString renders every field as one
 * line of text. No constructor is declared, so a new instance starts with null strings, 0 ints and
 * 0.0 doubles until setters fill it.
 */
package com.pellatra.momoorderdisheshd.model;

public class DishSortFormWeiXin {
    private String UID;
    private int GroupID;
    private int StoreID;
    private String DishUID;
    /**
     * IsEnable, IsTuiJian and IsWaiMai are plain ints, and no setter limits them to 0 and 1 or to
     * any other range, so whatever the caller passes is stored.
     */
    private int IsEnable;
    /**
     * AddTime, UpdateTime and TongJiDate are kept as strings, so their format is whatever the
     * caller sets; nothing here parses, compares or validates them.
     */
    private String AddTime;
    private String AddUser;
    private String UpdateTime;
    private String UpadteUser;
    private int IsTuiJian;
    private int Sort;
    private int IsWaiMai;
    /**
     * Mealfee is a double, so fractional amounts may carry binary rounding error. MealfeeUnit is
     * stored beside it but never combined with it in this class.
     */
    private double Mealfee;
    private int MealfeeUnit;
    private String RelateDishUID;
    private String RelatePSFDishUID;
    /**
     * SalesCount is a double rather than an int, so non-whole values are accepted as given.
     */
    private double SalesCount;
    private String TongJiDate;
    private String Bak1;
    private String Bak2;
    private String Bak3;
    private String IFIsOnlyShow;
    /**
     * Memo1 is the only memo held as a double; Memo2 to Memo5 are strings.
     */
    private double Memo1;
    private String Memo2;
    private String Memo3;
    private String Memo4;
    private String Memo5;

    public String getUID() {
        return UID;
    }

    /**
     * The parameter has the same name as the field, so this. is required. A bare UID = UID would
     * assign the parameter to itself and leave the field null.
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

    public String getDishUID() {
        return DishUID;
    }

    public void setDishUID(String dishUID) {
        DishUID = dishUID;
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
     * The accessor names keep the field's UpadteUser spelling, so callers must use getUpadteUser
     * and setUpadteUser exactly as written.
     */
    public void setUpadteUser(String upadteUser) {
        UpadteUser = upadteUser;
    }

    public int getIsTuiJian() {
        return IsTuiJian;
    }

    public void setIsTuiJian(int isTuiJian) {
        IsTuiJian = isTuiJian;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    public int getIsWaiMai() {
        return IsWaiMai;
    }

    public void setIsWaiMai(int isWaiMai) {
        IsWaiMai = isWaiMai;
    }

    public double getMealfee() {
        return Mealfee;
    }

    public void setMealfee(double mealfee) {
        Mealfee = mealfee;
    }

    public int getMealfeeUnit() {
        return MealfeeUnit;
    }

    public void setMealfeeUnit(int mealfeeUnit) {
        MealfeeUnit = mealfeeUnit;
    }

    public String getRelateDishUID() {
        return RelateDishUID;
    }

    public void setRelateDishUID(String relateDishUID) {
        RelateDishUID = relateDishUID;
    }

    public String getRelatePSFDishUID() {
        return RelatePSFDishUID;
    }

    public void setRelatePSFDishUID(String relatePSFDishUID) {
        RelatePSFDishUID = relatePSFDishUID;
    }

    public double getSalesCount() {
        return SalesCount;
    }

    public void setSalesCount(double salesCount) {
        SalesCount = salesCount;
    }

    public String getTongJiDate() {
        return TongJiDate;
    }

    public void setTongJiDate(String tongJiDate) {
        TongJiDate = tongJiDate;
    }

    public String getBak1() {
        return Bak1;
    }

    public void setBak1(String bak1) {
        Bak1 = bak1;
    }

    public String getBak2() {
        return Bak2;
    }

    public void setBak2(String bak2) {
        Bak2 = bak2;
    }

    public String getBak3() {
        return Bak3;
    }

    public void setBak3(String bak3) {
        Bak3 = bak3;
    }

    public String getIFIsOnlyShow() {
        return IFIsOnlyShow;
    }

    /**
     * The parameter shadows the field here too, so the assignment reaches the field only through
     * this.
     */
    public void setIFIsOnlyShow(String IFIsOnlyShow) {
        this.IFIsOnlyShow = IFIsOnlyShow;
    }

    public double getMemo1() {
        return Memo1;
    }

    public void setMemo1(double memo1) {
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

    @Override
    public String toString() {
        // String concatenation prints a null reference as the text null, so an unset DishUID shows
        // as DishUID='null'. String fields are quoted and numeric ones are not, except Memo1: it
        // is wrapped in quotes even though it is a double, so before it is set it appears as
        // Memo1='0.0'.
        return "DishSortFormWeiXin{" +
                "UID='" + UID + '\'' +
                ", GroupID=" + GroupID +
                ", StoreID=" + StoreID +
                ", DishUID='" + DishUID + '\'' +
                ", IsEnable=" + IsEnable +
                ", AddTime='" + AddTime + '\'' +
                ", AddUser='" + AddUser + '\'' +
                ", UpdateTime='" + UpdateTime + '\'' +
                ", UpadteUser='" + UpadteUser + '\'' +
                ", IsTuiJian=" + IsTuiJian +
                ", Sort=" + Sort +
                ", IsWaiMai=" + IsWaiMai +
                ", Mealfee=" + Mealfee +
                ", MealfeeUnit=" + MealfeeUnit +
                ", RelateDishUID='" + RelateDishUID + '\'' +
                ", RelatePSFDishUID='" + RelatePSFDishUID + '\'' +
                ", SalesCount=" + SalesCount +
                ", TongJiDate='" + TongJiDate + '\'' +
                ", Bak1='" + Bak1 + '\'' +
                ", Bak2='" + Bak2 + '\'' +
                ", Bak3='" + Bak3 + '\'' +
                ", IFIsOnlyShow='" + IFIsOnlyShow + '\'' +
                ", Memo1='" + Memo1 + '\'' +
                ", Memo2='" + Memo2 + '\'' +
                ", Memo3='" + Memo3 + '\'' +
                ", Memo4='" + Memo4 + '\'' +
                ", Memo5='" + Memo5 + '\'' +
                '}';
    }
}
