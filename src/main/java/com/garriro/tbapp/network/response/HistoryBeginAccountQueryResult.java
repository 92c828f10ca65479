package com.garriro.tbapp.network.response;

/**
 * Reply of accounthistory.cmd/beginQuery: the id to poll /query and the pages with.
 */
public class HistoryBeginAccountQueryResult {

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
