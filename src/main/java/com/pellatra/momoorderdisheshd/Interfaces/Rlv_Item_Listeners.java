package com.pellatra.momoorderdisheshd.Interfaces;

/**
 * 适配器list回调
 */

public interface Rlv_Item_Listeners {
    /**
     * 单纯解决获取位置事件（不携带数据序列化）
     *
     * @param position 获取当前位置
     */
    void rlv_ItemClick(int position);
}
