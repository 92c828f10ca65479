package com.garriro.tbapp.model.bean;

/**
 * An entry of the list "more" menu: index identifies the action.
 */
public class MarketMoreBean {
    private int index;
    private String name;
    private boolean selected;

    public MarketMoreBean(int index, String name) {
        this.index = index;
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }
}
