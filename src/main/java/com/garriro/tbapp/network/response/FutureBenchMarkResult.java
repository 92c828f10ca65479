/*
 * Holds one FutureBenchMarkBean and an ErrorMsg string, each null until its setter is called.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.FutureBenchMarkBean;

/**
 * @Title: FutureBenchMarkResult
 * @Package com.garriro.tbapp.network.response
 */
public class FutureBenchMarkResult {
    private FutureBenchMarkBean markBean;
    private String ErrorMsg;

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    public FutureBenchMarkBean getMarkBean() {
        return markBean;
    }

    public void setMarkBean(FutureBenchMarkBean markBean) {
        this.markBean = markBean;
    }
}
