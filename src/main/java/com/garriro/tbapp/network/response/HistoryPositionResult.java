/*
 * Wraps a HistoryPositionResultBean with an error message. It is a plain holder with no checks, so
 * both values start as null and are stored and returned unchanged.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.HistoryPositionResultBean;

public class HistoryPositionResult {
    private HistoryPositionResultBean positionBean;
    private String ErrorMsg;

    public HistoryPositionResultBean getPositionBean() {
        return positionBean;
    }

    public void setPositionBean(HistoryPositionResultBean positionBean) {
        this.positionBean = positionBean;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }
}
