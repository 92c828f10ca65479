// Stand-in for the GeTui push SDK (com.igexin, not served by Maven Central): the SDK's background
// service, which does nothing here.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
