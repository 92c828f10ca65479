package com.garriro.tbapp.model;

import android.content.Context;

import com.garriro.tbapp.common.Logger;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/**
 * Counts named user actions with Umeng analytics.
 */
public class UmengStatisticsManager {
    private static final String TAG = "Umeng>";

    private static class Holder {
        private static final UmengStatisticsManager manager = new UmengStatisticsManager();
    }

    public static UmengStatisticsManager getInstance() {
        return Holder.manager;
    }

    /**
     * Umeng is initialised by MainActivity only once the user has agreed to the terms; events
     * before that are only logged.
     */
    public void sendEvent(Context context, String eventId) {
        Logger.d(TAG, eventId);
        if (UMConfigure.getInitStatus()) {
            MobclickAgent.onEvent(context, eventId);
        }
    }
}
