/*
 * Sends the launcher badge broadcast that names this app's launch activity and the count to show.
 * It returns without sending when the package has no launch intent or the intent names no
 * component, since the broadcast needs both package and class.
 */
package com.garriro.tbapp.common;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Launcher icon badge (unread count) through the badge broadcast that many launchers listen to.
 */
public class BadgeUtils {

    public static void setCount(int count, Context context) {
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launchIntent == null || launchIntent.getComponent() == null) {
            return;
        }
        ComponentName launcher = launchIntent.getComponent();
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        // The count is sent as given, with no clamping of zero or negative values.
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", launcher.getPackageName());
        intent.putExtra("badge_count_class_name", launcher.getClassName());
        context.sendBroadcast(intent);
    }
}
