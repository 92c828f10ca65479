/*
 * Fetches an image URL with the shared OkHttp client, decodes the body to a bitmap and hands it to
 * the view through post. The singleton holds no state. Each call is a separate request, and
 * failures are only logged.
 */
package com.garriro.tbapp.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.network.OkHttpUtil;
import com.garriro.tbapp.network.RetrofitServiceFactory;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Loads network images into ImageViews: downloaded on OkHttp's threads, set on the view's thread.
 * A failed load leaves the view's current image.
 */
public class GlideUtils {
    private static final String TAG = "GlideUtils>";

    /**
     * Lazy-holder singleton: the instance is created on the first getInstance call, and JVM class
     * initialisation makes that thread-safe.
     */
    private static class Holder {
        private static final GlideUtils instance = new GlideUtils();
    }

    public static GlideUtils getInstance() {
        return Holder.instance;
    }

    public void loadImageFromUrl(Context context, final ImageView imageView, final String url) {
        // A null or empty URL returns at once, so the view keeps its image.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Request request = new Request.Builder().url(RetrofitServiceFactory.outsideUrl(url)).build();
        OkHttpUtil.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Closing the body in try-with-resources releases the connection whether decoding
                // succeeds or not.
                try (ResponseBody body = response.body()) {
                    final Bitmap bitmap = response.isSuccessful() && body != null
                            ? BitmapFactory.decodeStream(body.byteStream()) : null;
                    if (bitmap != null) {
                        // onResponse runs on an OkHttp thread, so post moves setImageBitmap onto
                        // the view's UI thread. A null bitmap leaves the view untouched.
                        imageView.post(() -> imageView.setImageBitmap(bitmap));
                    }
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Only logged. The view keeps whatever it showed.
                Logger.w(TAG, "image not loaded: " + url, e);
            }
        });
    }

    public void loadNormalImageFromUrl(Context context, ImageView imageView, String url) {
        loadImageFromUrl(context, imageView, url);
    }
}
