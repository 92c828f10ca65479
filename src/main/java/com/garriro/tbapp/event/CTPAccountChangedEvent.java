/*
 * Holds one boolean flag, given at construction and changeable afterwards through the setter.
 */
package com.garriro.tbapp.event;

/**
 * 用户的CTP账户库是否添加
 */

public class CTPAccountChangedEvent {
    private boolean isAdd;

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public CTPAccountChangedEvent(boolean isAdd) {
        this.isAdd = isAdd;
    }
}
