/*
 * Couples a MonitorPullClearBody payload with a topic; the constructor takes Data before Topic.
 */
package com.garriro.tbapp.model.body;

public class CmdClearBody {

    private String Topic;
    private MonitorPullClearBody Data;

    public CmdClearBody(MonitorPullClearBody Data, String Topic) {
        this.Topic = Topic;
        this.Data = Data;
    }
}
