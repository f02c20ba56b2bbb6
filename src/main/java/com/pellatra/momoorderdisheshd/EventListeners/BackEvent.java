/*
 * Event object that carries one string message code, such as the constants below, in its mutable
 * msg field.
 */
package com.pellatra.momoorderdisheshd.EventListeners;

public class BackEvent {
    private String msg;
    /**
     * Not final, unlike the other codes, so its value can be reassigned at run time.
     */
    public static String DO_CANCLE_PAY_INT="1";
    public static final String DO_CANCLE_PAY = "101";
    public static final String CZ_SUCCESS_PAY = "102";
    public static final String SR_SUCCESS_PAY = "103";

    public static final String FK_SUCCESS_PAY = "104";
    public static final String CANCEL_SUCCESS_PAY = "105";

    public static final String CK_FK_SUCCESS_PAY="111";

    public static final String CK_XF_SUCCESS_PAY="112";

    public BackEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
