/*
 * Holds one order's data as public fields with starting values, plus a getter and setter for each
 * field and a toString that prints them all. Each accessor reads or writes its field directly,
 * with no checks, conversion or copying, so the public fields and the accessors are two routes to
 * the same state. The class extends the DBFlow BaseModel and inherits that library's model
 * behaviour, which nothing here overrides. No call order is needed: a new instance is usable at
 * once, with empty strings, false booleans, zero numbers except TotalPeopleNum at 1, and the
 * creation instant in every Date field.
 */
package com.pellatra.momoorderdisheshd.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

/**
 * Fields keep their capitalised names, so mapping that goes by field name sees UID, StoreID and so
 * on. Bean-style mapping that goes by the accessors derives different names, such as storeID from
 * getStoreID and member from isMember.
 */
public class MyOrderInfo extends BaseModel{
    public String UID="";
    /**
     * Has no initializer, so it starts at Java's default of 0 rather than a chosen value.
     */
    public int StoreID;
    public String OrderCode="";
    public String TMLCID="";//TableManagerLimitCategoryID;
    public boolean IsMember=false;
    public boolean IsFromWeb=false;
    public int PriceType=0;
    /**
     * Starts at 1, not 0, so an order whose head count was never set still counts one person.
     */
    public int TotalPeopleNum=1;
    public String MemberID="";
    public String MemberName="";
    public int MemberLevel=0;
    /**
     * PriceType, OrderStatus, MemberLevel and FanJieSuanNum are plain ints, and their setters have
     * no range check, so any int, negative included, is stored as given.
     */
    public int OrderStatus=0;
    public String PreordainTypeID="";
    public String PreordainID="";
    /**
     * Money amounts are doubles and hold binary approximations, so adding 0.1 and 0.2 gives
     * 0.30000000000000004, and that full digit string is what toString prints.
     */
    public double OrderYuanShiMoney=0.0;
    public double OrderCostMoney=0.0;
    public double OrderShiJiMoney=0.0;
    public double OrderZheKouMoney=0.0;
    public double OrderYouMianMoney=0.0;
    public double OrderMoLingMoney=0.0;
    public double OrderMemberMoney=0.0;
    public double FaPiaoMoney=0.0;
    public double OrderFenTanShiShouMoney=0.0;
    public String OrderDesc="";
    public boolean IsMerge=false;
    public String MergeTag="";
    /**
     * Each Date field is set to the instant the object is built. An unset BeginTime or EndTime
     * therefore looks the same as one set to that moment, and a null test cannot tell whether it
     * was ever assigned.
     */
    public Date BeginTime=new Date();
    public Date EndTime=new Date();
    public int FanJieSuanNum=0;
    public String AddUser="";
    public Date AddTime=new Date();
    public String AddName="";
    public String UpdateUser="";
    public Date UpdateTime=new Date();
    public String Memo="";
    public String TaiKaHao="";//(连编连台用) |：台位连编连台标准，|#：台位连编连台自定义名称
    public String JieSuanUserID="";
    public String JieSuanUserName="";
    public Date JieSuanTime=new Date();
    public String LianTaiMark="";
    public String BanCiHaoID="";
    public boolean IsWaiMai=false;
    public String ManagerID="";
    public String ManagerName="";
    public boolean IsEnterPayQueue=false;
    /**
     * The five BAK strings are only stored, read back and printed in this class.
     */
    public String BAK1="";
    public String BAK2="";
    public String BAK3="";
    public String BAK4="";
    public String BAK5="";

    public String getUID() {
        return UID;
    }

    /**
     * Setters assign without validation. Passing null replaces the empty-string default, so once
     * any setter has been given null, code that calls methods on the matching getter's result must
     * handle null.
     */
    public void setUID(String UID) {
        this.UID = UID;
    }

    public int getStoreID() {
        return StoreID;
    }

