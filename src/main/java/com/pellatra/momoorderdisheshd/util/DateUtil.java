/*
 * Static date helpers built on SimpleDateFormat, using the default locale and time zone, with a
 * new formatter created on each call.
 */
package com.pellatra.momoorderdisheshd.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 工具类：日期相关的方法
 */
public class DateUtil {

    /**
     * 获取当前时间：long形
     */
    public static long getCurTimeLong() {
        return System.currentTimeMillis();
    }

    /**
     * 获取当前时间：String形
     */
    public static String getCurDate(String type_format) {
        // type_format is a SimpleDateFormat pattern; an invalid pattern throws
        // IllegalArgumentException.
        SimpleDateFormat format = new SimpleDateFormat(type_format);
        return format.format(new Date());
    }


    /**
     * Date转String
     *
     * @param milSecond      毫秒数
     * @param pattern        期望的字符串格式
     * @return String        返回转换后的字符串
     */
    public static String getDateToString(long milSecond, String pattern) {
        Date date = new Date(milSecond);
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }


    /**
     * String转Date
     *
     * @param date    String模式的日期数据
     * @param pattern date的格式如：yyyy-MM-dd HH:mm:ss
     * @return long 返回转换后的毫秒数,解析失败时返回当前时间
     */
    public static long getStringToDate(String date, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Date d = new Date();
        try {
            // parse reads from the start of the string and ignores any text after a matching
            // prefix, so longer input than the pattern still succeeds.
            d = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d.getTime();
    }

}
