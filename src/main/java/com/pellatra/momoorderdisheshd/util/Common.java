/*
 * Static string checks. isNull follows CmmUtil.isNull, and the pay-code tests match a code's
 * leading two digits against a numeric range through startsWithIn.
 */
package com.pellatra.momoorderdisheshd.util;

/**
 * 工具类：常用判断
 */
public class Common {

    /**
     * 判断字符串是否为空，与 CmmUtil.isNull 相同
     */
    public static boolean isNull(String value) {
        return CmmUtil.isNull(value);
    }

    /**
     * 是否微信付款码：以 10-15 开头（与 ScanPayActivity 的判断相同）
     */
    public static boolean isWeiXinPayCode(String code) {
        return startsWithIn(code, 10, 15);
    }

    /**
     * 是否支付宝付款码：以 25-30 开头（与 ScanPayActivity 的判断相同）
     */
    public static boolean isZhiFuBaoPayCode(String code) {
        return startsWithIn(code, 25, 30);
    }

    /**
     * For the range 10 to 15, "134567" matches at i = 13, but "1" matches nothing because every
     * tested prefix has two digits; null or empty input returns false first.
     */
    private static boolean startsWithIn(String code, int from, int to) {
        if (isNull(code)) {
            return false;
        }
        for (int i = from; i <= to; i++) {
            if (code.startsWith(String.valueOf(i))) {
                return true;
            }
        }
        return false;
    }
}
