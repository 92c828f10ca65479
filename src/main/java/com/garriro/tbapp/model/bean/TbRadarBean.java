/*
 * Holds one radar signal record (sequence, code id, goods code and abbreviation, tactic text,
 * creation time and an attached member bean) and carries it between Android components as a
 * Parcelable. The Parcel constructor reads the fields in exactly the order writeToParcel writes
 * them. CREATOR is the entry point the platform uses to rebuild instances. clone builds a new bean
 * field by field through the setters.
 */
package com.garriro.tbapp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * TbApp 雷达信号实体
 */

public class TbRadarBean implements Parcelable {

    private int Seq;
    private long CodeID;
    private String GoodsCode;
    private String GoodsAbbr;
    private String TacticDesc;
    private long CreateDateTimett;
    /**
     * Written as a nested Parcelable. A null value is written as null and read back as null by
     * readParcelable.
     */
    private FutureMemberBean memberBean;

    @Override
    public String toString() {
        return "TbRadarBean{" +
                "Seq=" + Seq +
                ", CodeID=" + CodeID +
                ", GoodsCode='" + GoodsCode + '\'' +
                ", GoodsAbbr='" + GoodsAbbr + '\'' +
                ", TacticDesc='" + TacticDesc + '\'' +
                ", CreateDateTimett=" + CreateDateTimett +
                ", memberBean=" + memberBean +
                '}';
    }

    public FutureMemberBean getMemberBean() {
        return memberBean;
    }

    public void setMemberBean(FutureMemberBean memberBean) {
        this.memberBean = memberBean;
    }

    public int getSeq() {
        return Seq;
    }

    public void setSeq(int Seq) {
        this.Seq = Seq;
    }

    public long getCodeID() {
        return CodeID;
    }

    public void setCodeID(long CodeID) {
        this.CodeID = CodeID;
    }

    public String getGoodsCode() {
        return GoodsCode;
    }

    public void setGoodsCode(String GoodsCode) {
        this.GoodsCode = GoodsCode;
    }

    public String getGoodsAbbr() {
        return GoodsAbbr;
    }

    public void setGoodsAbbr(String GoodsAbbr) {
        this.GoodsAbbr = GoodsAbbr;
    }

    public String getTacticDesc() {
        return TacticDesc;
    }

    public void setTacticDesc(String TacticDesc) {
        this.TacticDesc = TacticDesc;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in TbRadarBean(Parcel): int, long, three
        // strings, long, then the member bean. A new field must go at the same position on both
        // sides.
        dest.writeInt(this.Seq);
        dest.writeLong(this.CodeID);
        dest.writeString(this.GoodsCode);
        dest.writeString(this.GoodsAbbr);
        dest.writeString(this.TacticDesc);
        dest.writeLong(this.CreateDateTimett);
        dest.writeParcelable(this.memberBean, flags);
    }

    public TbRadarBean() {
    }

    /**
     * Must read the same types in the same order that writeToParcel wrote them, or every later
     * field shifts. FutureMemberBean's class loader is passed so that readParcelable can find the
     * nested class's CREATOR.
     */
    protected TbRadarBean(Parcel in) {
        this.Seq = in.readInt();
        this.CodeID = in.readLong();
        this.GoodsCode = in.readString();
        this.GoodsAbbr = in.readString();
        this.TacticDesc = in.readString();
        this.CreateDateTimett = in.readLong();
        this.memberBean = in.readParcelable(FutureMemberBean.class.getClassLoader());
    }

    /**
     * The platform uses this to rebuild beans from a Parcel. newArray only allocates, so every
     * slot starts as null.
     */
    public static final Creator<TbRadarBean> CREATOR = new Creator<TbRadarBean>() {
        @Override
        public TbRadarBean createFromParcel(Parcel source) {
            return new TbRadarBean(source);
        }

        @Override
        public TbRadarBean[] newArray(int size) {
            return new TbRadarBean[size];
        }
    };

    public long getCreateDateTimet() {
        return CreateDateTimett;
    }

    public void setCreateDateTimet(long createDateTimet) {
        this.CreateDateTimett = createDateTimet;
    }

    /**
     * Builds a new bean through the setters instead of Object.clone. Primitives are copied by
     * value, while strings and memberBean are copied by reference, so changing the member bean
     * through the copy also changes it for the original. This body itself never throws
     * CloneNotSupportedException.
     */
    @Override
    public TbRadarBean clone() throws CloneNotSupportedException{
        TbRadarBean bean = new TbRadarBean();
        bean.setCodeID(this.CodeID);
        bean.setCreateDateTimet(this.CreateDateTimett);
        bean.setGoodsAbbr(this.GoodsAbbr);
        bean.setGoodsCode(this.GoodsCode);
        bean.setSeq(this.Seq);
        bean.setTacticDesc(this.TacticDesc);
        bean.setMemberBean(this.memberBean);

        return bean;
    }
}
