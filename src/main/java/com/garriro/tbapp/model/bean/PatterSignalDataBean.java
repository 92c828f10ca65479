/*
 * Read-only record of one pattern signal; only getters are declared, so the class never assigns
 * its own fields.
 */
package com.garriro.tbapp.model.bean;

/**
 * A signal of a pattern: time, contract, direction ("买"/"卖"), open/close flag, price, volume.
 */
public class PatterSignalDataBean {
    private long CreateDateTimett;
    /**
     * Shares PatterInfoBean.GoodsBean, the same name-and-code shape used by patterns and their
     * orders.
     */
    private PatterInfoBean.GoodsBean Goods;
    private String Direct;
    private String Flag;
    private double Price;
    private int Quantity;

    public long getCreateDateTimett() {
        return CreateDateTimett;
    }

    public PatterInfoBean.GoodsBean getGoods() {
        return Goods;
    }

    public String getDirect() {
        return Direct;
    }

    public String getFlag() {
        return Flag;
    }

    public double getPrice() {
        return Price;
    }

    public int getQuantity() {
        return Quantity;
    }
}
