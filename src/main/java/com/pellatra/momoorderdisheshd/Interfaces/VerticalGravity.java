package com.pellatra.momoorderdisheshd.Interfaces;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 垂直方向文字对齐方式
 */

@Retention(RetentionPolicy.SOURCE)
public @interface VerticalGravity {
    /**
     * 垂直方向中间
     */
    int CENTER = 0;
    /**
     * 在给出的View上面
     */
    int ABOVE = 1;
    /**
     * 在给出的View下面
     */
    int BELOW = 2;
    /**
     * 垂直方向上边
     */
    int ALIGN_TOP = 3;
    /**
     * 垂直方向下边
     */
    int ALIGN_BOTTOM = 4;

}
