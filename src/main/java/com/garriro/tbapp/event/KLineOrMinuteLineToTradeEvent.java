package com.garriro.tbapp.event;

/**
 * Switches from a chart to the trade tab with the given contract hash code.
 */
public class KLineOrMinuteLineToTradeEvent {

    private String hashCode;

    public KLineOrMinuteLineToTradeEvent(String hashCode) {
        this.hashCode = hashCode;
    }

    public String getHashCode() {
        return hashCode;
    }
}
