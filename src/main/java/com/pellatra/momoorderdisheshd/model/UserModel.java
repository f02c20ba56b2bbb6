/*
 * Holds one user account record as private fields with a plain getter and setter for each. No
 * method validates, converts or derives anything, so each value is whatever the caller last set,
 * or the Java default (null, 0, 0.0 or false) if it was never set.
 */
package com.pellatra.momoorderdisheshd.model;

public class UserModel {
    /**
     * UID and UserID are separate String fields, and neither getter falls back to the other when
     * its own field is null.
     */
    private String UID;
    /**
     * GroupID and StoreID are ints here and read 0 until set. ZiZhuModel carries fields of the
     * same names as Strings, so values passed between the two need converting.
     */
    private int GroupID;
    private int StoreID;
    private String UserID;
    private String TrueName;
    /**
     * Password, PasswordBak and OtherPassWord are independent fields, and setting one leaves the
     * others as they were.
     */
    private String Password;
    private String CurrentToken;
    /**
     * AllStore and StoreList are stored separately, and nothing here keeps them consistent. A
     * caller can set AllStore true while StoreList still holds any text.
     */
    private boolean AllStore;
    private String StoreList;
    private String MACBind;
    private String Telephone;
    private String QQ;
    private String WXID;
    private String ShouQuanCode;
    /**
     * CheckCode is an int that reads 0 until set.
     */
    private int CheckCode;
    /**
     * LastCheckTime, AddTime and UpdateTime are kept as raw Strings, and no format is checked or
     * parsed.
     */
    private String LastCheckTime;
    /**
     * IsManager, IsEnable and IsGuestManager keep the Is prefix in their field names. Their
     * getters add another is in front, giving isIsManager, isIsEnable and isIsGuestManager.
     */
    private boolean IsManager;
    private boolean IsEnable;
    /**
     * YouMian is an int that reads 0 until set.
     */
    private int YouMian;
    private String PasswordBak;
    private String AddTime;
    private String AddUser;
    private String UpdateTime;
    private String UpdateUser;
    private String OtherAccountType;
    private String OtherUserName;
    private String OtherPassWord;
    private boolean IsGuestManager;
    /**
     * Both doubles read 0.0 until set, and the class applies neither to any amount.
     */
    private double YouMianBiLi;
    private double ZheKouBiLi;

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public int getGroupID() {
        return GroupID;
    }

    public void setGroupID(int groupID) {
        GroupID = groupID;
    }

    public int getStoreID() {
        return StoreID;
    }

    public void setStoreID(int storeID) {
        StoreID = storeID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getTrueName() {
        return TrueName;
    }

    public void setTrueName(String trueName) {
        TrueName = trueName;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getCurrentToken() {
        return CurrentToken;
    }

    public void setCurrentToken(String currentToken) {
        CurrentToken = currentToken;
    }

    public boolean isAllStore() {
        return AllStore;
    }

    public void setAllStore(boolean allStore) {
        AllStore = allStore;
    }

    public String getStoreList() {
        return StoreList;
    }

    public void setStoreList(String storeList) {
        StoreList = storeList;
    }

    public String getMACBind() {
        return MACBind;
    }

    public void setMACBind(String MACBind) {
        this.MACBind = MACBind;
    }

    public String getTelephone() {
        return Telephone;
    }

    public void setTelephone(String telephone) {
        Telephone = telephone;
    }

    public String getQQ() {
        return QQ;
    }

    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    public String getWXID() {
        return WXID;
    }

    public void setWXID(String WXID) {
        this.WXID = WXID;
    }

    public String getShouQuanCode() {
        return ShouQuanCode;
    }

    public void setShouQuanCode(String shouQuanCode) {
        ShouQuanCode = shouQuanCode;
    }

    public int getCheckCode() {
        return CheckCode;
    }

    public void setCheckCode(int checkCode) {
        CheckCode = checkCode;
    }

    public String getLastCheckTime() {
        return LastCheckTime;
    }

    public void setLastCheckTime(String lastCheckTime) {
        LastCheckTime = lastCheckTime;
    }

    /**
     * The getter is spelled isIsManager, not isManager, because it is built from the field name
     * IsManager.
     */
    public boolean isIsManager() {
        return IsManager;
    }

    public void setIsManager(boolean isManager) {
        IsManager = isManager;
    }

    public boolean isIsEnable() {
        return IsEnable;
    }

    public void setIsEnable(boolean isEnable) {
        IsEnable = isEnable;
    }

    public int getYouMian() {
        return YouMian;
    }

    public void setYouMian(int youMian) {
        YouMian = youMian;
    }

    public String getPasswordBak() {
        return PasswordBak;
    }

    public void setPasswordBak(String passwordBak) {
        PasswordBak = passwordBak;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public String getAddUser() {
        return AddUser;
    }

    public void setAddUser(String addUser) {
        AddUser = addUser;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public String getUpdateUser() {
        return UpdateUser;
    }

    public void setUpdateUser(String updateUser) {
        UpdateUser = updateUser;
    }

    public String getOtherAccountType() {
        return OtherAccountType;
    }

    public void setOtherAccountType(String otherAccountType) {
        OtherAccountType = otherAccountType;
    }

    public String getOtherUserName() {
        return OtherUserName;
    }

    public void setOtherUserName(String otherUserName) {
        OtherUserName = otherUserName;
    }

    public String getOtherPassWord() {
        return OtherPassWord;
    }

    public void setOtherPassWord(String otherPassWord) {
        OtherPassWord = otherPassWord;
    }

    public boolean isIsGuestManager() {
        return IsGuestManager;
    }

    public void setIsGuestManager(boolean isGuestManager) {
        IsGuestManager = isGuestManager;
    }

    public double getYouMianBiLi() {
        return YouMianBiLi;
    }

    public void setYouMianBiLi(double youMianBiLi) {
        YouMianBiLi = youMianBiLi;
    }

    public double getZheKouBiLi() {
        return ZheKouBiLi;
    }

    public void setZheKouBiLi(double zheKouBiLi) {
        ZheKouBiLi = zheKouBiLi;
    }
}
