/*
 * Mutable holder for one named position row: an int id, a name, a long/short flag and five
 * long-valued figures, each exposed by a plain getter and setter with no validation or derived
 * values, so every figure is whatever the caller last set.
 */
package com.garriro.tbapp.model.bean;

public class NetVipPositionBean implements Cloneable {
    private int Id;
    private String name;
    /**
     * Read through isLong() and written through setLong(boolean); it stays false until set.
     */
    private boolean isLong;
    private long value;
    private long valueChange;
    private long netValue;
    private long longValue;
    /**
     * Named shorValue as it stands; its accessors are getShorValue and setShorValue.
     */
    private long shorValue;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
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

    public long getNetValue() {
        return netValue;
    }

    public void setNetValue(long netValue) {
        this.netValue = netValue;
    }

    public long getLongValue() {
        return longValue;
    }

    public void setLongValue(long longValue) {
        this.longValue = longValue;
    }

    public long getShorValue() {
        return shorValue;
    }

    public void setShorValue(long shorValue) {
        this.shorValue = shorValue;
    }
}
