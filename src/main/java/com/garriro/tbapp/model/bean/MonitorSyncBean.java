/*
 * Describes one order for a sync step: the user and contract identifiers, volume, price, side and
 * an open/close action, plus long, short and net position counts and a selection flag. Instances
 * come from the eleven-argument constructor, from the empty constructor plus setters, or from a
 * parcel through CREATOR. writeToParcel and the Parcel constructor move all twelve fields in one
 * order and end with isSelected, so the selection survives parceling.
 */
package com.garriro.tbapp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MonitorSyncBean implements Parcelable {

    private boolean isSelected; //是否选择
    private String userCode;    //主账户用户名
    private int index;//合约index
    private String codeExch;    //合约ID
    /**
     * A stored long with no link to Object.hashCode(), which this class does not override.
     */
    private long hashCode;  //合约hash
    private int volume; //下单手数
    private double price;   //下单价格
    private int side;//下单方向
    private int combOffsetFlag;//交易动作：开平
    private int longPos; //持仓多头
    private int shortPos;//持仓空头
    /**
     * Stored separately from longPos and shortPos; nothing here computes it from them or checks
     * that it matches.
     */
    private int netPos;  //持仓净值


    /**
     * Sets every field except isSelected, which keeps its default of false.
     */
    public MonitorSyncBean(String userCode, int index, String codeExch, long hashCode, int volume, double price, int side, int combOffsetFlag, int longPos, int shortPos, int netPos) {
        this.userCode = userCode;
        this.index = index;
        this.codeExch = codeExch;
        this.hashCode = hashCode;
        this.volume = volume;
        this.price = price;
        this.side = side;
        this.combOffsetFlag = combOffsetFlag;
        this.longPos = longPos;
        this.shortPos = shortPos;
        this.netPos = netPos;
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

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getSide() {
        return side;
    }

    public void setSide(int side) {
        this.side = side;
    }

    public int getCombOffsetFlag() {
        return combOffsetFlag;
    }

    public void setCombOffsetFlag(int combOffsetFlag) {
        this.combOffsetFlag = combOffsetFlag;
    }

    public int getLongPos() {
        return longPos;
    }

    public void setLongPos(int longPos) {
        this.longPos = longPos;
    }

    public int getShortPos() {
        return shortPos;
    }

    public void setShortPos(int shortPos) {
        this.shortPos = shortPos;
    }

    public int getNetPos() {
        return netPos;
    }

    public void setNetPos(int netPos) {
        this.netPos = netPos;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userCode);
        dest.writeInt(this.index);
        dest.writeString(this.codeExch);
        dest.writeLong(this.hashCode);
        dest.writeInt(this.volume);
        // The only double, written as eight bytes between volume and side; the constructor must
        // read it with readDouble at the same position.
        dest.writeDouble(this.price);
        dest.writeInt(this.side);
        dest.writeInt(this.combOffsetFlag);
        dest.writeInt(this.longPos);
        dest.writeInt(this.shortPos);
        dest.writeInt(this.netPos);
        // Unlike MonitorBean, the selection flag is parceled here, as one byte written last and
        // read last.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves strings null and numbers 0 until the setters run.
     */
    public MonitorSyncBean() {
    }

    protected MonitorSyncBean(Parcel in) {
        this.userCode = in.readString();
        this.index = in.readInt();
        this.codeExch = in.readString();
        this.hashCode = in.readLong();
        this.volume = in.readInt();
        this.price = in.readDouble();
        this.side = in.readInt();
        this.combOffsetFlag = in.readInt();
        this.longPos = in.readInt();
        this.shortPos = in.readInt();
        this.netPos = in.readInt();
        // Any nonzero byte becomes true, which matches the 1 written for a selected bean.
        this.isSelected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<MonitorSyncBean> CREATOR = new Parcelable.Creator<MonitorSyncBean>() {
        @Override
        public MonitorSyncBean createFromParcel(Parcel source) {
            return new MonitorSyncBean(source);
        }

        @Override
        public MonitorSyncBean[] newArray(int size) {
            return new MonitorSyncBean[size];
        }
    };
}
