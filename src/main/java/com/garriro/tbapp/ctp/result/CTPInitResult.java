/*
 * Carries only the failure message text, which stays null until set.
 */
package com.garriro.tbapp.ctp.result;

/**
 * Trader API initialisation failure.
 */
public class CTPInitResult {
    private String errMsg;

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
