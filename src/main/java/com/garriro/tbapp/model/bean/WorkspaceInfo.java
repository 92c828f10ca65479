/*
 * Holds one workspace group name with its workspaces. group and workspaces can be set and read,
 * while open and checked have only getters, so this class itself leaves them at their default
 * false.
 */
package com.garriro.tbapp.model.bean;

import java.util.List;

/**
 * A workspace group with its workspaces (topic workspace.list). open and checked are local
 * state.
 */
public class WorkspaceInfo {
    private String group;
    private List<WorkspacesBean> workspaces;
    private boolean open;
    private boolean checked;

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public List<WorkspacesBean> getWorkspaces() {
        return workspaces;
    }

    public void setWorkspaces(List<WorkspacesBean> workspaces) {
        this.workspaces = workspaces;
    }

    public boolean isOpen() {
        return open;
    }

    public boolean isChecked() {
        return checked;
    }
}
