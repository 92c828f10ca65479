/*
 * Holds a trade side label fixed at construction and a selection flag that can be toggled in place
 * with setSelected.
 */
package com.garriro.tbapp.model.bean;

/**
 * A trade side entry of the pattern edit screen.
 */
public class PatternTradeSideBean {
    private String name;
    private boolean selected;

    public PatternTradeSideBean(String name, boolean selected) {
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
