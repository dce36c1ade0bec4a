/*
 * Formats the current date and second-based timestamps, and reparses date strings. Each call
 * builds a new SimpleDateFormat in the China locale, using the default time zone.
 */
package com.example.sandley.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具；接口返回的时间戳以秒为单位
 */
public class DateUtils {

    public static String getCurrentDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 时间戳（秒）转为 年-月-日 时:分
     */
    public static String Hourmin(long time) {
        // Seconds are multiplied by 1000 for Date, so 0 formats as the epoch in the device's zone,
        // e.g. 1970-01-01 08:00 at UTC+8.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time * 1000));
    }

    /**
     * 时间戳（秒）转为 年-月-日 时:分:秒
     */
    public static String getDateToString(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time * 1000));
    }

    /**
     * 按 pattern 解析日期字符串，返回 年-月-日
     */
    public static String stringtodate(String value, String pattern) throws ParseException {
        // Throws ParseException when value does not match pattern; any time part is dropped from
        // the output.
        Date date = new SimpleDateFormat(pattern, Locale.CHINA).parse(value);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }
}
