/*
 * Returns a dot; inside a regex character class it matches a literal decimal point.
 */
package com.pellatra.momoorderdisheshd.util.textFilter.handler;

/**
 * 小数点过滤处理器
 */
public class DecimalPointFilterHandler implements IFilterHandler {

    @Override
    public String getFilterRegexStr() {
        return ".";
    }
}
