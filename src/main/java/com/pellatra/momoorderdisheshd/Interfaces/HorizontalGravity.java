package com.pellatra.momoorderdisheshd.Interfaces;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 水平方向文字对齐方式
 */
@Retention(RetentionPolicy.SOURCE)
public @interface HorizontalGravity {
    /**
     * 内部水平中间;
     */
    int CENTER = 0;
    /**
     * 在给出的View左面
     */
    int LEFT = 1;
    /**
     * 在给出的View右面
     */
    int RIGHT = 2;
    /**
     * 方向左对齐;
     */
    int ALIGN_LEFT = 3;
    /**
     * 方向右对齐;
     */
    int ALIGN_RIGHT = 4;

}
