package com.garriro.tbapp.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import com.garriro.tbapp.common.TBToast;
import com.garriro.tbapp.network.OkHttpUtil;
import com.garriro.tbapp.network.RetrofitServiceFactory;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads files and saves images to the gallery. Both block, so they run off the main thread.
 */
public class FileUtils {

    public static byte[] getFile(String url) throws IOException {
        Request request = new Request.Builder().url(RetrofitServiceFactory.outsideUrl(url)).build();
        try (Response response = OkHttpUtil.getInstance().getOkHttpClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            return body.bytes();
        }
    }

    /**
     * Decodes the image bytes and adds them to the gallery under name, then tells the user.
     */
    public static void saveImageToGallery(Context context, byte[] imageData, String name) {
        Bitmap bitmap = imageData == null ? null : BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
        String uri = bitmap == null ? null
                : MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, name, name);
        TBToast.show(uri == null ? "保存失败" : "已保存到相册");
    }
}
