/*
 * Outer envelope that wraps a HistoryAccountBody with a topic, giving Data nested inside Data.
 */
package com.garriro.tbapp.model.body;

public class HistoryAccountParentBody {

    private HistoryAccountBody Data;
    private String Topic;

    public HistoryAccountParentBody(HistoryAccountBody data, String topic) {
        Data = data;
        Topic = topic;
    }
}
