package com.garriro.tbapp.event;

/**
 * Switches to the trade tab with the given contract (hash code, and trade code when known).
 */
public class SwitchToTradeEvent {

    private String hashCode;
    private String tradeCode;

    public SwitchToTradeEvent(String hashCode) {
        this.hashCode = hashCode;
    }

    public SwitchToTradeEvent(String hashCode, String tradeCode) {
        this.hashCode = hashCode;
        this.tradeCode = tradeCode;
    }

    public String getHashCode() {
        return hashCode;
    }

    public String getTradeCode() {
        return tradeCode;
    }
}
