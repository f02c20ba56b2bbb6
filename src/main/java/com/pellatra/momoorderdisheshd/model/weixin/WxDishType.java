/*
 * Plain data holder for one dish type: string UIDs and names, TypeSort, DishTypeImg, and int
 * fields IsBiDian, IsFirstOrder, CanOrderNum and WxDishType. There is no constructor apart from
 * the implicit empty one, so each value is set through its setter, and an int field that is never
 * set reads as 0. No getter or setter checks or transforms its value, and TypeSort is kept as a
 * String rather than a number. No field depends on another inside this class.
 */
package com.pellatra.momoorderdisheshd.model.weixin;

public class WxDishType {
    private String TypeUID;

    private String TypeName;

    private String TypeZongBuUID;

    private int IsBiDian;

    private String NewTypeUID;

    private String NewTypeName;

    private String TypeSort;

    private String DishTypeImg;

    private int IsFirstOrder;

    private int CanOrderNum;

    private int WxDishType;

    public String getTypeUID() {
        return TypeUID;
    }

    public void setTypeUID(String typeUID) {
        TypeUID = typeUID;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    public String getTypeZongBuUID() {
        return TypeZongBuUID;
    }

    public void setTypeZongBuUID(String typeZongBuUID) {
        TypeZongBuUID = typeZongBuUID;
    }

    public int getIsBiDian() {
        return IsBiDian;
    }

    public void setIsBiDian(int isBiDian) {
        IsBiDian = isBiDian;
    }

    public String getNewTypeUID() {
        return NewTypeUID;
    }

    public void setNewTypeUID(String newTypeUID) {
        NewTypeUID = newTypeUID;
    }

    public String getNewTypeName() {
        return NewTypeName;
    }

    public void setNewTypeName(String newTypeName) {
        NewTypeName = newTypeName;
    }

    public String getTypeSort() {
        return TypeSort;
    }

    public void setTypeSort(String typeSort) {
        TypeSort = typeSort;
    }

    public String getDishTypeImg() {
        return DishTypeImg;
    }

    public void setDishTypeImg(String dishTypeImg) {
        DishTypeImg = dishTypeImg;
    }

    public int getIsFirstOrder() {
        return IsFirstOrder;
    }

    public void setIsFirstOrder(int isFirstOrder) {
        IsFirstOrder = isFirstOrder;
    }

    public int getCanOrderNum() {
        return CanOrderNum;
    }

    public void setCanOrderNum(int canOrderNum) {
        CanOrderNum = canOrderNum;
    }

    public int getWxDishType() {
        return WxDishType;
    }

    public void setWxDishType(int wxDishType) {
        WxDishType = wxDishType;
    }

    @Override
    public String toString() {
        // Follows the same layout as the dish holder: strings are wrapped in single quotes, ints
        // are printed bare, and null strings appear as 'null'. Every field is included in
        // declaration order, so output such as WxDishType{TypeUID='a', ..., WxDishType=0} covers
        // the whole object.
        return "WxDishType{" +
                "TypeUID='" + TypeUID + '\'' +
                ", TypeName='" + TypeName + '\'' +
                ", TypeZongBuUID='" + TypeZongBuUID + '\'' +
                ", IsBiDian=" + IsBiDian +
                ", NewTypeUID='" + NewTypeUID + '\'' +
                ", NewTypeName='" + NewTypeName + '\'' +
                ", TypeSort='" + TypeSort + '\'' +
                ", DishTypeImg='" + DishTypeImg + '\'' +
                ", IsFirstOrder=" + IsFirstOrder +
                ", CanOrderNum=" + CanOrderNum +
                ", WxDishType=" + WxDishType +
                '}';
    }
}
