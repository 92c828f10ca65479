/*
 * Carries a list of StrategyUnitBean items. The getter and setter use the workspace name while the
 * field keeps the TradeUnitList name, and the list is stored by reference, not copied.
 */
package com.garriro.tbapp.model.bean;

import java.util.List;

public class RefreshStrategyWorkspace {
    private List<StrategyUnitBean> TradeUnitList;

    public List<StrategyUnitBean> getWorkspaceList() {
        return TradeUnitList;
    }

    public void setWorkspaceList(List<StrategyUnitBean> workspaceList) {
        TradeUnitList = workspaceList;
    }

    public RefreshStrategyWorkspace(List<StrategyUnitBean> workspaceList) {
        TradeUnitList = workspaceList;
    }
}
