/*
 * Static logger that drops lines below a minimum level, writes each kept line to logcat under the
 * global tag plus the caller's tag, and appends it to a log file once init has set one. Every v,
 * d, i, w and e overload passes through log, which joins a throwable's stack trace after the
 * message. All state sits in process-wide static fields shared by every caller.
 */
package com.garriro.tbapp.common;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Log sink behind Logger. Writes to logcat and, after init(level, dir), also appends the lines at
 * or above that level to a file in dir. setGloableTag prefixes every tag.
 */
public class XLogger {
    /**
     * Starts at VERBOSE, the lowest priority, so before init every line passes the filter.
     */
    private static int sLevel = Log.VERBOSE;
    /**
     * Stays null until init finds or creates the directory; while null, lines go to logcat only.
     */
    private static File sLogFile;
    private static String sGlobalTag = "";

    public static void init(int level, String logDirPath) {
        sLevel = level;
        File dir = new File(logDirPath);
        // If the directory is neither present nor creatable, the file keeps its earlier value, but
        // the new level still applies.
        if (dir.isDirectory() || dir.mkdirs()) {
            sLogFile = new File(dir, "tb.log");
        }
    }

    public static void setGloableTag(String tag) {
        sGlobalTag = TextUtils.isEmpty(tag) ? "" : tag;
    }

    public static void v(String tag, String msg) {
        log(Log.VERBOSE, tag, msg, null);
    }

    public static void v(String tag, String msg, Throwable tr) {
        log(Log.VERBOSE, tag, msg, tr);
    }

    public static void d(String tag, String msg) {
        log(Log.DEBUG, tag, msg, null);
    }

    public static void d(String tag, String msg, Throwable tr) {
        log(Log.DEBUG, tag, msg, tr);
    }

    public static void i(String tag, String msg) {
        log(Log.INFO, tag, msg, null);
    }

    public static void i(String tag, String msg, Throwable tr) {
        log(Log.INFO, tag, msg, tr);
    }

    public static void w(String tag, String msg) {
        log(Log.WARN, tag, msg, null);
    }

    public static void w(String tag, String msg, Throwable tr) {
        log(Log.WARN, tag, msg, tr);
    }

    public static void e(String tag, String msg) {
        log(Log.ERROR, tag, msg, null);
    }

    public static void e(String tag, String msg, Throwable tr) {
        log(Log.ERROR, tag, msg, tr);
    }

    private static void log(int priority, String tag, String msg, Throwable tr) {
        // Android priorities rise from VERBOSE (2) to ERROR (6); with level WARN (5), a debug call
        // (3) returns here.
        if (priority < sLevel) {
            return;
        }
        String fullTag = sGlobalTag + tag;
        // String.valueOf turns a null message into the text "null" instead of throwing.
        String text = String.valueOf(msg) + (tr == null ? "" : "\n" + Log.getStackTraceString(tr));
        Log.println(priority, fullTag, text);
        if (sLogFile != null) {
            writeToFile(fullTag, text);
        }
    }

    private static synchronized void writeToFile(String tag, String text) {
        // The synchronized method keeps lines from different threads from interleaving; each call
        // opens the file in append mode, writes one line and closes it.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(new Date());
        try (FileWriter writer = new FileWriter(sLogFile, true)) {
            writer.write(time + " " + tag + ": " + text + "\n");
        } catch (IOException e) {
            // An I/O failure is only reported to logcat, and the caller carries on.
            Log.w("XLogger", "log file not writable", e);
        }
    }
}
