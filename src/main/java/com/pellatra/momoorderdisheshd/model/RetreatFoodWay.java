/*
 * Holds four String properties, DicName, QuickCode, DicType and UID, behind plain getters and
 * setters with no logic or checks, so each value reads null until it is set.
 */
package com.pellatra.momoorderdisheshd.model;

public class RetreatFoodWay {
    private String DicName;
    private String QuickCode;
    private String DicType;
    private String UID;

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public String getDicName() {
        return DicName;
    }

    public void setDicName(String dicName) {
        DicName = dicName;
    }

    public String getQuickCode() {
        return QuickCode;
    }

    public void setQuickCode(String quickCode) {
        QuickCode = quickCode;
    }

    public String getDicType() {
        return DicType;
    }

    public void setDicType(String dicType) {
        DicType = dicType;
    }
}
