/*
 * Carries one trade record row (the Account, Symbol, BuySell, EntryExit, Quantity, Price, Source
 * and Simulation values) and can be passed between Android components inside a Parcel. The Parcel
 * constructor reads fields back in exactly the order that writeToParcel writes them. Adding,
 * removing or reordering a field therefore means changing both methods together; otherwise every
 * later field is read from the wrong bytes.
 */
package com.garriro.tbapp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RecordDataListContentBean implements Parcelable {
    private String Account;
    private String Symbol;
    private String BuySell;
    private String EntryExit;
    /**
     * Quantity and Simulation are primitives, so a record whose values were never set reports 0
     * for them rather than null.
     */
    private int Quantity;
    /**
     * Stored as a float, so a price keeps only about seven significant digits; the Parcel carries
     * that same float without widening it.
     */
    private float Price;
    private String Source;
    private int Simulation;

    public String getAccount() {
        return Account;
    }

    public void setAccount(String account) {
        Account = account;
    }

    public String getSymbol() {
        return Symbol;
    }

    public void setSymbol(String symbol) {
        Symbol = symbol;
    }

    public String getBuySell() {
        return BuySell;
    }

    public void setBuySell(String buySell) {
        BuySell = buySell;
    }

    public String getEntryExit() {
        return EntryExit;
    }

    public void setEntryExit(String entryExit) {
        EntryExit = entryExit;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }

    public float getPrice() {
        return Price;
    }

    public void setPrice(float price) {
        Price = price;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        Source = source;
    }

    public int getSimulation() {
        return Simulation;
    }

    public void setSimulation(int simulation) {
        Simulation = simulation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any of the four String fields may be null: Parcel.writeString records the null and
        // readString returns it, so null survives the round trip.
        dest.writeString(this.Account);
        dest.writeString(this.Symbol);
        dest.writeString(this.BuySell);
        dest.writeString(this.EntryExit);
        dest.writeInt(this.Quantity);
        dest.writeFloat(this.Price);
        dest.writeString(this.Source);
        dest.writeInt(this.Simulation);
    }

    public RecordDataListContentBean() {
    }

    /**
     * Reached through CREATOR; its eight reads mirror writeToParcel one for one, with strings,
     * ints and the float taken in the same positions.
     */
    protected RecordDataListContentBean(Parcel in) {
        this.Account = in.readString();
        this.Symbol = in.readString();
        this.BuySell = in.readString();
        this.EntryExit = in.readString();
        this.Quantity = in.readInt();
        this.Price = in.readFloat();
        this.Source = in.readString();
        this.Simulation = in.readInt();
    }

    /**
     * The platform finds this static field to rebuild records and record arrays from a Parcel.
     */
    public static final Parcelable.Creator<RecordDataListContentBean> CREATOR = new Parcelable.Creator<RecordDataListContentBean>() {
        @Override
        public RecordDataListContentBean createFromParcel(Parcel source) {
            return new RecordDataListContentBean(source);
        }

        @Override
        public RecordDataListContentBean[] newArray(int size) {
            return new RecordDataListContentBean[size];
        }
    };
}
