/*
 * Holds a store's numeric UID and GroupID with its StoreName and Telephone text, exposed through
 * one plain getter and setter each; fields stay 0 or null until a setter runs.
 */
package com.pellatra.momoorderdisheshd.model;

public class StoreInfo {
    private int UID;
    private int GroupID;
    private String StoreName;
    private String Telephone;

    public int getUID() {
        return UID;
    }

    public void setUID(int UID) {
        this.UID = UID;
    }

    public int getGroupID() {
        return GroupID;
    }

    public void setGroupID(int groupID) {
        GroupID = groupID;
    }

    public String getStoreName() {
        return StoreName;
    }

    public void setStoreName(String storeName) {
        StoreName = storeName;
    }

    public String getTelephone() {
        return Telephone;
    }

    public void setTelephone(String telephone) {
        Telephone = telephone;
    }
}
