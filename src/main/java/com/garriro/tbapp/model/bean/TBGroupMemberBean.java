/*
 * Names a second-level group and holds its member list, plus an edit flag that starts false.
 * getMember never returns null. The Parcelable support writes the name, the typed member list and
 * the flag in that order, and the protected constructor reads them back in the same order.
 */
package com.garriro.tbapp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TBGroupMemberBean implements Parcelable {

    /**
     * secondGroupName
     * member : []
     */

    private String secondGroupName;
    private List<TBOptionalMemberBean> member;
    private boolean isEdit;

    public TBGroupMemberBean() {
    }

    /**
     * Takes the list first and the name second, the reverse of the field order. The list reference
     * is stored as given.
     */
    public TBGroupMemberBean(List<TBOptionalMemberBean> member, String secondGroupName) {
        this.secondGroupName = secondGroupName;
        this.member = member;
    }

    @Override
    public String toString() {
        // Prints the raw member field, so a null list shows as null here even though getMember
        // returns an empty list. isEdit is left out.
        return "TBGroupMemberBean{" +
                "secondGroupName='" + secondGroupName + '\'' +
                ", member=" + member +
                '}';
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public String getSecondGroupName() {
        return secondGroupName;
    }

    public void setSecondGroupName(String secondGroupName) {
        this.secondGroupName = secondGroupName;
    }

    public List<TBOptionalMemberBean> getMember() {
        // When member is null, each call returns a new empty list that is not stored, so adding to
        // it does not change this bean. Call setMember to attach a list.
        return member == null ? new ArrayList<TBOptionalMemberBean>() : member;
    }

    public void setMember(List<TBOptionalMemberBean> member) {
        this.member = member;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.secondGroupName);
        // Writes each member as a Parcelable. The constructor rebuilds the members through
        // TBOptionalMemberBean.CREATOR, so the two sides must use the same element type.
        dest.writeTypedList(this.member);
        dest.writeByte(this.isEdit ? (byte) 1 : (byte) 0);
    }

    protected TBGroupMemberBean(Parcel in) {
        this.secondGroupName = in.readString();
        this.member = in.createTypedArrayList(TBOptionalMemberBean.CREATOR);
        this.isEdit = in.readByte() != 0;
    }

    public static final Creator<TBGroupMemberBean> CREATOR = new Creator<TBGroupMemberBean>() {
        @Override
        public TBGroupMemberBean createFromParcel(Parcel source) {
            return new TBGroupMemberBean(source);
        }

        @Override
        public TBGroupMemberBean[] newArray(int size) {
            return new TBGroupMemberBean[size];
        }
    };
}
