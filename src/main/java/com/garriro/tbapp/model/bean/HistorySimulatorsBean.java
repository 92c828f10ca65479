/*
 * Holds one simulator source's mode, account object and display text. Its selected flag is the
 * only field that can change, through setSelected.
 */
package com.garriro.tbapp.model.bean;

/**
 * A simulator account of the history record sources; same fields as HistoryFuturesBean.
 */
public class HistorySimulatorsBean {
    private int sourceMode;
    private HistoryAccountInfoBean account;
    private String display;
    /**
     * The field is named isSelected while its accessors are isSelected and setSelected.
     */
    private boolean isSelected;

    public int getSourceMode() {
        return sourceMode;
    }

    public HistoryAccountInfoBean getAccount() {
        return account;
    }

    public String getDisplay() {
        return display;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
