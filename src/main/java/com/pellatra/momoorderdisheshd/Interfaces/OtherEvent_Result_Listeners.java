/*
 * Generic callback delivering one typed result value to the implementer.
 */
package com.pellatra.momoorderdisheshd.Interfaces;

/**
 * 根据回调返回对应数据类型结果
 */

public interface OtherEvent_Result_Listeners<T> {
    void OtherEventBackResult(T t);
}
