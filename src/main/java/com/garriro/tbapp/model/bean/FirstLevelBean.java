/*
 * Represents one top-level category with a name, a code, a short display name and a selection
 * flag, and can be written to and read from an Android Parcel. The short name is filled only when
 * getSimpleName runs, so whether it is parcelled as null or as text depends on whether that getter
 * was called first. The Parcel constructor reads the fields in the same order writeToParcel writes
 * them.
 */
package com.garriro.tbapp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FirstLevelBean implements Parcelable {
    private String name;
    private String code;
    private String simpleName;
    private boolean isSelected;

    @Override
    public String toString() {
        // Leaves out simpleName.
        return "FirstLevelBean{" +
                "name='" + name + '\'' +
                ", code='" + code + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }

    public FirstLevelBean(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Starts from name and overrides it for six known codes: code "F102" yields "期 货", while an
     * unknown code such as "F999" keeps name. The result is stored in simpleName as well as
     * returned, and a null code throws NullPointerException from the switch.
     */
    public String getSimpleName() {
        simpleName = name;
        switch (code){
            case "F101":
                simpleName = "证 券";
                break;
            case "F102":
                simpleName = "期 货";
                break;
            case "F103":
                simpleName = "期 权";
                break;
            case "F200":
                simpleName = "指 数";
                break;
            case "F000":
                simpleName = "自 选";
                break;
            case "F104":
                simpleName = "外 盘";
        }
        return simpleName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.code);
        dest.writeString(this.simpleName);
        // The boolean travels as one byte, 1 or 0, and is read back as true for any nonzero byte.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    protected FirstLevelBean(Parcel in) {
        this.name = in.readString();
        this.code = in.readString();
        this.simpleName = in.readString();
        this.isSelected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<FirstLevelBean> CREATOR = new Parcelable.Creator<FirstLevelBean>() {
        @Override
        public FirstLevelBean createFromParcel(Parcel source) {
            return new FirstLevelBean(source);
        }

        @Override
        public FirstLevelBean[] newArray(int size) {
            return new FirstLevelBean[size];
        }
    };
}
