/*
 * Carries one dish chosen as a replacement inside a set meal. It holds the dish's IDs, name,
 * price, unit, amount, Sort and ChangeWeight, the chosen practice and flavor both as text and as
 * maps, and free-text special requests. SetMealDishID and UID are linked, because setting
 * SetMealDishID copies it into UID. equals and hashCode let collections find a dish by its
 * identity and choices while ignoring price, amount and the selection flag.
 */
package com.pellatra.momoorderdisheshd.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Map;
import java.util.Objects;

/**
 * 更改菜品时候提交的对象
 */
public class ReplaceDishBean extends BaseModel {

    /**
     * Not part of equals or hashCode, so toggling it does not change how the bean is found in a
     * set or map.
     */
    private boolean isSelect = false; //是否是选中的

    private String SetMealDishID = "";
    /**
     * Set directly by setUID or copied by setSetMealDishID. equals compares SetMealDishID, not
     * UID, so changing only UID has no effect on equality.
     */
    private String UID; //套菜类别
    private String DishID; //菜品ID
    private String DishName; //菜单名称
    /**
     * Price is kept as text while Amount is a double, and nothing here converts between them.
     */
    private String Price; //菜单价格
    private String UnitName; //规格
    private double Amount; //数量
    private String Sort; //排序

    private int ChangeWeight;

    private String dishPractice = "";  //做法
    private String dishFlavor = "";    //口味

    /**
     * Both maps start as null, unlike the practice and flavor strings beside them, which start
     * empty, so readers must check for null.
     */
    private Map<String, String> dish_PracticeMap;
    private Map<String, String> dish_FlavorMap;

    private String packageMealDishID;

    // 下单时回掉的特别要求
    private String otherQuire = "";
    private String dishQTZuofa;
    private String dishQTKouWei;
    private String dishQTQiTaYaoQiu;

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

    public void setSetMealDishID(String setMealDishID) {
        SetMealDishID = setMealDishID;
        // Keeps UID equal to the set-meal dish ID, though a later call to setUID can make them
        // differ again.
        UID = setMealDishID;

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

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getUnitName() {
        return UnitName;
    }

    public void setUnitName(String unitName) {
        UnitName = unitName;
    }

    public double getAmount() {
        return Amount;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public String getSort() {
        return Sort;
    }

    public void setSort(String sort) {
        Sort = sort;
    }

    public String getPackageMealDishID() {
        return packageMealDishID;
    }

    public void setPackageMealDishID(String packageMealDishID) {
        this.packageMealDishID = packageMealDishID;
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

    public Map<String, String> getDish_PracticeMap() {
        return dish_PracticeMap;
    }

    public void setDish_PracticeMap(Map<String, String> dish_PracticeMap) {
        this.dish_PracticeMap = dish_PracticeMap;
    }

    public Map<String, String> getDish_FlavorMap() {
        return dish_FlavorMap;
    }

    public void setDish_FlavorMap(Map<String, String> dish_FlavorMap) {
        this.dish_FlavorMap = dish_FlavorMap;
    }

    public String getOtherQuire() {
        return otherQuire;
    }

    public void setOtherQuire(String otherQuire) {
        this.otherQuire = otherQuire;
    }

    public String getDishQTZuofa() {
        return dishQTZuofa;
    }

    public void setDishQTZuofa(String dishQTZuofa) {
        this.dishQTZuofa = dishQTZuofa;
    }

    public String getDishQTKouWei() {
        return dishQTKouWei;
    }

    public void setDishQTKouWei(String dishQTKouWei) {
        this.dishQTKouWei = dishQTKouWei;
    }

    public String getDishQTQiTaYaoQiu() {
        return dishQTQiTaYaoQiu;
    }

    public void setDishQTQiTaYaoQiu(String dishQTQiTaYaoQiu) {
        this.dishQTQiTaYaoQiu = dishQTQiTaYaoQiu;
    }

    @Override
    public boolean equals(Object o) {
        // A null argument or any other type fails the instanceof test and returns false.
        if (!(o instanceof ReplaceDishBean)) {
            return false;
        } else {
            ReplaceDishBean replaceDishBean = (ReplaceDishBean) o;
            // Objects.equals treats two nulls as equal, so two beans with nothing set compare
            // equal because all five default values match.
            return Objects.equals(replaceDishBean.getDishID(), getDishID())
                    && Objects.equals(replaceDishBean.getSetMealDishID(), getSetMealDishID())
                    && Objects.equals(replaceDishBean.getDishPractice(), getDishPractice())
                    && Objects.equals(replaceDishBean.getDishFlavor(), getDishFlavor())
                    && Objects.equals(replaceDishBean.getDishName(), getDishName());
        }
    }

    public int getChangeWeight() {
        return ChangeWeight;
    }

    public void setChangeWeight(int changeWeight) {
        ChangeWeight = changeWeight;
    }

    @Override
    public int hashCode() {
        // Hashes only DishID, which equals also compares, so equal beans always share a hash.
        // Beans for the same dish with a different practice or flavor share a bucket but stay
        // distinct.
        return Objects.hashCode(getDishID());
    }

    @Override
    public String toString() {
        // Leaves out the selection flag, practice, flavor, their maps and the special-request
        // fields.
        return "ReplaceDishBean{" +
                "SetMealDishID='" + SetMealDishID + '\'' +
                ", UID='" + UID + '\'' +
                ", DishID='" + DishID + '\'' +
                ", DishName='" + DishName + '\'' +
                ", Price='" + Price + '\'' +
                ", UnitName='" + UnitName + '\'' +
                ", Amount=" + Amount +
                ", Sort='" + Sort + '\'' +
                ", ChangeWeight=" + ChangeWeight +
                '}';
    }
}
