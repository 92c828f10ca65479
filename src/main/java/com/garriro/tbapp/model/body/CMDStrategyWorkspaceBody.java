/*
 * Pairs a CMDStrategyWorkspace payload with a topic string, set once by the constructor, which
 * takes Data first and Topic second.
 */
package com.garriro.tbapp.model.body;

import com.garriro.tbapp.model.bean.CMDStrategyWorkspace;

public class CMDStrategyWorkspaceBody {
    private CMDStrategyWorkspace Data;
    private String Topic;

    public CMDStrategyWorkspaceBody(CMDStrategyWorkspace Data, String Topic) {
        this.Data = Data;
        this.Topic = Topic;
    }
}
