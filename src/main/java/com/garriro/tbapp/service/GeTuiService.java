/*
 * Getui push service subclass that only adds log lines on creation and destruction and leaves all
 * other behaviour to PushService.
 */
package com.garriro.tbapp.service;

import com.igexin.sdk.PushService;
import com.garriro.tbapp.common.Logger;

public class GeTuiService extends PushService {
    @Override
    public void onCreate() {
        super.onCreate();
        Logger.i("GeTui2>", "onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.i("GeTui2>", "onDestroy");
    }
}
