/*
 * Holds five String values as a plain bean with one getter and one setter each, and no other
 * logic.
 */
package com.pellatra.momoorderdisheshd.model;

public class BartenderForOut {
    private String DishGQ_ID;
    private String DishGQ_Dish_ID;
    /**
     * DishGQ_DishNum is text, not a number. Callers must parse it, and this class accepts a blank
     * or non-numeric value without complaint.
     */
    private String DishGQ_DishNum;
    private String ModOperator_ID;
    private String DishGQ_DishLimitDesc;


    public String getDishGQ_ID() {
        return DishGQ_ID;
    }

    /**
     * The parameter starts with a lowercase letter, so the bare name DishGQ_ID on the left side
     * resolves to the field and no "this." is needed. If the parameter were renamed to match the
     * field exactly, the line would assign the parameter to itself and leave the field unchanged.
     */
    public void setDishGQ_ID(String dishGQ_ID) {
        DishGQ_ID = dishGQ_ID;
    }

    public String getDishGQ_Dish_ID() {
        return DishGQ_Dish_ID;
    }

    public void setDishGQ_Dish_ID(String dishGQ_Dish_ID) {
        DishGQ_Dish_ID = dishGQ_Dish_ID;
    }

    public String getDishGQ_DishNum() {
        return DishGQ_DishNum;
    }

    public void setDishGQ_DishNum(String dishGQ_DishNum) {
        DishGQ_DishNum = dishGQ_DishNum;
    }

    public String getModOperator_ID() {
        return ModOperator_ID;
    }

    public void setModOperator_ID(String modOperator_ID) {
        ModOperator_ID = modOperator_ID;
    }

    public String getDishGQ_DishLimitDesc() {
        return DishGQ_DishLimitDesc;
    }

    public void setDishGQ_DishLimitDesc(String dishGQ_DishLimitDesc) {
        DishGQ_DishLimitDesc = dishGQ_DishLimitDesc;
    }


}
