package com.garriro.tbapp.common;

import android.content.Context;

/**
 * Default handler for uncaught exceptions: logs the crash, lets the app close its activities
 * through the callback, then hands the exception on to the previous handler.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashHandler>";

    public interface Callback {
        void onExitApplication();
    }

    private static class Holder {
        private static final CrashHandler handler = new CrashHandler();
    }

    public static CrashHandler getInstance() {
        return Holder.handler;
    }

    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private Callback mCallback;

    public void init(Context context, Callback callback) {
        mCallback = callback;
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // A second init (a new Application in the same process) must not chain to itself.
        if (previous != this) {
            mDefaultHandler = previous;
        }
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        XLogger.e(TAG, "uncaught exception in " + thread.getName(), ex);
        if (mCallback != null) {
            mCallback.onExitApplication();
        }
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }
}
