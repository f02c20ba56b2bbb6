/*
 * Carries one record of eight fields, reachable both directly, since the fields are public, and
 * through getters and setters. Both routes read and write the same storage. toString renders every
 * field for display or logging.
 */
package com.pellatra.momoorderdisheshd.model;

public class YuDingInfo {
    public String UID;
    public String MemberName;
    public String Contact;
    public String Tel;
    /**
     * PeopleNum is the only number and reads 0 when the no-argument constructor is used.
     */
    public int PeopleNum;
    /**
     * ZhuoTaiNames is a single String, and nothing here splits it into separate names.
     */
    public String ZhuoTaiNames;
    public String ManagerName;
    /**
     * ArriveTime is kept as a raw String and is not parsed.
     */
    public String ArriveTime;

    /**
     * Leaves every String null and PeopleNum 0 until the fields are set.
     */
    public YuDingInfo() {
    }

    /**
     * Seven of the eight parameters are Strings, so arguments given in the wrong order still
     * compile; they are assigned in the order declared.
     */
    public YuDingInfo(String UID, String memberName, String contact, String tel, int peopleNum, String zhuoTaiNames, String managerName, String arriveTime) {
        this.UID = UID;
        MemberName = memberName;
        Contact = contact;
        Tel = tel;
        PeopleNum = peopleNum;
        ZhuoTaiNames = zhuoTaiNames;
        ManagerName = managerName;
        ArriveTime = arriveTime;
    }

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String memberName) {
        MemberName = memberName;
    }

    public String getContact() {
        return Contact;
    }

    public void setContact(String contact) {
        Contact = contact;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    public int getPeopleNum() {
        return PeopleNum;
    }

    public void setPeopleNum(int peopleNum) {
        PeopleNum = peopleNum;
    }

    public String getZhuoTaiNames() {
        return ZhuoTaiNames;
    }

    public void setZhuoTaiNames(String zhuoTaiNames) {
        ZhuoTaiNames = zhuoTaiNames;
    }

    public String getManagerName() {
        return ManagerName;
    }

    public void setManagerName(String managerName) {
        ManagerName = managerName;
    }

    public String getArriveTime() {
        return ArriveTime;
    }

    public void setArriveTime(String arriveTime) {
        ArriveTime = arriveTime;
    }

    @Override
    public String toString() {
        // Null fields print inside quotes, so a null Tel shows as Tel='null', the same as the text
        // "null". PeopleNum prints without quotes.
        return "YuDingInfo{" +
                "UID='" + UID + '\'' +
                ", MemberName='" + MemberName + '\'' +
                ", Contact='" + Contact + '\'' +
                ", Tel='" + Tel + '\'' +
                ", PeopleNum=" + PeopleNum +
                ", ZhuoTaiNames='" + ZhuoTaiNames + '\'' +
                ", ManagerName='" + ManagerName + '\'' +
                ", ArriveTime='" + ArriveTime + '\'' +
                '}';
    }
}
