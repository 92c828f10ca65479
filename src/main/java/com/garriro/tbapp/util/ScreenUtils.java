/*
 * Reads the screen size from the application context's display metrics. It also switches an
 * activity window's status bar between the translucent mode and a transparent bar drawn by the
 * app.
 */
package com.garriro.tbapp.util;

import android.app.Activity;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.garriro.tbapp.base.TBApplication;

/**
 * Screen size and status bar settings.
 */
public class ScreenUtils {

    /**
     * {width, height} of the screen in pixels.
     */
    public static int[] getScreenDisplay() {
        // Uses the application context, so no activity is needed. Both values are in pixels.
        DisplayMetrics metrics = TBApplication.getAppContext().getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    public static void setTranslucentStatus(boolean on, Activity activity) {
        Window window = activity.getWindow();
        if (on) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Lets the content extend under a transparent status bar.
     */
    public static void setBackOnStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag must be cleared first, because while it is set the status bar
        // colour cannot be changed.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor takes effect only while this flag is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN lets content draw under the status bar. LAYOUT_STABLE keeps the insets
        // steady when the bars show or hide.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
