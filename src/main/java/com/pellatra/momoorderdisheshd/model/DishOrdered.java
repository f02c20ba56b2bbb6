/*
 * Defines one ordered-dish row that DBFlow stores in a table of AppDatabase, keyed by UID. Each
 * @Column field becomes a column, and BaseModel supplies the save, update, delete and load calls.
 * Callers build a row with either the no-argument constructor or the 13-argument one, then fill
 * the remaining fields through setters before saving. Base price, VIP price, discounted price,
 * discount and add-on price sit side by side with their flags; nothing here picks one or computes
 * a total. Every getter and setter reads or writes one field directly, with no checks.
 */
package com.pellatra.momoorderdisheshd.model;

import com.pellatra.momoorderdisheshd.data.AppDatabase;
import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 说明：    已点菜品
 */

@Table(database = AppDatabase.class)
public class DishOrdered extends BaseModel{

    /**
     * Each new instance gets its own value from CmmUtil.getGuid(), and when DBFlow loads a row the
     * stored value replaces it. It is a plain column, not the key, so the table does not reject
     * duplicates.
     */
    @Column
    private String guid = CmmUtil.getGuid();

    /**
     * This is the primary key, so save() on an object whose UID already exists updates that row
     * instead of adding one. It must be set before saving; the 13-argument constructor takes it as
     * uid.
     */
    @PrimaryKey
    private String UID;

    /**
     * Stored as a double so a quantity can be fractional, e.g. 0.5 rather than a whole count.
     */
    @Column
    private double Number;

    /**
     * Neither constructor sets this, so it stays null until setDeskID is called.
     */
    @Column
    private String DeskID;

    @Column
    private String dishTypeUID;

    @Column
    private String dishTypeName;

    /**
     * Base unit price. The vipPrice, discountPrice and addAfterPrice columns are kept beside it
     * and never overwrite it.
     */
    @Column
    private double dishPrice;

    @Column
    private String dishName;

    /**
     * Text and its ID live in separate columns (see dishPracticeUID) and are set independently, so
     * callers must keep the pair in step; dishRequirement and dishRequirementUID work the same
     * way.
     */
    @Column
    private String dishPractice;

    @Column
    private String dishFlavor;

    @Column
    private String dishRequirement;

    @Column
    private String dishPracticeUID;

    @Column
    private String dishRequirementUID;

    @Column
    private String dishOutMethod;

    @Column
    private String unit;

    /**
     * Stored as an int, not a boolean. Because it is package-private, DBFlow's generated code can
     * access it directly, while getIsPackage and setIsPackage serve other callers.
     */
    @Column
    int isPackage;

    @Column
    private String dishOrderedPackageUid;

    @Column
    private String dishOrderedPackageAllItem;

    @Column
    private boolean isHalf;

    @Column
    private boolean isVIPPrice;//是否是会员价

    @Column
    private boolean isDiscount;//是否打折

    @Column
    private double discountPrice;//折后价

    @Column
    private double vipPrice;//会员价

    @Column
    private double discount;

    @Column
    private boolean isWeigh;

    @Column
    private String dishSendPerson;

    @Column
    private String time;

    /**
     * This column is separate from isTemporary below. The 13-argument constructor sets this one,
     * while isTemporary starts false and changes only through setTemporary.
     */
    @Column
    private boolean isTemp;
    @Column
    private boolean isChangePrice;

    @Column
    private boolean isTemporary = false;
    /**
     * Starts as an empty string rather than null, so reads and toString give "" until a value is
     * set.
     */
    @Column
    private String dishNamespc = "";

    @Column
    private String dishStatus;

    @Column
    private String dishPracticeNumMoney;
    //加菜时处理
    @Column
    private double addAfterPrice;//加菜价格
    /**
     * Held as a double like Number, so partial counts can be stored; it defaults to 0 when never
     * set.
     */
    @Column
    private double dishZengSongNum;//每个菜品的赠送份数
    @Column
    private double dishTuiCaiNum;//每个菜品的退菜份数
    @Column
    private String UnitName;

