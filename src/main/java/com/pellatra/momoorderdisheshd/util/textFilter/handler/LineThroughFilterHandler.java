/*
 * Returns a hyphen, the minus sign, as a regex character-class fragment.
 */
package com.pellatra.momoorderdisheshd.util.textFilter.handler;

/**过滤负号
 *
 */

public class LineThroughFilterHandler  implements IFilterHandler {
    @Override
    public String getFilterRegexStr() {
        return "-";
    }
}
