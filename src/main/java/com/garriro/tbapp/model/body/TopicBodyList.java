/*
 * Wraps a topic string with a raw, untyped ArrayList, both set only in the constructor.
 */
package com.garriro.tbapp.model.body;

import java.util.ArrayList;

public class TopicBodyList {
    private String Topic;
    private ArrayList Data;

    public TopicBodyList(String topic, ArrayList data) {
        Topic = topic;
        Data = data;
    }
}
