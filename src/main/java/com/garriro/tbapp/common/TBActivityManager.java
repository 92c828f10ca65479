package com.garriro.tbapp.common;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the live activities (BaseActivity adds and removes itself) and the one in front.
 */
public class TBActivityManager {

    private static class Holder {
        private static final TBActivityManager manager = new TBActivityManager();
    }

    public static TBActivityManager getInstance() {
        return Holder.manager;
    }

    private final List<Activity> mActivities = new ArrayList<>();
    private Activity mCurrentActivity;

    public synchronized void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        mActivities.remove(activity);
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    public void onStart(Activity activity) {
        mCurrentActivity = activity;
    }

    /**
     * A newer activity may already have started; only the stopped one is cleared.
     */
    public void onStop(Activity activity) {
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    /**
     * The started activity, or null when none is in front.
     */
    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /**
     * Finishes every tracked activity, newest first. The process itself is left to the system.
     */
    public synchronized void exitApplication() {
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            mActivities.get(i).finish();
        }
        mActivities.clear();
        mCurrentActivity = null;
    }
}
