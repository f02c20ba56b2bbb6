package com.pellatra.momoorderdisheshd.Interfaces;

import com.pellatra.momoorderdisheshd.model.DishOrdered;

/**
 * list点击回调获取位置和点击对象的 dish 序列化数据
 */

public interface Rlv_OrderDish_Listeners {
    /**
     * 用于获取位置和点击对象的 dish 序列化数据
     *
     * @param position 获取详细item
     * @param dish     获取返回对象的数据
     */
    void rlv_ItemClick(int position, DishOrdered dish);
}
