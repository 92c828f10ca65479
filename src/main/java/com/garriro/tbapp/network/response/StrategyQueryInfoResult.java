/*
 * Holds the same two fields as StrategyContractInfoResult, an error message and one
 * StrategyContractBean, with no logic. Either field stays null until it is set, and the setter for
 * ErrMsg assigns it without this. because the parameter differs in case.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.StrategyContractBean;

import java.io.Serializable;

public class StrategyQueryInfoResult implements Serializable {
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
