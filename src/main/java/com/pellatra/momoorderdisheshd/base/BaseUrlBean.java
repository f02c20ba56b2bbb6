/*
 * Holds one group's entry data as eighteen plain values, fifteen Strings and three ints, with a
 * getter and setter for each and no checks or derived values. MyBaseHttpUtils has Gson fill it as
 * the Data member of GroupExtra and then reads HostUrl from it. The full constructor and the
 * setters are the only other ways to set values.
 */
package com.pellatra.momoorderdisheshd.base;

public class BaseUrlBean {

    /**
     * Default Gson matches JSON keys to these field names case-sensitively. Renaming a field, or
     * changing messageUrl's lower-case first letter, stops that key from being read.
     */
    private String AgentUID;
    /**
     * Kept as an int with no range check, like IsThirdAuth and Source, so any number that arrives
     * is stored unchanged.
     */
    private int IsShowForManage;
    private String AppID;
    private String AppSecret;
    private String AuthUrl;
    private int IsThirdAuth;
    private String ServerAppID;
    private String ServerAppSecret;
    private String CookieName;
    private String MiniAppID;
    private String MiniAppSecret;
    private String MchID;
    private String HostUrl;
    private String PayCenterUrl;
    private int Source;
    private String MessageCenterUrl;
    private String ImageUrl;
    private String messageUrl;

    /**
     * Gson creates instances through this constructor, so any key absent from the JSON leaves its
     * String null and its int 0.
     */
    public BaseUrlBean() {
    }

    /**
     * Parameters follow field order, and most are neighbouring Strings, so swapping two arguments
     * still compiles and stores each value in the wrong field.
     */
    public BaseUrlBean(String agentUID, int isShowForManage, String appID, String appSecret, String authUrl, int isThirdAuth,String serverAppID, String serverAppSecret, String cookieName, String miniAppID, String miniAppSecret, String mchID, String hostUrl,String payCenterUrl,int source,String messageCenterUrl,String imageUrl,String messageUrl) {
        AgentUID = agentUID;
        IsShowForManage = isShowForManage;
        AppID = appID;
        AppSecret = appSecret;
        AuthUrl = authUrl;
        IsThirdAuth = isThirdAuth;
        ServerAppID = serverAppID;
        ServerAppSecret = serverAppSecret;
        CookieName = cookieName;
        MiniAppID = miniAppID;
        MiniAppSecret = miniAppSecret;
        MchID = mchID;
        HostUrl = hostUrl;
        PayCenterUrl = payCenterUrl;
        Source = source;
        MessageCenterUrl = messageCenterUrl;
        ImageUrl = imageUrl;
        // this. is needed here because the parameter name equals the field name; the other lines
        // assign directly only because their names differ in first-letter case.
        this.messageUrl = messageUrl;
    }

    public String getAgentUID() {
        return AgentUID;
    }

    /**
     * Setters store whatever they receive, so null is accepted and simply clears the value.
     */
    public void setAgentUID(String AgentUID) {
        this.AgentUID = AgentUID;
    }

    public int getIsShowForManage() {
        return IsShowForManage;
    }

    public void setIsShowForManage(int IsShowForManage) {
        this.IsShowForManage = IsShowForManage;
    }

    public String getAppID() {
        return AppID;
    }

    public void setAppID(String AppID) {
        this.AppID = AppID;
    }

    public String getAppSecret() {
        return AppSecret;
    }

    public void setAppSecret(String AppSecret) {
        this.AppSecret = AppSecret;
    }

    public String getAuthUrl() {
        return AuthUrl;
    }

    public void setAuthUrl(String AuthUrl) {
        this.AuthUrl = AuthUrl;
    }

    public int getIsThirdAuth() {
        return IsThirdAuth;
    }

    public void setIsThirdAuth(int IsThirdAuth) {
        this.IsThirdAuth = IsThirdAuth;
    }

    public String getServerAppID() {
        return ServerAppID;
    }

    public void setServerAppID(String ServerAppID) {
        this.ServerAppID = ServerAppID;
    }

    public String getServerAppSecret() {
        return ServerAppSecret;
    }

    public void setServerAppSecret(String ServerAppSecret) {
        this.ServerAppSecret = ServerAppSecret;
    }

    public String getCookieName() {
        return CookieName;
    }

    public void setCookieName(String CookieName) {
        this.CookieName = CookieName;
    }

    public String getMiniAppID() {
        return MiniAppID;
    }

    public void setMiniAppID(String MiniAppID) {
        this.MiniAppID = MiniAppID;
    }

    public String getMiniAppSecret() {
        return MiniAppSecret;
    }

    public void setMiniAppSecret(String MiniAppSecret) {
        this.MiniAppSecret = MiniAppSecret;
    }

    public String getMchID() {
        return MchID;
    }

    public void setMchID(String MchID) {
        this.MchID = MchID;
    }

    public String getHostUrl() {
        return HostUrl;
    }

    public void setHostUrl(String HostUrl) {
        this.HostUrl = HostUrl;
    }

    public String getPayCenterUrl() {
        return PayCenterUrl;
    }

    public void setPayCenterUrl(String payCenterUrl) {
        PayCenterUrl = payCenterUrl;
    }

    public int getSource() {
        return Source;
    }

    public void setSource(int source) {
        Source = source;
    }

    public String getMessageCenterUrl() {
        return MessageCenterUrl;
    }

    public void setMessageCenterUrl(String messageCenterUrl) {
        MessageCenterUrl = messageCenterUrl;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getMessageUrl() {
        return messageUrl;
    }

    public void setMessageUrl(String messageUrl) {
        this.messageUrl = messageUrl;
    }
}
