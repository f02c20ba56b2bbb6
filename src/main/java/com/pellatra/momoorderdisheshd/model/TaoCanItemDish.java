/*
 * Holds one dish entry within a TaoCan package on an order. It links the entry by string IDs to
 * the order, the OrderZhuoTai row, the OrderZhuoTaiDish row and the package, and carries the
 * dish's ID, name and quantity. The constructor fills those eight values, while ZuoFaNames and
 * KouWeiNames are set only through their setters afterwards. There is no logic beyond field access
 * and toString.
 */
package com.pellatra.momoorderdisheshd.model;

public class TaoCanItemDish {
    /**
     * The seven ID and name arguments are adjacent Strings, so a swapped pair compiles cleanly.
     * Their order matches the field declarations below.
     */
    public TaoCanItemDish(String UID, String orderID, String orderZhuoTaiDishID, String packageID, String orderZhuoTaiID, String dishID, String dishName, double dishNum) {
        this.UID = UID;
        OrderID = orderID;
        OrderZhuoTaiDishID = orderZhuoTaiDishID;
        PackageID = packageID;
        OrderZhuoTaiID = orderZhuoTaiID;
        DishID = dishID;
        DishName = dishName;
        DishNum = dishNum;
    }

    private String UID;
    private String OrderID;
    private String OrderZhuoTaiDishID;
    private String PackageID;
    private String OrderZhuoTaiID;
    private String DishID;
    private String DishName;
    /**
     * Stored as a double, so a quantity such as 0.5 or 1.5 is kept as given, and no range check
     * rejects zero or negative values.
     */
    private double DishNum;
    private String ZuoFaNames;
    private String KouWeiNames;

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getOrderZhuoTaiDishID() {
        return OrderZhuoTaiDishID;
    }

    public void setOrderZhuoTaiDishID(String orderZhuoTaiDishID) {
        OrderZhuoTaiDishID = orderZhuoTaiDishID;
    }

    public String getPackageID() {
        return PackageID;
    }

    public void setPackageID(String packageID) {
        PackageID = packageID;
    }

    public String getOrderZhuoTaiID() {
        return OrderZhuoTaiID;
    }

    public void setOrderZhuoTaiID(String orderZhuoTaiID) {
        OrderZhuoTaiID = orderZhuoTaiID;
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

    public double getDishNum() {
        return DishNum;
    }

    public void setDishNum(double dishNum) {
        DishNum = dishNum;
    }

    public String getZuoFaNames() {
        return ZuoFaNames;
    }

    public void setZuoFaNames(String zuoFaNames) {
        ZuoFaNames = zuoFaNames;
    }

    public String getKouWeiNames() {
        return KouWeiNames;
    }

    public void setKouWeiNames(String kouWeiNames) {
        KouWeiNames = kouWeiNames;
    }

    /**
     * Leaves out ZuoFaNames and KouWeiNames, so two objects that differ only there print the same
     * text.
     */
    @Override
    public String toString() {
        return "TaoCanItemDish{" +
                "UID='" + UID + '\'' +
                ", OrderID='" + OrderID + '\'' +
                ", OrderZhuoTaiDishID='" + OrderZhuoTaiDishID + '\'' +
                ", PackageID='" + PackageID + '\'' +
                ", OrderZhuoTaiID='" + OrderZhuoTaiID + '\'' +
                ", DishID='" + DishID + '\'' +
                ", DishName='" + DishName + '\'' +
                ", DishNum=" + DishNum +
                '}';
    }
}
