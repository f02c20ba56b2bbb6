/*
 * Mutable record of one selected dish line, holding its identity, quantity, table, pricing flags
 * and modifier text, with no logic beyond getters, setters and toString. Each instance gets a guid
 * from CmmUtil.getGuid() when it is created. The 13-argument constructor fills the core dish
 * fields, and everything else stays at Java defaults until a caller uses the setters. Nothing here
 * recomputes dishPrice from isHalf, isVIPPrice, isDiscount, vipPrice, discountPrice or discount,
 * so callers must keep those values consistent with each other.
 */
package com.pellatra.momoorderdisheshd.model;

import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 客人当前暂未下单的菜品
 */
public class TempDishOrdered extends BaseModel {
    /**
     * The field initializer runs before either constructor body, so every new instance gets its
     * own value from CmmUtil.getGuid(). It is separate from UID, which the caller supplies, and
     * setGuid can overwrite it.
     */
    private String guid = CmmUtil.getGuid();//每次新加的菜，自己生成
    private String UID;
    /**
     * The quantity is a double, so fractional amounts can be stored. Nothing in this class checks
     * that it is positive.
     */
    private double Number;
    private String DeskID;
    private String dishTypeUID;
    private String dishTypeName;
    private double dishPrice;
    private String dishName;
    private String dishPractice;
    private String dishFlavor;
    private String dishRequirement;
    private String dishPracticeUID;//做法ID
    private String dishRequirementUID;//要求ID
    private String dishOutMethod;//出菜状态
    /**
     * There are two unit fields: unit, which the constructor sets, and UnitName, which only
     * setUnitName sets. Code reading one does not see changes made to the other.
     */
    private String unit;
    /**
     * Unlike the other flags this is a package-private int rather than a boolean, and nothing here
     * limits which values it can hold.
     */
    int isPackage;//是不是套餐
    private String dishOrderedPackageUid;//如果是套餐，存套餐本身的uid
    /**
     * The JSON is stored and returned as a raw string and is never parsed in this class.
     */
    private String dishOrderedPackageAllItem;//如果是套餐，存所有子项的json
    /**
     * The flags and prices from here to discount are independent fields. Setting isHalf or
     * isDiscount to true leaves dishPrice, vipPrice and discountPrice exactly as they were.
     */
    private boolean isHalf;//是不是半份,
    private boolean isVIPPrice;
    private boolean isDiscount;//是不是折扣
    private double discountPrice;
    private double vipPrice;
    private double discount;//折扣
    private boolean isWeigh;//是不是称重菜
    private String dishSendPerson;//点菜人ID
    private String time;
    private boolean isTemp; // 是不是临时菜
    private boolean isChangePrice;//是否改价
    private boolean isTemporary;//是否临时下单
    private String tempOrderId;//临时下单id
    private String dishStatus;//菜品状态
    /**
     * This is a single combined string whose format is decided entirely by the caller.
     */
    private String dishPracticeNumMoney;//做法的加钱和数量
    /**
     * The last three numeric fields default to 0.0 and are set only through their setters.
     */
    private double addAfterPrice;//加菜时的价格
    private double dishZengSongNum;//赠送数量
    private double dishTuiCaiNum;//退菜数量
    private String UnitName;//单位

    /**
     * Leaves every field except guid at its Java default (null, 0, 0.0 or false), so all values
     * must come from the setters.
     */
    public TempDishOrdered() {
    }

    /**
     * 用来生成下单菜品
     */
    public TempDishOrdered(String dishName, String uid, double num, String dishTypeId, String dishTypeName,
                           double dishPrice, String unit, int isPackage,
                           String dishOrderedPackageAllItem, boolean isHalf, boolean isWeigh, boolean isTemp, boolean isChangePrice) {
        // The parameter order differs from the field order, because dishName comes first and uid
        // second. Both are Strings, so swapping them still compiles. DeskID, practice, flavor, VIP
        // and discount data, status and tempOrderId are not set here.
        this.UID = uid;
        this.Number = num;
        this.dishTypeUID = dishTypeId;
        this.dishTypeName = dishTypeName;
        this.dishPrice = dishPrice;
        this.dishName = dishName;
        this.unit = unit;
        this.isPackage = isPackage;
        this.dishOrderedPackageAllItem = dishOrderedPackageAllItem;
        this.isHalf = isHalf;
        this.isWeigh = isWeigh;
        this.isTemp = isTemp;
        this.isChangePrice = isChangePrice;
    }

