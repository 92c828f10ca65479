package com.garriro.tbapp.model.bean;

/**
 * One stock plate type of a selector list.
 */
public class ContractTypeBean {
    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }
}
