/*
 * Reads the whole asset into memory and decodes it as UTF-8. Any read failure is logged and turned
 * into null.
 */
package com.garriro.tbapp.util;

import android.content.Context;

import com.garriro.tbapp.common.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the video list shipped in assets/video.json.
 */
public class AssetJsonUtil {
    private static final String VIDEO_FILE = "video.json";

    /**
     * The file's text, or null when it cannot be read.
     */
    public static String getJsonDataStr(Context context) {
        // try-with-resources closes the asset stream on both the success and the failure path.
        try (InputStream in = context.getAssets().open(VIDEO_FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // read returns -1 at the end of the stream. Writing only n bytes keeps a short last
            // chunk from adding stale buffer bytes.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            Logger.w("AssetJsonUtil>", "asset " + VIDEO_FILE + " not readable", e);
            return null;
        }
    }
}
