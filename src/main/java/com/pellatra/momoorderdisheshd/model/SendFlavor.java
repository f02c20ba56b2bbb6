/*
 * Pairs a KouWeiID with a Name. The only constructor takes both values, so every instance starts
 * with them; the setters may replace either one later.
 */
package com.pellatra.momoorderdisheshd.model;

public class SendFlavor {

    private String KouWeiID;
    private String Name;

    public SendFlavor(String kouWeiID, String name) {
        KouWeiID = kouWeiID;
        Name = name;
    }

    public String getKouWeiID() {
        return KouWeiID;
    }

    public void setKouWeiID(String KouWeiID) {
        this.KouWeiID = KouWeiID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }
}
