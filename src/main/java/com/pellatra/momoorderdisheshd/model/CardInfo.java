/*
 * Wraps a reply shaped like the sample in the class comment: an int result code, a message, and a
 * list of DataBean entries. Each DataBean is a flat record of card and member fields with getters
 * and setters. Outer and inner field names repeat the sample's keys, case included. None of the
 * methods validate or convert anything; every value comes back exactly as it was stored.
 */
package com.pellatra.momoorderdisheshd.model;

import java.util.List;

public class CardInfo {


    /**
     * ResultCode : 0
     * Message : null
     * Data : [{"mcardaddtime":"2017-02-13T13:48:44","mcardno":"test","mcardid":"8ab3cb6a-62a6-4951-af08-80f059f5809e","mcardlevel":1,"mcardgroupid":10002,"mcardgroupname":"普通会员","mcardifchongzhi":false,"mcardchongzhimoney":0,"mcardzengsongmoney":0,"mcardcardprice":0,"mcardifenable":false,"mcardifjifen":false,"mcardmemberid":"","mcardmemtruename":"test","mcardmemheadimg":"","mcardmemo":"","mcardphone":"","mcardupdate":"","mcardmoney":0,"mcardstorename":"","cardShowName":"普通会员测试","mcardzhekoutemid":"","mcardstoreid":26,"mcardfpmoney":0,"mcardbelong":1,"mcardmembirth":"2017-02-13T13:48:44","couponcount":0,"mcardmemsex":0,"mcardvdate":"0","mcardzhekoudate":null,"mcardjifen":0}]
     */

    private int ResultCode;
    /**
     * The sample carries ResultCode 0 with a null Message. ResultCode is a primitive, so a reply
     * that never sets it also reads 0 and cannot be told apart from an explicit 0.
     */
    private String Message;
    /**
     * Data has no initializer, so it stays null until setData runs. The sample list holds one
     * entry, and callers should check for null and for an empty list before calling get(0).
     */
    private List<DataBean> Data;

    public int getResultCode() {
        return ResultCode;
    }

