/*
 * Holds one dish record: its codes, names and unit, several prices, int flags, a store ID and
 * add/update user and time strings, alongside fields such as list item type, index, order count
 * and specification details. It extends DBFlow's BaseModel, implements Serializable so a whole
 * dish can be written out, and implements MultiItemEntity so that getItemType tells a multi-type
 * list adapter which view type to use. getISetMealDishes loads the dish's DishInPackage rows on
 * demand, keyed by this dish's UID, and mirrors them into SetMealDishes. compareTo orders dishes
 * by TypeID alone.
 */
package com.pellatra.momoorderdisheshd.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of a Dish succeeds only if every element in its DishInPackage lists is
 * serializable too.
 */
public class Dish extends BaseModel implements Serializable, MultiItemEntity, Comparable<Dish> {
    private double startPoint;
    /**
     * The three modes are consecutive values 1, 2 and 3, each one added to the one before, so
     * changing MODE_A shifts MODE_B and MODE_C with it.
     */
    public final static int MODE_A = 1;
    public final static int MODE_B = MODE_A + 1;
    public final static int MODE_C = MODE_B + 1;
    /**
     * Backs getItemType. It stays 0 until setItemType is called, and 0 matches none of the MODE
     * constants.
     */
    private int itemType;

    /**
     * Set and read only through its accessors, and toString leaves it out.
     */
    private int IndexNum;

    /**
     * No check is made, so any int, MODE constant or not, becomes the reported item type.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getIndexNum() {
        return IndexNum;
    }

    public void setIndexNum(int indexNum) {
        IndexNum = indexNum;
    }

    /// <summary>
    /// UID
    /// </summary>		
    private String UID;
    /// <summary>
    /// TypeID
    /// </summary>		
    private String TypeID;
    /// <summary>
    /// DishCode
    /// </summary>		
    private String DishCode;
    /// <summary>
    /// DishName
    /// </summary>		
    private String DishName;
    /// <summary>
    /// UnitID
    /// </summary>		
    private String UnitID;
    /// <summary>
    /// UnitName
    /// </summary>		
    private String UnitName;
    /// <summary>
    /// QuickCode1
    /// </summary>		
    private String QuickCode1;
    /// <summary>
    /// QuickCode2
    /// </summary>		
    private String QuickCode2;
    /// <summary>
    /// CostMoney
    /// </summary>		
    private double CostMoney;
    /// <summary>
    /// SalePrice
    /// </summary>		
    private double SalePrice;
    /// <summary>
    /// MemberPrice
    /// </summary>		
    private double MemberPrice;
    /// <summary>
    /// WebPrice
    /// </summary>		
    private double WebPrice;
    /// <summary>
    /// IsEnable
    /// </summary>		
    private int IsEnable;
    /// <summary>
    /// IsPackage
    /// </summary>		
    private int IsPackage;
    /// <summary>
    /// DisplayOrder
    /// </summary>		
    private int DisplayOrder;
    /// <summary>
    /// StoreID
    /// </summary>		
    private int StoreID;
    /// <summary>
    /// Memo
    /// </summary>		
    private String Memo;
    /// <summary>
    /// MinZheKou
    /// </summary>		
    private int MinZheKou;
    /// <summary>
    /// IsCommodity
    /// </summary>		
    private int IsCommodity;
    /// <summary>
    /// ChangePrice
    /// </summary>		
    private double ChangePrice;
    /// <summary>
    /// IsPerPerson
    /// </summary>		
    private int IsPerPerson;
    /// <summary>
    /// ChangeWeight
    /// </summary>		
    private int ChangeWeight;
    /// <summary>
    /// ChangeZuofa
    /// </summary>		
    private int ChangeZuofa;

    /// <summary>
    /// IsTemp额外菜品
    /// </summary>		
    private int IsTemp;
    /// <summary>
    /// AddUser
    /// </summary>		
    private String AddUser;
    /// <summary>
    /// AddTime
    /// </summary>		
    private String AddTime;
    /// <summary>
    /// UpdateUser
    /// </summary>		
    private String UpdateUser;
    /// <summary>
    /// UpdateTime
    /// </summary>		
    private String UpdateTime;
    /// <summary>
    /// BarCode
    /// </summary>		
    private String BarCode;
    /// <summary>
    /// StatisticsTypeID
    /// </summary>		
    private String StatisticsTypeID;
    /// <summary>
    /// BAK1
    /// </summary>		
    private String BAK1;
    /// <summary>
    /// BAK2
    /// </summary>		
    private String BAK2;
    /// <summary>
    /// BAK3
    /// </summary>		
    private String BAK3;
    /// <summary>
    /// ZongBuUID
    /// </summary>		
    private String ZongBuUID;
    /// <summary>
    /// TiChengPrice
    /// </summary>		
    private double TiChengPrice;
    /// <summary>
    /// IsPeiCai
    /// </summary>		
    private int IsPeiCai;

    private String TypeName;
    /// <summary>
    /// 菜品所在套餐
    /// </summary>		
    private List<DishInPackage> MealDishes;
    /**
     * Stays null until getISetMealDishes or setSetMealDishes assigns it. After getISetMealDishes
     * runs, it refers to the same list object as MealDishes.
     */
    private List<DishInPackage> SetMealDishes;
    private String dishPicFile;
    private String dishGifFile;
    /// <summary>
    /// IsSelfHelp
    /// </summary>		
    private int IsSelfHelp;
    /// <summary>
    /// SelfHelpNum
    /// </summary>		
    private int SelfHelpNum;

