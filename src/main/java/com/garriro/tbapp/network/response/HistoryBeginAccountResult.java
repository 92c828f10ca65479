package com.garriro.tbapp.network.response;

/**
 * Reply of accounthistory.cmd/beginAccounts: the id to poll /accounts with.
 */
public class HistoryBeginAccountResult {

    private int id;
    private String ErrorMsg;

    public int getId() {
        return id;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }
}
