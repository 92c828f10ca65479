/*
 * Holds one position entry with an int key, a name, a boolean isLong direction, and long-valued
 * amount and change. It is not Parcelable. Because it implements Cloneable, Object.clone copies it
 * field by field, so a clone shares the same name String.
 */
package com.garriro.tbapp.model.bean;

public class NetPVipPositionBean implements Cloneable{
    private int Id;//key
    private String name;//名称
    private boolean isLong;//方向
    private long value;//持仓金额
    private long valueChange;//持仓变化

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isLong() {
        return isLong;
    }

    public void setLong(boolean aLong) {
        isLong = aLong;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }

    public long getValueChange() {
        return valueChange;
    }

    public void setValueChange(long valueChange) {
        this.valueChange = valueChange;
    }
}
