/*
 * Holds one dish offered inside a set-meal package, persisted through DBFlow's BaseModel, so save,
 * insert, update and delete on an instance go through DishInPackage_Table. Eleven fields map to
 * table columns keyed by UID, while isSelect, SetMealDishID, SelectNum and the ReplaceDish list
 * live only on this object. Replacement dishes are separate ReplaceDishBean rows tied by the same
 * UID, and getReplaceDish fetches them on demand.
 */
package com.pellatra.momoorderdisheshd.model;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

public class DishInPackage extends BaseModel {
    /**
     * Not a table column: after a dish is read back from the database this stays null while UID is
     * filled, so only UID carries the set-meal ID of a stored row.
     */
    private String SetMealDishID;
    private String DishID;
    private String DishName;
    private String Unit;
    private double Price;
    private double Amount;
    private String GroupName;
    private String IsGroupDefault;
    private String IsMustSelect;
    private String GroupAmount;

    private int Sort;

    private String UID;
    private String SelectNum;

    /**
     * Selection flag for the current screen; the table adapter neither writes nor reads it, so
     * every instance loaded from the database starts as false.
     */
    private boolean isSelect = false;


    /**
     * In-memory list of replacement rows; the table adapter repeats each save, insert, update and
     * delete over whatever getReplaceDish returns.
     */
    private List<ReplaceDishBean> ReplaceDish;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public String getSetMealDishID() {
        return SetMealDishID;
    }

    // The set-meal dish ID also serves as the primary key (UID)
    public void setSetMealDishID(String setMealDishID) {
        SetMealDishID = setMealDishID;
        // The key copy works in one direction only: a later setUID overrides it, and calling this
        // after setUID discards the earlier key.
        this.UID = setMealDishID;
    }

    public String getDishID() {
        return DishID;
    }

    public void setDishID(String dishID) {
        DishID = dishID;
    }

    public String getDishName() {
        return DishName;
    }

    public void setDishName(String dishName) {
        DishName = dishName;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public double getAmount() {
        return Amount;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public String getIsGroupDefault() {
        return IsGroupDefault;
    }

    public void setIsGroupDefault(String isGroupDefault) {
        IsGroupDefault = isGroupDefault;
    }

    public String getIsMustSelect() {
        return IsMustSelect;
    }

    public void setIsMustSelect(String isMustSelect) {
        IsMustSelect = isMustSelect;
    }

    public String getGroupAmount() {
        return GroupAmount;
    }

    public void setGroupAmount(String groupAmount) {
        GroupAmount = groupAmount;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    public String getSelectNum() {
        return SelectNum;
    }

    public void setSelectNum(String selectNum) {
        SelectNum = selectNum;
    }


    // Lazily loads the replacement dishes stored under this UID when none are set
    public List<ReplaceDishBean> getReplaceDish() {
        // An empty list counts as unset, so a dish with no replacement rows runs the query again
        // on every call instead of keeping the empty result.
        if (ReplaceDish == null || ReplaceDish.isEmpty()) {
            // Filters on UID alone; the assignment also replaces any empty list passed earlier to
            // setReplaceDish.
            ReplaceDish = SQLite.select().from(ReplaceDishBean.class).where(ReplaceDishBean_Table.UID.is(UID)).queryList();
        }
        return ReplaceDish;
    }


    public void setReplaceDish(List<ReplaceDishBean> replaceDish) {
        ReplaceDish = replaceDish;
    }

    @Override
    public String toString() {
        // Reads the ReplaceDish field rather than the getter, so printing never queries the
        // database; the list prints as null until something has loaded or set it.
        return "DishInPackage{" +
                "SetMealDishID='" + SetMealDishID + '\'' +
                ", UID='" + UID + '\'' +
                ", DishID='" + DishID + '\'' +
                ", DishName='" + DishName + '\'' +
                ", Unit='" + Unit + '\'' +
                ", Price=" + Price +
                ", Amount=" + Amount +
                ", GroupName='" + GroupName + '\'' +
                ", IsGroupDefault='" + IsGroupDefault + '\'' +
                ", IsMustSelect='" + IsMustSelect + '\'' +
                ", GroupAmount='" + GroupAmount + '\'' +
                ", Sort=" + Sort +
                ", SelectNum='" + SelectNum + '\'' +
                ", ReplaceDish=" + ReplaceDish +
                '}';
    }
}
