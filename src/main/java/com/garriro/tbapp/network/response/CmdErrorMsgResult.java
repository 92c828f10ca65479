/*
 * Pairs a CmdErrorBean with an error message string; both are null until set, and neither setter
 * touches the other field.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.CmdErrorBean;

/**
 * @Title: CmdErrorMsgResult
 * @Package com.garriro.tbapp.network.response
 */
public class CmdErrorMsgResult {
    private CmdErrorBean errorBean;
    private String errorMsg;

    public CmdErrorBean getErrorBean() {
        return errorBean;
    }

    public void setErrorBean(CmdErrorBean errorBean) {
        this.errorBean = errorBean;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
