package com.garriro.tbapp.model.bean;

/**
 * An entry of the record history list.
 */
public class RecordHistoryBean {
    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }
}
