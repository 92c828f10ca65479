package com.garriro.tbapp.model.body;

/**
 * One position of the consistency monitor (account index and contract hash) sent with the
 * monitor.sync and monitor.manual topics.
 */
public class MonitorSyncBody {

    private int index;
    private long hashCode;

    public MonitorSyncBody(int index, long hashCode) {
        this.index = index;
        this.hashCode = hashCode;
    }
}
