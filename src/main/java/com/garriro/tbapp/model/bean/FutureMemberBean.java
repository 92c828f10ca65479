/*
 * Holds one futures contract entry for a list: contract identity, quote formatting and
 * trading-session strings, plus UI state such as selection and sort order. Several getters replace
 * zero or empty fields with defaults (unit 1, price step 0.01, format "%.2f", a fixed session
 * string), so callers reading through getters never see those zeros. toString, writeToParcel and
 * clone use the raw fields instead. The object travels between Android components as a Parcelable
 * whose write and read orders must match. getTimeIntType and getFormatInt turn the session and
 * format strings into small integer codes.
 */
package com.garriro.tbapp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 期货列表item类
 */
public class FutureMemberBean implements Parcelable, Cloneable {
    /**
     * 服务合约hashcode
     */
    private long HashCode;
    /**
     * 短合约名
     */
    private String Name;
    /**
     * 合约描述
     */
    private String NameDes;
    /**
     * 合约分类
     */
    private String Classify;
    /**
     * 合约面值
     */
    private int contractUnit;
    /**
     * 报价格式化描述
     */
    private String format;
    /**
     * 行情主题描述：代表开收盘和报价时间的字段
     */
    private String timeType;
    /**
     * 最小报价单位 ，0.1,0.01
     */
    private double priceScale;
    /**
     * 最小跳动数量
     */
    private int minMove;
    /**
     * 保证金比率
     */
    private float marginRate;
    /**
     * 市场品种id
     */
    private String classifyID;
    /**
     * 排序
     */
    private int sortPosition;

    private boolean isSelected; // 是否被选中

    /**
     * Latest tick for the contract; it is not parceled, and clone hands the same instance to the
     * copy.
     */
    private TickBean tickBean;

    /**
     * Stored as a long despite its name; clone copies it, but it is neither parceled nor printed
     * by toString.
     */
    private long timeString;
    //策略类型描述
    private String TacticDesc;

    private int colorType;
    //大点价值
    private int bigPointValue;

    private String regine;

    /**
     * Matched verbatim against the session strings in getTimeIntType; getTimeType reads timeType,
     * not this field.
     */
    private String localDealTimes;
    // 排序字段
    private int sortOrder;

