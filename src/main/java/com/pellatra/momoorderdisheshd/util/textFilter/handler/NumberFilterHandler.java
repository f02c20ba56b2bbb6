/*
 * Returns the digit range 0-9 as a regex character-class fragment.
 */
package com.pellatra.momoorderdisheshd.util.textFilter.handler;

/**过滤数字
 *
 */

public class NumberFilterHandler implements IFilterHandler{
    @Override
    public String getFilterRegexStr() {
        return "0-9";
    }
}
