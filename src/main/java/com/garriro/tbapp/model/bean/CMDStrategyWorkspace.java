/*
 * Pairs a command string with a list of StrategyUnitBean. The list is stored in TradeUnitList but
 * read and written through getWorkspaceList and setWorkspaceList, and cmd has no accessor.
 */
package com.garriro.tbapp.model.bean;

import java.util.List;

public class CMDStrategyWorkspace {
    private String cmd;
    private List<StrategyUnitBean> TradeUnitList;

    public List<StrategyUnitBean> getWorkspaceList() {
        return TradeUnitList;
    }

    public void setWorkspaceList(List<StrategyUnitBean> workspaceList) {
        this.TradeUnitList = workspaceList;
    }

    public CMDStrategyWorkspace(List<StrategyUnitBean> workspaceList, String cmd) {
        this.TradeUnitList = workspaceList;
        this.cmd = cmd;
    }
}
