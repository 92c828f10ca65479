/*
 * Holds one /query reply: bean carries the history payload and ErrorMsg a failure message. Both
 * stay null until set.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.HistoryAccountResultBean;

/**
 * Reply of accounthistory.cmd/query: the account history of the running query.
 */
public class HistoryAccountQueryResult {

    private HistoryAccountResultBean bean;
    /**
     * Capitalised field name. The setter assigns it without this because its parameter is spelled
     * differently.
     */
    private String ErrorMsg;

    public HistoryAccountResultBean getBean() {
        return bean;
    }

    public void setBean(HistoryAccountResultBean bean) {
        this.bean = bean;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }
}
