/*
 * Tints the status and navigation bars of one activity's window. Both flags start false, so
 * nothing changes until a setter enables a bar before setTintResource runs.
 */
package com.garriro.tbapp.util;

import android.app.Activity;
import android.view.Window;

import androidx.core.content.ContextCompat;

/**
 * Colours the status bar and, when enabled, the navigation bar of an activity.
 */
public class SystemBarTintManager {
    private final Activity mActivity;
    private boolean mStatusBarTintEnabled;
    private boolean mNavigationBarTintEnabled;

    public SystemBarTintManager(Activity activity) {
        mActivity = activity;
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        mStatusBarTintEnabled = enabled;
    }

    public void setNavigationBarTintEnabled(boolean enabled) {
        mNavigationBarTintEnabled = enabled;
    }

    /**
     * Resolves the colour resource against the activity on each call. Turning a flag off later
     * leaves that bar's colour as it was, so call this again after changing the flags.
     */
    public void setTintResource(int colorRes) {
        int color = ContextCompat.getColor(mActivity, colorRes);
        Window window = mActivity.getWindow();
        if (mStatusBarTintEnabled) {
            window.setStatusBarColor(color);
        }
        if (mNavigationBarTintEnabled) {
            window.setNavigationBarColor(color);
        }
    }
}
