/*
 * Holds one account or workspace row for the entrust and radar lists. Its selected flag is toggled
 * in place through setSelected.
 */
package com.garriro.tbapp.model.bean;

/**
 * An account (or radar workspace) entry of the entrust and radar lists. state and open are only
 * set for workspaces.
 */
public class EntrustAccountBean {
    private String code;
    private String groupName;
    private String state;
    private boolean open;
    private boolean selected;

    /**
     * This form leaves every field at its default, null strings and false flags, for callers that
     * fill it by setters.
     */
    public EntrustAccountBean() {
    }

    /**
     * Account rows set only code and selected here; groupName and state stay null and open stays
     * false.
     */
    public EntrustAccountBean(String code, boolean selected) {
        this.code = code;
        this.selected = selected;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
