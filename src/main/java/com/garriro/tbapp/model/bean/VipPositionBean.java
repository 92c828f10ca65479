package com.garriro.tbapp.model.bean;

/**
 * One row of the broker position analysis: id and name of a broker (or contract), the values
 * value1..value5 of the requested columns and publishTime in ms. What each value means depends
 * on the request (e.g. long volume and its change, short volume and its change).
 * totalValue is filled locally for sorting.
 */
public class VipPositionBean implements Cloneable {
    private int id;
    private String name;
    private long value1;
    private int value2;
    private Long value3 = 0L;
    private int value4;
    private int value5;
    private long publishTime;
    private long totalValue;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getValue1() {
        return value1;
    }

    public void setValue1(long value1) {
        this.value1 = value1;
    }

    public int getValue2() {
        return value2;
    }

    public void setValue2(int value2) {
        this.value2 = value2;
    }

    public Long getValue3() {
        return value3;
    }

    public void setValue3(Long value3) {
        this.value3 = value3;
    }

    public int getValue4() {
        return value4;
    }

    public void setValue4(int value4) {
        this.value4 = value4;
    }

    public int getValue5() {
        return value5;
    }

    public void setValue5(int value5) {
        this.value5 = value5;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public long getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(long totalValue) {
        this.totalValue = totalValue;
    }

    @Override
    public VipPositionBean clone() throws CloneNotSupportedException {
        return (VipPositionBean) super.clone();
    }
}
