/*
 * Pairs an account code, fixed at construction, with a selected flag that setSelected toggles.
 * This lets the filter list mark entries without rebuilding them.
 */
package com.garriro.tbapp.model.bean;

/**
 * An account entry of the monitor deal list filter.
 */
public class DealAccountBean {
    private String code;
    private boolean selected;

    public DealAccountBean(String code, boolean selected) {
        this.code = code;
        this.selected = selected;
    }

    public String getCode() {
        return code;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
