/*
 * Carries one login account record as thirty plain fields: ID, name, password, token and contact
 * strings, flags, audit times, and the int fields YouMian, YouMianBiLi and ZheKouBiLi. It only
 * stores and returns values; no field is checked, parsed or derived. LoginResult holds one
 * instance in its Data field. The no-argument constructor lets a reflection-based mapper such as
 * Gson build it, leaving missing keys null, 0 or false.
 */
package com.pellatra.momoorderdisheshd.base;

/**
 * There is no toString override, so LoginResult.toString prints this object as its class name and
 * a hash code rather than its fields.
 */
public class LoginData {

    /**
     * A default Gson mapping matches JSON keys against these field names, capitals included, so
     * renaming a field drops that value when parsing.
     */
    private String UID;
    private int GroupID;
    /**
     * StoreID is a long while every other numeric field is an int; a store number above 2147483647
     * fits here but would overflow if copied into an int.
     */
    private long StoreID;
    private String UserID;
    private String TrueName;
    private String Password;
    private String CurrentToken;
    private boolean AllStore;
    private String StoreList;
    private String MACBind;
    private String Telephone;
    private String QQ;
    private String WXID;
    private String ShouQuanCode;
    private int CheckCode;
    /**
     * LastCheckTime, AddTime and UpdateTime are plain Strings that nothing here parses, so
     * comparing or sorting them depends on the text format supplied.
     */
    private String LastCheckTime;
    /**
     * Boolean fields carry the Is prefix but their accessors drop it (isManager, setManager).
     * Bean-style tools therefore see properties named manager, enable and guestManager, while
     * Gson, which reads fields, sees IsManager, IsEnable and IsGuestManager.
     */
    private boolean IsManager;
    private boolean IsEnable;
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
    private int YouMianBiLi;
    private int ZheKouBiLi;

    /**
     * A mapper that instantiates through this constructor leaves every absent field at its
     * default: null for Strings, 0 for the numeric fields, false for the booleans.
     */
    public LoginData() {
    }

    /**
     * Takes all thirty values in field order. With long runs of String and int parameters, a
     * swapped pair still compiles, so callers must match the order exactly.
     */
    public LoginData(String UID, int groupID, long storeID, String userID, String trueName, String password, String currentToken, boolean allStore, String storeList, String MACBind, String telephone, String QQ, String WXID, String shouQuanCode, int checkCode, String lastCheckTime, boolean isManager, boolean isEnable, int youMian, String passwordBak, String addTime, String addUser, String updateTime, String updateUser, String otherAccountType, String otherUserName, String otherPassWord, boolean isGuestManager, int youMianBiLi, int zheKouBiLi) {
        // UID, MACBind, QQ and WXID need this. because their parameters share the field names
        // exactly; the rest differ only by first-letter case and assign without it.
        this.UID = UID;
        GroupID = groupID;
        StoreID = storeID;
        UserID = userID;
        TrueName = trueName;
        Password = password;
        CurrentToken = currentToken;
        AllStore = allStore;
        StoreList = storeList;
        this.MACBind = MACBind;
        Telephone = telephone;
        this.QQ = QQ;
        this.WXID = WXID;
        ShouQuanCode = shouQuanCode;
        CheckCode = checkCode;
        LastCheckTime = lastCheckTime;
        IsManager = isManager;
        IsEnable = isEnable;
        YouMian = youMian;
        PasswordBak = passwordBak;
        AddTime = addTime;
        AddUser = addUser;
        UpdateTime = updateTime;
        UpdateUser = updateUser;
        OtherAccountType = otherAccountType;
        OtherUserName = otherUserName;
        OtherPassWord = otherPassWord;
        IsGuestManager = isGuestManager;
        YouMianBiLi = youMianBiLi;
        ZheKouBiLi = zheKouBiLi;
    }

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public int getGroupID() {
        return GroupID;
    }

    public void setGroupID(int GroupID) {
        this.GroupID = GroupID;
    }

    public long getStoreID() {
        return StoreID;
    }

    public void setStoreID(long StoreID) {
        this.StoreID = StoreID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public String getTrueName() {
        return TrueName;
    }

    public void setTrueName(String TrueName) {
        this.TrueName = TrueName;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }

    public String getCurrentToken() {
        return CurrentToken;
    }

    public void setCurrentToken(String CurrentToken) {
        this.CurrentToken = CurrentToken;
    }

    public boolean isAllStore() {
        return AllStore;
    }

    public void setAllStore(boolean AllStore) {
        this.AllStore = AllStore;
    }

    public String getStoreList() {
        return StoreList;
    }

    public void setStoreList(String StoreList) {
        this.StoreList = StoreList;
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

    public void setTelephone(String Telephone) {
        this.Telephone = Telephone;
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

    public void setShouQuanCode(String ShouQuanCode) {
        this.ShouQuanCode = ShouQuanCode;
    }

    public int getCheckCode() {
        return CheckCode;
    }

    public void setCheckCode(int CheckCode) {
        this.CheckCode = CheckCode;
    }

    public String getLastCheckTime() {
        return LastCheckTime;
    }

    public void setLastCheckTime(String LastCheckTime) {
        this.LastCheckTime = LastCheckTime;
    }

    public boolean isManager() {
        return IsManager;
    }

    /**
     * Named setManager rather than setIsManager, yet it writes the IsManager field; setEnable and
     * setGuestManager follow the same pattern.
     */
    public void setManager(boolean Manager) {
        IsManager = Manager;
    }

    public boolean isEnable() {
        return IsEnable;
    }

    public void setEnable(boolean Enable) {
        IsEnable = Enable;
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

    public void setPasswordBak(String PasswordBak) {
        this.PasswordBak = PasswordBak;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    public String getAddUser() {
        return AddUser;
    }

    public void setAddUser(String AddUser) {
        this.AddUser = AddUser;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public String getUpdateUser() {
        return UpdateUser;
    }

    public void setUpdateUser(String UpdateUser) {
        this.UpdateUser = UpdateUser;
    }

    public String getOtherAccountType() {
        return OtherAccountType;
    }

    public void setOtherAccountType(String OtherAccountType) {
        this.OtherAccountType = OtherAccountType;
    }

    public String getOtherUserName() {
        return OtherUserName;
    }

    public void setOtherUserName(String OtherUserName) {
        this.OtherUserName = OtherUserName;
    }

    public String getOtherPassWord() {
        return OtherPassWord;
    }

    public void setOtherPassWord(String OtherPassWord) {
        this.OtherPassWord = OtherPassWord;
    }

    public boolean isGuestManager() {
        return IsGuestManager;
    }

    public void setGuestManager(boolean GuestManager) {
        IsGuestManager = GuestManager;
    }

    public int getYouMianBiLi() {
        return YouMianBiLi;
    }

    public void setYouMianBiLi(int youMianBiLi) {
        YouMianBiLi = youMianBiLi;
    }

    public int getZheKouBiLi() {
        return ZheKouBiLi;
    }

    public void setZheKouBiLi(int zheKouBiLi) {
        ZheKouBiLi = zheKouBiLi;
    }
}
