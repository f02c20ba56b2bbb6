package com.pellatra.momoorderdisheshd.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 暂存的订单
 * Persisted through TempOrderInfo_Table with uid as the primary key; s holds the unsent
 * DishOrdered list as JSON.
 */
public class TempOrderInfo extends BaseModel {
    private String uid;
    private String name;
    private String s;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }
}
