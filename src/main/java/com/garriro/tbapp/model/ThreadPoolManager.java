package com.garriro.tbapp.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Delayed work on the main thread. init runs once at start-up (TBManager).
 */
public class ThreadPoolManager {
    private static Handler sUiHandler;

    public static void init(Context context) {
        sUiHandler = new Handler(Looper.getMainLooper());
    }

    public static void postToUIDelayed(Runnable runnable, long delayMillis) {
        sUiHandler.postDelayed(runnable, delayMillis);
    }
}
