/*
 * Holds one UID with an integer Min and Max bound, exposed both as public fields and through
 * accessors. Neither the constructor nor the setters check that Min is at most Max or that either
 * is non-negative.
 */
package com.pellatra.momoorderdisheshd.model;

/**
 * 规格菜品-内的小菜品 包含限菜范围
 */


public class GuiGeDishChildDishes {

    public String UID;
    public int Min;
    public int Max;

    public GuiGeDishChildDishes(String UID, int min, int max) {
        this.UID = UID;
        Min = min;
        Max = max;
    }

    /**
     * Leaves UID null and both bounds at 0 until the setters or public fields are assigned.
     */
    public GuiGeDishChildDishes() {
    }

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public int getMin() {
        return Min;
    }

    public void setMin(int min) {
        Min = min;
    }

    public int getMax() {
        return Max;
    }

    public void setMax(int max) {
        Max = max;
    }

    /**
     * Used when a GuiGeDishSelectRange is printed, since that class prints its child list element
     * by element.
     */
    @Override
    public String toString() {
        return "GuiGeDishChildDishes{" +
                "UID='" + UID + '\'' +
                ", Min=" + Min +
                ", Max=" + Max +
                '}';
    }
}
