package com.garriro.tbapp.model.bean;

import java.util.List;

/**
 * A workspace of the PC. is_open is "已打开" when open; status is e.g. "timeWork" or "allWork";
 * option holds the commands the workspace offers. checked is local state.
 */
public class WorkspacesBean {
    private String name;
    private String groupName;
    private int type;
    private String is_open;
    private String status;
    private List<String> option;
    private boolean checked;

    public String getName() {
        return name;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getType() {
        return type;
    }

    public String getIs_open() {
        return is_open;
    }

    public String getStatus() {
        return status;
    }

    public List<String> getOption() {
        return option;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
