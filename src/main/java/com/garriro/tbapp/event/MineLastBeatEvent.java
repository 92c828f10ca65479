/*
 * Mutable holder combining a hashCode string, a KLineBean, an isAdd flag and an int length. Only
 * the default constructor exists, so every field is set through its setter.
 */
package com.garriro.tbapp.event;

import com.garriro.tbapp.model.bean.KLineBean;

public class MineLastBeatEvent {
    private String hashCode;
    private KLineBean kLineBean;
    private boolean isAdd;

    //beat 的长度
    private int length;

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public KLineBean getkLineBean() {
        return kLineBean;
    }

    public void setkLineBean(KLineBean kLineBean) {
        this.kLineBean = kLineBean;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    /**
     * Returns 0 until setLength is called, since the field has no initializer.
     */
    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }
}
