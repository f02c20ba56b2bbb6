/*
 * Holds one package line of an order: the ids, quantity, selected items, flavour and a fixed
 * price, plus flags and amounts for VIP and discount pricing and a time string. It extends
 * DBFlow's BaseModel and adds no logic of its own beyond assignment and a toString that prints
 * every field.
 */
package com.pellatra.momoorderdisheshd.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * The first six fields have no access modifier, so other classes in this package can read and
 * write them directly without the setters; the remaining six are private.
 */
public class Dish_Ordered_Package extends BaseModel{
    //点菜UID
    String UID;
    //套餐UID
    String dishUID;
    //数量
    double dishNumber;
    //选择的套餐菜
    String dishPackageItems;

    String dishFlavor;
    //套餐固定金额
    double price;
    //产出方式
    private String dishOutMethod;
    /**
     * The two flags are stored apart from vipPrice and discountPrice, and nothing here chooses
     * which price applies.
     */
    private boolean isVIPPrice;
    private boolean isDiscount;
    private double discountPrice;
    private double vipPrice;
    private String time;


    /**
     * Leaves every field at its default: null strings, 0.0 numbers and false flags.
     */
    public Dish_Ordered_Package() {
    }

    /**
     * Fills five fields only; dishFlavor, dishOutMethod, time, both flags and both extra prices
     * keep their defaults.
     */
    public Dish_Ordered_Package(String UID ,String dishUID, double dishNumber, String dishPackageItems, double price) {
        this.UID = UID;
        this.dishUID = dishUID;
        this.dishNumber = dishNumber;
        this.dishPackageItems = dishPackageItems;
        this.price = price;
    }

    public boolean isVIPPrice() {
        return isVIPPrice;
    }

    /**
     * setVIPPrice takes a boolean and sets the flag, while setVipPrice further down takes a double
     * and sets the amount; the names differ only in case.
     */
    public void setVIPPrice(boolean VIPPrice) {
        isVIPPrice = VIPPrice;
    }

    public boolean isDiscount() {
        return isDiscount;
    }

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

    public String getDishUID() {
        return dishUID;
    }

    public void setDishUID(String dishUID) {
        this.dishUID = dishUID;
    }

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public double getDishNumber() {
        return dishNumber;
    }

    public void setDishNumber(double dishNumber) {
        this.dishNumber = dishNumber;
    }

    public String getDishPackageItems() {
        return dishPackageItems;
    }

    public void setDishPackageItems(String dishPackageItems) {
        this.dishPackageItems = dishPackageItems;
    }

    public String getDishFlavor() {
        return dishFlavor;
    }

    public void setDishFlavor(String dishFlavor) {
        this.dishFlavor = dishFlavor;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getDishOutMethod() {
        return dishOutMethod;
    }

    public void setDishOutMethod(String dishOutMethod) {
        this.dishOutMethod = dishOutMethod;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Prints all twelve fields; strings are wrapped in single quotes, so an unset dishFlavor
     * appears as dishFlavor='null'.
     */
    @Override
    public String toString() {
        return "Dish_Ordered_Package{" +
                "UID='" + UID + '\'' +
                ", dishUID='" + dishUID + '\'' +
                ", dishNumber=" + dishNumber +
                ", dishPackageItems='" + dishPackageItems + '\'' +
                ", dishFlavor='" + dishFlavor + '\'' +
                ", price=" + price +
                ", dishOutMethod='" + dishOutMethod + '\'' +
                ", isVIPPrice=" + isVIPPrice +
                ", isDiscount=" + isDiscount +
                ", discountPrice=" + discountPrice +
                ", vipPrice=" + vipPrice +
                ", time='" + time + '\'' +
                '}';
    }
}