    @Override
    public String toString() {
        // Prints raw values and only the fields up to tickBean, so getter defaults such as
        // contractUnit 1 do not appear here.
        return "FutureMemberBean{" +
                "HashCode=" + HashCode +
                ", Name='" + Name + '\'' +
                ", NameDes='" + NameDes + '\'' +
                ", Classify='" + Classify + '\'' +
                ", contractUnit=" + contractUnit +
                ", format='" + format + '\'' +
                ", timeType='" + timeType + '\'' +
                ", priceScale=" + priceScale +
                ", minMove=" + minMove +
                ", marginRate=" + marginRate +
                ", classifyID='" + classifyID + '\'' +
                ", sortPosition=" + sortPosition +
                ", isSelected=" + isSelected +
                ", tickBean=" + tickBean +
                '}';
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public int getColorType() {
        return colorType;
    }

    public void setColorType(int colorType) {
        this.colorType = colorType;
    }

    public String getTacticDesc() {
        return TacticDesc;
    }

    public void setTacticDesc(String tacticDesc) {
        TacticDesc = tacticDesc;
    }

    public long getTimeString() {
        return timeString;
    }

    public void setTimeString(long timeString) {
        this.timeString = timeString;
    }

    public String getClassifyID() {
        // A null or "" field comes back as "", so callers can compare or concatenate without a
        // null check; getNameDes and getClassify follow the same pattern.
        return TextUtils.isEmpty(classifyID) ? "" : classifyID;

    }

    public void setClassifyID(String classifyID) {
        this.classifyID = classifyID;
    }

    public long getHashCode() {
        return HashCode;
    }

    public void setHashCode(long hashCode) {
        this.HashCode = hashCode;
    }

    public String getName() {
        return Name;
    }

    /**
     * The part before the first '.'; a Name without '.' is returned whole. For example, "A.B"
     * gives "A".
     */
    public String getInvestorName() {
        return TextUtils.isEmpty(Name) ? "" : Name.indexOf(".") < 0 ? Name : Name.substring(0, Name.indexOf("."));
    }

    public String getInvestorPlace() {
        // Returns the text after the first '.'; with no '.', indexOf gives -1, the start index
        // becomes 0 and the whole Name is returned. For example "A.B" gives "B" and "AB" gives
        // "AB".
        return TextUtils.isEmpty(Name) ? "" : Name.substring(Name.indexOf(".") + 1, Name.length());
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getNameDes() {
        return TextUtils.isEmpty(NameDes) ? "" : NameDes;
    }

    public void setNameDes(String nameDes) {
        NameDes = nameDes;
    }

    public String getClassify() {
        return TextUtils.isEmpty(Classify) ? "" : Classify;
    }

    public void setClassify(String classify) {
        Classify = classify;
    }

    public int getContractUnit() {
        // A zero (unset) unit reads as 1, so multiplying by it never zeroes a value; getMinMove,
        // getMarginRate and getBigPointValue use the same zero-to-one fallback.
        return contractUnit == 0 ? 1 : contractUnit;
    }

    public void setContractUnit(int contractUnit) {
        this.contractUnit = contractUnit;
    }

    public String getFormat() {
        // An empty format falls back to "%.2f", which getFormatInt maps to 2 decimals.
        return TextUtils.isEmpty(format) ? "%.2f" : format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getTimeType() {
        // An empty timeType reads as this fixed session string, the same string getTimeIntType
        // maps to code 2.
        return TextUtils.isEmpty(timeType) ? "|09:30-11:30;13:00-15:00;|||||" : timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public double getPriceScale() {
        // Zero reads as 0.01, a two-decimal step in line with the "%.2f" default format.
        return priceScale == 0 ? 0.01 : priceScale;
    }

    public void setPriceScale(double priceScale) {
        this.priceScale = priceScale;
    }

    public int getMinMove() {
        return minMove == 0 ? 1 : minMove;
    }

    public void setMinMove(int minMove) {
        this.minMove = minMove;
    }

    public float getMarginRate() {
        return marginRate == 0 ? 1 : marginRate;
    }

    public void setMarginRate(float marginRate) {
        this.marginRate = marginRate;
    }

    public int getSortPosition() {
        return sortPosition;
    }

    public void setSortPosition(int sortPosition) {
        this.sortPosition = sortPosition;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public TickBean getTickBean() {
        return tickBean;
    }

    public void setTickBean(TickBean tickBean) {
        this.tickBean = tickBean;
    }

    public int getBigPointValue() {

        return bigPointValue == 0 ? 1 : bigPointValue;
    }

    public void setBigPointValue(int bigPointValue) {
        this.bigPointValue = bigPointValue;
    }

    public String getRegine() {
        return regine;
    }

    public void setRegine(String regine) {
        this.regine = regine;
    }

    public String getLocalDealTimes() {
        return localDealTimes;
    }

    public void setLocalDealTimes(String localDealTimes) {
        this.localDealTimes = localDealTimes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel values carry no names, so this write order must equal the read order in the
        // Parcel constructor; a new field must go at the same position in both. Only these 14
        // fields are written, so isSelected, tickBean, timeString, TacticDesc, colorType,
        // bigPointValue and sortPosition come back as Java defaults after a round trip.
        dest.writeLong(this.HashCode);
        dest.writeString(this.Name);
        dest.writeString(this.NameDes);
        dest.writeString(this.Classify);
        dest.writeInt(this.contractUnit);
        dest.writeString(this.format);
        dest.writeString(this.timeType);
        dest.writeDouble(this.priceScale);
        dest.writeInt(this.minMove);
        dest.writeFloat(this.marginRate);
        dest.writeString(this.classifyID);
        dest.writeString(this.regine);
        dest.writeString(this.localDealTimes);
        dest.writeInt(this.sortOrder);
    }

    public FutureMemberBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; raw zeros and nulls are kept,
     * and the getters apply their defaults later.
     */
    protected FutureMemberBean(Parcel in) {
        this.HashCode = in.readLong();
        this.Name = in.readString();
        this.NameDes = in.readString();
        this.Classify = in.readString();
        this.contractUnit = in.readInt();
        this.format = in.readString();
        this.timeType = in.readString();
        this.priceScale = in.readDouble();
        this.minMove = in.readInt();
        this.marginRate = in.readFloat();
        this.classifyID = in.readString();
        this.regine = in.readString();
        this.localDealTimes = in.readString();
        this.sortOrder = in.readInt();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild the object from a Parcel.
     */
    public static final Creator<FutureMemberBean> CREATOR = new Creator<FutureMemberBean>() {
        @Override
        public FutureMemberBean createFromParcel(Parcel source) {
            return new FutureMemberBean(source);
        }

        @Override
        public FutureMemberBean[] newArray(int size) {
            return new FutureMemberBean[size];
        }
    };

    // 交易时段描述转换为时间类型编号
    public int getTimeIntType(){
        // Null or empty session text gives 2, the same code as the default string
        // "|09:30-11:30;13:00-15:00;|||||".
        if (TextUtils.isEmpty(localDealTimes))
            return 2;

        // Matching is exact string equality, so any difference in spacing or separators falls
        // through to the default 2. Codes 16, 17, 22 and 23 are never returned.
        switch (localDealTimes){
            case "|09:00-10:15;10:30-11:30;13:30-15:00;|||||":
                return 1;
            case "|09:30-11:30;13:00-15:00;|||||":
                return 2;
            case "|09:15-11:30;13:00-15:15;|||||":
                return 3;
            case "|21:00-23:30;09:00-10:15;10:30-11:30;13:30-15:00;|||||":
                return 4;
            case "|21:00-01:00;09:00-10:15;10:30-11:30;13:30-15:00;|||||":
                return 5;
            case "|21:00-02:30;09:00-10:15;10:30-11:30;13:30-15:00;|||||":
                return 6;
            case "|21:00-23:00;09:00-10:15;10:30-11:30;13:30-15:00;|||||":
                return 7;
            case "|06:00-05:00;|||||":
                return 8;
            case "|06:00-04:15;04:30-05:00;|||||":
                return 9;
            case "|08:00-10:00;21:30-02:20;|||||":
                return 10;
            case "|08:00-20:45;21:30-02:20;|||||":
                return 11;
            case "|17:00-05:15;09:00-16:30;|||||":
                return 12;
            case "|20:15-05:15;07:25-20:00;|||||":
                return 13;
            case "|21:30-02:05;|||||":
                return 14;
            case "|08:00-20:45;21:30-02:45;|||||":
                return 15;
            case "|07:00-06:00;|||||":
                return 18;
            case "|07:00-05:15;05:30-06:00;|||||":
                return 19;
            case "|09:00-11:00;22:30-03:20;|||||":
                return 20;
            case "|09:00-21:45;22:30-03:20;|||||":
                return 21;
            case "|22:30-03:05;|||||":
                return 24;
            case "|09:00-21:45;22:30-03:45;|||||":
                return 25;
            case "|09:30-11:30;13:00-15:15;|||||":
                return 26;
        }
        return 2;
    }


    public String getExchangePlace(){
        // Unlike getInvestorPlace, the substring starts at the '.' itself, so "A.B" gives ".B"; a
        // null or empty Name, or one without '.', gives "-".
        return TextUtils.isEmpty(Name) || Name.indexOf(".") < 0 ? "-" : Name.substring(Name.indexOf("."));
    }

    // 处理format显示
    public int getFormatInt() {
        // Reads through getFormat, so an unset format is already "%.2f" by this point.
        if (TextUtils.isEmpty(getFormat()))
            return 2;

        // Maps the format to a count of decimal places, e.g. "%.3f" gives 3; "%.f" and "%.0f" both
        // give 0, and any other pattern such as "%.5f" gives 2.
        switch (getFormat()) {
            case "%.f":
            case "%.0f":
                return 0;
            case "%.1f":
                return 1;
            case "%.2f":
                return 2;
            case "%.3f":
                return 3;
            case "%.4f":
                return 4;
            default:
                return 2;
        }
    }

    @Override
    public FutureMemberBean clone() throws CloneNotSupportedException {
        // Builds a fresh object instead of calling super.clone, so CloneNotSupportedException is
        // never thrown here. Every field is carried over as its raw value.
        FutureMemberBean clone = new FutureMemberBean();
        // Assigns the same TickBean reference, so the copy and the original share one tick object
        // and changes to it show in both.
        clone.setTickBean(this.getTickBean());
        clone.setSelected(this.isSelected());
        clone.setHashCode(this.HashCode);
        clone.setNameDes(this.NameDes);
        clone.setName(this.Name);
        clone.setTimeString(this.timeString);
        clone.setTacticDesc(this.TacticDesc);
        clone.setFormat(this.format);
        clone.setBigPointValue(bigPointValue);
        clone.setSortOrder(sortOrder);
        clone.setClassify(this.Classify);
        clone.setContractUnit(this.contractUnit);
        clone.setTimeType(this.timeType);
        clone.setPriceScale(this.priceScale);
        clone.setMinMove(this.minMove);
        clone.setMarginRate(this.marginRate);
        clone.setClassifyID(this.classifyID);
        clone.setSortPosition(this.sortPosition);
        clone.setColorType(this.colorType);
        clone.setRegine(this.regine);
        clone.setLocalDealTimes(this.localDealTimes);
        return clone;

    }
}