    @Column
    private String orderZhuoTaiDishUid;

    /**
     * Defaults to an empty string. toString leaves it out, as it does orderZhuoTaiDishUid.
     */
    @Column
    private String dishPackageItemsDetails = "";

    /**
     * DBFlow needs this no-argument constructor to create objects when loading rows. Every column
     * keeps its field default: null, 0, false, or the initialisers above, and guid gets a freshly
     * generated value.
     */
    public DishOrdered() {
    }

    /**
     * dishName comes first and uid second, so swapping the first two arguments puts the name into
     * the primary key. Only these thirteen fields are set. DeskID, practice, flavor, requirement,
     * pricing, status and the two count fields keep their defaults.
     */
    public DishOrdered(String dishName, String uid, double number, String dishTypeUID, String dishTypeName, double dishPrice,
                       String unit, int isPackage,String dishOrderedPackageAllItem, boolean isHalf, boolean isWeigh, boolean isTemp, boolean isChangePrice) {
        this.UID = uid;
        this.Number = number;
        this.dishTypeUID = dishTypeUID;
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

    public String getDishNamespc() {
        return dishNamespc;
    }

    public void setDishNamespc(String dishNamespc) {
        this.dishNamespc = dishNamespc;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * This reads isTemporary, not isTemp; the two flags are separate columns with their own
     * accessors.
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

    public void setChangePrice(boolean changePrice) {
        isChangePrice = changePrice;
    }

    /**
     * This reads isTemp, the flag the 13-argument constructor sets, which is distinct from
     * isTemporary.
     */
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
     * Returns the raw int. Callers compare it themselves, since no boolean view is offered.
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

    /**
     * UID is the primary key, so callers should treat it as the row's identity.
     */
    public String getUID() {
        return UID;
    }

    /**
     * Changing UID on an object that was already saved makes the next save target a different key.
     * The row under the old UID stays in the table.
     */
    public void setUID(String UID) {
        this.UID = UID;
    }

    public double getNumber() {
        return Number;
    }

    /**
     * Any double is accepted, including zero or negative values; nothing here checks the range.
     */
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
     * This boolean overload writes isDiscount, while setDiscount(double) below writes discount, so
     * a call like setDiscount(1) changes the amount, not the flag.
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
     * This double overload writes discount, not the isDiscount flag.
     */
    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public boolean isWeigh() {
        return isWeigh;
    }

    public void setWeigh(boolean weigh) {
        isWeigh = weigh;
    }

    public String getOrderZhuoTaiDishUid() {
        return orderZhuoTaiDishUid;
    }

    public void setOrderZhuoTaiDishUid(String orderZhuoTaiDishUid) {
        this.orderZhuoTaiDishUid = orderZhuoTaiDishUid;
    }

    /**
     * One-line accessor for the column that defaults to an empty string; like every setter here,
     * the setter below accepts null unchecked.
     */
    public String getDishPackageItemsDetails() { return dishPackageItemsDetails; }

    public void setDishPackageItemsDetails(String dishPackageItemsDetails) { this.dishPackageItemsDetails = dishPackageItemsDetails; }

    /**
     * Lists every column except orderZhuoTaiDishUid and dishPackageItemsDetails. Strings are
     * quoted, so a null field prints as 'null'.
     */
    @Override
    public String toString() {
        return "DishOrdered{" +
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
                ", dishNamespc='" + dishNamespc + '\'' +
                ", dishStatus='" + dishStatus + '\'' +
                ", dishPracticeNumMoney='" + dishPracticeNumMoney + '\'' +
                ", addAfterPrice=" + addAfterPrice +
                ", dishZengSongNum=" + dishZengSongNum +
                ", dishTuiCaiNum=" + dishTuiCaiNum +
                ", UnitName='" + UnitName + '\'' +
                '}';
    }
}
