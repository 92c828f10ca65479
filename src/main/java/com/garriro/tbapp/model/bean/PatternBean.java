/*
 * Strategy entry passed around as a Parcelable: name, author, description, owner, trade and
 * data-source switches, a batch description and a term, plus two local flags for open and selected
 * state. Most String getters turn null or empty into an empty string, but getTerm returns the raw
 * value. Only the first eight fields travel through the Parcel; isOpen and isSelected do not.
 */
package com.garriro.tbapp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class PatternBean implements Parcelable {
    private String Name;
    private String Author;
    private String Desc;
    private String Owner;
    private boolean EnableTrade;
    private boolean EnableDataSource;
    private String BatchLayerDesc;
    private String Term;
    private boolean isOpen;//表明策略是否开启
    private boolean isSelected;//表明用户是否选中

    @Override
    public String toString() {
        // Prints the eight data fields only; isOpen and isSelected are left out.
        return "PatternBean{" +
                "Name='" + Name + '\'' +
                ", Author='" + Author + '\'' +
                ", Desc='" + Desc + '\'' +
                ", Owner='" + Owner + '\'' +
                ", EnableTrade=" + EnableTrade +
                ", EnableDataSource=" + EnableDataSource +
                ", BatchLayerDesc='" + BatchLayerDesc + '\'' +
                ", Term='" + Term + '\'' +
                '}';
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getName() {
        // TextUtils.isEmpty is true for null and for a zero-length string, so both come back as an
        // empty string and callers never see null.
        return TextUtils.isEmpty(Name) ? "" : Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getAuthor() {
        return TextUtils.isEmpty(Author) ? "" : Author;
    }

    public void setAuthor(String Author) {
        this.Author = Author;
    }

    public String getDesc() {
        return TextUtils.isEmpty(Desc) ? "" : Desc;
    }

    public void setDesc(String Desc) {
        this.Desc = Desc;
    }

    public String getOwner() {
        return TextUtils.isEmpty(Owner) ? "" : Owner;
    }

    public void setOwner(String Owner) {
        this.Owner = Owner;
    }

    public boolean isEnableTrade() {
        return EnableTrade;
    }

    public void setEnableTrade(boolean EnableTrade) {
        this.EnableTrade = EnableTrade;
    }

    public boolean isEnableDataSource() {
        return EnableDataSource;
    }

    public void setEnableDataSource(boolean EnableDataSource) {
        this.EnableDataSource = EnableDataSource;
    }

    public String getBatchLayerDesc() {
        return TextUtils.isEmpty(BatchLayerDesc) ? "" : BatchLayerDesc;
    }

    public void setBatchLayerDesc(String BatchLayerDesc) {
        this.BatchLayerDesc = BatchLayerDesc;
    }

    public String getTerm() {
        // Unlike the other String getters, this one returns Term unchanged, so it can be null.
        return Term;
    }

    public void setTerm(String Term) {
        this.Term = Term;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format and must match the Parcel constructor: four strings, two
        // bytes for the booleans, then two strings. isOpen and isSelected are not written.
        dest.writeString(this.Name);
        dest.writeString(this.Author);
        dest.writeString(this.Desc);
        dest.writeString(this.Owner);
        dest.writeByte(this.EnableTrade ? (byte) 1 : (byte) 0);
        dest.writeByte(this.EnableDataSource ? (byte) 1 : (byte) 0);
        dest.writeString(this.BatchLayerDesc);
        dest.writeString(this.Term);
    }

    public PatternBean() {
    }

    /**
     * Reads fields in the order writeToParcel wrote them; isOpen and isSelected are not read, so a
     * rebuilt instance has both false.
     */
    protected PatternBean(Parcel in) {
        this.Name = in.readString();
        this.Author = in.readString();
        this.Desc = in.readString();
        this.Owner = in.readString();
        this.EnableTrade = in.readByte() != 0;
        this.EnableDataSource = in.readByte() != 0;
        this.BatchLayerDesc = in.readString();
        this.Term = in.readString();
    }

    /**
     * Lets the platform rebuild instances from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<PatternBean> CREATOR = new Parcelable.Creator<PatternBean>() {
        @Override
        public PatternBean createFromParcel(Parcel source) {
            return new PatternBean(source);
        }

        @Override
        public PatternBean[] newArray(int size) {
            return new PatternBean[size];
        }
    };
}
