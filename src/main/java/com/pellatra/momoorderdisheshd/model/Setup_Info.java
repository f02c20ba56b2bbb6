/*
 * Holds one set of app settings (address strings, a desk binding, two time strings and many on/off
 * flags) and stores it as a single JSON string in shared preferences. A caller either builds it
 * with the all-field constructor or loads it with getInfo. It then adjusts fields through the
 * setters and calls save to write the whole object back under the same file and key. Gson maps
 * each instance field by its declared name, so field names act as the stored JSON keys, while
 * getter and setter names play no part.
 */
package com.pellatra.momoorderdisheshd.model;

import android.content.Context;

import com.pellatra.momoorderdisheshd.util.CmmUtil;
import com.google.gson.Gson;

public class Setup_Info {
    /**
     * Preference file name and key, used together by save and getInfo. Being static, Gson leaves
     * them out of the JSON, and changing either one makes earlier saved settings unreachable.
     */
    private static final String SETUP_INFO = "SETUP_INFO";
    private static final String SETUP_INFO_TEXT = "SETUP_INFO_TEXT";
    /**
     * The constructor always assigns this field from its argument. Gson, finding no no-argument
     * constructor, creates the object without running field initializers, so a saved JSON lacking
     * this key loads as false rather than true.
     */
    private boolean is_OpenSongDanKaiTai = true;
    private boolean is_OpenWeiXinQiDian;

    /**
     * Address and port are kept as text and are never checked or parsed here, so an empty or
     * malformed value is stored and saved as given.
     */
    private String ip;

    private String port;

    private boolean localPrinter_Enable;

    /**
     * bindDesk and bindDeskUID are set independently, and nothing in this class keeps them
     * consistent with each other.
     */
    private String bindDesk;

    private String bindDeskUID;

    /**
     * time and pic_time are plain strings with no format enforced by this class.
     */
    private String time;

    private String pic_time;

    private boolean xj_Enable;

    private boolean all_Enable;

    private boolean is_ClickEnable;

    /**
     * Accessors sit between the fields they read. Their names, including the doubled Is prefix, do
     * not affect the stored JSON, so they can be renamed without breaking saved settings, while
     * renaming a field cannot.
     */
    public boolean isIs_quickDone() {
        return is_quickDone;
    }

    public void setIs_quickDone(boolean is_quickDone) {
        this.is_quickDone = is_quickDone;
    }

    private boolean is_quickDone;

    public boolean isIs_MustSelectZuoFaInTaoCan() {
        return is_MustSelectZuoFaInTaoCan;
    }

    public void setIs_MustSelectZuoFaInTaoCan(boolean is_MustSelectZuoFaInTaoCan) {
        this.is_MustSelectZuoFaInTaoCan = is_MustSelectZuoFaInTaoCan;
    }

    public boolean isIs_OpenZiZhuGuiGeSelect() {
        return is_OpenZiZhuGuiGeSelect;
    }

    public void setIs_OpenZiZhuGuiGeSelect(boolean is_OpenZiZhuGuiGeSelect) {
        this.is_OpenZiZhuGuiGeSelect = is_OpenZiZhuGuiGeSelect;
    }

    private boolean is_MustSelectZuoFaInTaoCan;
    private boolean is_OpenZiZhuGuiGeSelect;

    public boolean isIs_closeWeiXinSort() {
        return is_closeWeiXinSort;
    }

    public void setIs_closeWeiXinSort(boolean is_closeWeiXinSort) {
        this.is_closeWeiXinSort = is_closeWeiXinSort;
    }

    private boolean is_closeWeiXinSort;

    public boolean isIs_OpenWeiXinXianDian() {
        return is_OpenWeiXinXianDian;
    }

    public void setIs_OpenWeiXinXianDian(boolean is_OpenWeiXinXianDian) {
        this.is_OpenWeiXinXianDian = is_OpenWeiXinXianDian;
    }

    private boolean is_OpenWeiXinXianDian;

    public boolean isIs_OpenOnlinePicDownload() {
        return is_OpenOnlinePicDownload;
    }

    public void setIs_OpenOnlinePicDownload(boolean is_OpenOnlinePicDownload) {
        this.is_OpenOnlinePicDownload = is_OpenOnlinePicDownload;
    }

    private boolean is_OpenOnlinePicDownload;

    public boolean isIs_notShowYiDianCaiPin() {
        return is_notShowYiDianCaiPin;
    }

    public void setIs_notShowYiDianCaiPin(boolean is_notShowYiDianCaiPin) {
        this.is_notShowYiDianCaiPin = is_notShowYiDianCaiPin;
    }

    private boolean is_notShowYiDianCaiPin;

    public boolean isIs_notShowYiDianWeiXiaDanVipPrice() {
        return is_notShowYiDianWeiXiaDanVipPrice;
    }

    public void setIs_notShowYiDianWeiXiaDanVipPrice(boolean is_notShowYiDianWeiXiaDanVipPrice) {
        this.is_notShowYiDianWeiXiaDanVipPrice = is_notShowYiDianWeiXiaDanVipPrice;
    }

