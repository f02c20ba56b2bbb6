package com.pellatra.momoorderdisheshd.util;

import com.pellatra.momoorderdisheshd.view.Dialog_DishTastePractice;

import java.math.BigDecimal;

/**
 * 工具类：精确的浮点数运算
 */
public class Arith {

    // add, sub and mul are Dialog_DishTastePractice's exact BigDecimal operations.

    public static double add(double v1, double v2) {
        return Dialog_DishTastePractice.add(v1, v2);
    }

    public static double sub(double v1, double v2) {
        return Dialog_DishTastePractice.sub(v1, v2);
    }

    public static double mul(double v1, double v2) {
        return Dialog_DishTastePractice.mul(v1, v2);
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
