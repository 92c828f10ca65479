/*
 * Creates the WeChat SDK API object once and registers the app id with it. This happens on the
 * first getInstance call, which therefore needs the application context to be available by then.
 */
package com.garriro.tbapp.common;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.garriro.tbapp.base.TBApplication;

public class WeChatManager {

    private IWXAPI api;
    private static final String APP_ID = "WECHAT_APP_ID_PLACEHOLDER";

    private WeChatManager() {
        api = WXAPIFactory.createWXAPI(TBApplication.getAppContext(),APP_ID,true);
        api.registerApp(APP_ID);
    }

    public static WeChatManager getInstance(){
        return WeChatManagerHolder.manager;
    }

    private static final class WeChatManagerHolder{
        static WeChatManager manager = new WeChatManager();
    }

}
