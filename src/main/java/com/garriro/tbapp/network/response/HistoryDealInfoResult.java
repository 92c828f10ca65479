/*
 * Wraps a HistoryTradeResultBean with an error message. It is a plain holder: both values start as
 * null and are stored and returned unchanged.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.HistoryTradeResultBean;

public class HistoryDealInfoResult {
    private String ErrorMsg;
    private HistoryTradeResultBean tradeBean;

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    public HistoryTradeResultBean getTradeBean() {
        return tradeBean;
    }

    public void setTradeBean(HistoryTradeResultBean tradeBean) {
        this.tradeBean = tradeBean;
    }
}
