package com.garriro.tbapp.event;

/**
 * The landscape chart closes; the portrait page shows the contract it ended on.
 */
public class LandscapeToNormalEvent {

    private String hashCode;

    public LandscapeToNormalEvent(String hashCode) {
        this.hashCode = hashCode;
    }

    public String getHashCode() {
        return hashCode;
    }
}
