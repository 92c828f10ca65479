/*
 * Wraps a StrategyWorkspace with a topic string, both set once in the constructor, with no getters
 * or setters here.
 */
package com.garriro.tbapp.model.body;

import com.garriro.tbapp.model.bean.StrategyWorkspace;

public class StrategyWorkspaceBody {

    private StrategyWorkspace Data;
    private String Topic;

    public StrategyWorkspaceBody(StrategyWorkspace data, String topic) {
        Data = data;
        Topic = topic;
    }

}
