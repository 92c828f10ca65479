package com.garriro.tbapp.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.garriro.tbapp.BuildConfig;
import com.garriro.tbapp.common.TBManager;
import com.tencent.tinker.entry.DefaultApplicationLike;

import skin.support.SkinCompatManager;

/**
 * The application delegate that HotFixApplication names by string. Tinker creates it reflectively
 * and forwards the application's lifecycle to it.
 */
public class TBApplication extends DefaultApplicationLike {

    private static Context sAppContext;

    public TBApplication(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
                         long applicationStartElapsedTime, long applicationStartMillisTime,
                         Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime,
                applicationStartMillisTime, tinkerResultIntent);
    }

    /**
     * The application context, set in onCreate before any start-up step runs.
     */
    public static Context getAppContext() {
        return sAppContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Kept first: the preference helper and the other start-up steps read it.
        sAppContext = getApplication();
        // LoginActivity's hidden host switch lists AppConfig.sMarketChannel.
        AppConfig.initialize();
        // Preferences, controllers, threads, crash handler, monitor header and database, in order.
        TBManager.getManagerInstance().initialize(sAppContext, BuildConfig.DEBUG);
        // Restores the skin chosen earlier ("night" is the built-in one).
        SkinCompatManager.withoutActivity(getApplication()).loadSkin();
    }
}
