/*
 * Holds the reply of TBTradeService.getFiveLastTick, which is a list of TicksBean plus a hash code
 * string and two flags. The converter fills the fields, and callers read them through plain
 * getters and setters that do no checks. Until a field is set, the list and string are null and
 * both flags are false.
 */
package com.garriro.tbapp.network;

import com.garriro.tbapp.model.bean.TicksBean;

import java.util.List;

public class FiveTickResult {

    private List<TicksBean> ticks;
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
