package com.garriro.tbapp.common;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * Posts work to one of two queues: pool 1 is a background worker thread, pool 2 is the main
 * (UI) thread. initialize() runs once at start-up (TBManager).
 */
public class ThreadManager {
    private static final int THREAD_UI = 2;

    private static Handler sBackgroundHandler;
    private static Handler sUiHandler;

    public static void initialize() {
        HandlerThread worker = new HandlerThread("tb-worker");
        worker.start();
        sBackgroundHandler = new Handler(worker.getLooper());
        sUiHandler = new Handler(Looper.getMainLooper());
    }

    public static void postRunnable(int pool, Runnable runnable) {
        getHandler(pool).post(runnable);
    }

    public static void postDelayed(int pool, Runnable runnable, long delayMillis) {
        getHandler(pool).postDelayed(runnable, delayMillis);
    }

    private static Handler getHandler(int pool) {
        return pool == THREAD_UI ? sUiHandler : sBackgroundHandler;
    }
}
