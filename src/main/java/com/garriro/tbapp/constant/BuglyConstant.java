/*
 * Holds the app ID and app key strings for Bugly as static constants.
 */
package com.garriro.tbapp.constant;

public class BuglyConstant {
    public static final String APP_ID = "YOUR_BUGLY_APP_ID";

    public static final String APP_KEY_NEW = "YOUR_BUGLY_APP_KEY";
}
