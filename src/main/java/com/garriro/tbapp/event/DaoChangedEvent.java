package com.garriro.tbapp.event;

/**
 * The watchlist table changed, so the market screens reload it. The subscribers read neither flag.
 */
public class DaoChangedEvent {

    private boolean isChanged;
    private boolean isSync;

    public DaoChangedEvent(boolean isChanged, boolean isSync) {
        this.isChanged = isChanged;
        this.isSync = isSync;
    }
}
