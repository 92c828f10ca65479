/*
 * Represents a named group of TBGroupMemberBean entries that can be passed between Android
 * components through a Parcel and copied with clone. writeToParcel writes the name and then the
 * member list, and the Parcel constructor reads them back in the same order, so the two must
 * change together. The selection flag lives only in memory: it is not parcelled, not copied by
 * clone, and not shown by toString.
 */
package com.garriro.tbapp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CustomQuoteBean implements Parcelable {
    private String GroupName;
    private List<TBGroupMemberBean> groupMember;
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public String toString() {
        return "CustomQuoteBean{" +
                "GroupName='" + GroupName + '\'' +
                ", groupMember=" + groupMember +
                '}';
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String GroupName) {
        this.GroupName = GroupName;
    }

    public List<TBGroupMemberBean> getGroupMember() {
        return groupMember;
    }

    public void setGroupMember(List<TBGroupMemberBean> groupMember) {
        this.groupMember = groupMember;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.GroupName);
        dest.writeList(this.groupMember);
    }

    public CustomQuoteBean() {
    }

    protected CustomQuoteBean(Parcel in) {
        this.GroupName = in.readString();
        // The list is created first because readList appends into an existing list rather than
        // returning one; the member class loader lets the entries be rebuilt as TBGroupMemberBean.
        this.groupMember = new ArrayList<TBGroupMemberBean>();
        in.readList(this.groupMember, TBGroupMemberBean.class.getClassLoader());
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel; newArray supplies typed arrays when
     * arrays of this bean are parcelled.
     */
    public static final Parcelable.Creator<CustomQuoteBean> CREATOR = new Parcelable.Creator<CustomQuoteBean>() {
        @Override
        public CustomQuoteBean createFromParcel(Parcel source) {
            return new CustomQuoteBean(source);
        }

        @Override
        public CustomQuoteBean[] newArray(int size) {
            return new CustomQuoteBean[size];
        }
    };

    @Override
    public CustomQuoteBean clone() throws CloneNotSupportedException {
        CustomQuoteBean bean = new CustomQuoteBean();
        bean.setGroupName(this.getGroupName());
        // Copies the member list into a new ArrayList, so adding or removing members on the clone
        // leaves the original's list alone, while the member objects themselves are shared.
        // groupMember must be non-null here, since new ArrayList<>(null) throws
        // NullPointerException. The clone starts unselected.
        bean.setGroupMember(new ArrayList<>(this.getGroupMember()));
        return bean;
    }

}
