package com.garriro.tbapp.base;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppConfig {
    private static final String APP_FOLDER = "sdtb";
    private static final String AVATAR_FOLDER = "avatar";
    private static final String SERVER_HOSTS = "serverhosts";
    private static String sSDCardPath;

    public static List<String> sMarketChannel;

    public static void initialize() {

        // A new list is built on each call, so calling initialize again replaces the entries
        // rather than duplicating them.
        sMarketChannel = new ArrayList<>();
        sMarketChannel.add("https://mobile.service.example:441/");
        sMarketChannel.add("https://mobiletest.service.example:441/");
        sMarketChannel.add("https://auth1.auth.example:9099");
        sMarketChannel.add("https://auth-inter.auth.example:9099");
    }

    public static String getSDCardPath() {
        // A null path is returned as "", so getAppFolder then yields File.separator + "sdtb", for
        // example "/sdtb".
        if (sSDCardPath == null) {
            return "";
        }
        return sSDCardPath;
    }

    public static String getAppFolder() {
        return getSDCardPath() + File.separator + APP_FOLDER;
    }
}
