/*
 * Plain data holder for one dish: its UID, name, StartPoint and CanOrderNum values, filled either
 * all at once through the four-argument constructor or one by one through setters after the
 * no-argument constructor. No field is validated, so null strings and any int are kept as given.
 */
package com.pellatra.momoorderdisheshd.model.weixin;

public class WxDish {
    private String DishUID;

    private String DishName;

    private String StartPoint;

    private int CanOrderNum;

    public WxDish() {
    }

    public WxDish(String dishUID, String dishName, String startPoint, int canOrderNum) {
        DishUID = dishUID;
        DishName = dishName;
        StartPoint = startPoint;
        CanOrderNum = canOrderNum;
    }

    public String getDishUID() {
        return DishUID;
    }

    public void setDishUID(String dishUID) {
        DishUID = dishUID;
    }

    public String getDishName() {
        return DishName;
    }

    public void setDishName(String dishName) {
        DishName = dishName;
    }

    public String getStartPoint() {
        return StartPoint;
    }

    public void setStartPoint(String startPoint) {
        StartPoint = startPoint;
    }

    public int getCanOrderNum() {
        return CanOrderNum;
    }

    public void setCanOrderNum(int canOrderNum) {
        CanOrderNum = canOrderNum;
    }

    @Override
    public String toString() {
        // String fields are printed inside single quotes and CanOrderNum is printed bare, so a
        // null name shows as DishName='null'.
        return "WxDish{" +
                "DishUID='" + DishUID + '\'' +
                ", DishName='" + DishName + '\'' +
                ", StartPoint='" + StartPoint + '\'' +
                ", CanOrderNum=" + CanOrderNum +
                '}';
    }
}
