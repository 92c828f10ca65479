/*
 * Wraps a list of TickBean values, which is given at construction and can be replaced later.
 */
package com.garriro.tbapp.model.bean;

import java.util.List;

public class OptionalDecodedTickList {
    private List<TickBean> ticks;

    public OptionalDecodedTickList(List<TickBean> ticks) {
        // Stores the caller's list reference as is, so later changes to that list show through
        // getTicks.
        this.ticks = ticks;
    }

    public List<TickBean> getTicks() {
        return ticks;
    }

    public void setTicks(List<TickBean> ticks) {
        this.ticks = ticks;
    }
}
