/*
 * Wraps a topic string and a raw, untyped ArrayList of data, so any element type is accepted and
 * elements come back as Object.
 */
package com.garriro.tbapp.model.body;

import java.util.ArrayList;

public class CmdBodyList {

    private String Topic;
    private ArrayList Data;

    public String getTopic() {
        return Topic;
    }

    public void setTopic(String Topic) {
        this.Topic = Topic;
    }

    public ArrayList getData() {
        return Data;
    }

    public void setData(ArrayList Data) {
        this.Data = Data;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so the caller's later changes show up
     * here.
     */
    public CmdBodyList(String topic, ArrayList data) {
        Topic = topic;
        Data = data;
    }
}
