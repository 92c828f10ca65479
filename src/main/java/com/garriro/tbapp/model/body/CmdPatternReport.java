/*
 * Envelope pairing a topic with a PatternReportBody. The constructor takes Topic first, as
 * CmdMakePatternOrder does, and setters allow either field to be swapped after construction.
 */
package com.garriro.tbapp.model.body;

public class CmdPatternReport {
    private String Topic;
    private PatternReportBody Data;

    public CmdPatternReport(String Topic, PatternReportBody Data) {
        this.Topic = Topic;
        this.Data = Data;
    }

    public PatternReportBody getData() {
        return Data;
    }

    public void setData(PatternReportBody Data) {
        this.Data = Data;
    }

    public String getTopic() {
        return Topic;
    }

    public void setTopic(String Topic) {
        this.Topic = Topic;
    }
}
