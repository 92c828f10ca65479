/*
 * Serializable result pairing an error message with a list of StrategyUnitInfoBean entries. The
 * getter returns the stored list itself, so changes a caller makes to it show through to every
 * other holder of this result.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.StrategyUnitInfoBean;

import java.io.Serializable;
import java.util.List;

public class StrategyUnitInfoListResult implements Serializable {
    private String ErrMsg;
    private List<StrategyUnitInfoBean> strategyUnitInfoBeans;

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String errMsg) {
        ErrMsg = errMsg;
    }

    public List<StrategyUnitInfoBean> getStrategyUnitInfoBeans() {
        return strategyUnitInfoBeans;
    }

    public void setStrategyUnitInfoBeans(List<StrategyUnitInfoBean> strategyUnitInfoBeans) {
        this.strategyUnitInfoBeans = strategyUnitInfoBeans;
    }
}
