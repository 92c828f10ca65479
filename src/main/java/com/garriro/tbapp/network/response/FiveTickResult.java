/*
 * Holds a list of model TicksBean with a hashCode string and two flags, updateAll and
 * isSeveralDays, both false until set.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.TicksBean;

import java.util.List;

public class FiveTickResult {

    private List<TicksBean> ticks;
    /**
     * Null until setHashCode is called.
     */
    private String hashCode;
    private boolean updateAll;
    private boolean isSeveralDays;

    public List<TicksBean> getTicks() {
        return ticks;
    }

    public void setTicks(List<TicksBean> ticks) {
        this.ticks = ticks;
    }

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public boolean isUpdateAll() {
        return updateAll;
    }

    public void setUpdateAll(boolean updateAll) {
        this.updateAll = updateAll;
    }

    public boolean isSeveralDays() {
        return isSeveralDays;
    }

    public void setSeveralDays(boolean severalDays) {
        isSeveralDays = severalDays;
    }
}
