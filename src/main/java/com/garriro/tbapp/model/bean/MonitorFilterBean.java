/*
 * Pairs a name, fixed at construction, with a selected flag that setSelected changes. This lets
 * the filter list tick and untick entries in place.
 */
package com.garriro.tbapp.model.bean;

/**
 * An account or type entry of the monitor filter.
 */
public class MonitorFilterBean {
    private String name;
    private boolean selected;

    public MonitorFilterBean(String name, boolean selected) {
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
