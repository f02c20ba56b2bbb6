/*
 * Mutable holder whose properties are all Strings, including Price, Amount and DishPaidMoney. It
 * has only getters and setters, with no parsing, validation or defaults, so every property reads
 * null until it is set and any numeric meaning is left to the code that reads it.
 * SendOrderSetMealDish uses many of the same property names.
 */
package com.pellatra.momoorderdisheshd.model;

public class SendBillDish {

    private String Name;
    private String Unit;
    private String BillDishID;
    /**
     * Price is text here, not a number. A null or non-numeric value is stored and returned
     * unchanged, so callers must handle parsing and its failures.
     */
    private String Price;
    private String DishID;
    private String Mature;
    private String DishNumOK;
    private String DishPaidMoney;
    private String Comment;
    private String ZuoFaJiaJia;
    /**
     * Amount is a String in this class, while ReplaceDishBean_Table stores an Amount as REAL.
     * Moving a value between them needs an explicit conversion.
     */
    private String Amount;

    private String StatusDesc;
    private String DishDisplayOrder;

    /**
     * SetMealDish is a single String. Its content is whatever setSetMealDish received.
     */
    private String SetMealDish;

    public String getStatusDesc() {
        return StatusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        StatusDesc = statusDesc;
    }

    public String getBillDishID() {
        return BillDishID;
    }

    public void setBillDishID(String billDishID) {
        BillDishID = billDishID;
    }

    public String getDishID() {
        return DishID;
    }

    public void setDishID(String dishID) {
        DishID = dishID;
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

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getDishPaidMoney() {
        return DishPaidMoney;
    }

    public void setDishPaidMoney(String dishPaidMoney) {
        DishPaidMoney = dishPaidMoney;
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

    public String getZuoFaJiaJia() {
        return ZuoFaJiaJia;
    }

    public void setZuoFaJiaJia(String ZuoFaJiaJia) {
        this.ZuoFaJiaJia = ZuoFaJiaJia;
    }

    public String getZuoFaList() {
        return ZuoFaList;
    }

    public void setZuoFaList(String ZuoFaList) {
        this.ZuoFaList = ZuoFaList;
    }

    /**
     * ZuoFaList is declared after its accessors, which Java allows. Like every other field, it
     * starts null and holds one String rather than a collection.
     */
    private String ZuoFaList;

    public String getKouWeiList() {
        return KouWeiList;
    }

    public void setKouWeiList(String kouWeiList) {
        KouWeiList = kouWeiList;
    }

    /**
     * KouWeiList follows the same pattern: a single String declared after its accessors, null
     * until it is set.
     */
    private String KouWeiList;

    public String getSetMealDish() {
        return SetMealDish;
    }

    public void setSetMealDish(String setMealDish) {
        SetMealDish = setMealDish;
    }

    public String getDishNumOK() {
        return DishNumOK;
    }

    public void setDishNumOK(String dishNumOK) {
        DishNumOK = dishNumOK;
    }

    public String getDishDisplayOrder() {
        return DishDisplayOrder;
    }

    public void setDishDisplayOrder(String dishDisplayOrder) {
        DishDisplayOrder = dishDisplayOrder;
    }
}
