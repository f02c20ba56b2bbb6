/*
 * Holds one desk status row and gives the class a natural order by DisplayID. Because of that
 * order, a list of these can be sorted with Collections.sort or List.sort without passing a
 * comparator. The TMLCID and TMLCName fields carry the same strings as the matching AllDeskInfo
 * and DeskHall samples.
 */
package com.pellatra.momoorderdisheshd.model;

/**
 * 桌位的状态
 */
public class DeskStatus implements Comparable<DeskStatus> {

    /**
     * TableID : 1
     * Status : 0
     * BillID : null
     * ZTName : test01
     * DisplayID : 1
     * TMLCID : C8D82B59-A1DE-4CEC-B075-CD9F2D2319C6
     * TMLCName : test
     * ZhuoTaiTypeID : 0
     * ZhuoTaiTypeName : null
     * YuDingStatus : 0
     */

    private String TableID;
    /**
     * Status is a String while the sample shows 0, so comparisons must use "0" rather than the
     * number.
     */
    private String Status;
    /**
     * BillID is null in the sample, so callers must check for null before using it.
     */
    private String BillID;
    private String ZTName;
    private int DisplayID;
    private String TMLCID;
    private String TMLCName;
    private String ZhuoTaiTypeID;
    /**
     * ZhuoTaiTypeName is typed Object because the sample holds null for it.
     */
    private Object ZhuoTaiTypeName;
    private int YuDingStatus;

    public String getTableID() {
        return TableID;
    }

    public void setTableID(String TableID) {
        this.TableID = TableID;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getBillID() {
        return BillID;
    }

    public void setBillID(String BillID) {
        this.BillID = BillID;
    }

    public String getZTName() {
        return ZTName;
    }

    public void setZTName(String ZTName) {
        this.ZTName = ZTName;
    }

    public int getDisplayID() {
        return DisplayID;
    }

    public void setDisplayID(int DisplayID) {
        this.DisplayID = DisplayID;
    }

    public String getTMLCID() {
        return TMLCID;
    }

    public void setTMLCID(String TMLCID) {
        this.TMLCID = TMLCID;
    }

    public String getTMLCName() {
        return TMLCName;
    }

    public void setTMLCName(String TMLCName) {
        this.TMLCName = TMLCName;
    }

    public String getZhuoTaiTypeID() {
        return ZhuoTaiTypeID;
    }

    public void setZhuoTaiTypeID(String ZhuoTaiTypeID) {
        this.ZhuoTaiTypeID = ZhuoTaiTypeID;
    }

    public Object getZhuoTaiTypeName() {
        return ZhuoTaiTypeName;
    }

    public void setZhuoTaiTypeName(Object ZhuoTaiTypeName) {
        this.ZhuoTaiTypeName = ZhuoTaiTypeName;
    }

    public int getYuDingStatus() {
        return YuDingStatus;
    }

    public void setYuDingStatus(int YuDingStatus) {
        this.YuDingStatus = YuDingStatus;
    }

    @Override
    public String toString() {
        // ZhuoTaiTypeName is printed without quotes because it is an Object, and so are the int
        // fields DisplayID and YuDingStatus. Every other field is quoted, and a null prints as
        // null.
        return "DeskStatus{" +
                "TableID='" + TableID + '\'' +
                ", Status='" + Status + '\'' +
                ", BillID='" + BillID + '\'' +
                ", ZTName='" + ZTName + '\'' +
                ", DisplayID=" + DisplayID +
                ", TMLCID='" + TMLCID + '\'' +
                ", TMLCName='" + TMLCName + '\'' +
                ", ZhuoTaiTypeID='" + ZhuoTaiTypeID + '\'' +
                ", ZhuoTaiTypeName=" + ZhuoTaiTypeName +
                ", YuDingStatus=" + YuDingStatus +
                '}';
    }

    /**
     * 使可以按照桌位编号自动排序
     * @param status desk
     * @return DisplayID 之差
     */
    @Override
    public int compareTo(DeskStatus status) {
        // The sign of the result sets the order: this desk at DisplayID 3 compared with one at 1
        // gives 2, so it sorts after. Two desks with the same DisplayID give 0, and a stable sort
        // such as Collections.sort keeps them in their input order. A null argument throws
        // NullPointerException when its field is read.
        return this.DisplayID - status.DisplayID;
    }
}