    /**
     * Read and written only through getCanOrderNum and setCanOrderNum, and not printed by
     * toString.
     */
    private int canOrderNum;
    private String SelfHelpDishUID;
    /// <summary>
    /// 当前菜品UID的唯一标识
    /// </summary>		
    private String SpecsDishUID="";
    
    private String SpecsUID;
    /// <summary>
    /// 规格名称
    /// </summary>		
    private String SpecsName;

    /**
     * getISetMealDishes uses this value to look up the dish's package members.
     */
    public String getUID() {
        return UID;
    }

    /**
     * Changing UID after a non-empty member list has been loaded does not reload that list,
     * because getISetMealDishes keeps any non-empty list it already has.
     */
    public void setUID(String uID) {
        this.UID = uID;
    }

    /**
     * compareTo depends on this value alone, so it should be non-null on any dish that gets
     * sorted.
     */
    public String getTypeID() {
        return TypeID;
    }

    public void setTypeID(String typeID) {
        this.TypeID = typeID;
    }

    public String getDishCode() {
        return DishCode;
    }

    public void setDishCode(String dishCode) {
        this.DishCode = dishCode;
    }

    public String getDishName() {
        return DishName;
    }

    public void setDishName(String dishName) {
        this.DishName = dishName;
    }

    public String getUnitID() {
        return UnitID;
    }

    public void setUnitID(String unitID) {
        this.UnitID = unitID;
    }

    public String getUnitName() {
        return UnitName;
    }

    public void setUnitName(String unitName) {
        this.UnitName = unitName;
    }

    public String getQuickCode1() {
        return QuickCode1;
    }

    public void setQuickCode1(String quickCode1) {
        this.QuickCode1 = quickCode1;
    }

    public String getQuickCode2() {
        return QuickCode2;
    }

    public void setQuickCode2(String quickCode2) {
        this.QuickCode2 = quickCode2;
    }

    public double getCostMoney() {
        return CostMoney;
    }

    public void setCostMoney(double costMoney) {
        this.CostMoney = costMoney;
    }

    public double getSalePrice() {
        return SalePrice;
    }

    public void setSalePrice(double salePrice) {
        this.SalePrice = salePrice;
    }

    public double getMemberPrice() {
        return MemberPrice;
    }

    public void setMemberPrice(double memberPrice) {
        this.MemberPrice = memberPrice;
    }

    public double getWebPrice() {
        return WebPrice;
    }

    public void setWebPrice(double webPrice) {
        this.WebPrice = webPrice;
    }

    public int getIsEnable() {
        return IsEnable;
    }

    public void setIsEnable(int isEnable) {
        this.IsEnable = isEnable;
    }

    public int getIsPackage() {
        return IsPackage;
    }

    public void setIsPackage(int isPackage) {
        this.IsPackage = isPackage;
    }

    public int getDisplayOrder() {
        return DisplayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.DisplayOrder = displayOrder;
    }

    public int getStoreID() {
        return StoreID;
    }

    public void setStoreID(int storeID) {
        this.StoreID = storeID;
    }

    public String getMemo() {
        return Memo;
    }

    public void setMemo(String memo) {
        this.Memo = memo;
    }

    public int getMinZheKou() {
        return MinZheKou;
    }

    public void setMinZheKou(int minZheKou) {
        this.MinZheKou = minZheKou;
    }

    public int getIsCommodity() {
        return IsCommodity;
    }

    public void setIsCommodity(int isCommodity) {
        this.IsCommodity = isCommodity;
    }

    public double getChangePrice() {
        return ChangePrice;
    }

    public void setChangePrice(double changePrice) {
        this.ChangePrice = changePrice;
    }

    public int getIsPerPerson() {
        return IsPerPerson;
    }

