package com.garriro.tbapp.common;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.garriro.tbapp.base.TBApplication;

/**
 * Toasts on the application context. Callers on any thread (network and CTP callbacks) are
 * moved to the main thread.
 */
public class TBToast {

    public static void show(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void showLong(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    private static void show(final String message, final int duration) {
        // Callers pass reply messages that may be absent (an empty CTP query carries none); a
        // device shows an empty toast for null, so nothing is shown.
        if (message == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(TBApplication.getAppContext(), message, duration).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(TBApplication.getAppContext(), message, duration).show();
                }
            });
        }
    }
}
