/*
 * Bundles a server reply about a group's contracts: an error code and message, a list of
 * ContractBean entries, the group code and a preload flag. It implements Parcelable so it can be
 * passed between Android components. writeToParcel and the Parcel constructor must handle the
 * fields in the same order: int, string, typed list, string, byte. If they drift apart, the values
 * come back in the wrong fields. CREATOR rebuilds instances through the Parcel constructor.
 */
package com.garriro.tbapp.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.garriro.tbapp.model.pb.ContractBean;

import java.util.List;

public class FutureGroupMemberResult implements Parcelable {
    private int ErrCode;
    private String ErrMsg;
    private List<ContractBean> Data;
    private String groupCode;
    private boolean isPreload;

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public boolean isPreload() {
        return isPreload;
    }

    public void setPreload(boolean preload) {
        isPreload = preload;
    }

    public int getErrCode() {
        return ErrCode;
    }

    public void setErrCode(int ErrCode) {
        this.ErrCode = ErrCode;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public List<ContractBean> getData() {
        return Data;
    }

    public void setData(List<ContractBean> Data) {
        this.Data = Data;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor that would need special marshalling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ErrCode);
        dest.writeString(this.ErrMsg);
        // writeTypedList needs ContractBean to be Parcelable. A null list is written as a marker
        // and read back as null by createTypedArrayList, so null survives the round trip.
        dest.writeTypedList(this.Data);
        dest.writeString(this.groupCode);
        // A boolean is stored as one byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        dest.writeByte(this.isPreload ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves ErrCode at 0, isPreload false, and every reference field null until the setters run.
     */
    public FutureGroupMemberResult() {
    }

    protected FutureGroupMemberResult(Parcel in) {
        this.ErrCode = in.readInt();
        this.ErrMsg = in.readString();
        // ContractBean.CREATOR must match how ContractBean writes itself, or every element after
        // the first mismatch is misread.
        this.Data = in.createTypedArrayList(ContractBean.CREATOR);
        this.groupCode = in.readString();
        this.isPreload = in.readByte() != 0;
    }

    public static final Parcelable.Creator<FutureGroupMemberResult> CREATOR = new Parcelable.Creator<FutureGroupMemberResult>() {
        @Override
        public FutureGroupMemberResult createFromParcel(Parcel source) {
            return new FutureGroupMemberResult(source);
        }

        @Override
        public FutureGroupMemberResult[] newArray(int size) {
            return new FutureGroupMemberResult[size];
        }
    };
}