    /**
     * tempOrderId is not set by either constructor and stays null until setTempOrderId is called.
     */
    public String getTempOrderId() {
        return tempOrderId;
    }

    public void setTempOrderId(String tempOrderId) {
        this.tempOrderId = tempOrderId;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * isTemporary and isTemp are separate flags with separate accessors (setTemporary and
     * setTemp). Changing one does not affect the other.
     */
    public boolean isTemporary() {
        return isTemporary;
    }

    public void setTemporary(boolean temporary) {
        isTemporary = temporary;
    }

    public String getUnitName() {
        return UnitName;
    }

    public void setUnitName(String unitName) {
        UnitName = unitName;
    }

    public double getDishTuiCaiNum() {
        return dishTuiCaiNum;
    }

    /**
     * Like the gift count below, this is stored alongside Number without being subtracted from it.
     */
    public void setDishTuiCaiNum(double dishTuiCaiNum) {
        this.dishTuiCaiNum = dishTuiCaiNum;
    }

    public double getDishZengSongNum() {
        return dishZengSongNum;
    }

    public void setDishZengSongNum(double dishZengSongNum) {
        this.dishZengSongNum = dishZengSongNum;
    }

    public boolean isChangePrice() {
        return isChangePrice;
    }

    /**
     * Only the flag changes here. The new price must be written separately through setDishPrice.
     */
    public void setChangePrice(boolean changePrice) {
        isChangePrice = changePrice;
    }

    public boolean isTemp() {
        return isTemp;
    }
    public void setTemp(boolean temp) {
        isTemp = temp;
    }


    public boolean isHalf() {
        return isHalf;
    }

    public void setHalf(boolean half) {
        isHalf = half;
    }

    public double getAddAfterPrice() {
        return addAfterPrice;
    }

    public void setAddAfterPrice(double addAfterPrice) {
        this.addAfterPrice = addAfterPrice;
    }

    public String getDishOrderedPackageAllItem() {
        return dishOrderedPackageAllItem;
    }

    public void setDishOrderedPackageAllItem(String dishOrderedPackageAllItem) {
        this.dishOrderedPackageAllItem = dishOrderedPackageAllItem;
    }

    /**
     * The accessor names follow the int field rather than the is/set style used for the boolean
     * flags.
     */
    public int getIsPackage() {
        return isPackage;
    }

    public void setIsPackage(int isPackage) {
        this.isPackage = isPackage;
    }

    public String getDishPracticeNumMoney() {
        return dishPracticeNumMoney;
    }

    public void setDishPracticeNumMoney(String dishPracticeNumMoney) {
        this.dishPracticeNumMoney = dishPracticeNumMoney;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getDishSendPerson() {
        return dishSendPerson;
    }

    public void setDishSendPerson(String dishSendPerson) {
        this.dishSendPerson = dishSendPerson;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDishStatus() {
        return dishStatus;
    }

    public void setDishStatus(String dishStatus) {
        this.dishStatus = dishStatus;
    }

    public String getDishOutMethod() {
        return dishOutMethod;
    }

    public void setDishOutMethod(String dishOutMethod) {
        this.dishOutMethod = dishOutMethod;
    }

    public String getDishRequirementUID() {
        return dishRequirementUID;
    }

    public void setDishRequirementUID(String dishRequirementUID) {
        this.dishRequirementUID = dishRequirementUID;
    }

    public String getDishPracticeUID() {
        return dishPracticeUID;
    }

    public void setDishPracticeUID(String dishPracticeUID) {
        this.dishPracticeUID = dishPracticeUID;
    }

    public String getDishPractice() {
        return dishPractice;
    }

    public void setDishPractice(String dishPractice) {
        this.dishPractice = dishPractice;
    }

    public String getDishFlavor() {
        return dishFlavor;
    }

    public void setDishFlavor(String dishFlavor) {
        this.dishFlavor = dishFlavor;
    }

    public String getDishRequirement() {
        return dishRequirement;
    }

    public void setDishRequirement(String dishRequirement) {
        this.dishRequirement = dishRequirement;
    }

    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public double getDishPrice() {
        return dishPrice;
    }

    public void setDishPrice(double dishPrice) {
        this.dishPrice = dishPrice;
    }

    public String getDishTypeUID() {
        return dishTypeUID;
    }

    public void setDishTypeUID(String dishTypeUID) {
        this.dishTypeUID = dishTypeUID;
    }

    public String getDishTypeName() {
        return dishTypeName;
    }

    public void setDishTypeName(String dishTypeName) {
        this.dishTypeName = dishTypeName;
    }

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    /**
     * The field is capitalised as Number, while the accessors use standard getNumber and setNumber
     * naming.
     */
    public double getNumber() {
        return Number;
    }

    public void setNumber(double number) {
        Number = number;
    }

    public String getDeskID() {
        return DeskID;
    }

    public void setDeskID(String deskID) {
        DeskID = deskID;
    }

    public String getDishOrderedPackageUid() {
        return dishOrderedPackageUid;
    }

    public void setDishOrderedPackageUid(String dishOrderedPackageUid) {
        this.dishOrderedPackageUid = dishOrderedPackageUid;
    }

    public boolean isVIPPrice() {
        return isVIPPrice;
    }

    public void setVIPPrice(boolean VIPPrice) {
        isVIPPrice = VIPPrice;
    }

    public boolean isDiscount() {
        return isDiscount;
    }

    /**
     * setDiscount is overloaded, and Java picks the version from the argument type. For example,
     * setDiscount(true) sets the isDiscount flag, while setDiscount(0.8) sets the discount rate
     * and leaves the flag unchanged.
     */
    public void setDiscount(boolean discount) {
        isDiscount = discount;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public double getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(double vipPrice) {
        this.vipPrice = vipPrice;
    }

    public double getDiscount() {
        return discount;
    }

    /**
     * This stores the rate only and neither reads nor updates discountPrice.
     */
    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public boolean isWeigh() {
        return isWeigh;
    }

    /**
     * The weigh flag does not affect how Number is stored or checked in this class.
     */
    public void setWeigh(boolean weigh) {
        isWeigh = weigh;
    }

    @Override
    public String toString() {
        // Prints all 37 fields in declaration order. Null strings appear as 'null' inside quotes,
        // and a newly added field must be added here by hand.
        return "TempDishOrdered{" +
                "guid='" + guid + '\'' +
                ", UID='" + UID + '\'' +
                ", Number=" + Number +
                ", DeskID='" + DeskID + '\'' +
                ", dishTypeUID='" + dishTypeUID + '\'' +
                ", dishTypeName='" + dishTypeName + '\'' +
                ", dishPrice=" + dishPrice +
                ", dishName='" + dishName + '\'' +
                ", dishPractice='" + dishPractice + '\'' +
                ", dishFlavor='" + dishFlavor + '\'' +
                ", dishRequirement='" + dishRequirement + '\'' +
                ", dishPracticeUID='" + dishPracticeUID + '\'' +
                ", dishRequirementUID='" + dishRequirementUID + '\'' +
                ", dishOutMethod='" + dishOutMethod + '\'' +
                ", unit='" + unit + '\'' +
                ", isPackage=" + isPackage +
                ", dishOrderedPackageUid='" + dishOrderedPackageUid + '\'' +
                ", dishOrderedPackageAllItem='" + dishOrderedPackageAllItem + '\'' +
                ", isHalf=" + isHalf +
                ", isVIPPrice=" + isVIPPrice +
                ", isDiscount=" + isDiscount +
                ", discountPrice=" + discountPrice +
                ", vipPrice=" + vipPrice +
                ", discount=" + discount +
                ", isWeigh=" + isWeigh +
                ", dishSendPerson='" + dishSendPerson + '\'' +
                ", time='" + time + '\'' +
                ", isTemp=" + isTemp +
                ", isChangePrice=" + isChangePrice +
                ", isTemporary=" + isTemporary +
                ", tempOrderId='" + tempOrderId + '\'' +
                ", dishStatus='" + dishStatus + '\'' +
                ", dishPracticeNumMoney='" + dishPracticeNumMoney + '\'' +
                ", addAfterPrice=" + addAfterPrice +
                ", dishZengSongNum=" + dishZengSongNum +
                ", dishTuiCaiNum=" + dishTuiCaiNum +
                ", UnitName='" + UnitName + '\'' +
                '}';
    }
}
