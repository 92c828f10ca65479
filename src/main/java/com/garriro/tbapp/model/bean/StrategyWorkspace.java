/*
 * Holds the list of workspace names. The only constructor takes that list and stores the reference
 * it is given, and the getter and setter pass that same reference through.
 */
package com.garriro.tbapp.model.bean;

import java.util.List;

public class StrategyWorkspace {

    /**
     * WorkspaceList : ["mmm123","rrr","测试下"]
     */

    private List<String> WorkspaceList;

    public List<String> getWorkspaceList() {
        return WorkspaceList;
    }

    public void setWorkspaceList(List<String> WorkspaceList) {
        this.WorkspaceList = WorkspaceList;
    }

    public StrategyWorkspace(List<String> workspaceList) {
        WorkspaceList = workspaceList;
    }
}
