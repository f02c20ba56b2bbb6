/*
 * Mutable holder of String properties that shares most of its names with SendBillDish: BillDishID,
 * DishID, Name, Unit, Price, Amount, Mature, Comment, ZuoFaList, KouWeiList, DishDisplayOrder,
 * DishNumOK and DishPaidMoney. It adds SetMealDishID, which SendBillDish lacks, and has no
 * ZuoFaJiaJia, StatusDesc or SetMealDish. Values are stored exactly as set, with no checks, so
 * each reads null until it is assigned.
 */
package com.pellatra.momoorderdisheshd.model;

public class SendOrderSetMealDish {

    private String BillDishID;
    /**
     * This is the only property that SendBillDish does not have. It is set and read like the
     * others.
     */
    private String SetMealDishID;
    private String DishID;
    private String Name;
    private String Unit;
    /**
     * Price and Amount are Strings, as in SendBillDish, so turning them into numbers and handling
     * bad input is up to the caller.
     */
    private String Price;
    private String Amount;
    private String Mature;
    private String Comment;
    /**
     * ZuoFaList and KouWeiList are each a single String rather than a collection.
     */
    private String ZuoFaList;
    private String KouWeiList;
    private String DishDisplayOrder;
    private String DishNumOK;
    /**
     * DishPaidMoney is also text. Its setter comes before its getter, and both work on this field.
     */
    private String DishPaidMoney;

    public String getDishNumOK() {
        return DishNumOK;
    }

    public void setDishNumOK(String dishNumOK) {
        DishNumOK = dishNumOK;
    }

    public String getBillDishID() {
        return BillDishID;
    }

    public void setBillDishID(String BillDishID) {
        this.BillDishID = BillDishID;
    }

    public String getSetMealDishID() {
        return SetMealDishID;
    }

    public void setSetMealDishID(String SetMealDishID) {
        this.SetMealDishID = SetMealDishID;
    }

    public String getDishID() {
        return DishID;
    }

    public void setDishID(String DishID) {
        this.DishID = DishID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String Unit) {
        this.Unit = Unit;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String Amount) {
        this.Amount = Amount;
    }

    public String getMature() {
        return Mature;
    }

    public void setMature(String Mature) {
        this.Mature = Mature;
    }

    public String getComment() {
        return Comment;
    }

    public void setComment(String Comment) {
        this.Comment = Comment;
    }

    public String getZuoFaList() {
        return ZuoFaList;
    }

    public void setZuoFaList(String ZuoFaList) {
        this.ZuoFaList = ZuoFaList;
    }

    public String getKouWeiList() {
        return KouWeiList;
    }

    public void setKouWeiList(String KouWeiList) {
        this.KouWeiList = KouWeiList;
    }

    public String getDishDisplayOrder() {
        return DishDisplayOrder;
    }

    public void setDishDisplayOrder(String DishDisplayOrder) {
        this.DishDisplayOrder = DishDisplayOrder;
    }

    public void setDishPaidMoney(String dishPaidMoney) {
        DishPaidMoney = dishPaidMoney;
    }

    public String getDishPaidMoney() {
        return DishPaidMoney;
    }
}
