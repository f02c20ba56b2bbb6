/*
 * Holds UID, CWKMName, CWKMCode, CWKMTypeID and an int icon behind plain accessors. As a DBFlow
 * BaseModel it is persisted through SettlementWay_Table, which maps each property to a column of
 * the same name and uses UID as the primary key.
 */
package com.pellatra.momoorderdisheshd.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class SettlementWay extends BaseModel {
    private String UID;
    private String CWKMName;
    private String CWKMCode;
    private String CWKMTypeID;
    /**
     * icon is a primitive, so it reads 0 until set, and a NULL icon column loads back as 0.
     */
    private int icon;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public String getCWKMName() {
        return CWKMName;
    }

    public void setCWKMName(String CWKMName) {
        this.CWKMName = CWKMName;
    }

    public String getCWKMCode() {
        return CWKMCode;
    }

    public void setCWKMCode(String CWKMCode) {
        this.CWKMCode = CWKMCode;
    }

    public String getCWKMTypeID() {
        return CWKMTypeID;
    }

    public void setCWKMTypeID(String CWKMTypeID) {
        this.CWKMTypeID = CWKMTypeID;
    }
}
