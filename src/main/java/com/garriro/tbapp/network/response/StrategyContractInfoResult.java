/*
 * Serializable result pairing an error message with a single StrategyContractBean. Both are plain
 * fields with no checks, and each stays null until its setter runs.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.StrategyContractBean;

import java.io.Serializable;

public class StrategyContractInfoResult implements Serializable {
    private String ErrMsg;
    private StrategyContractBean infoBean;

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String errMsg) {
        ErrMsg = errMsg;
    }

    public StrategyContractBean getInfoBean() {
        return infoBean;
    }

    public void setInfoBean(StrategyContractBean infoBean) {
        this.infoBean = infoBean;
    }
}
