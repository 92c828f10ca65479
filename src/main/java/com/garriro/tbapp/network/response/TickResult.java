package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.TickBean;

public class TickResult {
    /**
     * Spelled errorMsg in lowercase here, unlike ErrorMsg and ErrMsg in sibling results. Null
     * until set.
     */
    private String errorMsg;
    private TickBean tickBean;

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public TickBean getTickBean() {
        return tickBean;
    }

    public void setTickBean(TickBean tickBean) {
        this.tickBean = tickBean;
    }
}
