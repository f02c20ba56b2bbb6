/*
 * Returns the range U+4E00 to U+9FA5, common CJK ideographs, as a character-class fragment.
 */
package com.pellatra.momoorderdisheshd.util.textFilter.handler;

/**
 * 过滤中文的处理器
 *
 */

public class ChineseFilterHandler implements IFilterHandler{
    @Override
    public String getFilterRegexStr() {
        return "\\u4E00-\\u9FA5";
    }
}