    public void setStoreID(int storeID) {
        StoreID = storeID;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public String getTMLCID() {
        return TMLCID;
    }

    public void setTMLCID(String TMLCID) {
        this.TMLCID = TMLCID;
    }

    /**
     * This accessor pair follows the boolean bean pattern, so the derived property name is member,
     * not IsMember. The same holds for isFromWeb, isMerge, isWaiMai and isEnterPayQueue with their
     * setters.
     */
    public boolean isMember() {
        return IsMember;
    }

    public void setMember(boolean member) {
        IsMember = member;
    }

    public boolean isFromWeb() {
        return IsFromWeb;
    }

    public void setFromWeb(boolean fromWeb) {
        IsFromWeb = fromWeb;
    }

    public int getPriceType() {
        return PriceType;
    }

    public void setPriceType(int priceType) {
        PriceType = priceType;
    }

    public int getTotalPeopleNum() {
        return TotalPeopleNum;
    }

    public void setTotalPeopleNum(int totalPeopleNum) {
        TotalPeopleNum = totalPeopleNum;
    }

    public String getMemberID() {
        return MemberID;
    }

    public void setMemberID(String memberID) {
        MemberID = memberID;
    }

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String memberName) {
        MemberName = memberName;
    }

    public int getMemberLevel() {
        return MemberLevel;
    }

    public void setMemberLevel(int memberLevel) {
        MemberLevel = memberLevel;
    }

