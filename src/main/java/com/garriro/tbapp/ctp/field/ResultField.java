package com.garriro.tbapp.ctp.field;

/**
 * Error code and message of a CTP reply (RspInfo ErrorID/ErrorMsg); 0 means success.
 */
public class ResultField {
    private int errorCode;
    private String errorMsg;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
