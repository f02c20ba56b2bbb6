/*
 * Carries four String properties, BillDishID, DishID, DishName and ErrorMessage, through plain
 * getters and setters.
 */
package com.pellatra.momoorderdisheshd.model;

public class SendFailDish {
    private String BillDishID;
    private String DishID;
    private String DishName;
    /**
     * setErrorMessage stores its argument as given, and no default text is supplied, so the value
     * reads null until it is set.
     */
    private String ErrorMessage;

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

    public String getDishName() {
        return DishName;
    }

    public void setDishName(String dishName) {
        DishName = dishName;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }
}
