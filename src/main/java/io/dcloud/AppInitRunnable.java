/*
 * Runs MainActivity2's startup steps: sets up device paths and both image loaders with the
 * activity's that context, reports a ba_pull event, passes the launch intent on, logs under a tag
 * built from appId, and finally hands an InitCallback wrapping this runnable to access$13000.
 */
package io.dcloud;

import android.os.Bundle;

import io.dcloud.common.adapter.util.DeviceInfo;
import io.dcloud.common.adapter.util.Logger;
import io.dcloud.common.util.ImageLoaderUtil;
import io.dcloud.feature.internal.splash.SplashController;

class AppInitRunnable implements Runnable {
    final MainActivity2 activity;
    final Bundle bundle;

    AppInitRunnable(MainActivity2 mainActivity2, Bundle bundle) {
        this.activity = mainActivity2;
        this.bundle = bundle;
    }

    @Override // java.lang.Runnable
    public void run() {
        DeviceInfo.initPath(this.activity.that);
        ImageLoaderUtil.initImageLoader(this.activity.that);
        ImageLoaderUtil.initImageLoaderL(this.activity.that);
        StatsReporter.report(this.activity, null, "ba_pull", null);
        MainActivity2.access$7300(this.activity, this.activity.getIntent());
        // Built after access$7300 runs, so appId "A1" yields "Main_Path_A1".
        this.activity.logTag = "Main_Path_" + this.activity.appId;
        SplashController.record("Main_App");
        Logger.d(this.activity.logTag, "onCreate appid=" + this.activity.appId);
        MainActivity2.access$13000(this.activity, new InitCallback(this));
    }
}