    public int getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        OrderStatus = orderStatus;
    }

    public String getPreordainTypeID() {
        return PreordainTypeID;
    }

    public void setPreordainTypeID(String preordainTypeID) {
        PreordainTypeID = preordainTypeID;
    }

    public String getPreordainID() {
        return PreordainID;
    }

    public void setPreordainID(String preordainID) {
        PreordainID = preordainID;
    }

    public double getOrderYuanShiMoney() {
        return OrderYuanShiMoney;
    }

    public void setOrderYuanShiMoney(double orderYuanShiMoney) {
        OrderYuanShiMoney = orderYuanShiMoney;
    }

    public double getOrderCostMoney() {
        return OrderCostMoney;
    }

    public void setOrderCostMoney(double orderCostMoney) {
        OrderCostMoney = orderCostMoney;
    }

    public double getOrderShiJiMoney() {
        return OrderShiJiMoney;
    }

    public void setOrderShiJiMoney(double orderShiJiMoney) {
        OrderShiJiMoney = orderShiJiMoney;
    }

    public double getOrderZheKouMoney() {
        return OrderZheKouMoney;
    }

    public void setOrderZheKouMoney(double orderZheKouMoney) {
        OrderZheKouMoney = orderZheKouMoney;
    }

    public double getOrderYouMianMoney() {
        return OrderYouMianMoney;
    }

    public void setOrderYouMianMoney(double orderYouMianMoney) {
        OrderYouMianMoney = orderYouMianMoney;
    }

    public double getOrderMoLingMoney() {
        return OrderMoLingMoney;
    }

    public void setOrderMoLingMoney(double orderMoLingMoney) {
        OrderMoLingMoney = orderMoLingMoney;
    }

    public double getOrderMemberMoney() {
        return OrderMemberMoney;
    }

    public void setOrderMemberMoney(double orderMemberMoney) {
        OrderMemberMoney = orderMemberMoney;
    }

    public double getFaPiaoMoney() {
        return FaPiaoMoney;
    }

    public void setFaPiaoMoney(double faPiaoMoney) {
        FaPiaoMoney = faPiaoMoney;
    }

    public double getOrderFenTanShiShouMoney() {
        return OrderFenTanShiShouMoney;
    }

    public void setOrderFenTanShiShouMoney(double orderFenTanShiShouMoney) {
        OrderFenTanShiShouMoney = orderFenTanShiShouMoney;
    }

    public String getOrderDesc() {
        return OrderDesc;
    }

    public void setOrderDesc(String orderDesc) {
        OrderDesc = orderDesc;
    }

    public boolean isMerge() {
        return IsMerge;
    }

    public void setMerge(boolean merge) {
        IsMerge = merge;
    }

    public String getMergeTag() {
        return MergeTag;
    }

    public void setMergeTag(String mergeTag) {
        MergeTag = mergeTag;
    }

    /**
     * Returns the stored Date object itself. Calling setTime on the returned value therefore
     * changes this order's BeginTime as well, and the other Date getters behave the same way.
     */
    public Date getBeginTime() {
        return BeginTime;
    }

    /**
     * Stores the reference it is given, null included. A later change to the caller's Date shows
     * up here, and a null makes toString print null for this field.
     */
    public void setBeginTime(Date beginTime) {
        BeginTime = beginTime;
    }

    public Date getEndTime() {
        return EndTime;
    }

    public void setEndTime(Date endTime) {
        EndTime = endTime;
    }

    public int getFanJieSuanNum() {
        return FanJieSuanNum;
    }

    public void setFanJieSuanNum(int fanJieSuanNum) {
        FanJieSuanNum = fanJieSuanNum;
    }

    public String getAddUser() {
        return AddUser;
    }

    public void setAddUser(String addUser) {
        AddUser = addUser;
    }

    public Date getAddTime() {
        return AddTime;
    }

    public void setAddTime(Date addTime) {
        AddTime = addTime;
    }

    public String getAddName() {
        return AddName;
    }

    public void setAddName(String addName) {
        AddName = addName;
    }

    public String getUpdateUser() {
        return UpdateUser;
    }

    public void setUpdateUser(String updateUser) {
        UpdateUser = updateUser;
    }

    public Date getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(Date updateTime) {
        UpdateTime = updateTime;
    }

    public String getMemo() {
        return Memo;
    }

    public void setMemo(String memo) {
        Memo = memo;
    }

    public String getTaiKaHao() {
        return TaiKaHao;
    }

    public void setTaiKaHao(String taiKaHao) {
        TaiKaHao = taiKaHao;
    }

    public String getJieSuanUserID() {
        return JieSuanUserID;
    }

    public void setJieSuanUserID(String jieSuanUserID) {
        JieSuanUserID = jieSuanUserID;
    }

    public String getJieSuanUserName() {
        return JieSuanUserName;
    }

    public void setJieSuanUserName(String jieSuanUserName) {
        JieSuanUserName = jieSuanUserName;
    }

    public Date getJieSuanTime() {
        return JieSuanTime;
    }

    public void setJieSuanTime(Date jieSuanTime) {
        JieSuanTime = jieSuanTime;
    }

    public String getLianTaiMark() {
        return LianTaiMark;
    }

    public void setLianTaiMark(String lianTaiMark) {
        LianTaiMark = lianTaiMark;
    }

    public String getBanCiHaoID() {
        return BanCiHaoID;
    }

    public void setBanCiHaoID(String banCiHaoID) {
        BanCiHaoID = banCiHaoID;
    }

    public boolean isWaiMai() {
        return IsWaiMai;
    }

    public void setWaiMai(boolean waiMai) {
        IsWaiMai = waiMai;
    }

    public String getManagerID() {
        return ManagerID;
    }

    public void setManagerID(String managerID) {
        ManagerID = managerID;
    }

    public String getManagerName() {
        return ManagerName;
    }

    public void setManagerName(String managerName) {
        ManagerName = managerName;
    }

    public boolean isEnterPayQueue() {
        return IsEnterPayQueue;
    }

    public void setEnterPayQueue(boolean enterPayQueue) {
        IsEnterPayQueue = enterPayQueue;
    }

    public String getBAK1() {
        return BAK1;
    }

    /**
     * The parameter has the field's own name and shadows it, so this. is what makes the assignment
     * reach the field. Without it, the parameter would only be assigned to itself.
     */
    public void setBAK1(String BAK1) {
        this.BAK1 = BAK1;
    }

    public String getBAK2() {
        return BAK2;
    }

    public void setBAK2(String BAK2) {
        this.BAK2 = BAK2;
    }

    public String getBAK3() {
        return BAK3;
    }

    public void setBAK3(String BAK3) {
        this.BAK3 = BAK3;
    }

    public String getBAK4() {
        return BAK4;
    }

    public void setBAK4(String BAK4) {
        this.BAK4 = BAK4;
    }

    public String getBAK5() {
        return BAK5;
    }

    public void setBAK5(String BAK5) {
        this.BAK5 = BAK5;
    }

    /**
     * Lists every field in declaration order as Name=value. Strings are wrapped in single quotes,
     * while numbers, booleans and dates are not, and a value that itself contains a quote is
     * printed unchanged.
     */
    @Override
    public String toString() {
        // Dates appear through Date.toString, which uses the JVM default time zone, so the same
        // instant prints differently on devices set to different zones. Doubles appear in
        // Double.toString form, for example 12.5, or 1.0E7 for ten million.
        return "MyOrderInfo{" +
                "UID='" + UID + '\'' +
                ", StoreID=" + StoreID +
                ", OrderCode='" + OrderCode + '\'' +
                ", TMLCID='" + TMLCID + '\'' +
                ", IsMember=" + IsMember +
                ", IsFromWeb=" + IsFromWeb +
                ", PriceType=" + PriceType +
                ", TotalPeopleNum=" + TotalPeopleNum +
                ", MemberID='" + MemberID + '\'' +
                ", MemberName='" + MemberName + '\'' +
                ", MemberLevel=" + MemberLevel +
                ", OrderStatus=" + OrderStatus +
                ", PreordainTypeID='" + PreordainTypeID + '\'' +
                ", PreordainID='" + PreordainID + '\'' +
                ", OrderYuanShiMoney=" + OrderYuanShiMoney +
                ", OrderCostMoney=" + OrderCostMoney +
                ", OrderShiJiMoney=" + OrderShiJiMoney +
                ", OrderZheKouMoney=" + OrderZheKouMoney +
                ", OrderYouMianMoney=" + OrderYouMianMoney +
                ", OrderMoLingMoney=" + OrderMoLingMoney +
                ", OrderMemberMoney=" + OrderMemberMoney +
                ", FaPiaoMoney=" + FaPiaoMoney +
                ", OrderFenTanShiShouMoney=" + OrderFenTanShiShouMoney +
                ", OrderDesc='" + OrderDesc + '\'' +
                ", IsMerge=" + IsMerge +
                ", MergeTag='" + MergeTag + '\'' +
                ", BeginTime=" + BeginTime +
                ", EndTime=" + EndTime +
                ", FanJieSuanNum=" + FanJieSuanNum +
                ", AddUser='" + AddUser + '\'' +
                ", AddTime=" + AddTime +
                ", AddName='" + AddName + '\'' +
                ", UpdateUser='" + UpdateUser + '\'' +
                ", UpdateTime=" + UpdateTime +
                ", Memo='" + Memo + '\'' +
                ", TaiKaHao='" + TaiKaHao + '\'' +
                ", JieSuanUserID='" + JieSuanUserID + '\'' +
                ", JieSuanUserName='" + JieSuanUserName + '\'' +
                ", JieSuanTime=" + JieSuanTime +
                ", LianTaiMark='" + LianTaiMark + '\'' +
                ", BanCiHaoID='" + BanCiHaoID + '\'' +
                ", IsWaiMai=" + IsWaiMai +
                ", ManagerID='" + ManagerID + '\'' +
                ", ManagerName='" + ManagerName + '\'' +
                ", IsEnterPayQueue=" + IsEnterPayQueue +
                ", BAK1='" + BAK1 + '\'' +
                ", BAK2='" + BAK2 + '\'' +
                ", BAK3='" + BAK3 + '\'' +
                ", BAK4='" + BAK4 + '\'' +
                ", BAK5='" + BAK5 + '\'' +
                '}';
    }
}
