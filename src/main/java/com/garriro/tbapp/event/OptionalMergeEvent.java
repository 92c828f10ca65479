/*
 * Carries an int eventIndex and a serverData string, both required by the constructor. The string
 * is stored raw and is not parsed here.
 */
package com.garriro.tbapp.event;

/**
 * 根据eventIndex 分发云同步到本地数据 Event
 */

public class OptionalMergeEvent {
    /**
     * Has no range check, so any int, including a negative one, is accepted.
     */
    private int eventIndex;
    private String serverData;

    public OptionalMergeEvent(int eventIndex, String serverData) {
        this.eventIndex = eventIndex;
        this.serverData = serverData;
    }

    public int getEventIndex() {
        return eventIndex;
    }

    public void setEventIndex(int eventIndex) {
        this.eventIndex = eventIndex;
    }

    public String getServerData() {
        return serverData;
    }

    public void setServerData(String serverData) {
        this.serverData = serverData;
    }
}
