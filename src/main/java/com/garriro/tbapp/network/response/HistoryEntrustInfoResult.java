/*
 * Wraps a HistoryOrderResultBean with an error message. It is a plain holder: both values start as
 * null and are stored and returned unchanged.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.HistoryOrderResultBean;

public class HistoryEntrustInfoResult {
    private String ErrorMsg;
    private HistoryOrderResultBean orderBean;

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    public HistoryOrderResultBean getOrderBean() {
        return orderBean;
    }

    public void setOrderBean(HistoryOrderResultBean orderBean) {
        this.orderBean = orderBean;
    }
}
