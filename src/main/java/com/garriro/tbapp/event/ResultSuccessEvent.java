package com.garriro.tbapp.event;

/**
 * A request finished; index 1 lets MainActivity close its loading dialog.
 */
public class ResultSuccessEvent {

    private int index;

    public ResultSuccessEvent() {
    }

    public ResultSuccessEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
