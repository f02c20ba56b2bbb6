/*
 * Each handler returns a regex fragment without brackets, naming the characters it covers.
 */
package com.pellatra.momoorderdisheshd.util.textFilter.handler;

/**
 * 过滤内容的处理器接口
 *
 */

public interface IFilterHandler {
    String getFilterRegexStr();
}
