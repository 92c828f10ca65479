/*
 * On any broadcast, creates a WeChat API object for the given context and registers APP_ID with
 * it.
 */
package com.garriro.tbapp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.garriro.tbapp.common.Logger;

public class WeChatReceiver extends BroadcastReceiver {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A new API object is built and registered on every broadcast; nothing is kept between
        // calls.
        IWXAPI iwxapi  = WXAPIFactory.createWXAPI(context , null, false);
        Logger.i(">>>-=", "weChatReceiver>");
        iwxapi.registerApp(APP_ID);
    }
}
