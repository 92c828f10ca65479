package com.garriro.tbapp.common;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen density setting of an activity.
 */
public class ScreenAdapter {

    /**
     * Puts the activity back on the system's own density and font scale.
     */
    public static void setDefault(Activity activity) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        metrics.density = system.density;
        metrics.scaledDensity = system.scaledDensity;
        metrics.densityDpi = system.densityDpi;
    }
}
