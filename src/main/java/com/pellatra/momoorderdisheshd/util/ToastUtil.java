/*
 * Shows a short toast by forwarding the message to CmmUtil.showToast.
 */
package com.pellatra.momoorderdisheshd.util;

import android.content.Context;

/**
 * 工具类：Toast
 */
public class ToastUtil {

    /**
     * 短时间显示Toast，与 CmmUtil.showToast 相同
     */
    public static void showShort(Context context, String msg) {
        CmmUtil.showToast(context, msg);
    }
}
