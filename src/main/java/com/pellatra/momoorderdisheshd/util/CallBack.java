/*
 * Result callback with one method for success and one for failure.
 */
package com.pellatra.momoorderdisheshd.util;

/**
 * 处理结果回调（CmmUtil.initDishOrdered）
 */
public interface CallBack {

    void onSuccess();

    void onFail();
}
