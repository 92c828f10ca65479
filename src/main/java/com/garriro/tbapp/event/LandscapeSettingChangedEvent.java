package com.garriro.tbapp.event;

/**
 * The landscape display setting changed.
 */
public class LandscapeSettingChangedEvent {

    private int landscapeType;

    public LandscapeSettingChangedEvent(int landscapeType) {
        this.landscapeType = landscapeType;
    }
}
