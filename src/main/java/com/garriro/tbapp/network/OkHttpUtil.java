/*
 * Lazily built singleton around one OkHttpClient with 15-second connect, read and write timeouts.
 * An interceptor copies the current header map onto each outgoing request, so headers passed later
 * to setMonitorHeader apply to every later call without rebuilding the client.
 */
package com.garriro.tbapp.network;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The one OkHttp client of the app. Every request it sends carries the monitor headers (user,
 * product_id, mac, tbversion) once TBManager has set them.
 */
public class OkHttpUtil {

    /**
     * Holder idiom: the instance is built on the first getInstance call, and JVM class
     * initialization creates it only once.
     */
    private static class Holder {
        private static final OkHttpUtil instance = new OkHttpUtil();
    }

    public static OkHttpUtil getInstance() {
        return Holder.instance;
    }

    /**
     * Volatile and swapped whole, never changed in place, so the interceptor sees either the old
     * map or the new copy; it is empty until set.
     */
    private volatile Map<String, String> mMonitorHeader = Collections.emptyMap();
    private final OkHttpClient mClient;

    private OkHttpUtil() {
        mClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    for (Map.Entry<String, String> entry : mMonitorHeader.entrySet()) {
                        // Null values are skipped; header() replaces any earlier value with the
                        // same name.
                        if (entry.getValue() != null) {
                            builder.header(entry.getKey(), entry.getValue());
                        }
                    }
                    return chain.proceed(builder.build());
                })
                .build();
    }

    public void setMonitorHeader(Map<String, String> header) {
        mMonitorHeader = new HashMap<>(header);
    }

    public OkHttpClient getOkHttpClient() {
        return mClient;
    }
}
