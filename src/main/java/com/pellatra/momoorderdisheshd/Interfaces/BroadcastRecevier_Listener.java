/*
 * Argument-free notification callback; implementers react without receiving any data.
 */
package com.pellatra.momoorderdisheshd.Interfaces;

/**
 * 用于网络广播回调处理事件
 */

public interface BroadcastRecevier_Listener {
    void BroadcastRecevierNotification();
}
