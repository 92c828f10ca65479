package com.garriro.tbapp.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and parsing in the device's time zone. Times are epoch milliseconds.
 */
public class DateUtils {

    public enum DateStyle {
        YYYY_MM_DD_HH_MM_SS_EN("yyyy-MM-dd HH:mm:ss");

        private final String value;

        DateStyle(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public static String doLong2String(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    public static String DateToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * 0 when the text does not match the pattern.
     */
    public static long dateToLong(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * An empty pattern means "yyyy-MM-dd HH:mm:ss".
     */
    public static long stringDateToLong(String date, String pattern) {
        return dateToLong(date, TextUtils.isEmpty(pattern) ? DateStyle.YYYY_MM_DD_HH_MM_SS_EN.getValue() : pattern);
    }

    /**
     * A time written as digits, yyyyMMddHHmmss followed by any fraction (for example
     * 20240105093000123), shown as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getFormatDate(long timeDigits) {
        String time = String.valueOf(timeDigits);
        if (time.length() < 14) {
            return time;
        }
        return time.substring(0, 4) + "-" + time.substring(4, 6) + "-" + time.substring(6, 8) + " "
                + time.substring(8, 10) + ":" + time.substring(10, 12) + ":" + time.substring(12, 14);
    }

    public static String getHourMinute(long time) {
        return doLong2String(time, "HH:mm");
    }

    public static String getHourMinuteStr(long time) {
        return doLong2String(time, "HH:mm");
    }

    /**
     * The seconds part that follows getHourMinuteStr, e.g. ":05".
     */
    public static String getSecondStr(long time) {
        return doLong2String(time, ":ss");
    }

    public static String getNowDateTime() {
        return doLong2String(System.currentTimeMillis(), DateStyle.YYYY_MM_DD_HH_MM_SS_EN.getValue());
    }

    public static boolean isMonday() {
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY;
    }
}
