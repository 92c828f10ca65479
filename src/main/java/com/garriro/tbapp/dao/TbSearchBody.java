package com.garriro.tbapp.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

@Entity
public class TbSearchBody {

    @Id(autoincrement = true)
    private Long id;
    @Property(nameInDb = "HASH_CODE")
    private long HashCode;
    @Property(nameInDb = "NAME")
    private String Name;
    @Property(nameInDb = "NAME_DES")
    private String NameDes;
    @Property(nameInDb = "CLASSIFY")
    private String Classify;
    @Property(nameInDb = "CONTRACT_UNIT")
    private int contractUnit;
    @Property(nameInDb = "FORMAT")
    private String format;
    @Property(nameInDb = "TIME_TYPE")
    private String timeType;
    @Property(nameInDb = "PRICE_SCALE")
    private double priceScale;
    @Property(nameInDb = "MIN_MOVE")
    private int minMove;
    @Property(nameInDb = "MARGIN_RATE")
    private float marginRate;
    @Property(nameInDb = "CLASSIFY_ID")
    private String classifyID;
    @Property(nameInDb = "REGINE")
    private String regine;
    @Property(nameInDb = "LOCAL_DEAL_TIMES")
    private String localDealTimes;



    @Generated(hash = 245148962)
    public TbSearchBody(Long id, long HashCode, String Name, String NameDes,
            String Classify, int contractUnit, String format, String timeType,
            double priceScale, int minMove, float marginRate, String classifyID,
            String regine, String localDealTimes) {
        this.id = id;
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
        this.classifyID = classifyID;
        this.regine = regine;
        this.localDealTimes = localDealTimes;
    }

    @Generated(hash = 4080635)
    public TbSearchBody() {
    }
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
    public String getFormat() {
        return this.format;
    }
    public void setFormat(String format) {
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
    public float getMarginRate() {
        return this.marginRate;
    }
    public void setMarginRate(float marginRate) {
        this.marginRate = marginRate;
    }
    public String getClassifyID() {
        return this.classifyID;
    }
    public void setClassifyID(String classifyID) {
        this.classifyID = classifyID;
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
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }


}
