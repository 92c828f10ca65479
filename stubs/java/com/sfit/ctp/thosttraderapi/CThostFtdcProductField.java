// Stand-in for the CTP trader API (native, not served): response row the simulated front fills; the
// getters are the ones TraderSpi reads.
package com.sfit.ctp.thosttraderapi;

/**
 * Like the real class, this stub exposes a getter for every product field, but it has no setters.
 * The fields are package-private, so only code in this package can give a product its tick,
 * multipliers or volume limits.
 */
public class CThostFtdcProductField {
    String ExchangeID, ExchangeProductID, ProductID, ProductName, TradeCurrencyID;
    char CloseDealType, MortgageFundUseRange, PositionDateType, PositionType, ProductClass;
    int MaxLimitOrderVolume, MaxMarketOrderVolume, MinLimitOrderVolume, MinMarketOrderVolume, VolumeMultiple;
    double PriceTick, UnderlyingMultiple;

    public char getCloseDealType() { return CloseDealType; }
    public String getExchangeID() { return ExchangeID; }
    public String getExchangeProductID() { return ExchangeProductID; }
    public int getMaxLimitOrderVolume() { return MaxLimitOrderVolume; }
    public int getMaxMarketOrderVolume() { return MaxMarketOrderVolume; }
    public int getMinLimitOrderVolume() { return MinLimitOrderVolume; }
    public int getMinMarketOrderVolume() { return MinMarketOrderVolume; }
    public char getMortgageFundUseRange() { return MortgageFundUseRange; }
    public char getPositionDateType() { return PositionDateType; }
    public char getPositionType() { return PositionType; }
    public double getPriceTick() { return PriceTick; }
    public char getProductClass() { return ProductClass; }
    public String getProductID() { return ProductID; }
    public String getProductName() { return ProductName; }
    public String getTradeCurrencyID() { return TradeCurrencyID; }
    public double getUnderlyingMultiple() { return UnderlyingMultiple; }
    public int getVolumeMultiple() { return VolumeMultiple; }
}
