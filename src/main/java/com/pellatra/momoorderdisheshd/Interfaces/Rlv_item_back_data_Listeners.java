/*
 * Generic item callback delivering one typed value rather than a position.
 */
package com.pellatra.momoorderdisheshd.Interfaces;

/**
 * 获取数据的回调
 */

public interface Rlv_item_back_data_Listeners<T> {
    void rlv_ItemClick(T t);
}
