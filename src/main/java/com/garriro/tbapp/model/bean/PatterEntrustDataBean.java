/*
 * Read-only record of one pattern order; only getters are declared, so the class itself never
 * assigns its fields and a fresh instance holds nulls and zeros.
 */
package com.garriro.tbapp.model.bean;

/**
 * An order of a pattern: account, contract, times, status, filled volume and price, direction,
 * open/close flag, volume and price.
 */
public class PatterEntrustDataBean {
    private String Account;
    private String Code;
    /**
     * Reuses PatterInfoBean.GoodsBean, so the contract has the same name and code shape as in a
     * pattern.
     */
    private PatterInfoBean.GoodsBean Goods;
    /**
     * CreateDateTimett and LastSuccessDateTimett are long timestamps returned as stored, with no
     * conversion here.
     */
    private long CreateDateTimett;
    private String Status;
    private long LastSuccessDateTimett;
    /**
     * SuccessQuantity and SuccessAvgPrice describe the filled part, kept apart from Quantity and
     * Price, the order's own volume and price.
     */
    private int SuccessQuantity;
    private double SuccessAvgPrice;
    private String Direct;
    private String Remark;
    private int Quantity;
    private String Flag;
    private double Price;

    public String getAccount() {
        return Account;
    }

    public String getCode() {
        return Code;
    }

    public PatterInfoBean.GoodsBean getGoods() {
        return Goods;
    }

    public long getCreateDateTimett() {
        return CreateDateTimett;
    }

    public String getStatus() {
        return Status;
    }

    public long getLastSuccessDateTimett() {
        return LastSuccessDateTimett;
    }

    public int getSuccessQuantity() {
        return SuccessQuantity;
    }

    public double getSuccessAvgPrice() {
        return SuccessAvgPrice;
    }

    public String getDirect() {
        return Direct;
    }

    public String getRemark() {
        return Remark;
    }

    public int getQuantity() {
        return Quantity;
    }

    public String getFlag() {
        return Flag;
    }

    public double getPrice() {
        return Price;
    }
}
