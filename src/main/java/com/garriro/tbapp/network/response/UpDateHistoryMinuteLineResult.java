package com.garriro.tbapp.network.response;

/**
 * Posted when the minute line of a past day has been loaded; the chart reads the data from
 * TimeHistoryDataManage.
 */
public class UpDateHistoryMinuteLineResult {

    private String hashCode;

    public UpDateHistoryMinuteLineResult(String hashCode) {
        this.hashCode = hashCode;
    }
}
