/*
 * Outer envelope that wraps a HistoryAccountQueryBody with a topic; the constructor takes data
 * first.
 */
package com.garriro.tbapp.model.body;

public class HistoryAccountQueryParentBody {

    private HistoryAccountQueryBody Data;
    private String Topic;

    public HistoryAccountQueryParentBody(HistoryAccountQueryBody data, String topic) {
        Data = data;
        Topic = topic;
    }
}
