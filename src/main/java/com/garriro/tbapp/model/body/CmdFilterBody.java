/*
 * Couples a MonitorPullFilterBody payload with a topic; the constructor takes Data before Topic.
 */
package com.garriro.tbapp.model.body;

public class CmdFilterBody {

    private String Topic;
    private MonitorPullFilterBody Data;

    public CmdFilterBody(MonitorPullFilterBody Data, String Topic) {
        this.Topic = Topic;
        this.Data = Data;
    }
}
