/*
 * Event callback carrying just an int position, with no item data.
 */
package com.pellatra.momoorderdisheshd.Interfaces;

/**
 * 适配器list点击回调
 */

public interface OtherEvents_Listeners {
    void OtherEventNotification(int position);
}
