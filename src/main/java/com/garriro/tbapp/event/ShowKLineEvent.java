/*
 * Holds one isShow boolean, set by the sole constructor and changeable through setShow.
 */
package com.garriro.tbapp.event;

/**
 *  是否显示k线
 */

public class ShowKLineEvent {
    private boolean isShow;

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public ShowKLineEvent(boolean isShow) {
        this.isShow = isShow;
    }
}
