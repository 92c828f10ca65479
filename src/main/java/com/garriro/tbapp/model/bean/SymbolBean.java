/*
 * Holds an account's contract state, with six price integers in place of a study list and Chinese
 * name. Its Parcelable support follows the same pattern as Symbol. writeToParcel emits fields in a
 * fixed order, the protected constructor reads them back in that order, and CREATOR lets the
 * platform call that constructor. Its field order differs from Symbol's, so a Parcel written by
 * one class cannot be read by the other.
 */
package com.garriro.tbapp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SymbolBean implements Parcelable {

    /**
     * Acct string  账户名
     * Sym  string   合约，原有名称为Instrument,
     * accountCabin     int    账户舱，
     * handCabin    int    手动舱，
     * systemCabin      int    系统舱,
     * cabinErrand  int    调仓舱（策略默认调仓舱，只有行情，手动舱，账户舱，调仓舱等数据联动合约才会触发调仓）
     * isGreen
     * isNetPosition
     * 科创板买报（带范围的保护限价）最新买价
     * int ALP;
     * 科创板卖报（带范围的保护限价）最新卖价
     * int ASP;
     * 科创板最新买价  更新
     * int MLP;
     * 科创板最新卖价  更新
     * int MSP;
     * 科创板最优买价（MBL）
     * int SLP;
     * 科创板最优卖价（MSL）
     * int SSP;
     */

    public static final Creator<SymbolBean> CREATOR = new Creator<SymbolBean>() {
        @Override
        public SymbolBean createFromParcel(Parcel source) {
            // Rebuilds the bean through the protected constructor below.
            return new SymbolBean(source);
        }

        @Override
        public SymbolBean[] newArray(int size) {
            // Allocates an array whose slots all start null.
            return new SymbolBean[size];
        }
    };

    private String Acct;
    private String Sym;
    private int accountCabin;
    private int handCabin;
    private int systemCabin;
    private int cabinErrand;
    private boolean isGreen;
    private boolean isNetPosition;
    private int ALP;
    private int ASP;
    private int MLP;
    private int MSP;
    private int SLP;
    private int SSP;

    public String getAcct() {
        return Acct;
    }

    public void setAcct(String acct) {
        Acct = acct;
    }

    public String getSym() {
        return Sym;
    }

    public void setSym(String sym) {
        Sym = sym;
    }

    public int getAccountCabin() {
        return accountCabin;
    }

    public void setAccountCabin(int accountCabin) {
        this.accountCabin = accountCabin;
    }

    public int getHandCabin() {
        return handCabin;
    }

    public void setHandCabin(int handCabin) {
        this.handCabin = handCabin;
    }

    public int getSystemCabin() {
        return systemCabin;
    }

    public void setSystemCabin(int systemCabin) {
        this.systemCabin = systemCabin;
    }

    public int getCabinErrand() {
        return cabinErrand;
    }

    public void setCabinErrand(int cabinErrand) {
        this.cabinErrand = cabinErrand;
    }

    public boolean isGreen() {
        return isGreen;
    }

    public void setGreen(boolean green) {
        isGreen = green;
    }

    public boolean isNetPosition() {
        return isNetPosition;
    }

    public void setNetPosition(boolean netPosition) {
        isNetPosition = netPosition;
    }

    public int getALP() {
        return ALP;
    }

    public void setALP(int ALP) {
        this.ALP = ALP;
    }

    public int getASP() {
        return ASP;
    }

    public void setASP(int ASP) {
        this.ASP = ASP;
    }

    public int getMLP() {
        return MLP;
    }

    public void setMLP(int MLP) {
        this.MLP = MLP;
    }

    public int getMSP() {
        return MSP;
    }

    public void setMSP(int MSP) {
        this.MSP = MSP;
    }

    public int getSLP() {
        return SLP;
    }

    public void setSLP(int SLP) {
        this.SLP = SLP;
    }

    public int getSSP() {
        return SSP;
    }

    public void setSSP(int SSP) {
        this.SSP = SSP;
    }

    public SymbolBean() {
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is two strings, four cabin ints, two flag bytes, then ALP, ASP, MLP,
        // MSP, SLP and SSP. The constructor must read in exactly this sequence, so a new field has
        // to be added at the same position in both places.
        dest.writeString(this.Acct);
        dest.writeString(this.Sym);
        dest.writeInt(this.accountCabin);
        dest.writeInt(this.handCabin);
        dest.writeInt(this.systemCabin);
        dest.writeInt(this.cabinErrand);
        // true becomes byte 1 and false becomes byte 0.
        dest.writeByte(this.isGreen ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNetPosition ? (byte) 1 : (byte) 0);
        dest.writeInt(this.ALP);
        dest.writeInt(this.ASP);
        dest.writeInt(this.MLP);
        dest.writeInt(this.MSP);
        dest.writeInt(this.SLP);
        dest.writeInt(this.SSP);
    }

    /**
     * Mirrors writeToParcel step by step. Reading two ints in swapped order would put each value
     * in the other's field; for example, MLP would receive ASP's value.
     */
    protected SymbolBean(Parcel in) {
        this.Acct = in.readString();
        this.Sym = in.readString();
        this.accountCabin = in.readInt();
        this.handCabin = in.readInt();
        this.systemCabin = in.readInt();
        this.cabinErrand = in.readInt();
        // Any nonzero byte maps to true.
        this.isGreen = in.readByte() != 0;
        this.isNetPosition = in.readByte() != 0;
        this.ALP = in.readInt();
        this.ASP = in.readInt();
        this.MLP = in.readInt();
        this.MSP = in.readInt();
        this.SLP = in.readInt();
        this.SSP = in.readInt();
    }
}
