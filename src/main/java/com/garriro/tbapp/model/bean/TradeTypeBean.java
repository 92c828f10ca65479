/*
 * Read-only trade type entry: a name and selection flag with getters only.
 */
package com.garriro.tbapp.model.bean;

/**
 * A trade type entry.
 */
public class TradeTypeBean {
    private String typeName;
    private boolean selected;

    public String getTypeName() {
        return typeName;
    }

    public boolean isSelected() {
        return selected;
    }
}
