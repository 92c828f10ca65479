/*
 * Holds one selectable entry made of an int source mode, an account bean and a display string,
 * with plain accessors that store and return references as given and a selection flag that starts
 * false.
 */
package com.garriro.tbapp.model.bean;

public class HistoryFuturesBean {
    private int sourceMode;
    private HistoryAccountInfoBean account;
    private String display;
    private boolean isSelected;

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
