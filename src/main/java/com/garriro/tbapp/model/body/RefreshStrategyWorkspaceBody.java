/*
 * Pairs a RefreshStrategyWorkspace payload with a topic, fixed at construction; it has the same
 * shape as CMDStrategyWorkspaceBody with a different payload type.
 */
package com.garriro.tbapp.model.body;

import com.garriro.tbapp.model.bean.RefreshStrategyWorkspace;

public class RefreshStrategyWorkspaceBody {
    private RefreshStrategyWorkspace Data;
    private String Topic;

    public RefreshStrategyWorkspaceBody(RefreshStrategyWorkspace Data, String Topic) {
        this.Data = Data;
        this.Topic = Topic;
    }
}
