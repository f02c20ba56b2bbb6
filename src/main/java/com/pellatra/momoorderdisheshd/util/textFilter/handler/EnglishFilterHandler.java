/*
 * Returns the ASCII letter ranges, which only work inside a regex character class.
 */
package com.pellatra.momoorderdisheshd.util.textFilter.handler;

/**
 * 过滤英文的处理器
 */

public class EnglishFilterHandler implements IFilterHandler{
    @Override
    public String getFilterRegexStr() {
        return "a-zA-Z";
    }
}
