/*
 * Returns \p{P}, the Unicode punctuation category, as a regex fragment.
 */
package com.pellatra.momoorderdisheshd.util.textFilter.handler;

/**
 * 过滤标点符号
 */

public class PunctuationFilterHandler implements IFilterHandler {
    @Override
    public String getFilterRegexStr() {
        return "\\p{P}";
    }

}
