/*
 * Holds one instrument's static description as a mutable bean: identifiers, delivery period, order
 * volume limits, price tick, lifecycle dates, margin ratios and option terms. Each private field
 * is written only through its matching setter and read back through its getter. No method
 * computes, validates or links one field to another. Dates stay raw strings and classifications
 * stay single chars or ints, so any parsing or interpretation is left to the caller. toString
 * joins every field, in declaration order, into one readable line.
 */
package com.garriro.tbapp.ctp.field;

/**
 * InstrumentField
 *
 */

public class InstrumentField {
    private String InstrumentID; /// 合约代码
    private String ExchangeID; /// 交易所代码
    private String InstrumentName; /// 合约名称
    private String ExchangeInstID; /// 合约在交易所的代码
    private String ProductID; /// 产品代码
    /**
     * Single-char fields such as this one start as the NUL character until set, and toString
     * prints that invisible character rather than a placeholder.
     */
    private char ProductClass; /// 产品类型
    /**
     * The delivery year and month are plain ints that start at 0 until set, so 0 means "not filled
     * in" rather than a real year or month.
     */
    private int DeliveryYear; /// 交割年份
    private int DeliveryMonth; /// 交割月
    private int MaxMarketOrderVolume; /// 市价委托最大下单量
    private int MinMarketOrderVolume; /// 市价委托最小下单量
    /**
     * The four minimum and maximum volume limits are independent fields, and nothing here checks
     * that a minimum does not exceed its maximum.
     */
    private int MaxLimitOrderVolume; /// 限价委托最大下单量
    private int MinLimitOrderVolume; /// 限价委托最小下单量
    /**
     * This multiplier is an int, while UnderlyingMultiple further down is a double, so the two
     * cannot be swapped without a conversion.
     */
    private int VolumeMultiple; /// 数量乘数
    /**
     * The tick is held as a binary double, so sums of ticks can drift: 0.1 + 0.2 gives
     * 0.30000000000000004. Comparing a price against tick multiples needs a tolerance rather than
     * exact equality.
     */
    private double PriceTick; /// 最小变动价位
    /**
     * All five date fields are kept as strings with no format check, so any parsing or ordering by
     * date happens wherever they are read.
     */
    private String CreateDate; /// 创建日
    private String OpenDate; /// 上市日
    private String ExpireDate; /// 到期日
    private String StartDelivDate; /// 开始交割日
    private String EndDelivDate; /// 结束交割日
    private char InstLifePhase; /// 当前状态
    /**
     * This is an int rather than a boolean, so any integer can be stored here and toString prints
     * it as a number.
     */
    private int IsTrading; /// 是否交易
    private char PositionType; /// 持仓类型
    private char PositionDateType; /// 持仓日期类型
    /**
     * The long and short ratios are separate doubles with no range check, so either can be set to
     * any value, including a negative one.
     */
    private double LongMarginRatio; /// 多头保证金率
    private double ShortMarginRatio; /// 空头保证金率
    private char MaxMarginSideAlgorithm; /// 是否使用大额单边保证金算法
    private String UnderlyingInstrID; /// 基础商品代码
    private double StrikePrice; /// 执行价
    private char OptionsType; /// 期权类型
    private double UnderlyingMultiple; /// 合约基础商品乘数
    private char CombinationType; /// 组合类型

    public String getInstrumentID() {
        return InstrumentID;
    }

    /**
     * The field names start with a capital letter and the parameters with a lowercase one, so this
     * plain assignment reaches the field without needing "this.".
     */
    public void setInstrumentID(String instrumentID) {
        InstrumentID = instrumentID;
    }

    public String getExchangeID() {
        return ExchangeID;
    }

    public void setExchangeID(String exchangeID) {
        ExchangeID = exchangeID;
    }

    public String getInstrumentName() {
        return InstrumentName;
    }

    public void setInstrumentName(String instrumentName) {
        InstrumentName = instrumentName;
    }

    public String getExchangeInstID() {
        return ExchangeInstID;
    }

    public void setExchangeInstID(String exchangeInstID) {
        ExchangeInstID = exchangeInstID;
    }

    public String getProductID() {
        return ProductID;
    }

    public void setProductID(String productID) {
        ProductID = productID;
    }

    public char getProductClass() {
        return ProductClass;
    }

    public void setProductClass(char productClass) {
        ProductClass = productClass;
    }

    public int getDeliveryYear() {
        return DeliveryYear;
    }

    public void setDeliveryYear(int deliveryYear) {
        DeliveryYear = deliveryYear;
    }

    public int getDeliveryMonth() {
        return DeliveryMonth;
    }

    public void setDeliveryMonth(int deliveryMonth) {
        DeliveryMonth = deliveryMonth;
    }

    public int getMaxMarketOrderVolume() {
        return MaxMarketOrderVolume;
    }

    public void setMaxMarketOrderVolume(int maxMarketOrderVolume) {
        MaxMarketOrderVolume = maxMarketOrderVolume;
    }

    public int getMinMarketOrderVolume() {
        return MinMarketOrderVolume;
    }

    /**
     * The setter accepts a minimum larger than the current maximum, because each limit is stored
     * on its own.
     */
    public void setMinMarketOrderVolume(int minMarketOrderVolume) {
        MinMarketOrderVolume = minMarketOrderVolume;
    }

    public int getMaxLimitOrderVolume() {
        return MaxLimitOrderVolume;
    }

    public void setMaxLimitOrderVolume(int maxLimitOrderVolume) {
        MaxLimitOrderVolume = maxLimitOrderVolume;
    }

    public int getMinLimitOrderVolume() {
        return MinLimitOrderVolume;
    }

    public void setMinLimitOrderVolume(int minLimitOrderVolume) {
        MinLimitOrderVolume = minLimitOrderVolume;
    }

