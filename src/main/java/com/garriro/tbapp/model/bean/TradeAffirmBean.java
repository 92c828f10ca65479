/*
 * Carries the details of an order awaiting confirmation (account, contract, price and price type,
 * volume, direction, open/close flag, price offset, hedge type and multiplier) and parcels them
 * between Android components. Two helpers turn the numeric order type and open/close codes into
 * Chinese display labels, falling back to a default label for codes they do not list. The Parcel
 * constructor reads the twelve fields in the order writeToParcel writes them.
 */
package com.garriro.tbapp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 交易点确认 实体
 */

public class TradeAffirmBean implements Parcelable {

    private int tradeType;/// 委托类型  普通单：0，触发单：1,动态条件单:2,快速下单:3
    private String tradeAccount;//交易账号
    private String contractName;//合约名称
    private String contractCode;//合约代码
    private float price;//委托价格
    private int priceType;//委托价格类型
    /**
     * Held as text rather than a number, and parceled as a string.
     */
    private String volume;//数量
    private int buySell;/// 买卖方向
    private int openClose;/// 开平仓标志  开仓自动：2, 自动开平：3,  反手：8
    private int priceOffset;/// 价差
    private String speculate;/// 套保类型
    private float multiple;//合约乘数

    public int getTradeType() {
        return tradeType;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public String getTradeAccount() {
        return tradeAccount;
    }

    public void setTradeAccount(String tradeAccount) {
        this.tradeAccount = tradeAccount;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public String getContractCode() {
        return contractCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public int getBuySell() {
        return buySell;
    }

    public void setBuySell(int buySell) {
        this.buySell = buySell;
    }

    public int getOpenClose() {
        return openClose;
    }

    public void setOpenClose(int openClose) {
        this.openClose = openClose;
    }

    public int getPriceOffset() {
        return priceOffset;
    }

    public void setPriceOffset(int priceOffset) {
        this.priceOffset = priceOffset;
    }

    public String getSpeculate() {
        return speculate;
    }

    public void setSpeculate(String speculate) {
        this.speculate = speculate;
    }

    public float getMultiple() {
        return multiple;
    }

    public void setMultiple(float multiple) {
        this.multiple = multiple;
    }

    public TradeAffirmBean() {
    }

    /**
     * Codes 0 to 3 each map to their own label. Any other value, such as -1 or 4, returns the same
     * label as 0.
     */
    public String getTradeTypeStr() {
        switch (tradeType) {
            case 0:
                return "普通单";
            case 1:
                return "触发单";
            case 2:
                return "动态条件单";
            case 3:
                return "快速下单";
            default:
                return "普通单";
        }
    }

    /**
     * Codes 1 to 8 each map to a label, with 3 and 7 both giving 自动开平. Any unlisted value,
     * including 0, falls to the default and gets the same label as 2; for example, openClose 0
     * gives 开仓自动.
     */
    public String getOpenCloseStr() {
        switch (openClose) {
            case 1:
                return "开仓";
            case 2:
                return "开仓自动";
            case 3:
                return "自动开平";
            case 4:
                return "平仓";
            case 5:
                return "平今仓";
            case 6:
                return "平昨仓";
            case 7:
                return "自动开平";
            case 8:
                return "反手";
            default:
                return "开仓自动";
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order and types here must match TradeAffirmBean(Parcel): an int, three strings, a float, an
     * int, a string, three ints, a string and a float.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.tradeType);
        dest.writeString(this.tradeAccount);
        dest.writeString(this.contractName);
        dest.writeString(this.contractCode);
        dest.writeFloat(this.price);
        dest.writeInt(this.priceType);
        dest.writeString(this.volume);
        dest.writeInt(this.buySell);
        dest.writeInt(this.openClose);
        dest.writeInt(this.priceOffset);
        dest.writeString(this.speculate);
        dest.writeFloat(this.multiple);
    }

    /**
     * Reads each field back with the matching type. Reading one out of order would shift every
     * later value.
     */
    protected TradeAffirmBean(Parcel in) {
        this.tradeType = in.readInt();
        this.tradeAccount = in.readString();
        this.contractName = in.readString();
        this.contractCode = in.readString();
        this.price = in.readFloat();
        this.priceType = in.readInt();
        this.volume = in.readString();
        this.buySell = in.readInt();
        this.openClose = in.readInt();
        this.priceOffset = in.readInt();
        this.speculate = in.readString();
        this.multiple = in.readFloat();
    }

    /**
     * The platform uses this to unparcel beans. newArray only allocates null slots.
     */
    public static final Creator<TradeAffirmBean> CREATOR = new Creator<TradeAffirmBean>() {
        @Override
        public TradeAffirmBean createFromParcel(Parcel source) {
            return new TradeAffirmBean(source);
        }

        @Override
        public TradeAffirmBean[] newArray(int size) {
            return new TradeAffirmBean[size];
        }
    };
}
