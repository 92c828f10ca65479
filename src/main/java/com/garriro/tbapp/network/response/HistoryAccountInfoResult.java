/*
 * Wraps a HistorySourceBean with an error message. It is a plain holder: both values start as null
 * and are stored and returned unchanged.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.HistorySourceBean;

public class HistoryAccountInfoResult {
    private String ErrorMsg;
    private HistorySourceBean sourceBean;

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    public HistorySourceBean getSourceBean() {
        return sourceBean;
    }

    public void setSourceBean(HistorySourceBean sourceBean) {
        this.sourceBean = sourceBean;
    }
}