    public int getVolumeMultiple() {
        return VolumeMultiple;
    }

    public void setVolumeMultiple(int volumeMultiple) {
        VolumeMultiple = volumeMultiple;
    }

    public double getPriceTick() {
        return PriceTick;
    }

    public void setPriceTick(double priceTick) {
        PriceTick = priceTick;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getOpenDate() {
        return OpenDate;
    }

    public void setOpenDate(String openDate) {
        OpenDate = openDate;
    }

    public String getExpireDate() {
        return ExpireDate;
    }

    public void setExpireDate(String expireDate) {
        ExpireDate = expireDate;
    }

    public String getStartDelivDate() {
        return StartDelivDate;
    }

    public void setStartDelivDate(String startDelivDate) {
        StartDelivDate = startDelivDate;
    }

    public String getEndDelivDate() {
        return EndDelivDate;
    }

    public void setEndDelivDate(String endDelivDate) {
        EndDelivDate = endDelivDate;
    }

    public char getInstLifePhase() {
        return InstLifePhase;
    }

    public void setInstLifePhase(char instLifePhase) {
        InstLifePhase = instLifePhase;
    }

    public int getIsTrading() {
        return IsTrading;
    }

    /**
     * Any int is stored exactly as given, so code that treats the value as a flag must decide
     * itself how to read values other than 0 and 1.
     */
    public void setIsTrading(int isTrading) {
        IsTrading = isTrading;
    }

    public char getPositionType() {
        return PositionType;
    }

    public void setPositionType(char positionType) {
        PositionType = positionType;
    }

    public char getPositionDateType() {
        return PositionDateType;
    }

    public void setPositionDateType(char positionDateType) {
        PositionDateType = positionDateType;
    }

    public double getLongMarginRatio() {
        return LongMarginRatio;
    }

    public void setLongMarginRatio(double longMarginRatio) {
        LongMarginRatio = longMarginRatio;
    }

    public double getShortMarginRatio() {
        return ShortMarginRatio;
    }

    public void setShortMarginRatio(double shortMarginRatio) {
        ShortMarginRatio = shortMarginRatio;
    }

    public char getMaxMarginSideAlgorithm() {
        return MaxMarginSideAlgorithm;
    }

    public void setMaxMarginSideAlgorithm(char maxMarginSideAlgorithm) {
        MaxMarginSideAlgorithm = maxMarginSideAlgorithm;
    }

    public String getUnderlyingInstrID() {
        return UnderlyingInstrID;
    }

    public void setUnderlyingInstrID(String underlyingInstrID) {
        UnderlyingInstrID = underlyingInstrID;
    }

    public double getStrikePrice() {
        return StrikePrice;
    }

    /**
     * The strike price is stored apart from OptionsType and UnderlyingInstrID, and nothing here
     * requires those to be set together.
     */
    public void setStrikePrice(double strikePrice) {
        StrikePrice = strikePrice;
    }

    public char getOptionsType() {
        return OptionsType;
    }

    public void setOptionsType(char optionsType) {
        OptionsType = optionsType;
    }

    public double getUnderlyingMultiple() {
        return UnderlyingMultiple;
    }

    /**
     * A double multiplier, unlike the int VolumeMultiple, so it can hold a fractional factor such
     * as 0.5.
     */
    public void setUnderlyingMultiple(double underlyingMultiple) {
        UnderlyingMultiple = underlyingMultiple;
    }

    public char getCombinationType() {
        return CombinationType;
    }

    public void setCombinationType(char combinationType) {
        CombinationType = combinationType;
    }

    /**
     * String fields are wrapped in single quotes, so an unset one prints as 'null'. Char, int and
     * double fields print bare, so an unset char shows as an invisible NUL, an unset int as 0 and
     * an unset double as 0.0.
     */
    @Override
    public String toString() {
        return "InstrumentField{" +
                "InstrumentID='" + InstrumentID + '\'' +
                ", ExchangeID='" + ExchangeID + '\'' +
                ", InstrumentName='" + InstrumentName + '\'' +
                ", ExchangeInstID='" + ExchangeInstID + '\'' +
                ", ProductID='" + ProductID + '\'' +
                ", ProductClass=" + ProductClass +
                ", DeliveryYear=" + DeliveryYear +
                ", DeliveryMonth=" + DeliveryMonth +
                ", MaxMarketOrderVolume=" + MaxMarketOrderVolume +
                ", MinMarketOrderVolume=" + MinMarketOrderVolume +
                ", MaxLimitOrderVolume=" + MaxLimitOrderVolume +
                ", MinLimitOrderVolume=" + MinLimitOrderVolume +
                ", VolumeMultiple=" + VolumeMultiple +
                ", PriceTick=" + PriceTick +
                ", CreateDate='" + CreateDate + '\'' +
                ", OpenDate='" + OpenDate + '\'' +
                ", ExpireDate='" + ExpireDate + '\'' +
                ", StartDelivDate='" + StartDelivDate + '\'' +
                ", EndDelivDate='" + EndDelivDate + '\'' +
                ", InstLifePhase=" + InstLifePhase +
                ", IsTrading=" + IsTrading +
                ", PositionType=" + PositionType +
                ", PositionDateType=" + PositionDateType +
                ", LongMarginRatio=" + LongMarginRatio +
                ", ShortMarginRatio=" + ShortMarginRatio +
                ", MaxMarginSideAlgorithm=" + MaxMarginSideAlgorithm +
                ", UnderlyingInstrID='" + UnderlyingInstrID + '\'' +
                ", StrikePrice=" + StrikePrice +
                ", OptionsType=" + OptionsType +
                ", UnderlyingMultiple=" + UnderlyingMultiple +
                ", CombinationType=" + CombinationType +
                '}';
    }
}
