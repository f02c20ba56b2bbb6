package com.pellatra.momoorderdisheshd.util;

import java.math.BigDecimal;

/**
 * 工具类：精确的浮点数运算
 */
public class Arith {

    /**
     * 提供精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    public static double add(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * 提供精确的减法运算。
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    public static double sub(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供精确的乘法运算。
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static double mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 数量显示：去掉小数点后多余的0，例如 2.0 显示 "2"，1.5 显示 "1.5"
     */
    public static String getDecimalString(double v) {
        // Rounded to 3 places first, so a float caller's 1.1f (1.100000023841858 as a double)
        // still shows "1.1".
        BigDecimal b = new BigDecimal(Double.toString(v)).setScale(3, BigDecimal.ROUND_HALF_UP);
        if (b.compareTo(BigDecimal.ZERO) == 0) {
            return "0";
        }
        return b.stripTrailingZeros().toPlainString();
    }
}
