/*
 * Wraps a response made of an error message and a list of contract rows. Both are returned exactly
 * as stored, so a missing list comes back as null and callers must check it before iterating.
 */
package com.garriro.tbapp.model.bean;

import java.io.Serializable;
import java.util.List;

public class StrategyContractBean implements Serializable {

    /**
     * ErrMsg :
     * TradeuntList : [{"UnitID":{"ID":1000000001,"ProgramTradeServiceID":"12301"},"Status":"","Group":"MC_CTP","UnitName":"测试MC","Code":"rb1708","CodeType":"IF","LongPos":257,"ShortPos":45,"TotayProfit":6354.30}]
     */

    private String ErrMsg;
    /**
     * Each element also carries a nested unit bean, so serializing this object serializes the
     * whole tree of beans.
     */
    private List<StrategyContractInfoBean> TradeuntList;

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public List<StrategyContractInfoBean> getTradeuntList() {
        return TradeuntList;
    }

    public void setTradeuntList(List<StrategyContractInfoBean> TradeuntList) {
        this.TradeuntList = TradeuntList;
    }

}
