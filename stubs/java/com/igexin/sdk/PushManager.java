// Stand-in for the GeTui push SDK (com.igexin, not served by Maven Central). There is no push
// server: after initialize, deliver() hands a client id and/or a payload to the app's
// GTIntentService - directly when one is running, else by starting the one its manifest declares.
package com.igexin.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import java.util.concurrent.atomic.AtomicInteger;

public class PushManager {
    private static final PushManager sInstance = new PushManager();

    private final AtomicInteger messageCount = new AtomicInteger();
    private volatile Context appContext;
    private volatile GTIntentService service;

    public static PushManager getInstance() {
        return sInstance;
    }

    public void initialize(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Acknowledges a message; accepted and dropped here.
     */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return true;
    }

    /**
     * Delivers as the push server would: clientId to onReceiveClientId and payload (as a new
     * message) to onReceiveMessageData; either may be null. False before initialize or when the
     * app has no GTIntentService.
     */
    public boolean deliver(Context context, String clientId, byte[] payload) {
        if (appContext == null) {
            return false;
        }
        int n = messageCount.incrementAndGet();
        Intent intent = new Intent(GTIntentService.ACTION_DELIVER)
                .putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId)
                .putExtra(GTIntentService.EXTRA_PAYLOAD, payload)
                .putExtra(GTIntentService.EXTRA_TASK_ID, "task" + n)
                .putExtra(GTIntentService.EXTRA_MESSAGE_ID, "msg" + n);
        GTIntentService running = service;
        if (running != null) {
            running.handleDelivery(intent);
            return true;
        }
        ComponentName component = findIntentService(context);
        if (component == null) {
            return false;
        }
        context.startService(intent.setComponent(component));
        return true;
    }

    void setService(GTIntentService service) {
        this.service = service;
    }

    void clearService(GTIntentService service) {
        if (this.service == service) {
            this.service = null;
        }
    }

    private static ComponentName findIntentService(Context context) {
        try {
            ServiceInfo[] services = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
            if (services == null) {
                return null;
            }
            for (ServiceInfo info : services) {
                try {
                    if (GTIntentService.class.isAssignableFrom(Class.forName(info.name))) {
                        return new ComponentName(context.getPackageName(), info.name);
                    }
                } catch (ClassNotFoundException ignored) {
                    // declared but not in this build
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // no package info
        }
        return null;
    }
}
