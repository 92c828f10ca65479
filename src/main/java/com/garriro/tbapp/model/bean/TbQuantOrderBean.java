/*
 * Holds one order record as a mutable bean with plain getters and setters. It also has label
 * methods that turn the integer codes for status, combined offset, side, price type and hedge into
 * Chinese display strings. The bean is Parcelable: writeToParcel writes every field in a fixed
 * order, and the protected Parcel constructor, reached through CREATOR, reads them back in that
 * same order, so the two lists must change together. The isSelected flag is parcelled along with
 * the trading fields, so a selection mark survives being passed through a Parcel.
 */
package com.garriro.tbapp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TbQuantOrderBean implements Parcelable {
    private String userCode;
    private int index;
    private String codeExch;
    /**
     * Stored and parcelled as a long; getHashCode and setHashCode are ordinary accessors and do
     * not override Object.hashCode, so hashing and equality of the bean itself stay
     * identity-based.
     */
    private long hashCode;
    private int side;
    private int combOffset;
    private int hedge;
    private double price;
    private int volume;
    private long srcTimestamp;
    private int priceType;
    private String orderId;
    private String localOrderId;
    private int status;
    private String note;
    private String source;
    private int fillVolume;
    private double fillAvgPrice;
    private double fillAmount;
    /**
     * Written to the Parcel as one byte, 1 for true and 0 for false, and is the only boolean field
     * in the bean.
     */
    private boolean isSelected;
    /**
     * Read and written only through getMarketType and setMarketType; no accessor in the class uses
     * the name accountType.
     */
    private int accountType;
    private String codeName;

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }
    /**
     * Returns accountType, the same value writeToParcel stores next to last, so setMarketType
     * changes what is parcelled as accountType.
     */
    public int getMarketType() {
        return accountType;
    }

    public void setMarketType(int marketType) {
        this.accountType = marketType;
    }
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
    /**
     * Maps status codes 0 to 7 to labels, e.g. 5 gives "完全成交" (fully filled) and 7 gives "已撤单"
     * (cancelled); any other code, such as -1 or 8, matches no case and returns "-".
     */
    public String getStatusString() {
        String s="-";
        switch (status){
            case 0:
                s="未知";
                break;
            case 1:
                s="申请上报";
                break;
            case 2:
                s="申报成功";
                break;
            case 3:
                s="申报失败";
                break;
            case 4:
                s="部分成交";
                break;
            case 5:
                s="完全成交";
                break;
            case 6:
                s="部分撤单";
                break;
            case 7:
                s="已撤单";
                break;
        }
        return s;
    }
    /**
     * Maps combOffset codes 0 to 7 to open and close labels, e.g. 1 gives "开仓" (open) and 5 gives
     * "平今仓" (close today's position); codes outside that range return "-".
     */
    public String getComnoffsetString() {
        String s="-";
        switch (combOffset){
            case 0:
                s="未知";
                break;
            case 1:
                s="开仓";
                break;
            case 2:
                s="开仓自动";
                break;
            case 3:
                s="自动平仓";
                break;
            case 4:
                s="平仓";
                break;
            case 5:
                s="平今仓";
                break;
            case 6:
                s="平昨仓";
                break;
            case 7:
                s="平仓自动";
                break;
        }
        return s;
    }
    /**
     * Maps side codes 0 to 8 to labels, e.g. 1 gives "买" (buy) and 2 gives "卖" (sell); an
     * unmatched code returns an empty string, not the "-" used by the status and offset labels.
     */
    public String getSideString() {
        String sideStr="";
        switch (side){
            case 0:
                sideStr="未知";
                break;
            case 1:
                sideStr="买";
                break;
            case 2:
                sideStr="卖";
                break;
            case 3:
                sideStr="融资买入";
                break;
            case 4:
                sideStr="融资卖出";
                break;
            case 5:
                sideStr="买券还券";
                break;
            case 6:
                sideStr="卖券还券";
                break;
            case 7:
                sideStr="现金还款";
                break;
            case 8:
                sideStr="现券还券";
                break;
        }
        return sideStr;
    }

    /**
     * Codes 0, 1 and 2 return the unknown, limit and market labels; any other code falls to the
     * final return and yields "限价" (limit), the same label as code 1.
     */
    public String getPriceTypeStr() {
        switch (priceType) {
            case 0:
                return "未知";
            case 1:
                return "限价";
            case 2:
                return "市价";
        }
        return "限价";
    }

    /**
     * Codes 0, 1 and 2 return the unknown, speculation and hedging labels; any other value, for
     * example 3, returns "投机", the same as code 1.
     */
    public String getHedgeStr() {
        switch (hedge) {
            case 0:
                return "未知";
            case 1:
                return "投机";
            case 2:
                return "套保";
        }
        return "投机";
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getCodeExch() {
        return codeExch;
    }

    public void setCodeExch(String codeExch) {
        this.codeExch = codeExch;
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

    public int getHedge() {
        return hedge;
    }

    public void setHedge(int hedge) {
        this.hedge = hedge;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public long getSrcTimestamp() {
        return srcTimestamp;
    }

    public void setSrcTimestamp(long srcTimestamp) {
        this.srcTimestamp = srcTimestamp;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getLocalOrderId() {
        return localOrderId;
    }

    public void setLocalOrderId(String localOrderId) {
        this.localOrderId = localOrderId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getFillVolume() {
        return fillVolume;
    }

    public void setFillVolume(int fillVolume) {
        this.fillVolume = fillVolume;
    }

    public double getFillAvgPrice() {
        return fillAvgPrice;
    }

    public void setFillAvgPrice(double fillAvgPrice) {
        this.fillAvgPrice = fillAvgPrice;
    }

    public double getFillAmount() {
        return fillAmount;
    }

    public void setFillAmount(double fillAmount) {
        this.fillAmount = fillAmount;
    }

    /**
     * Leaves every field at its Java default (null strings, zero numbers, false), so each code
     * reads as 0 and its label method gives the code-0 label until a setter runs.
     */
    public TbQuantOrderBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest,int flag) {
        dest.writeString(this.userCode);
        dest.writeInt( this.index);
        dest.writeString(this.codeExch);
        dest.writeLong( this.hashCode);
        dest.writeInt( this.side);
        dest.writeInt( this.combOffset);
        dest.writeInt(this.hedge);
        dest.writeDouble( this.price);
        dest.writeInt(this.volume);
        dest.writeLong( this.srcTimestamp);
        dest.writeInt(this.priceType);
        dest.writeString( this.orderId);
        dest.writeString(this.localOrderId);
        dest.writeInt( this.status);
        dest.writeString(this.note);
        dest.writeString( this.source);
        dest.writeInt( this.fillVolume);
        dest.writeDouble(this.fillAvgPrice);
        dest.writeDouble( this.fillAmount);
        // The flag goes out as a single byte, 1 or 0, which the constructor turns back into a
        // boolean.
        dest.writeByte( this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.accountType);
        dest.writeString(this.codeName);
    }

    /**
     * Reads fields in exactly the order and types writeToParcel wrote them; reading one out of
     * place, e.g. readInt where a long was written, shifts every later read and corrupts the rest
     * of the bean.
     */
    protected TbQuantOrderBean(Parcel in) {
        this.userCode =in.readString();
        this.index =in.readInt();
        this.codeExch =in.readString();
        this.hashCode =in.readLong();
        this.side =in.readInt();
        this.combOffset =in.readInt();
        this.hedge =in.readInt();
        this.price =in.readDouble();
        this.volume =in.readInt();
        this.srcTimestamp =in.readLong();
        this.priceType =in.readInt();
        this.orderId =in.readString();
        this.localOrderId =in.readString();
        this.status =in.readInt();
        this.note =in.readString();
        this.source =in.readString();
        this.fillVolume =in.readInt();
        this.fillAvgPrice =in.readDouble();
        this.fillAmount =in.readDouble();
        // Any nonzero byte is taken as true, matching the 1 written for a selected bean.
        this.isSelected =in.readByte() !=0;
        this.accountType =in.readInt();
        this.codeName =in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild beans from a Parcel;
     * createFromParcel delegates to the protected constructor, and newArray only allocates an
     * array of the given size with null entries.
     */
    public static final Creator<TbQuantOrderBean> CREATOR = new Creator<TbQuantOrderBean>() {
        @Override
        public TbQuantOrderBean createFromParcel(Parcel source) {return new TbQuantOrderBean(source);}

        @Override
        public TbQuantOrderBean[] newArray(int size) {return new TbQuantOrderBean[size];}
    };
}
