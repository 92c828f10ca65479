/*
 * Receives WeChat SDK callbacks: onCreate and onNewIntent pass the intent to IWXAPI.handleIntent,
 * which calls onReq or onResp. A successful SendAuth reply sends its code, with the app id and
 * secret, to WeChat's access_token endpoint through NetworkUtil. The reply returns as a message to
 * mHandler, which decodes the JSON and posts a WxTokenBean on RxBus. A failed or cancelled
 * authorisation shows a toast, and every callback path finishes the activity.
 */
package com.garriro.tbapp.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.msgctrl.RxBus;
import com.garriro.tbapp.util.JsonUtil;
import com.garriro.tbapp.wechat.NetworkUtil;
import com.garriro.tbapp.wechat.WxTokenBean;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.nio.charset.StandardCharsets;

/**
 * WeChat's callback screen. An authorisation code is exchanged for the access token, which is
 * posted on RxBus as a WxTokenBean for the login and user-info screens. It closes at once.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";
    private static final int MSG_ACCESS_TOKEN = 1;

    private IWXAPI api;

    /**
     * Built on the main looper, so handleMessage runs on the main thread whatever thread
     * NetworkUtil replies from.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_ACCESS_TOKEN) {
                String result = msg.getData().getString("result");
                // NetworkUtil hands the body over as ISO-8859-1 characters.
                String json = new String(result.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                WxTokenBean token = JsonUtil.json2Object(json, WxTokenBean.class);
                // When json2Object yields null, nothing is posted, so subscribers get no event.
                if (token != null) {
                    RxBus.getInstance().post(token);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, APP_ID, false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent pointing at the newest callback.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only an authorisation reply with ERR_OK is exchanged for a token. Responses of other
        // types skip both branches and just finish.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            String url = String.format("https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
                    APP_ID, APP_SECRET, ((SendAuth.Resp) resp).code);
            // The reply reaches the handler after this screen has closed.
            NetworkUtil.sendWxAPI(mHandler, url, MSG_ACCESS_TOKEN);
        } else if (resp instanceof SendAuth.Resp) {
            // A cancel shows "WeChat authorisation cancelled", and any other error shows "WeChat
            // authorisation failed".
            TBToast.show(resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "已取消微信授权" : "微信授权失败");
        }
        finish();
    }
}
