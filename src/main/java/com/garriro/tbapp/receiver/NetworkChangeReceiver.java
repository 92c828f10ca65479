/*
 * Broadcast receiver that, on every broadcast it gets, asks NetWorkUtils whether the network is
 * available and passes that boolean to one registered NetWorkStatusChangedListener.
 */
package com.garriro.tbapp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garriro.tbapp.util.NetWorkUtils;

public class NetworkChangeReceiver extends BroadcastReceiver {
    /**
     * There is a single listener slot: a later setNetWorkChangeListener call replaces the earlier
     * listener, and while the slot is null, broadcasts are ignored.
     */
    private NetWorkStatusChangedListener iListener;

    public NetworkChangeReceiver() {

    }

    public void setNetWorkChangeListener(NetWorkStatusChangedListener listener) {
        iListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (iListener != null) {
            iListener.onNetworkUsable(NetWorkUtils.isNetAvailable(context));
        }
    }
}
