package com.garriro.tbapp.event;

/**
 * Asks the main screen to bind the phone to a PC. tag names the place that asked.
 */
public class ToBindingPcEvent {

    private String tag;

    public ToBindingPcEvent(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
