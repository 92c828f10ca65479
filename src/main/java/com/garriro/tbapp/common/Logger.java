/*
 * Forwards log calls to XLogger at five levels (v, d, i, w, e). Each level has four overloads:
 * message alone or message with a throwable under the shared TAG, and the same two with a tag
 * supplied by the caller. Nothing is filtered or formatted here; each call passes its arguments
 * straight through.
 */
package com.garriro.tbapp.common;

/**
 * 日志封装.
 */
public class Logger {
    /**
     * This is the tag used by every overload that takes no tag argument. Overloads with tag pass the
     * caller's tag through unchanged.
     */
    public static final String TAG = "Tb>>";

    /**
     * Example: Logger.v("load") and Logger.v(Logger.TAG, "load") produce the same XLogger.v call.
     */
    public static void v(String msg) {
        XLogger.v(TAG, msg);
    }

    public static void v(String msg, Throwable tr) {
        XLogger.v(TAG, msg, tr);
    }

    public static void v(String tag, String msg) {
        XLogger.v(tag, msg);
    }

    public static void v(String tag, String msg, Throwable tr) {
        XLogger.v(tag, msg, tr);
    }

    public static void d(String msg) {
        XLogger.d(TAG, msg);
    }

    public static void d(String msg, Throwable tr) {
        XLogger.d(TAG, msg, tr);
    }

    public static void d(String tag, String msg) {
        XLogger.d(tag, msg);
    }

    public static void d(String tag, String msg, Throwable tr) {
        XLogger.d(tag, msg, tr);
    }

    public static void i(String msg) {
        XLogger.i(TAG, msg);
    }

    public static void i(String msg, Throwable tr) {
        XLogger.i(TAG, msg, tr);
    }

    public static void i(String tag, String msg) {
        XLogger.i(tag, msg);
    }

    public static void i(String tag, String msg, Throwable tr) {
        XLogger.i(tag, msg, tr);
    }

    public static void w(String msg) {
        XLogger.w(TAG, msg);
    }

    public static void w(String msg, Throwable tr) {
        XLogger.w(TAG, msg, tr);
    }

    public static void w(String tag, String msg) {
        XLogger.w(tag, msg);
    }

    public static void w(String tag, String msg, Throwable tr) {
        XLogger.w(tag, msg, tr);
    }

    /**
     * The error-level overloads follow the same tag rule as the other levels, and any tag passed
     * in, null included, reaches XLogger unchanged.
     */
    public static void e(String msg) {
        XLogger.e(TAG, msg);
    }

    public static void e(String msg, Throwable tr) {
        XLogger.e(TAG, msg, tr);
    }

    public static void e(String tag, String msg) {
        XLogger.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        XLogger.e(tag, msg, tr);
    }

}
