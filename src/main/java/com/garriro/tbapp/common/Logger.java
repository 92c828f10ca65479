package com.garriro.tbapp.common;

/**
 * 日志封装.
 */
public class Logger {
    /**
     * This is the tag used by every overload that takes no tag argument. Overloads with t pass the
     * caller's tag through unchanged.
     */
    public static final String TAG = "Tb>>";

    public static void v(String msg) {
        XLogger.v(TAG, msg);
    }

    public static void v(String msg, Throwable tr) {
        XLogger.v(TAG, msg, tr);
    }

    public static void v(String t, String msg) {
        XLogger.v(t, msg);
    }

    public static void v(String t, String msg, Throwable tr) {
        XLogger.v(t, msg, tr);
    }

    public static void d(String msg) {
        XLogger.d(TAG, msg);
    }

    public static void d(String msg, Throwable tr) {
        XLogger.d(TAG, msg, tr);
    }

    public static void d(String t, String msg) {
        XLogger.d(t, msg);
    }

    public static void d(String t, String msg, Throwable tr) {
        XLogger.d(t, msg, tr);
    }

    public static void i(String msg) {
        XLogger.i(TAG, msg);
    }

    public static void i(String msg, Throwable tr) {
        XLogger.i(TAG, msg, tr);
    }

    public static void i(String t, String msg) {
        XLogger.i(t, msg);
    }

    public static void i(String t, String msg, Throwable tr) {
        XLogger.i(t, msg, tr);
    }

    public static void w(String msg) {
        XLogger.w(TAG, msg);
    }

    public static void w(String msg, Throwable tr) {
        XLogger.w(TAG, msg, tr);
    }

    public static void w(String t, String msg) {
        XLogger.w(t, msg);
    }

    public static void w(String t, String msg, Throwable tr) {
        XLogger.w(t, msg, tr);
    }

    public static void e(String msg) {
        XLogger.e(TAG, msg);
    }

    public static void e(String msg, Throwable tr) {
        XLogger.e(TAG, msg, tr);
    }

    public static void e(String t, String msg) {
        XLogger.e(t, msg);
    }

    public static void e(String t, String msg, Throwable tr) {
        XLogger.e(t, msg, tr);
    }

}
