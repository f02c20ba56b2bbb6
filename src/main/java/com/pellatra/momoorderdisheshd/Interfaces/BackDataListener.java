/*
 * Single callback that hands back a string together with an int flag.
 */
package com.pellatra.momoorderdisheshd.Interfaces;

/**
 * 用于单纯的数据返回
 */

public interface BackDataListener {
    void backData(String data, int flag);
}
