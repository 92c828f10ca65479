/*
 * Pairs a base term label with its length and a selection flag; name and value are fixed by the
 * constructor, while selected can be changed later through setSelected.
 */
package com.garriro.tbapp.model.bean;

/**
 * A pattern base term: its name and length in ms.
 */
public class PatterModeTermBean {
    private String name;
    private long value;
    private boolean selected;

    public PatterModeTermBean(String name, long value, boolean selected) {
        this.name = name;
        this.value = value;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public long getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