    public void setIsPerPerson(int isPerPerson) {
        this.IsPerPerson = isPerPerson;
    }

    public int getChangeWeight() {
        return ChangeWeight;
    }

    public void setChangeWeight(int changeWeight) {
        this.ChangeWeight = changeWeight;
    }

    public int getChangeZuofa() {
        return ChangeZuofa;
    }

    public void setChangeZuofa(int changeZuofa) {
        this.ChangeZuofa = changeZuofa;
    }

    public int getIsTemp() {
        return IsTemp;
    }

    public void setIsTemp(int isTemp) {
        this.IsTemp = isTemp;
    }

    public String getAddUser() {
        return AddUser;
    }

    public void setAddUser(String addUser) {
        this.AddUser = addUser;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        this.AddTime = addTime;
    }

    public String getUpdateUser() {
        return UpdateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.UpdateUser = updateUser;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.UpdateTime = updateTime;
    }

    public String getBarCode() {
        return BarCode;
    }

    public void setBarCode(String barCode) {
        this.BarCode = barCode;
    }

    public String getStatisticsTypeID() {
        return StatisticsTypeID;
    }

    public void setStatisticsTypeID(String statisticsTypeID) {
        this.StatisticsTypeID = statisticsTypeID;
    }

    public String getBAK1() {
        return BAK1;
    }

    public void setBAK1(String bAK1) {
        this.BAK1 = bAK1;
    }

    public String getBAK2() {
        return BAK2;
    }

    public void setBAK2(String bAK2) {
        this.BAK2 = bAK2;
    }

    public String getBAK3() {
        return BAK3;
    }

    public void setBAK3(String bAK3) {
        this.BAK3 = bAK3;
    }

    public String getZongBuUID() {
        return ZongBuUID;
    }

    public void setZongBuUID(String zongBuUID) {
        this.ZongBuUID = zongBuUID;
    }

    public double getTiChengPrice() {
        return TiChengPrice;
    }

    public void setTiChengPrice(double tiChengPrice) {
        this.TiChengPrice = tiChengPrice;
    }

    public int getIsPeiCai() {
        return IsPeiCai;
    }

