/*
 * Holds the descriptive fields of one entry: ids and names, grouping, a classification and trading
 * parameters such as contract unit, price scale, minimum move, margin rate and trading times. It
 * uses only plain getters and setters, with no checks or derived values. toString prints just six
 * fields, not all eighteen.
 */
package com.garriro.tbapp.dao;

public class TbCustomerInfoBody {
    private Long id;
    private String pcName;
    /**
     * A boolean here, unlike the String field of the same name in TbCustomerBody.
     */
    private boolean lastData;


    private String groupName;
    private String secondGroupName;
    /**
     * A long, unlike MarkSortBean's String hashCode. It does not override Object.hashCode(),
     * because the accessor is named getHashCode.
     */
    private long HashCode;
    private String Name;
    private String NameDes;
    private String Classify;
    private int contractUnit;// 合约单位
    private int format; // 数据类型
    private String timeType;// 交易时间
    /**
     * Stored as a double, while marginRate below is a float, so the two carry different precision.
     */
    private double priceScale; // 最小变动价位
    private int minMove; // 价格整数倍
    private float marginRate;// 保证金率
    private String regine;// 交易时段
    private String localDealTimes;   //交易小节
    /**
     * A primitive int, so it is 0 when unset; it is one of the fields toString prints.
     */
    private int sortP;

    /**
     * Leaves out id, pcName, lastData, Classify and every trading parameter, so logs built from
     * this text will not show those values.
     */
    @Override
    public String toString() {
        return "TbCustomerInfoBody{" +
                "groupName='" + groupName + '\'' +
                ", secondGroupName='" + secondGroupName + '\'' +
                ", HashCode=" + HashCode +
                ", Name='" + Name + '\'' +
                ", NameDes='" + NameDes + '\'' +
                ", sortP=" + sortP +
                '}';
    }

    /**
     * Eighteen arguments in field order. Several neighbouring arguments share a type (String or
     * int), so a swapped pair still compiles; callers must match this order exactly.
     */
    public TbCustomerInfoBody(Long id, String pcName, boolean lastData,
                              String groupName, String secondGroupName, long HashCode, String Name,
                              String NameDes, String Classify, int contractUnit, int format,
                              String timeType, double priceScale, int minMove, float marginRate,
                              String regine, String localDealTimes, int sortP) {
        this.id = id;
        this.pcName = pcName;
        this.lastData = lastData;
        this.groupName = groupName;
        this.secondGroupName = secondGroupName;
        this.HashCode = HashCode;
        this.Name = Name;
        this.NameDes = NameDes;
        this.Classify = Classify;
        this.contractUnit = contractUnit;
        this.format = format;
        this.timeType = timeType;
        this.priceScale = priceScale;
        this.minMove = minMove;
        this.marginRate = marginRate;
        this.regine = regine;
        this.localDealTimes = localDealTimes;
        this.sortP = sortP;
    }

    /**
     * Leaves id and all strings null, numbers 0 and lastData false.
     */
    public TbCustomerInfoBody() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPcName() {
        return this.pcName;
    }

    public void setPcName(String pcName) {
        this.pcName = pcName;
    }

    public boolean getLastData() {
        return this.lastData;
    }

    public void setLastData(boolean lastData) {
        this.lastData = lastData;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getSecondGroupName() {
        return this.secondGroupName;
    }

    public void setSecondGroupName(String secondGroupName) {
        this.secondGroupName = secondGroupName;
    }

    /**
     * Returns the long field; the Object.hashCode() used by hash-based collections is the
     * inherited one.
     */
    public long getHashCode() {
        return this.HashCode;
    }

    public void setHashCode(long HashCode) {
        this.HashCode = HashCode;
    }

    public String getName() {
        return this.Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getNameDes() {
        return this.NameDes;
    }

    public void setNameDes(String NameDes) {
        this.NameDes = NameDes;
    }

    public String getClassify() {
        return this.Classify;
    }

    public void setClassify(String Classify) {
        this.Classify = Classify;
    }

    public int getContractUnit() {
        return this.contractUnit;
    }

    public void setContractUnit(int contractUnit) {
        this.contractUnit = contractUnit;
    }

    public int getFormat() {
        return this.format;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public String getTimeType() {
        return this.timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public double getPriceScale() {
        return this.priceScale;
    }

    public void setPriceScale(double priceScale) {
        this.priceScale = priceScale;
    }

    public int getMinMove() {
        return this.minMove;
    }

    public void setMinMove(int minMove) {
        this.minMove = minMove;
    }

    /**
     * Returns a float, so assigning a double to it needs an explicit cast.
     */
    public float getMarginRate() {
        return this.marginRate;
    }

    public void setMarginRate(float marginRate) {
        this.marginRate = marginRate;
    }

    public String getRegine() {
        return this.regine;
    }

    public void setRegine(String regine) {
        this.regine = regine;
    }

    public String getLocalDealTimes() {
        return this.localDealTimes;
    }

    public void setLocalDealTimes(String localDealTimes) {
        this.localDealTimes = localDealTimes;
    }

    /**
     * Returns the stored value unchanged; nothing in this class sorts by it.
     */
    public int getSortP() {
        return this.sortP;
    }

    public void setSortP(int sortP) {
        this.sortP = sortP;
    }

}
