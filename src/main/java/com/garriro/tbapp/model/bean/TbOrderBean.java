/*
 * Carries the fields of one order as plain numbers and strings, with a toString that prints all
 * twelve fields. The accessors store and return values unchanged. Nothing here checks any range,
 * so zero, negative or unrecognised integer codes pass through as given.
 */
package com.garriro.tbapp.model.bean;

/**
 * 下单封装
 */

public class TbOrderBean {

    private long index;
    /**
     * A stored long value that is separate from Object.hashCode() and plays no part in hashing.
     */
    private long hashCode;
    private int side;
    private int combOffset;
    private int priceType;
    /**
     * Stored as a float, so only about seven significant digits survive; for example, 1234567.89
     * comes back as 1234567.9.
     */
    private float price;
    private int offset;
    private int volume;
    /**
     * Held as an int: setInsertTime accepts only int, and getInsertTime widens it to long. Values
     * above Integer.MAX_VALUE (2147483647) therefore cannot be stored here even though the getter
     * returns a long.
     */
    private int insertTimestamp;
    private String source;
    private int instructionType;
    private int orderType;

    @Override
    public String toString() {
        return "TbOrderBean{" +
                "index=" + index +
                ", hashCode=" + hashCode +
                ", side=" + side +
                ", combOffset=" + combOffset +
                ", priceType=" + priceType +
                ", price=" + price +
                ", offset=" + offset +
                ", volume=" + volume +
                ", insertTimestamp=" + insertTimestamp +
                ", source='" + source + '\'' +
                ", instructionType=" + instructionType +
                ", orderType=" + orderType +
                '}';
    }

    public long getIndex() {
        return index;
    }

    public void setIndex(long index) {
        this.index = index;
    }

    public long getHashCode() {
        return hashCode;
    }

    public void setHashCode(long hashCode) {
        this.hashCode = hashCode;
    }

    public int getSide() {
        return side;
    }

    public void setSide(int side) {
        this.side = side;
    }

    public int getCombOffset() {
        return combOffset;
    }

    public void setCombOffset(int combOffset) {
        this.combOffset = combOffset;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    /**
     * Returns the int field widened to long, so the result always lies within the int range.
     */
    public long getInsertTime() {
        return insertTimestamp;
    }

    public void setInsertTime(int insertTimestamp) {
        this.insertTimestamp = insertTimestamp;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getInstructionType() {
        return instructionType;
    }

    public void setInstructionType(int instructionType) {
        this.instructionType = instructionType;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }
}
