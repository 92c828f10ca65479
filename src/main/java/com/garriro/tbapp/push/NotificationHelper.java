/*
 * Posts message notifications on one high-importance channel and opens the system pages those
 * notifications depend on. Each instance is tied to one type. The constructor registers the
 * channel, getNotification builds a builder whose tap intent carries that type, and notify posts
 * the built result under an id the caller chooses. The two static methods need no instance.
 */
package com.garriro.tbapp.push;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import com.garriro.tbapp.R;
import com.garriro.tbapp.receiver.NotificationClickReceiver;

/**
 * Builds and posts the app's message notifications. A tap broadcasts "notification_clicked"
 * with the helper's type to NotificationClickReceiver, which opens MainActivity.
 */
public class NotificationHelper {
    /**
     * The constructor and every builder share this id. From API 26, a notification whose channel
     * id was never created is not shown.
     */
    private static final String CHANNEL_ID = "tb_message";
    /**
     * The user sees this name in the system notification settings.
     */
    private static final String CHANNEL_NAME = "消息通知";
    /**
     * MainActivity checks this request code when it returns from the overlay settings.
     */
    private static final int REQUEST_OVERLAY_PERMISSION = 123;

    private final Context mContext;
    private final int mType;
    private final NotificationManager mManager;

    public NotificationHelper(Context context, int type) {
        mContext = context;
        mType = type;
        mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Creating an existing id again does not reset the
        // importance the user chose, so every new helper may call it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH));
        }
    }

    public NotificationCompat.Builder getNotification(String title, String content) {
        Intent clickIntent = new Intent(mContext, NotificationClickReceiver.class);
        clickIntent.setAction("notification_clicked");
        clickIntent.putExtra(NotificationClickReceiver.TYPE, mType);
        // mType is also the request code. Helpers of different types therefore get separate
        // PendingIntents, while helpers of the same type share one, and FLAG_UPDATE_CURRENT
        // refreshes its extras. From API 31 a mutability flag is required.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, mType, clickIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // setAutoCancel removes the notification once it is tapped.
        return new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
    }

    /**
     * Posting again with the same id replaces the earlier notification.
     */
    public void notify(int id, NotificationCompat.Builder builder) {
        mManager.notify(id, builder.build());
    }

    /**
     * Opens the "display over other apps" page; the result comes back to the activity as 123.
     */
    public static void openPermissionSetting(Activity activity) {
        // The package: URI opens this app's own entry rather than the full list.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, REQUEST_OVERLAY_PERMISSION);
    }

    /**
     * Opens the system's notification settings of this app.
     */
    public static void gotoNotificationSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        context.startActivity(intent);
    }
}