    public void setIsPeiCai(int isPeiCai) {
        this.IsPeiCai = isPeiCai;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    /**
     * A non-empty list set here stops getISetMealDishes from querying and is returned as is.
     * Setting null or an empty list makes the next getISetMealDishes call query the database.
     */
    public void setMealDishes(List<DishInPackage> mealDishes) {
        MealDishes = mealDishes;
    }

    /**
     * Loads lazily. When MealDishes is null or empty, every DishInPackage row whose DishID equals
     * this dish's UID is queried and stored in it. A dish with no such rows gets an empty list, so
     * each later call runs the query again.
     */
    public List<DishInPackage> getISetMealDishes() {
        if(MealDishes==null||MealDishes.isEmpty()){
            MealDishes = SQLite.select()
                    .from(DishInPackage.class)
                    .where(DishInPackage_Table.DishID.is(UID))
                    .queryList();
        }
        // This runs on both branches, so afterwards SetMealDishes and MealDishes share one list
        // reference, and a change made through either getter shows in the other.
        setSetMealDishes(MealDishes);
        return MealDishes;
    }

    @Override
    public int compareTo(Dish dish) {
        // Compares TypeID strings in natural order only, so two dishes of the same type compare as
        // 0 whatever their names or prices. A null TypeID on either dish, or a null argument,
        // throws NullPointerException.
        return TypeID.compareTo(dish.getTypeID());
    }





    public void setSetMealDishes(List<DishInPackage> setMealDishes) {
        SetMealDishes = setMealDishes;
    }

    /**
     * Returns the field without loading anything, so it gives null until getISetMealDishes or
     * setSetMealDishes has run.
     */
    public List<DishInPackage> getSetMealDishes() {
        return SetMealDishes;
    }

    public String getDishPicFile() {
        return dishPicFile;
    }

    public void setDishPicFile(String dishPicFile) {
        this.dishPicFile = dishPicFile;
    }

    public String getDishGifFile() {
        return dishGifFile;
    }

    public void setDishGifFile(String dishGifFile) {
        this.dishGifFile = dishGifFile;
    }

    public int getIsSelfHelp() {
        return IsSelfHelp;
    }

    public void setIsSelfHelp(int isSelfHelp) {
        IsSelfHelp = isSelfHelp;
    }

    public int getSelfHelpNum() {
        return SelfHelpNum;
    }

    public void setSelfHelpNum(int selfHelpNum) {
        SelfHelpNum = selfHelpNum;
    }

    public String getSelfHelpDishUID() {
        return SelfHelpDishUID;
    }

    public void setSelfHelpDishUID(String selfHelpDishUID) {
        SelfHelpDishUID = selfHelpDishUID;
    }

    /**
     * Returns "" rather than null unless null was passed to setSpecsDishUID, because the field
     * starts as an empty string.
     */
    public String getSpecsDishUID() {
        return SpecsDishUID;
    }

    public void setSpecsDishUID(String specsDishUID) {
        SpecsDishUID = specsDishUID;
    }

    public String getSpecsUID() {
        return SpecsUID;
    }

    public void setSpecsUID(String specsUID) {
        SpecsUID = specsUID;
    }

    public String getSpecsName() {
        return SpecsName;
    }

    public void setSpecsName(String specsName) {
        SpecsName = specsName;
    }

    @Override
    public String toString() {
        // Leaves out itemType, IndexNum, MealDishes, canOrderNum, startPoint and spescSort.
        // SetMealDishes is printed through the list's own toString, or as null if it was never
        // loaded. dishPicFile and dishGifFile are printed without the quotes the other strings
        // get.
        return "Dish{" +
                "UID='" + UID + '\'' +
                ", TypeID='" + TypeID + '\'' +
                ", DishCode='" + DishCode + '\'' +
                ", DishName='" + DishName + '\'' +
                ", UnitID='" + UnitID + '\'' +
                ", UnitName='" + UnitName + '\'' +
                ", QuickCode1='" + QuickCode1 + '\'' +
                ", QuickCode2='" + QuickCode2 + '\'' +
                ", CostMoney=" + CostMoney +
                ", SalePrice=" + SalePrice +
                ", MemberPrice=" + MemberPrice +
                ", WebPrice=" + WebPrice +
                ", IsEnable=" + IsEnable +
                ", IsPackage=" + IsPackage +
                ", DisplayOrder=" + DisplayOrder +
                ", StoreID=" + StoreID +
                ", Memo='" + Memo + '\'' +
                ", MinZheKou=" + MinZheKou +
                ", IsCommodity=" + IsCommodity +
                ", ChangePrice=" + ChangePrice +
                ", IsPerPerson=" + IsPerPerson +
                ", ChangeWeight=" + ChangeWeight +
                ", ChangeZuofa=" + ChangeZuofa +
                ", IsTemp=" + IsTemp +
                ", AddUser='" + AddUser + '\'' +
                ", AddTime='" + AddTime + '\'' +
                ", UpdateUser='" + UpdateUser + '\'' +
                ", UpdateTime='" + UpdateTime + '\'' +
                ", BarCode='" + BarCode + '\'' +
                ", StatisticsTypeID='" + StatisticsTypeID + '\'' +
                ", BAK1='" + BAK1 + '\'' +
                ", BAK2='" + BAK2 + '\'' +
                ", BAK3='" + BAK3 + '\'' +
                ", ZongBuUID='" + ZongBuUID + '\'' +
                ", TiChengPrice=" + TiChengPrice +
                ", IsPeiCai=" + IsPeiCai +
                ", TypeName='" + TypeName + '\'' +
                ", SetMealDishes=" + SetMealDishes +
                ", dishPicFile=" + dishPicFile +
                ", dishGifFile=" + dishGifFile +
                ", IsSelfHelp=" + IsSelfHelp +
                ", SelfHelpNum=" + SelfHelpNum +
                ", SelfHelpDishUID='" + SelfHelpDishUID + '\'' +
                ", SpecsDishUID='" + SpecsDishUID + '\'' +
                ", SpecsUID='" + SpecsUID + '\'' +
                ", SpecsName='" + SpecsName + '\'' +
                '}';
    }

    /**
     * A multi-type adapter reads this to choose the view type. It returns whatever setItemType
     * last stored, or 0 if setItemType was never called.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public int getCanOrderNum() {
        return canOrderNum;
    }

    /**
     * The value is stored as given, with no bounds check, so a negative count is accepted.
     */
    public void setCanOrderNum(int canOrderNum) {
        this.canOrderNum = canOrderNum;
    }

    /**
     * Declared here, but it is an ordinary field like the others above. It is 0 until setSpescSort
     * is called, and toString leaves it out.
     */
    private int spescSort;

    /**
     * Returns 0.0 until setStartPoint is called. toString leaves it out, and no other method here
     * reads it.
     */
    public double getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(double startPoint) {
        this.startPoint = startPoint;
    }

    public int getSpescSort() {
        return spescSort;
    }

    /**
     * Stores the value as given. Nothing in this class sorts by it; compareTo uses only TypeID.
     */
    public void setSpescSort(int spescSort) {
        this.spescSort = spescSort;
    }
}
