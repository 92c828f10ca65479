/*
 * Carries one contract's state for an account: names, four price fields, a list of Study entries,
 * four cabin integers and two flags. It implements Parcelable so it can move between Android
 * components. writeToParcel and the protected Parcel constructor must handle fields in exactly the
 * same order, because a Parcel stores values by position with no field names. CREATOR is the entry
 * point the platform uses to rebuild instances.
 */
package com.garriro.tbapp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Symbol implements Parcelable {
    /**
     * Acct string  账户名
     * Sym  string   合约，原有名称为Instrument,
     * SymCN    string   合约中文名称，原CnName,
     * ALP      int    买价（百分位）, SLP,MLP
     * ASP      int    卖价（百分位）, SSP，MSP，
     * accountCabin     int    账户舱，
     * handCabin    int    手动舱，
     * systemCabin      int    系统舱,
     * cabinErrand  int    调仓舱（策略默认调仓舱，只有行情，手动舱，账户舱，调仓舱等数据联动合约才会触发调仓）
     * isGreen
     * isNetPosition
     * Studies    []    调仓舱中的合约列表，
     */
    public static final Creator<Symbol> CREATOR = new Creator<Symbol>() {
        // Delegates to the Parcel constructor, which reads the fields back in the order they were
        // written.
        @Override
        public Symbol createFromParcel(Parcel source) {
            return new Symbol(source);
        }

        @Override
        public Symbol[] newArray(int size) {
            // Only allocates the array; every slot starts null.
            return new Symbol[size];
        }
    };
    private String Acct;
    private String Sym;
    private String SymCN;
    private int ALP;
    private int ASP;
    private List<Study> Studies;
    private int accountCabin;
    private int handCabin;
    private int systemCabin;
    private int cabinErrand;
    private boolean isGreen;
    private boolean isNetPosition;

    /**
     * 最新买价1
     * 科创板最新买价
     */
    private int MLP;
    /**
     * 最新卖价1
     * 科创板最新卖价
     */
    private int MSP;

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

    public String getSymCN() {
        return SymCN;
    }

    public void setSymCN(String symCN) {
        SymCN = symCN;
    }

    public List<Study> getStudies() {
        return Studies;
    }

    public void setStudies(List<Study> studies) {
        Studies = studies;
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

    public Symbol() {
    }

    @Override
    public int describeContents() {
        // Zero means the object writes no file descriptors into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is three strings, four price ints, the list, four cabin ints, then two
        // flag bytes. Any change here needs the same change in the constructor below, or values
        // land in the wrong fields.
        dest.writeString(this.Acct);
        dest.writeString(this.Sym);
        dest.writeString(this.SymCN);
        dest.writeInt(this.ALP);
        dest.writeInt(this.ASP);
        dest.writeInt(this.MLP);
        dest.writeInt(this.MSP);
        dest.writeList(this.Studies);
        dest.writeInt(this.accountCabin);
        dest.writeInt(this.handCabin);
        dest.writeInt(this.systemCabin);
        dest.writeInt(this.cabinErrand);
        // Each boolean is written as one byte: 1 for true, 0 for false.
        dest.writeByte(this.isGreen ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNetPosition ? (byte) 1 : (byte) 0);
    }

    protected Symbol(Parcel in) {
        this.Acct = in.readString();
        this.Sym = in.readString();
        this.SymCN = in.readString();
        this.ALP = in.readInt();
        this.ASP = in.readInt();
        this.MLP = in.readInt();
        this.MSP = in.readInt();
        // A fresh ArrayList is created before reading, so after unparceling Studies is never null.
        this.Studies = new ArrayList<Study>();
        // Elements are rebuilt using the class loader of Study.
        in.readList(this.Studies, Study.class.getClassLoader());
        this.accountCabin = in.readInt();
        this.handCabin = in.readInt();
        this.systemCabin = in.readInt();
        this.cabinErrand = in.readInt();
        // Any nonzero byte reads as true, matching the 1 or 0 written above.
        this.isGreen = in.readByte() != 0;
        this.isNetPosition = in.readByte() != 0;
    }

}
