/*
 * Holds one exchange category's code and display name together with a selected flag. All three
 * fields can be changed through setters, so a picker can fill and toggle entries in place.
 */
package com.garriro.tbapp.model.bean;

/**
 * A category of an exchange: its code and name.
 */
public class ExchangeMemberBean {
    private String code;
    private String codeName;
    private boolean selected;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
