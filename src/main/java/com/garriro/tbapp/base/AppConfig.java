/*
 * Holds app-wide static settings. initialize fills sMarketChannel with four fixed URL strings, and
 * getAppFolder builds the path of the "sdtb" folder from an external storage root that is looked
 * up once and then cached. sMarketChannel stays null until initialize is called, and each call
 * replaces it with a new list.
 */
package com.garriro.tbapp.base;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppConfig {
    private static final String APP_FOLDER = "sdtb";
    private static final String AVATAR_FOLDER = "avatar";
    private static final String SERVER_HOSTS = "serverhosts";
    /**
     * Set by the first getSDCardPath call and not refreshed after that.
     */
    private static String sSDCardPath;

    public static List<String> sMarketChannel;

    /**
     * Reading sMarketChannel before this call gives null.
     */
    public static void initialize() {

        sMarketChannel = new ArrayList<>();
        sMarketChannel.add("https://mobile.service.example:441/");
        sMarketChannel.add("https://mobiletest.service.example:441/");
        sMarketChannel.add("https://auth1.auth.example:9099");
        sMarketChannel.add("https://auth-inter.auth.example:9099");
    }

    public static String getSDCardPath() {
        // A null path is resolved to the external storage directory on first use, so getAppFolder
        // yields a folder "sdtb" under it.
        if (sSDCardPath == null) {
            sSDCardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return sSDCardPath;
    }

    public static String getAppFolder() {
        return getSDCardPath() + File.separator + APP_FOLDER;
    }
}
