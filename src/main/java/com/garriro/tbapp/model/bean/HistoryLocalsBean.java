/*
 * Holds one selectable entry with the same four fields and accessors as HistoryFuturesBean, plus a
 * toString for debugging output.
 */
package com.garriro.tbapp.model.bean;

public class HistoryLocalsBean {
    private int sourceMode;
    private HistoryAccountInfoBean account;
    private String display;
    private boolean isSelected;

    @Override
    public String toString() {
        // Concatenation calls the account's own toString and prints a null display as
        // display='null', so the quotes alone don't distinguish null from the literal text null.
        return "HistoryLocalsBean{" +
                "sourceMode=" + sourceMode +
                ", account=" + account +
                ", display='" + display + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getSourceMode() {
        return sourceMode;
    }

    public void setSourceMode(int sourceMode) {
        this.sourceMode = sourceMode;
    }

    public HistoryAccountInfoBean getAccount() {
        return account;
    }

    public void setAccount(HistoryAccountInfoBean account) {
        this.account = account;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }
}
