package com.garriro.tbapp.wechat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.network.OkHttpUtil;
import com.garriro.tbapp.network.RetrofitServiceFactory;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * GET calls to the WeChat web API.
 */
public class NetworkUtil {
    private static final String TAG = "WxNetwork>";

    /**
     * Fetches url off the main thread and sends the body to handler as message what, with the text
     * under the Bundle key "result". The body is handed over as ISO-8859-1 characters, which the
     * receivers turn back into UTF-8. Nothing is sent when the call fails.
     */
    public static void sendWxAPI(final Handler handler, final String url, final int what) {
        Request request = new Request.Builder().url(RetrofitServiceFactory.outsideUrl(url)).build();
        OkHttpUtil.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        Logger.e(TAG, "WeChat API call failed: HTTP " + response.code() + " " + url);
                        return;
                    }
                    Bundle data = new Bundle();
                    data.putString("result", new String(body.bytes(), StandardCharsets.ISO_8859_1));
                    Message msg = handler.obtainMessage(what);
                    msg.setData(data);
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Logger.e(TAG, "WeChat API call failed: " + url, e);
            }
        });
    }
}
