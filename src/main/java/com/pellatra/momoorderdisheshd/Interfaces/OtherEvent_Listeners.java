/*
 * Argument-free event callback; implementers receive only the signal, no data.
 */
package com.pellatra.momoorderdisheshd.Interfaces;

/**
 * 其他点击事件回调
 */

public interface OtherEvent_Listeners {
    void OtherEventNotification();
}
