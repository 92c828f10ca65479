/*
 * Pairs one StrategyTradeAutoBody with a list of StrategyUnitBean entries; the getters return the
 * stored references and the setters store the given ones as they are.
 */
package com.garriro.tbapp.model.body;

import com.garriro.tbapp.model.bean.StrategyUnitBean;

import java.util.List;

public class RiskManageSettingBean {
    private StrategyTradeAutoBody RiskManageSetting;

    /**
     * Stays null until setTradeUnitList is called, so readers should not assume an empty list.
     */
    private List<StrategyUnitBean> TradeUnitList;

    public StrategyTradeAutoBody getRiskManageSetting() {
        return RiskManageSetting;
    }

    public void setRiskManageSetting(StrategyTradeAutoBody riskManageSetting) {
        RiskManageSetting = riskManageSetting;
    }

    public List<StrategyUnitBean> getTradeUnitList() {
        return TradeUnitList;
    }

    public void setTradeUnitList(List<StrategyUnitBean> tradeUnitList) {
        TradeUnitList = tradeUnitList;
    }


}
