/*
 * Runs the app's start-up sequence through a lazily created singleton. initialize() opens the
 * preference store first, because later steps read the saved login phone and the bind-type flag
 * from it. It then registers controllers, starts the thread managers and the crash handler, and
 * sets monitoring headers when a user is saved. Last, it opens the database manager and hands the
 * saved bind type to TBQuantMutualManager.
 */
package com.garriro.tbapp.common;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.garriro.tbapp.base.TBApplication;
import com.garriro.tbapp.dao.DaoManager;
import com.garriro.tbapp.model.TBQuantMutualManager;
import com.garriro.tbapp.model.ThreadPoolManager;
import com.garriro.tbapp.msgctrl.ControllerRegister;
import com.garriro.tbapp.network.OkHttpUtil;
import com.garriro.tbapp.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

public class TBManager {
    private static final String TAG = "TBApplication>";

    /**
     * The nested holder lets class initialization create the single instance on the first call to
     * getManagerInstance().
     */
    private static class TBManagerHolder {
        public static TBManager manager = new TBManager();
    }

    public static TBManager getManagerInstance() {
        return TBManagerHolder.manager;
    }


    public void initialize(Context appContext, boolean isDebug) {
        SharedPreferenceHelper.initialize();
        ControllerRegister.initialize();

        ThreadManager.initialize();
        ThreadPoolManager.init(appContext);
        // When a crash occurs, the handler's callback asks TBActivityManager to exit the
        // application.
        CrashHandler.getInstance().init(appContext, new CrashHandler.Callback() {
            @Override
            public void onExitApplication() {
                TBActivityManager.getInstance().exitApplication();
            }
        });

        // Monitoring headers are built only when a login phone is saved; otherwise
        // setMonitorHeader is not called.
        String user = SharedPreferenceHelper.getString(SharedPreferenceHelper.KEY_LOGIN_PHONE);
        if(!TextUtils.isEmpty(user)) {
            Map<String, String> headMap = new HashMap<>();
            headMap.put("user", user);
            headMap.put("product_id", "mobile");
            headMap.put("mac", Build.MODEL);
            headMap.put("tbversion", AppUtils.getVersionName(TBApplication.getAppContext()));
            OkHttpUtil.getInstance().setMonitorHeader(headMap);
        }
        DaoManager.getInstance().init(appContext);
        // Copies the stored TFT bind flag into TBQuantMutualManager and uses false when the flag
        // is absent.
        TBQuantMutualManager.getTBQuantInstance()
                .setBindPcIsTFT(SharedPreferenceHelper.getBoolean(SharedPreferenceHelper.KEY_BIND_TYPE_IS_TFT, false));
    }

    /**
     * Logs the OS release, device fields, IMEI and app version between separator lines under TAG.
     */
    private void printMachineInfo(Context appContext) {
        XLogger.i(TAG, "=========================================");
        XLogger.i(TAG, "Android SDK:" + android.os.Build.VERSION.RELEASE);
        XLogger.i(TAG, "MODEL:" + Build.MODEL);
        XLogger.i(TAG, "BOARD:" + Build.BOARD);
        XLogger.i(TAG, "DEVICE:" + Build.DEVICE);
        XLogger.i(TAG, "IMEI:" + AppUtils.getIMEI(appContext));
        XLogger.i(TAG, "MANUFACTURER:" + Build.MANUFACTURER);
        XLogger.i(TAG, "APP VERSION CODE:" + AppUtils.getVersionCode(TBApplication.getAppContext()));
        XLogger.i(TAG, "APP VERSION NAME:" + AppUtils.getVersionName(TBApplication.getAppContext()));
        XLogger.i(TAG, "=========================================");
    }
}
