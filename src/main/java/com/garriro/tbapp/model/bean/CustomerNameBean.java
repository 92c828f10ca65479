/*
 * Pairs a group name, fixed in the constructor, with a selected flag. Only setSelected changes
 * that flag afterwards, so a list can toggle selection in place.
 */
package com.garriro.tbapp.model.bean;

/**
 * A watchlist group name with its selected state.
 */
public class CustomerNameBean {
    private String name;
    private boolean selected;

    public CustomerNameBean(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
