/*
 * Bundles decoded TickBean entries with a paging flag and an error text. Only the ticks come
 * through the constructor, kept as the caller's own list; isPage defaults to false and errorMsg to
 * null until set separately.
 */
package com.garriro.tbapp.model.bean;

import java.util.List;

public class DecodedTickList {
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

    public DecodedTickList(List<TickBean> ticks) {
        this.ticks = ticks;
    }

    public List<TickBean> getTicks() {
        return ticks;
    }

    public void setTicks(List<TickBean> ticks) {
        this.ticks = ticks;
    }

}
