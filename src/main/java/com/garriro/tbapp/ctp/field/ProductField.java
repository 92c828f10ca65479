/*
 * Holds the fixed attributes of one product as a plain mutable bean: identifiers, single-char
 * class and type codes, order volume limits, the tick size and the multipliers are set through
 * setters and read back unchanged. No method derives, validates or combines any value, and
 * toString renders all of them in declaration order on one line.
 */
package com.garriro.tbapp.ctp.field;

public class ProductField {
    private String ProductID;
    private String ProductName;
    private String ExchangeID;
    private char ProductClass;
    /**
     * VolumeMultiple is an int while UnderlyingMultiple below is a double, and neither is checked
     * to be positive. A PriceTick left at 0.0 would make any division by it give Infinity or NaN.
     */
    private int VolumeMultiple;
    private double PriceTick;
    /**
     * Each minimum and maximum order volume is stored separately; nothing keeps a minimum at or
     * below its maximum, or keeps either one non-negative.
     */
    private int MaxMarketOrderVolume;
    private int MinMarketOrderVolume;
    private int MaxLimitOrderVolume;
    private int MinLimitOrderVolume;
    private char PositionType;
    private char PositionDateType;
    private char CloseDealType;
    /**
     * TradeCurrencyID and ExchangeProductID are raw strings, stored by reference and printed in
     * quotes by toString.
     */
    private String TradeCurrencyID;
    private char MortgageFundUseRange;
    private String ExchangeProductID;
    private double UnderlyingMultiple;

    public String getProductID() {
        return ProductID;
    }

    public void setProductID(String productID) {
        ProductID = productID;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getExchangeID() {
        return ExchangeID;
    }

    public void setExchangeID(String exchangeID) {
        ExchangeID = exchangeID;
    }

    public char getProductClass() {
        return ProductClass;
    }

    public void setProductClass(char productClass) {
        ProductClass = productClass;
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

    public int getMaxMarketOrderVolume() {
        return MaxMarketOrderVolume;
    }

    public void setMaxMarketOrderVolume(int maxMarketOrderVolume) {
        MaxMarketOrderVolume = maxMarketOrderVolume;
    }

    public int getMinMarketOrderVolume() {
        return MinMarketOrderVolume;
    }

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

    public char getCloseDealType() {
        return CloseDealType;
    }

    public void setCloseDealType(char closeDealType) {
        CloseDealType = closeDealType;
    }

    public String getTradeCurrencyID() {
        return TradeCurrencyID;
    }

    public void setTradeCurrencyID(String tradeCurrencyID) {
        TradeCurrencyID = tradeCurrencyID;
    }

    public char getMortgageFundUseRange() {
        return MortgageFundUseRange;
    }

    public void setMortgageFundUseRange(char mortgageFundUseRange) {
        MortgageFundUseRange = mortgageFundUseRange;
    }

    public String getExchangeProductID() {
        return ExchangeProductID;
    }

    public void setExchangeProductID(String exchangeProductID) {
        ExchangeProductID = exchangeProductID;
    }

    public double getUnderlyingMultiple() {
        return UnderlyingMultiple;
    }

    public void setUnderlyingMultiple(double underlyingMultiple) {
        UnderlyingMultiple = underlyingMultiple;
    }

    @Override
    public String toString() {
        return "ProductField{" +
                "ProductID='" + ProductID + '\'' +
                ", ProductName='" + ProductName + '\'' +
                ", ExchangeID='" + ExchangeID + '\'' +
                ", ProductClass=" + ProductClass +
                ", VolumeMultiple=" + VolumeMultiple +
                ", PriceTick=" + PriceTick +
                ", MaxMarketOrderVolume=" + MaxMarketOrderVolume +
                ", MinMarketOrderVolume=" + MinMarketOrderVolume +
                ", MaxLimitOrderVolume=" + MaxLimitOrderVolume +
                ", MinLimitOrderVolume=" + MinLimitOrderVolume +
                ", PositionType=" + PositionType +
                ", PositionDateType=" + PositionDateType +
                ", CloseDealType=" + CloseDealType +
                ", TradeCurrencyID='" + TradeCurrencyID + '\'' +
                ", MortgageFundUseRange=" + MortgageFundUseRange +
                ", ExchangeProductID='" + ExchangeProductID + '\'' +
                ", UnderlyingMultiple=" + UnderlyingMultiple +
                '}';
    }
}
