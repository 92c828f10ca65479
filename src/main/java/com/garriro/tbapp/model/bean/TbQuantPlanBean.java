/*
 * Holds one plan record tied to a strategy and an order as a mutable bean, with getters and
 * setters, label methods for combined offset, side and plan status codes, and Parcelable support.
 * writeToParcel writes the fields in a fixed order, and the protected Parcel constructor, reached
 * through CREATOR, reads them back in the same order, so both must be edited together. The three
 * time fields are plain ints whose unit or format nothing in the class interprets.
 */
package com.garriro.tbapp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TbQuantPlanBean implements Parcelable {
    private String strategyId;
    private String userCode;
    private int index;
    private String codeExch;
    private String source;
    private String orderId;
    private int status;
    private int side;
    private int combOffset;
    private int volume;
    /**
     * Parcelled right after volume; nothing in the class checks that it stays at or below volume.
     */
    private int filledVolume;
    private double orderPrice;
    /**
     * startTime, finishTime and insertTime are only stored and parcelled as ints; the class never
     * converts or compares them.
     */
    private int startTime;
    private int finishTime;
    private int insertTime;

    public String getStrategyId() {
        return strategyId;
    }

    public void setStrategyId(String strategyId) {
        this.strategyId = strategyId;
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

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getFilledVolume() {
        return filledVolume;
    }

    public void setFilledVolume(int filledVolume) {
        this.filledVolume = filledVolume;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(int finishTime) {
        this.finishTime = finishTime;
    }

    public int getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(int insertTime) {
        this.insertTime = insertTime;
    }

    /**
     * Leaves all fields at Java defaults, so a new bean has status 0, which getStatusString shows
     * as "未启动" (not started).
     */
    public TbQuantPlanBean() {
    }

    /**
     * Maps combOffset codes 0 to 7 to labels and returns "-" for any other code; here code 3
     * yields "自动" (automatic).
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
                s="自动";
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
     * Maps side codes 0 to 8 to the same labels as the order bean's side method; an unmatched code
     * returns an empty string.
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
     * Plan status uses its own four codes, 0 not started, 1 running, 2 finished and 3 cancelled,
     * apart from the order status codes; any other value, e.g. 4, returns an empty string.
     */
    public String getStatusString() {
        String statusStr = "";
        switch (status) {
            case 0:
                statusStr = "未启动";
                break;
            case 1:
                statusStr = "执行中";
                break;
            case 2:
                statusStr = "已完成";
                break;
            case 3:
                statusStr = "已取消";
                break;
        }
        return statusStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest,int flag) {
        dest.writeString( this.strategyId);
        dest.writeString(this.userCode);
        dest.writeInt( this.index);
        dest.writeString(this.codeExch);
        dest.writeString(this.source);
        dest.writeString(this.orderId);
        dest.writeInt(this.status);
        dest.writeInt(this.side);
        dest.writeInt( this.combOffset);
        dest.writeInt( this.volume);
        dest.writeInt(this.filledVolume);
        dest.writeDouble( this.orderPrice);
        dest.writeInt(this.startTime);
        dest.writeInt(this.finishTime);
        dest.writeInt(this.insertTime);
    }

    /**
     * Reads each field with the same type and at the same position it was written; inserting a
     * field in only one of the two lists shifts all later reads and yields wrong values.
     */
    protected TbQuantPlanBean(Parcel in) {
        this.strategyId = in.readString();
        this.userCode = in.readString();
        this.index = in.readInt();
        this.codeExch = in.readString();
        this.source = in.readString();
        this.orderId = in.readString();
        this.status = in.readInt();
        this.side = in.readInt();
        this.combOffset = in.readInt();
        this.volume = in.readInt();
        this.filledVolume = in.readInt();
        this.orderPrice = in.readDouble();
        this.startTime = in.readInt();
        this.finishTime = in.readInt();
        this.insertTime = in.readInt();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild plan beans from a Parcel;
     * createFromParcel delegates to the protected constructor, and newArray only allocates an
     * array of the given size.
     */
    public static final Creator<TbQuantPlanBean> CREATOR = new Creator<TbQuantPlanBean>() {
        @Override
        public TbQuantPlanBean createFromParcel(Parcel source) {return new TbQuantPlanBean(source);}

        @Override
        public TbQuantPlanBean[] newArray(int size) {return new TbQuantPlanBean[size];}
    };
}
