/*
 * Argument-free callback; no data travels with the call, only the signal.
 */
package com.pellatra.momoorderdisheshd.Interfaces;

/**
 * 已点菜品限制信息回调
 */

public interface YiDianCaiPinLimitListener {
    void callLimitInfo();
}
