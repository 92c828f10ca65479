/*
 * Callback that a receiver uses to report whether the network can currently be used.
 */
package com.garriro.tbapp.receiver;

public interface NetWorkStatusChangedListener {
    //网络可用状态
    void onNetworkUsable(boolean usable);
}
