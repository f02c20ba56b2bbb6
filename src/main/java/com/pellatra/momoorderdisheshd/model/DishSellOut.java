/*
 * Plain holder that pairs one dish name with two double quantities, dishNum and dishGqNum, each
 * set and read through its own accessor with no checks or derived values.
 */
package com.pellatra.momoorderdisheshd.model;

public class DishSellOut {
    private String dishName;
    private double dishNum;
    private double dishGqNum;

    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public double getDishNum() {
        return dishNum;
    }

    public void setDishNum(double dishNum) {
        this.dishNum = dishNum;
    }

    public void setDishGqNum(double dishGqNum) {
        this.dishGqNum = dishGqNum;
    }

    public double getDishGqNum() {
        return dishGqNum;
    }
}
