/*
 * Groups a dish name and UID with a list of GuiGeDishChildDishes entries, each carrying its own
 * Min and Max bounds. The class only stores and returns these values; fields are public as well as
 * reachable through accessors, and nothing here validates or copies them.
 */
package com.pellatra.momoorderdisheshd.model;

import java.util.List;

/**
 * 规格菜品限制范围
 */

public class GuiGeDishSelectRange {


    public String DishName;
    public String DishUID;
    /**
     * The list passed to the constructor or setter is stored by reference, so later changes to
     * that list are seen through this object.
     */
    public List<GuiGeDishChildDishes> ChildDishes;

    /**
     * Leaves ChildDishes null, so callers must set a list before iterating over it.
     */
    public GuiGeDishSelectRange() {
    }

    public GuiGeDishSelectRange(String DishName, String DishUID, List<GuiGeDishChildDishes> ChildDishes) {
        this.DishName = DishName;
        this.DishUID = DishUID;
        this.ChildDishes = ChildDishes;
    }

    public String getDishName() {
        return DishName;
    }

    public void setDishName(String DishName) {
        this.DishName = DishName;
    }

    public List<GuiGeDishChildDishes> getChildDishes() {
        return ChildDishes;
    }

    public void setChildDishes(List<GuiGeDishChildDishes> ChildDishes) {
        this.ChildDishes = ChildDishes;
    }

    public String getDishUID() {
        return DishUID;
    }

    public void setDishUID(String DishUID) {
        this.DishUID = DishUID;
    }

    /**
     * Prints ChildDishes through the list's own toString, which calls toString on each
     * GuiGeDishChildDishes entry.
     */
    @Override
    public String toString() {
        return "GuiGeDishSelectRange{" +
                "DishName='" + DishName + '\'' +
                ", DishUID='" + DishUID + '\'' +
                ", ChildDishes=" + ChildDishes +
                '}';
    }
}
