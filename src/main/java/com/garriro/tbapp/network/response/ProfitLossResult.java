/*
 * Holds a list of ProfitLossBean entries and one flag exposed as isStart and setStart. The flag is
 * false until set.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.ProfitLossBean;

import java.util.List;

public class ProfitLossResult {
    private List<ProfitLossBean> beans;
    private boolean isStart;

    public boolean isStart() {
        return isStart;
    }

    public void setStart(boolean start) {
        isStart = start;
    }

    public List<ProfitLossBean> getBeans() {
        return beans;
    }

    public void setBeans(List<ProfitLossBean> beans) {
        this.beans = beans;
    }
}
