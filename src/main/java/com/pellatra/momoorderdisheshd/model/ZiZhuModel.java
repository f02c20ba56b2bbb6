/*
 * Holds one entry made of identifiers, a name, dish references kept as Strings, a SalePrice, and a
 * select flag that callers can toggle. The fields are public as well as having accessors.
 */
package com.pellatra.momoorderdisheshd.model;

public class ZiZhuModel {
    public String UID;
    /**
     * GroupID and StoreID are Strings here, unlike the int fields of the same names in UserModel.
     */
    public String GroupID;
    public String StoreID;
    public String Name;
    public String DishUID;
    /**
     * DishIds and DishTypeIds are single Strings, and nothing here splits them into separate IDs.
     */
    public String DishIds;
    public String DishTypeIds;
    /**
     * SalePrice is not a constructor parameter, so the seven-argument constructor leaves it 0.0
     * until setSalePrice is called.
     */
    public double  SalePrice;
    /**
     * Starts false and is changed only by setSelect or direct assignment.
     */
    public boolean select=false;


    public ZiZhuModel() {
    }

    public ZiZhuModel(String UID, String groupID, String storeID, String name, String dishUID, String dishIds, String dishTypeIds) {
        this.UID = UID;
        GroupID = groupID;
        StoreID = storeID;
        Name = name;
        DishUID = dishUID;
        DishIds = dishIds;
        DishTypeIds = dishTypeIds;
    }

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public String getGroupID() {
        return GroupID;
    }

    public void setGroupID(String groupID) {
        GroupID = groupID;
    }

    public String getStoreID() {
        return StoreID;
    }

    public void setStoreID(String storeID) {
        StoreID = storeID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getDishUID() {
        return DishUID;
    }

    public void setDishUID(String dishUID) {
        DishUID = dishUID;
    }

    public String getDishIds() {
        return DishIds;
    }

    public void setDishIds(String dishIds) {
        DishIds = dishIds;
    }

    public String getDishTypeIds() {
        return DishTypeIds;
    }

    public void setDishTypeIds(String dishTypeIds) {
        DishTypeIds = dishTypeIds;
    }

    public double getSalePrice() {
        return SalePrice;
    }

    public void setSalePrice(double salePrice) {
        SalePrice = salePrice;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public String toString() {
        // Leaves out SalePrice and select, so two entries that differ only in those fields print
        // the same.
        return "ZiZhuModel{" +
                "UID='" + UID + '\'' +
                ", GroupID='" + GroupID + '\'' +
                ", StoreID='" + StoreID + '\'' +
                ", Name='" + Name + '\'' +
                ", DishUID='" + DishUID + '\'' +
                ", DishIds='" + DishIds + '\'' +
                ", DishTypeIds='" + DishTypeIds + '\'' +
                '}';
    }
}
