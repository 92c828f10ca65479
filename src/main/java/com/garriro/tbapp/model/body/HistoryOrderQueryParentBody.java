/*
 * Outer envelope that wraps a HistoryOrderPageBody with a topic; the constructor takes data first.
 */
package com.garriro.tbapp.model.body;

public class HistoryOrderQueryParentBody {

    private HistoryOrderPageBody Data;
    private String Topic;

    public HistoryOrderQueryParentBody(HistoryOrderPageBody data, String topic) {
        Data = data;
        Topic = topic;
    }
}
