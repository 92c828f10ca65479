/*
 * Wraps a list of TickBean results together with a paging flag and an error message, each set on
 * its own. The constructor takes only the ticks; isPage starts false and errorMsg null until their
 * setters run.
 */
package com.garriro.tbapp.model.bean;

import java.util.List;

public class DecodedRadarTickList {
    private List<TickBean> ticks;
    private boolean isPage;

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    private String errorMsg;

    public boolean isPage() {
        return isPage;
    }

    public void setPage(boolean page) {
        isPage = page;
    }

    public DecodedRadarTickList(List<TickBean> ticks) {
        this.ticks = ticks;
    }

    public List<TickBean> getTicks() {
        return ticks;
    }

    public void setTicks(List<TickBean> ticks) {
        this.ticks = ticks;
    }
}