    public void setResultCode(int ResultCode) {
        this.ResultCode = ResultCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through getData.
     */
    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Because the class is static and nested, an entry can be created without a CardInfo instance,
     * as new CardInfo.DataBean().
     */
    public static class DataBean {
        /**
         * mcardaddtime : 2017-02-13T13:48:44
         * mcardno : test
         * mcardid : 8ab3cb6a-62a6-4951-af08-80f059f5809e
         * mcardlevel : 1
         * mcardgroupid : 10002
         * mcardgroupname : 普通会员
         * mcardifchongzhi : false
         * mcardchongzhimoney : 0.0
         * mcardzengsongmoney : 0.0
         * mcardcardprice : 0.0
         * mcardifenable : false
         * mcardifjifen : false
         * mcardmemberid :
         * mcardmemtruename : test
         * mcardmemheadimg :
         * mcardmemo :
         * mcardphone :
         * mcardupdate :
         * mcardmoney : 0.0
         * mcardstorename :
         * cardShowName : 普通会员测试
         * mcardzhekoutemid :
         * mcardstoreid : 26
         * mcardfpmoney : 0.0
         * mcardbelong : 1
         * mcardmembirth : 2017-02-13T13:48:44
         * couponcount : 0
         * mcardmemsex : 0
         * mcardvdate : 0
         * mcardzhekoudate : null
         * mcardjifen : 0.0
         */

        private String mcardaddtime;
        /**
         * mcardno and mcardid are identifiers kept as String ("test" and a hyphenated id in the
         * sample), so they compare as text.
         */
        private String mcardno;
        private String mcardid;
        /**
         * mcardlevel and mcardgroupid are ints (1 and 10002 in the sample); if a value is unset,
         * the getter returns 0.
         */
        private int mcardlevel;
        private int mcardgroupid;
        /**
         * The group name arrives as display text alongside the numeric mcardgroupid, and the bean
         * does not check that the two agree.
         */
        private String mcardgroupname;
        /**
         * The mcardif flags are booleans (all false in the sample). A missing value also reads
         * false, and their getters use the is prefix that JavaBeans uses for boolean properties.
         */
        private boolean mcardifchongzhi;
        /**
         * The amount fields are doubles; the sample shows 0 in the reply and 0.0 in this field
         * list, which are the same double. Doubles add inexactly, so 0.1 + 0.2 gives
         * 0.30000000000000004, and totals need rounding before display.
         */
        private double mcardchongzhimoney;
        private double mcardzengsongmoney;
        private double mcardcardprice;
        private boolean mcardifenable;
        private boolean mcardifjifen;
        /**
         * These text fields are empty strings in the sample, so they may hold "" as well as null
         * when unset, and callers must test for both.
         */
        private String mcardmemberid;
        private String mcardmemtruename;
        private String mcardmemheadimg;
        private String mcardmemo;
        private String mcardphone;
        private String mcardupdate;
        private double mcardmoney;
        private String mcardstorename;
        /**
         * cardShowName is the only key in this record written in camelCase. The field keeps that
         * exact spelling so it stays matched to the sample key.
         */
        private String cardShowName;
        private String mcardzhekoutemid;
        /**
         * mcardstoreid is an int, 26 in the sample, the same value as StoreID in the other
         * store-scoped samples in this package.
         */
        private int mcardstoreid;
        private double mcardfpmoney;
        private int mcardbelong;
        /**
         * mcardmembirth and mcardaddtime keep the sample's text form; no parsing to a date type
         * happens here.
         */
        private String mcardmembirth;
        private int couponcount;
        private int mcardmemsex;
        /**
         * mcardvdate is quoted in the sample reply, so it is kept as a String even though its
         * content is "0".
         */
        private String mcardvdate;
        /**
         * mcardzhekoudate is null in the sample, so it is typed Object; callers must check for
         * null and for its type before using it.
         */
        private Object mcardzhekoudate;
        /**
         * mcardjifen is a double (0 in the sample); its getter sits at the top of the methods and
         * its setter further down.
         */
        private double mcardjifen;

        /**
         * The getters for mcardjifen and mcardcardprice come first and their setters come later,
         * beside each other. Member order has no effect in Java, so this layout changes nothing at
         * run time.
         */
        public double getMcardjifen() {
            return mcardjifen;
        }

        public double getMcardcardprice() {
            return mcardcardprice;
        }

        public String getMcardaddtime() {
            return mcardaddtime;
        }

        public void setMcardaddtime(String mcardaddtime) {
            this.mcardaddtime = mcardaddtime;
        }

        public String getMcardno() {
            return mcardno;
        }

        public void setMcardno(String mcardno) {
            this.mcardno = mcardno;
        }

        public String getMcardid() {
            return mcardid;
        }

        public void setMcardid(String mcardid) {
            this.mcardid = mcardid;
        }

        public int getMcardlevel() {
            return mcardlevel;
        }

        public void setMcardlevel(int mcardlevel) {
            this.mcardlevel = mcardlevel;
        }

        public int getMcardgroupid() {
            return mcardgroupid;
        }

        public void setMcardgroupid(int mcardgroupid) {
            this.mcardgroupid = mcardgroupid;
        }

        public String getMcardgroupname() {
            return mcardgroupname;
        }

        public void setMcardgroupname(String mcardgroupname) {
            this.mcardgroupname = mcardgroupname;
        }

        /**
         * Boolean properties expose an is getter instead of a get getter, following JavaBeans
         * naming.
         */
        public boolean isMcardifchongzhi() {
            return mcardifchongzhi;
        }

        public void setMcardifchongzhi(boolean mcardifchongzhi) {
            this.mcardifchongzhi = mcardifchongzhi;
        }

        public double getMcardchongzhimoney() {
            return mcardchongzhimoney;
        }

        public void setMcardchongzhimoney(double mcardchongzhimoney) {
            this.mcardchongzhimoney = mcardchongzhimoney;
        }

        public double getMcardzengsongmoney() {
            return mcardzengsongmoney;
        }

        public void setMcardzengsongmoney(double mcardzengsongmoney) {
            this.mcardzengsongmoney = mcardzengsongmoney;
        }

        /**
         * This setter pairs with getMcardjifen near the top of the class.
         */
        public void setMcardjifen(double mcardjifen) {
            this.mcardjifen = mcardjifen;
        }

        /**
         * This setter pairs with getMcardcardprice near the top of the class.
         */
        public void setMcardcardprice(double mcardcardprice) {
            this.mcardcardprice = mcardcardprice;
        }

        public boolean isMcardifenable() {
            return mcardifenable;
        }

        public void setMcardifenable(boolean mcardifenable) {
            this.mcardifenable = mcardifenable;
        }

        public boolean isMcardifjifen() {
            return mcardifjifen;
        }

        public void setMcardifjifen(boolean mcardifjifen) {
            this.mcardifjifen = mcardifjifen;
        }

        public String getMcardmemberid() {
            return mcardmemberid;
        }

        public void setMcardmemberid(String mcardmemberid) {
            this.mcardmemberid = mcardmemberid;
        }

        public String getMcardmemtruename() {
            return mcardmemtruename;
        }

        public void setMcardmemtruename(String mcardmemtruename) {
            this.mcardmemtruename = mcardmemtruename;
        }

        public String getMcardmemheadimg() {
            return mcardmemheadimg;
        }

        public void setMcardmemheadimg(String mcardmemheadimg) {
            this.mcardmemheadimg = mcardmemheadimg;
        }

        public String getMcardmemo() {
            return mcardmemo;
        }

        public void setMcardmemo(String mcardmemo) {
            this.mcardmemo = mcardmemo;
        }

        public String getMcardphone() {
            return mcardphone;
        }

        public void setMcardphone(String mcardphone) {
            this.mcardphone = mcardphone;
        }

        public String getMcardupdate() {
            return mcardupdate;
        }

        public void setMcardupdate(String mcardupdate) {
            this.mcardupdate = mcardupdate;
        }

        public double getMcardmoney() {
            return mcardmoney;
        }

        public void setMcardmoney(double mcardmoney) {
            this.mcardmoney = mcardmoney;
        }

        public String getMcardstorename() {
            return mcardstorename;
        }

        public void setMcardstorename(String mcardstorename) {
            this.mcardstorename = mcardstorename;
        }

        public String getCardShowName() {
            return cardShowName;
        }

        public void setCardShowName(String cardShowName) {
            this.cardShowName = cardShowName;
        }

        public String getMcardzhekoutemid() {
            return mcardzhekoutemid;
        }

        public void setMcardzhekoutemid(String mcardzhekoutemid) {
            this.mcardzhekoutemid = mcardzhekoutemid;
        }

        public int getMcardstoreid() {
            return mcardstoreid;
        }

        public void setMcardstoreid(int mcardstoreid) {
            this.mcardstoreid = mcardstoreid;
        }

        public double getMcardfpmoney() {
            return mcardfpmoney;
        }

        public void setMcardfpmoney(double mcardfpmoney) {
            this.mcardfpmoney = mcardfpmoney;
        }

        public int getMcardbelong() {
            return mcardbelong;
        }

        public void setMcardbelong(int mcardbelong) {
            this.mcardbelong = mcardbelong;
        }

        public String getMcardmembirth() {
            return mcardmembirth;
        }

        public void setMcardmembirth(String mcardmembirth) {
            this.mcardmembirth = mcardmembirth;
        }

        public int getCouponcount() {
            return couponcount;
        }

        public void setCouponcount(int couponcount) {
            this.couponcount = couponcount;
        }

        public int getMcardmemsex() {
            return mcardmemsex;
        }

        public void setMcardmemsex(int mcardmemsex) {
            this.mcardmemsex = mcardmemsex;
        }

        public String getMcardvdate() {
            return mcardvdate;
        }

        public void setMcardvdate(String mcardvdate) {
            this.mcardvdate = mcardvdate;
        }

        /**
         * Returns whatever object was stored, which is null in the sample case.
         */
        public Object getMcardzhekoudate() {
            return mcardzhekoudate;
        }

        public void setMcardzhekoudate(Object mcardzhekoudate) {
            this.mcardzhekoudate = mcardzhekoudate;
        }

    }
}
