package com.garriro.tbapp.event;

/**
 * The stored column settings (NatureBean) changed.
 */
public class NatureDaoChangedEvent {

    private boolean isChanged;

    public NatureDaoChangedEvent(boolean isChanged) {
        this.isChanged = isChanged;
    }
}
