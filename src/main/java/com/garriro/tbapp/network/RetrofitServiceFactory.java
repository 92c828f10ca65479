package com.garriro.tbapp.network;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.garriro.tbapp.common.SharedPreferenceHelper;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds one Retrofit service per interface (Gson, RxJava, the OkHttpUtil client).
 * Base URLs: the account services use the certification-host preference, the relay-side services
 * the server-host preference (both switchable from the login screen), the quote services
 * RequestConstants. The system property "tbapp.server" (a base URL) overrides all of them, and
 * the outside hosts of outsideUrl.
 * Callbacks of enqueued calls run on the main thread, as Retrofit does by itself on Android.
 */
public class RetrofitServiceFactory {
    private static final String KEY_SERVER_OVERRIDE = "tbapp.server";

    /**
     * Services by interface; rebuilt when their base URL has changed.
     */
    private static final Map<Class<?>, Object> sServices = new HashMap<>();
    private static final Map<Class<?>, String> sServiceUrls = new HashMap<>();

    public static TBService getTBService() {
        return getService(TBService.class, SharedPreferenceHelper.getCertificationServerHost());
    }

    public static TBAccountService getTBAccountService() {
        return getService(TBAccountService.class, SharedPreferenceHelper.getCertificationServerHost());
    }

    public static TBQuantService getTBQuantService() {
        return getService(TBQuantService.class, SharedPreferenceHelper.getServerHost());
    }

    public static TBStockService getTBStockService() {
        return getService(TBStockService.class, SharedPreferenceHelper.getServerHost());
    }

    public static TBTradeService getTBTradeService() {
        return getService(TBTradeService.class, SharedPreferenceHelper.getServerHost());
    }

    public static TBIndexService getTBIndexService() {
        return getService(TBIndexService.class, SharedPreferenceHelper.getServerHost());
    }

    public static TBMonitorService getTBMonitorService() {
        return getService(TBMonitorService.class, SharedPreferenceHelper.getServerHost());
    }

    public static TBInfoService getTBInfoService() {
        return getService(TBInfoService.class, RequestConstants.BASE_PB_INFO_URL);
    }

    public static TBMarketService getTBMarketService() {
        return getService(TBMarketService.class, RequestConstants.BASE_PB_TICK_URL);
    }

    /**
     * host, or the "tbapp.server" property when set, ending in "/" as Retrofit requires.
     */
    static String baseUrl(String host) {
        String url = System.getProperty(KEY_SERVER_OVERRIDE);
        if (TextUtils.isEmpty(url)) {
            url = host;
        }
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * url with the base of an outside host the app calls by full URL (WeChat's web API, the file
     * host of the QR images) replaced by the "tbapp.server" property when set; else url itself.
     */
    public static String outsideUrl(String url) {
        String server = System.getProperty(KEY_SERVER_OVERRIDE);
        for (String base : new String[]{"https://api.weixin.qq.com/", "http://dist.acme.example/"}) {
            if (!TextUtils.isEmpty(server) && url.startsWith(base)) {
                return baseUrl(server) + url.substring(base.length());
            }
        }
        return url;
    }

    @SuppressWarnings("unchecked")
    private static synchronized <T> T getService(Class<T> service, String host) {
        String url = baseUrl(host);
        if (!url.equals(sServiceUrls.get(service))) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(OkHttpUtil.getInstance().getOkHttpClient())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            sServices.put(service, retrofit.create(service));
            sServiceUrls.put(service, url);
        }
        return (T) sServices.get(service);
    }
}
