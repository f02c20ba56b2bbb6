/*
 * Carries one numeric query result for DBFlow; DishOrdered_Money_QueryTable fills money from a
 * result column of that name.
 */
package com.pellatra.momoorderdisheshd.model;

import com.pellatra.momoorderdisheshd.data.AppDatabase;
import com.raizlabs.android.dbflow.annotation.QueryModel;
import com.raizlabs.android.dbflow.structure.BaseModel;

@QueryModel(database= AppDatabase.class,allFields = true)
public class DishOrdered_Money extends BaseModel {

    /**
     * Package-private, so the query adapter can assign it directly.
     */
    double money;

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
