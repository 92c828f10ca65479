/*
 * Wraps a list of TickBean, given to the only constructor, with a paging flag that starts false
 * and is set separately through setPage.
 */
package com.garriro.tbapp.model.bean;

import java.util.List;

/*
 * 解析后的 TickList
 */
public class OptionDecodedTickList {
    private boolean isPage;
    private List<TickBean> ticks;

    public boolean isPage() {
        return isPage;
    }

    public void setPage(boolean page) {
        isPage = page;
    }

    public OptionDecodedTickList(List<TickBean> ticks) {
        this.ticks = ticks;
    }

    public List<TickBean> getTicks() {
        return ticks;
    }

    public void setTicks(List<TickBean> ticks) {
        this.ticks = ticks;
    }
}
