/*
 * Holds a list of ProfitLossBean and an isStart flag, each set through its own setter.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.ProfitLossBean;

import java.util.List;

/**
 * @Title: CompanyProfitLossResult
 * @Package com.garriro.tbapp.network.response
 */
public class CompanyProfitLossResult {
    /**
     * Defaults to false until setStart is called.
     */
    private boolean isStart;

    public boolean isStart() {
        return isStart;
    }

    public void setStart(boolean start) {
        isStart = start;
    }

    private List<ProfitLossBean> beans;

    public List<ProfitLossBean> getBeans() {
        return beans;
    }

    public void setBeans(List<ProfitLossBean> beans) {
        this.beans = beans;
    }
}
