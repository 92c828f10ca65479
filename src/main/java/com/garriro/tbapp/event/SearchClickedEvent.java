/*
 * Wraps a single int index given at construction time.
 */
package com.garriro.tbapp.event;

public class SearchClickedEvent {

    private int index;

    public SearchClickedEvent(int index){
        this.index = index;
    }

}