    private boolean is_notShowYiDianWeiXiaDanVipPrice;

    public boolean isIs_limitShowYiDian() {
        return is_limitShowYiDian;
    }

    public void setIs_limitShowYiDian(boolean is_limitShowYiDian) {
        this.is_limitShowYiDian = is_limitShowYiDian;
    }

    private boolean is_limitShowYiDian;

    public boolean isIs_ShowGuQingNum() {
        return is_ShowGuQingNum;
    }

    public void setIs_ShowGuQingNum(boolean is_ShowGuQingNum) {
        this.is_ShowGuQingNum = is_ShowGuQingNum;
    }

    private boolean is_ShowGuQingNum;

    private boolean is_clearZhuoTai;

    public boolean isIs_ClickEnable() {
        return is_ClickEnable;
    }

    public void setIs_ClickEnable(boolean is_ClickEnable) {
        this.is_ClickEnable = is_ClickEnable;
    }

    public boolean isIs_clearZhuoTai() {
        return is_clearZhuoTai;
    }

    public void setIs_clearZhuoTai(boolean is_clearZhuoTai) {
        this.is_clearZhuoTai = is_clearZhuoTai;
    }

    public boolean isIs_OpenSongDanKaiTai() {
        return is_OpenSongDanKaiTai;
    }

    public void setIs_OpenSongDanKaiTai(boolean is_OpenSongDanKaiTai) {
        this.is_OpenSongDanKaiTai = is_OpenSongDanKaiTai;
    }

    public boolean isIs_OpenWeiXinQiDian() {
        return is_OpenWeiXinQiDian;
    }

    public void setIs_OpenWeiXinQiDian(boolean is_OpenWeiXinQiDian) {
        this.is_OpenWeiXinQiDian = is_OpenWeiXinQiDian;
    }

    private boolean is_TaoCanChooseZuoFaKouwei;
    private boolean is_onlyShowVipPrice;
    private boolean is_refreshGuqing;
    private boolean is_useKaiTai;
    private boolean is_ZhanKaiTaoCan;
    private boolean is_ChangePriceShowSalcePrice;

    public boolean isIs_ChangePriceShowSalcePrice() {
        return is_ChangePriceShowSalcePrice;
    }

    public void setIs_ChangePriceShowSalcePrice(boolean is_ChangePriceShowSalcePrice) {
        this.is_ChangePriceShowSalcePrice = is_ChangePriceShowSalcePrice;
    }

    public boolean isIs_useKaiTai() {
        return is_useKaiTai;
    }

    public void setIs_useKaiTai(boolean is_useKaiTai) {
        this.is_useKaiTai = is_useKaiTai;
    }

    public boolean isIs_ZhanKaiTaoCan() {
        return is_ZhanKaiTaoCan;
    }

    public void setIs_ZhanKaiTaoCan(boolean is_ZhanKaiTaoCan) {
        this.is_ZhanKaiTaoCan = is_ZhanKaiTaoCan;
    }

    public boolean isIs_onlyShowVipPrice() {
        return is_onlyShowVipPrice;
    }

    public void setIs_onlyShowVipPrice(boolean is_onlyShowVipPrice) {
        this.is_onlyShowVipPrice = is_onlyShowVipPrice;
    }

    public boolean isIs_refreshGuqing() {
        return is_refreshGuqing;
    }

    public void setIs_refreshGuqing(boolean is_refreshGuqing) {
        this.is_refreshGuqing = is_refreshGuqing;
    }

    public boolean isIs_TaoCanChooseZuoFaKouwei() {
        return is_TaoCanChooseZuoFaKouwei;
    }

    public void setIs_TaoCanChooseZuoFaKouwei(boolean is_TaoCanChooseZuoFaKouwei) {
        this.is_TaoCanChooseZuoFaKouwei = is_TaoCanChooseZuoFaKouwei;
    }

