/*
 * Holds one contract's trade code, display name and mark, plus a selected flag, each with a getter
 * and a setter.
 */
package com.garriro.tbapp.model.bean;

/**
 * A contract of an exchange category. mark "M" marks the main contract.
 */
public class ContractCodeBean {
    private String tradeCode;
    private String codeName;
    private String mark;
    /**
     * A Java boolean field, so it starts false on a new instance and changes only through
     * setSelected.
     */
    private boolean selected;

    public String getTradeCode() {
        return tradeCode;
    }

    public void setTradeCode(String tradeCode) {
        this.tradeCode = tradeCode;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
