/*
 * Carries only an error message; the field is public, so it can be read or written without the
 * accessors.
 */
package com.garriro.tbapp.network.response;

public class SubscribeNotifyResult {
    public String ErrorMsg;

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }
}
