package com.garriro.tbapp.model.bean;

import java.util.List;

/**
 * A workspace group with its workspaces and child groups (topic workspaceGroup.list). open and
 * checked are local state.
 */
public class WorkspaceGroupInfo {
    private String group;
    private List<WorkspacesBean> workspaces;
    private List<WorkspaceGroupInfo> childs;
    private boolean open;
    private boolean checked;

    public String getGroup() {
        return group;
    }

    public List<WorkspacesBean> getWorkspaces() {
        return workspaces;
    }

    public List<WorkspaceGroupInfo> getChilds() {
        return childs;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
