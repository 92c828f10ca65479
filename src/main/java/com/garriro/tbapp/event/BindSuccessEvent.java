/*
 * Carries the name passed to its constructor, and the setter can replace it later.
 */
package com.garriro.tbapp.event;

public class BindSuccessEvent {
    private String bindName;

    public BindSuccessEvent(String bindName){
        this.bindName = bindName;
    }

    public String getBindName() {
        return bindName;
    }

    public void setBindName(String bindName) {
        this.bindName = bindName;
    }
}
