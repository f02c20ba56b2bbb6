/*
 * Response-result codes, pairing each named outcome with the integer from getValue, 0 to 5 in
 * declaration order.
 */
package com.pellatra.momoorderdisheshd.util;

/**
 * 枚举类
 */
public class Enum {

    /**
     * 返回通用结果
     */
    public enum E_RESPONSED_RESULT {
        失败(0), 成功(1), 不存在(2), 已处理(3), 未连接(4), 重登录(5);
        private final int val;

        E_RESPONSED_RESULT(int e) {
            val = e;
        }

        public int getValue() {
            return val;
        }
    }

}
