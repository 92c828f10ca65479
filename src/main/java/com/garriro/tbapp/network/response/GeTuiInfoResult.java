package com.garriro.tbapp.network.response;

/**
 * State of the push service: 0 when it started, 1 when it was destroyed.
 */
public class GeTuiInfoResult {

    private int status;

    public GeTuiInfoResult(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
