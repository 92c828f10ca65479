/*
 * Carries a single connection flag, which stays false until setConnectSuccess(true) is called.
 */
package com.garriro.tbapp.ctp.result;

/**
 * Whether the trading front is connected.
 */
public class CTPFrontConnectResult {
    private boolean connectSuccess;

    public boolean isConnectSuccess() {
        return connectSuccess;
    }

    public void setConnectSuccess(boolean connectSuccess) {
        this.connectSuccess = connectSuccess;
    }
}
