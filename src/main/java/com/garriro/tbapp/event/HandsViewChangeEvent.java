package com.garriro.tbapp.event;

/**
 * The one-hand layout setting changed (0 to 2).
 */
public class HandsViewChangeEvent {

    private int viewType;

    public HandsViewChangeEvent(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }
}
