/*
 * Envelope pairing a topic with a PatternOrderBody. Like CmdPatternReport, and unlike the other
 * envelopes here, its constructor takes Topic first, and both fields can be replaced later through
 * setters.
 */
package com.garriro.tbapp.model.body;

public class  CmdMakePatternOrder {
    private String Topic;
    private PatternOrderBody Data;

    public CmdMakePatternOrder(String Topic, PatternOrderBody Data) {
        this.Topic = Topic;
        this.Data = Data;
    }

    public PatternOrderBody getData() {
        return Data;
    }

    public void setData(PatternOrderBody Data) {
        this.Data = Data;
    }

    public String getTopic() {
        return Topic;
    }

    public void setTopic(String Topic) {
        this.Topic = Topic;
    }
}
