/*
 * Wraps a topic string with a TbQuantOrderBody, both set once by the constructor.
 */
package com.garriro.tbapp.model.body;

public class TopicBodyOrder {
    private String Topic;
    private TbQuantOrderBody Data;

    public TopicBodyOrder(String topic, TbQuantOrderBody data) {
        Topic = topic;
        Data = data;
    }

}
