/*
 * Pairs a MonitorPullBody payload with a topic, both set once by the constructor with Data first.
 */
package com.garriro.tbapp.model.body;

public class MonitorPullDataBody {

    private MonitorPullBody Data;
    private String Topic;

    public MonitorPullDataBody(MonitorPullBody Data, String Topic) {
        this.Data = Data;
        this.Topic = Topic;
    }
}
