package com.garriro.tbapp.model.bean;

/**
 * An account category entry of the PC link.
 */
public class TbQuantCategoryBean {
    private String userCode;
    private boolean selected;

    public String getUserCode() {
        return userCode;
    }

    public boolean isSelected() {
        return selected;
    }
}
