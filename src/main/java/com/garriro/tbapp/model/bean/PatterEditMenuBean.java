/*
 * Holds a pattern edit menu name and its selected flag; both are set only by the constructor and
 * have no setters, so a new selection needs a new instance.
 */
package com.garriro.tbapp.model.bean;

/**
 * A menu entry of the pattern edit screen.
 */
public class PatterEditMenuBean {
    private String menuName;
    private boolean selected;

    public PatterEditMenuBean(String menuName, boolean selected) {
        this.menuName = menuName;
        this.selected = selected;
    }

    public String getMenuName() {
        return menuName;
    }

    public boolean isSelected() {
        return selected;
    }
}
