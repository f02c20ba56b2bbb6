/*
 * Holds the String properties TableID, lsh, Person, Comment, OrderPerson and Dishes behind plain
 * getters and setters with no validation.
 */
package com.pellatra.momoorderdisheshd.model;

public class SendOrderInfo {

    private String TableID;
    /**
     * lsh starts as an empty string, so getLsh returns "" rather than null until setLsh is called.
     * The other fields start null, and setLsh(null) can still make lsh null.
     */
    private String lsh="";
    private String Person;
    private String Comment;
    private String OrderPerson;
    /**
     * Dishes is one String, not a collection. Any structure inside it is decided by the code that
     * sets it.
     */
    private String Dishes;

    public String getLsh() {
        return lsh;
    }

    public void setLsh(String lsh) {
        this.lsh = lsh;
    }

    public String getTableID() {
        return TableID;
    }

    public void setTableID(String TableID) {
        this.TableID = TableID;
    }

    public String getPerson() {
        return Person;
    }

    public void setPerson(String Person) {
        this.Person = Person;
    }

    public String getComment() {
        return Comment;
    }

    public void setComment(String Comment) {
        this.Comment = Comment;
    }

    public String getOrderPerson() {
        return OrderPerson;
    }

    public void setOrderPerson(String OrderPerson) {
        this.OrderPerson = OrderPerson;
    }

    public String getDishes() {
        return Dishes;
    }

    public void setDishes(String Dishes) {
        this.Dishes = Dishes;
    }
}
