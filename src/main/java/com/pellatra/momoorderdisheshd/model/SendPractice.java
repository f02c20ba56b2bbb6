/*
 * Pairs a ZuoFaID with a Name, and both are set by the only constructor.
 */
package com.pellatra.momoorderdisheshd.model;

public class SendPractice {

    private String ZuoFaID;
    private String Name;

    public SendPractice(String zuoFaID, String name) {
        ZuoFaID = zuoFaID;
        Name = name;
    }

    public String getZuoFaID() {
        return ZuoFaID;
    }

    public void setZuoFaID(String ZuoFaID) {
        this.ZuoFaID = ZuoFaID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    /**
     * Quotes both fields: ZuoFaID 7 and Name x give SendPractice{ZuoFaID='7', Name='x'}. A null
     * field prints as 'null'.
     */
    @Override
    public String toString() {
        return "SendPractice{" +
                "ZuoFaID='" + ZuoFaID + '\'' +
                ", Name='" + Name + '\'' +
                '}';
    }
}
