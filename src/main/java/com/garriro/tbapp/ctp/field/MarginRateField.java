/*
 * Holds one margin-rate record for an instrument and an investor: its scope, the hedge flag, and
 * separate long and short rates, each given both by money and by volume. The class only stores
 * these values. No method chooses between the money and volume rates or turns them into a margin
 * amount. toString is declared before the accessors but still prints every field in declaration
 * order.
 */
package com.garriro.tbapp.ctp.field;

/** *
 * 保证金率
 * MarginRateField
 */

public class MarginRateField {
    private String InstrumentID; /// 合约代码
    /**
     * InvestorRange and HedgeFlag are single chars that stay the NUL character until set, and
     * toString prints them unquoted.
     */
    private char InvestorRange; /// 投资者范围
    private String BrokerID; /// 经纪公司代码
    private String InvestorID; /// 投资者代码
    private char HedgeFlag; /// 投机套保标志
    /**
     * For each direction the by-money and by-volume values sit side by side, and this class does
     * not decide which one applies or whether they are added together.
     */
    private double LongMarginRatioByMoney; /// 多头保证金率
    private double LongMarginRatioByVolume; /// 多头保证金费
    private double ShortMarginRatioByMoney; /// 空头保证金率
    private double ShortMarginRatioByVolume; /// 空头保证金费
    /**
     * An int rather than a boolean, so any integer is kept as given and shown as a number by
     * toString.
     */
    private int IsRelative; /// 是否相对交易所收取
    private String ExchangeID; /// 交易所代码
    private String InvestUnitID; /// 投资单元代码

    /**
     * String fields are quoted and print as 'null' when unset, while the char, double and int
     * fields print bare, for example HedgeFlag as an invisible NUL and the ratios as 0.0.
     */
    @Override
    public String toString() {
        return "MarginRateField{" +
                "InstrumentID='" + InstrumentID + '\'' +
                ", InvestorRange=" + InvestorRange +
                ", BrokerID='" + BrokerID + '\'' +
                ", InvestorID='" + InvestorID + '\'' +
                ", HedgeFlag=" + HedgeFlag +
                ", LongMarginRatioByMoney=" + LongMarginRatioByMoney +
                ", LongMarginRatioByVolume=" + LongMarginRatioByVolume +
                ", ShortMarginRatioByMoney=" + ShortMarginRatioByMoney +
                ", ShortMarginRatioByVolume=" + ShortMarginRatioByVolume +
                ", IsRelative=" + IsRelative +
                ", ExchangeID='" + ExchangeID + '\'' +
                ", InvestUnitID='" + InvestUnitID + '\'' +
                '}';
    }

    public String getInstrumentID() {
        return InstrumentID;
    }

    public void setInstrumentID(String instrumentID) {
        InstrumentID = instrumentID;
    }

    public char getInvestorRange() {
        return InvestorRange;
    }

    public void setInvestorRange(char investorRange) {
        InvestorRange = investorRange;
    }

    public String getBrokerID() {
        return BrokerID;
    }

    public void setBrokerID(String brokerID) {
        BrokerID = brokerID;
    }

    public String getInvestorID() {
        return InvestorID;
    }

    public void setInvestorID(String investorID) {
        InvestorID = investorID;
    }

    public char getHedgeFlag() {
        return HedgeFlag;
    }

    public void setHedgeFlag(char hedgeFlag) {
        HedgeFlag = hedgeFlag;
    }

    public double getLongMarginRatioByMoney() {
        return LongMarginRatioByMoney;
    }

    /**
     * Like every setter in this class, this one stores the value with no range check, so a
     * negative or zero ratio is kept exactly as passed.
     */
    public void setLongMarginRatioByMoney(double longMarginRatioByMoney) {
        LongMarginRatioByMoney = longMarginRatioByMoney;
    }

    public double getLongMarginRatioByVolume() {
        return LongMarginRatioByVolume;
    }

    public void setLongMarginRatioByVolume(double longMarginRatioByVolume) {
        LongMarginRatioByVolume = longMarginRatioByVolume;
    }

    public double getShortMarginRatioByMoney() {
        return ShortMarginRatioByMoney;
    }

    public void setShortMarginRatioByMoney(double shortMarginRatioByMoney) {
        ShortMarginRatioByMoney = shortMarginRatioByMoney;
    }

    public double getShortMarginRatioByVolume() {
        return ShortMarginRatioByVolume;
    }

    public void setShortMarginRatioByVolume(double shortMarginRatioByVolume) {
        ShortMarginRatioByVolume = shortMarginRatioByVolume;
    }

    public int getIsRelative() {
        return IsRelative;
    }

    /**
     * Any int is stored as given, so code elsewhere must decide how values other than 0 and 1 are
     * read.
     */
    public void setIsRelative(int isRelative) {
        IsRelative = isRelative;
    }

    public String getExchangeID() {
        return ExchangeID;
    }

    public void setExchangeID(String exchangeID) {
        ExchangeID = exchangeID;
    }

    public String getInvestUnitID() {
        return InvestUnitID;
    }

    /**
     * The investment-unit code is the last field, and it is stored as passed, including null.
     */
    public void setInvestUnitID(String investUnitID) {
        InvestUnitID = investUnitID;
    }

}
