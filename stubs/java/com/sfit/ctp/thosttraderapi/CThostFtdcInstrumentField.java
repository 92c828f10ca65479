// Stand-in for the CTP trader API (native, not served): response row the simulated front fills; the
// getters are the ones TraderSpi reads.
package com.sfit.ctp.thosttraderapi;

/**
 * Only getters exist here, while the CTP class also has a setter for each field; a row not filled
 * from this package reads as null strings, char zero and numeric zero.
 */
public class CThostFtdcInstrumentField {
    String CreateDate, EndDelivDate, ExchangeID, ExchangeInstID, ExpireDate, InstrumentID, InstrumentName,
            OpenDate, ProductID, StartDelivDate, UnderlyingInstrID;
    char CombinationType, InstLifePhase, MaxMarginSideAlgorithm, OptionsType, PositionDateType, PositionType,
            ProductClass;
    int DeliveryMonth, DeliveryYear, IsTrading, MaxLimitOrderVolume, MaxMarketOrderVolume,
            MinLimitOrderVolume, MinMarketOrderVolume, VolumeMultiple;
    double LongMarginRatio, PriceTick, ShortMarginRatio, StrikePrice, UnderlyingMultiple;

    public char getCombinationType() { return CombinationType; }
    public String getCreateDate() { return CreateDate; }
    public int getDeliveryMonth() { return DeliveryMonth; }
    public int getDeliveryYear() { return DeliveryYear; }
    public String getEndDelivDate() { return EndDelivDate; }
    public String getExchangeID() { return ExchangeID; }
    public String getExchangeInstID() { return ExchangeInstID; }
    public String getExpireDate() { return ExpireDate; }
    public char getInstLifePhase() { return InstLifePhase; }
    public String getInstrumentID() { return InstrumentID; }
    public String getInstrumentName() { return InstrumentName; }
    public int getIsTrading() { return IsTrading; }
    public double getLongMarginRatio() { return LongMarginRatio; }
    public int getMaxLimitOrderVolume() { return MaxLimitOrderVolume; }
    public char getMaxMarginSideAlgorithm() { return MaxMarginSideAlgorithm; }
    public int getMaxMarketOrderVolume() { return MaxMarketOrderVolume; }
    public int getMinLimitOrderVolume() { return MinLimitOrderVolume; }
    public int getMinMarketOrderVolume() { return MinMarketOrderVolume; }
    public String getOpenDate() { return OpenDate; }
    public char getOptionsType() { return OptionsType; }
    public char getPositionDateType() { return PositionDateType; }
    public char getPositionType() { return PositionType; }
    public double getPriceTick() { return PriceTick; }
    public char getProductClass() { return ProductClass; }
    public String getProductID() { return ProductID; }
    public double getShortMarginRatio() { return ShortMarginRatio; }
    public String getStartDelivDate() { return StartDelivDate; }
    public double getStrikePrice() { return StrikePrice; }
    public String getUnderlyingInstrID() { return UnderlyingInstrID; }
    public double getUnderlyingMultiple() { return UnderlyingMultiple; }
    public int getVolumeMultiple() { return VolumeMultiple; }
}