    /**
     * Assigns every one of the 29 instance fields from positional arguments whose order differs
     * from the field declarations: all comes before xj, picTime fills pic_time and localPrinter
     * fills localPrinter_Enable. With this many adjacent booleans the compiler cannot catch two
     * swapped arguments, so callers must match this exact order.
     */
    public Setup_Info(boolean all, boolean xj, String ip, String port, boolean localPrinter, String bindDesk, String bindDeskUID, String time, String picTime,boolean is_ClickEnable,boolean is_refreshGuqing, boolean is_onlyShowVipPrice,boolean is_clearZhuoTai,boolean is_notShowYiDianCaiPin,boolean is_limitShowYiDian,boolean is_TaoCanChooseZuoFaKouwei,boolean is_useKaiTai,boolean is_ZhanKaiTaoCan,boolean is_closeWeiXinSort,boolean is_notShowYiDianWeiXiaDanVipPrice,boolean is_ChangePriceShowSalcePrice,boolean is_OpenWeiXinXianDian,boolean is_OpenOnlinePicDownload,boolean is_ShowGuQingNum,boolean is_quickDone,boolean is_MustSelectZuoFaInTaoCan,boolean is_OpenZiZhuGuiGeSelect,boolean is_OpenSongDanKaiTai,boolean is_OpenWeiXinQiDian) {
        this.ip = ip;
        this.port = port;
        this.localPrinter_Enable=localPrinter;
        this.bindDesk = bindDesk;
        this.bindDeskUID= bindDeskUID;
        this.time=time;
        this.pic_time=picTime;
        this.xj_Enable=xj;
        this.all_Enable=all;
        this.is_ClickEnable=is_ClickEnable;
        this.is_refreshGuqing=is_refreshGuqing;
        this.is_onlyShowVipPrice=is_onlyShowVipPrice;//是否仅显示会员价
        this.is_clearZhuoTai=is_clearZhuoTai;
        this.is_notShowYiDianCaiPin=is_notShowYiDianCaiPin;
        this.is_limitShowYiDian=is_limitShowYiDian;
        this.is_TaoCanChooseZuoFaKouwei=is_TaoCanChooseZuoFaKouwei;
        this.is_useKaiTai=is_useKaiTai;
        this.is_ZhanKaiTaoCan=is_ZhanKaiTaoCan;
        this.is_closeWeiXinSort=is_closeWeiXinSort;
        this.is_notShowYiDianWeiXiaDanVipPrice=is_notShowYiDianWeiXiaDanVipPrice;
        this.is_ChangePriceShowSalcePrice=is_ChangePriceShowSalcePrice;
        this.is_OpenWeiXinXianDian=is_OpenWeiXinXianDian;
        this.is_OpenOnlinePicDownload = is_OpenOnlinePicDownload;
        this.is_ShowGuQingNum=is_ShowGuQingNum;
        this.is_quickDone=is_quickDone;
        this.is_MustSelectZuoFaInTaoCan=is_MustSelectZuoFaInTaoCan;
        this.is_OpenZiZhuGuiGeSelect=is_OpenZiZhuGuiGeSelect;
        this.is_OpenSongDanKaiTai=is_OpenSongDanKaiTai;
        this.is_OpenWeiXinQiDian=is_OpenWeiXinQiDian;

    }

    public boolean isAll_Enable() {
        return all_Enable;
    }

    public void setAll_Enable(boolean all_Enable) {
        this.all_Enable = all_Enable;
    }

    public boolean isXj_Enable() {
        return xj_Enable;
    }

    public void setXj_Enable(boolean xj_Enable) {
        this.xj_Enable = xj_Enable;
    }

    public String getPic_time() {
        return pic_time;
    }

    public void setPic_time(String pic_time) {
        this.pic_time = pic_time;
    }

    public String getBindDeskUID() {
        return bindDeskUID;
    }

    public void setBindDeskUID(String bindDeskUID) {
        this.bindDeskUID = bindDeskUID;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public boolean isLocalPrinter_Enable() {
        return localPrinter_Enable;
    }

    public void setLocalPrinter_Enable(boolean localPrinter_Enable) {
        this.localPrinter_Enable = localPrinter_Enable;
    }
    public String getBindDesk() {
        return bindDesk;
    }

    public void setBindDesk(String bindDesk) {
        this.bindDesk = bindDesk;
    }
    /**
     * Writes the entire current state as one JSON string, replacing whatever was stored under the
     * same file and key. There is no partial update, so every field of this object overwrites its
     * saved value, not just the one a caller changed.
     */
    public void save(Context context) {
        CmmUtil.saveToSharedPreferences(context, SETUP_INFO, SETUP_INFO_TEXT, new Gson().toJson(this));
    }

    /**
     * Builds a new object from the stored JSON on each call, so changes to a returned object are
     * not seen by later calls until save writes them. A stored empty string gives null, which
     * callers must handle before reading any field.
     */
    public static Setup_Info getInfo(Context context) {
        String str = CmmUtil.getToSharedPreferences(context, SETUP_INFO, SETUP_INFO_TEXT);
        if (!"".equals(str)) {
            // Gson sets fields by name and ignores JSON keys that have no matching field, so
            // values saved under a removed field name are dropped. Fields absent from the JSON
            // keep their zero values: false for flags, null for strings.
            return new Gson().fromJson(str, Setup_Info.class);
        }
        return null;
    }

    /**
     * Lists only the nine address, desk, time, xj and all values; none of the is_ flags appear, so
     * a logged line does not show them.
     */
    @Override
    public String toString() {
        return "Setup_Info{" +
                "ip='" + ip + '\'' +
                ", port='" + port + '\'' +
                ", localPrinter_Enable=" + localPrinter_Enable +
                ", bindDesk='" + bindDesk + '\'' +
                ", bindDeskUID='" + bindDeskUID + '\'' +
                ", time='" + time + '\'' +
                ", pic_time='" + pic_time + '\'' +
                ", xj_Enable=" + xj_Enable +
                ", all_Enable=" + all_Enable +
                '}';
    }
}
