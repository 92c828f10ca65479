/*
 * Carries the status code, message and retry flag of a logout reply. The three are set
 * independently and default to 0, null and false.
 */
package com.garriro.tbapp.ctp.result;

/**
 * Logout reply.
 */
public class LogoutResult {
    private int code;
    private String errorMsg;
    private boolean retry;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public boolean isRetry() {
        return retry;
    }

    public void setRetry(boolean retry) {
        this.retry = retry;
    }
}
