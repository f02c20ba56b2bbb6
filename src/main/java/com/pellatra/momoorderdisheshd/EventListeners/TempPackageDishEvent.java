/*
 * Pairs a DishOrdered with an int status as one event object; the constructor sets both, and each
 * field has a getter and a setter to read or replace it.
 */
package com.pellatra.momoorderdisheshd.EventListeners;

import com.pellatra.momoorderdisheshd.model.DishOrdered;

/**
 * 临时套餐菜品
 */
public class TempPackageDishEvent
{
    private DishOrdered dishOrdered;

    public DishOrdered getDishOrdered()
    {
        return dishOrdered;
    }

    public void setDishOrdered(DishOrdered dishOrdered)
    {
        this.dishOrdered = dishOrdered;
    }

    public int getStatus()
    {
        return status;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    private int status;

    public TempPackageDishEvent(DishOrdered dishOrdered, int status)
    {
        this.dishOrdered = dishOrdered;
        this.status = status;
    }
}
