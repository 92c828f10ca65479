/*
 * Wraps a list of TickBean objects in one typed object; the constructor and the setter both store
 * the given list reference itself.
 */
package com.garriro.tbapp.model.bean;

import java.util.List;

public class AutoAddDecodedTickList {
    private List<TickBean> ticks;

    public AutoAddDecodedTickList(List<TickBean> ticks) {
        this.ticks = ticks;
    }

    public List<TickBean> getTicks() {
        return ticks;
    }

    public void setTicks(List<TickBean> ticks) {
        this.ticks = ticks;
    }
}
