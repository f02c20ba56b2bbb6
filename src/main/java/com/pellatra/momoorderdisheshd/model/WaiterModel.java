/*
 * Holds the logged-in waiter's ID, name and login flag, and stores them as one JSON string in
 * shared preferences. save serializes the whole object with Gson under the WAITER_INFO and
 * WAITER_INFO_TEXT names. getInfo reads that string back and builds a new instance from it, so it
 * returns data only after an earlier save.
 */
package com.pellatra.momoorderdisheshd.model;

import android.content.Context;

import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.google.gson.Gson;

public class WaiterModel {
    private boolean waiterLogin=false;
    private String waiterID;
    private String waiterName;
    public static final String WAITER_INFO="SETUP_INFO_WAITER";
    public static final String WAITER_INFO_TEXT="SETUP_INFO_WAITER_TEXT";

    public WaiterModel(String waiterID,String waiterName,boolean waiterLogin) {
        this.waiterID=waiterID;
        this.waiterName=waiterName;
        this.waiterLogin=waiterLogin;
    }

    public boolean isWaiterLogin() {
        return waiterLogin;
    }

    public void setWaiterLogin(boolean waiterLogin) {
        this.waiterLogin = waiterLogin;
    }

    public String getWaiterID() {
        return waiterID;
    }

    public void setWaiterID(String waiterID) {
        this.waiterID = waiterID;
    }

    public String getWaiterName() {
        return waiterName;
    }

    public void setWaiterName(String waiterName) {
        this.waiterName = waiterName;
    }

    public void save(Context context){
        Gson gson=new Gson();
        // Gson skips static fields, so the JSON holds only waiterLogin, waiterID and waiterName.
        String json=gson.toJson(this);
        CmmUtil.saveToSharedPreferences(context,WAITER_INFO,WAITER_INFO_TEXT,json);
    }

    public static WaiterModel getInfo(Context context){
        String json = CmmUtil.getToSharedPreferences(context,WAITER_INFO, WAITER_INFO_TEXT);
        // An empty stored string is taken as nothing saved and gives null, so callers must check
        // for null.
        if (!"".equals(json)) {
            Gson gson = new Gson();
            // There is no no-argument constructor, so Gson creates the instance without running
            // one and fills the fields straight from the JSON.
            WaiterModel info = gson.fromJson(json, WaiterModel.class);
            return info;
        } else {
            return null;
        }
    }

}
