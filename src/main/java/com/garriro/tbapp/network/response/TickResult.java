/*
 * Holds one tick reply: an error message and a TickBean, plus the legacy fields for a hash code, a
 * tick list and two update flags. The two booleans read false until they are set.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.model.bean.TicksBean;

import java.util.List;

public class TickResult {
    private String errorMsg;
    private TickBean tickBean;

    /**
     * Legacy GetDecodedLastTick reply: the ticks list comes from the JSON body, while hashCode,
     * updateAll and severalDays are stamped by TradeRequestController from the request.
     */
    private String hashCode;
    /**
     * No setter exists for ticks, so it is null unless something writes the field directly.
     */
    private List<TicksBean> ticks;
    private boolean updateAll;
    private boolean severalDays;

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public TickBean getTickBean() {
        return tickBean;
    }

    public void setTickBean(TickBean tickBean) {
        this.tickBean = tickBean;
    }

    /**
     * Plain accessor for the hashCode field; it neither overrides nor calls Object.hashCode.
     */
    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public List<TicksBean> getTicks() {
        return ticks;
    }

    public boolean isUpdateAll() {
        return updateAll;
    }

    public void setUpdateAll(boolean updateAll) {
        this.updateAll = updateAll;
    }

    public boolean isSeveralDays() {
        return severalDays;
    }

    public void setSeveralDays(boolean severalDays) {
        this.severalDays = severalDays;
    }
}
