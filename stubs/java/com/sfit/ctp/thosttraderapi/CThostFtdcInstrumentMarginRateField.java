// Stand-in for the CTP trader API (native, not served): response row the simulated front fills; the
// getters are the ones TraderSpi reads.
package com.sfit.ctp.thosttraderapi;

/**
 * The fields are package-private, and this stub has getters but no setters. So only code in this
 * package can fill a row, while the real library class also has a public setter for each field.
 */
public class CThostFtdcInstrumentMarginRateField {
    String BrokerID, ExchangeID, InstrumentID, InvestUnitID, InvestorID;
    char HedgeFlag, InvestorRange;
    int IsRelative;
    double LongMarginRatioByMoney, LongMarginRatioByVolume, ShortMarginRatioByMoney, ShortMarginRatioByVolume;

    public String getBrokerID() { return BrokerID; }
    public String getExchangeID() { return ExchangeID; }
    public char getHedgeFlag() { return HedgeFlag; }
    public String getInstrumentID() { return InstrumentID; }
    public String getInvestUnitID() { return InvestUnitID; }
    public String getInvestorID() { return InvestorID; }
    public char getInvestorRange() { return InvestorRange; }
    public int getIsRelative() { return IsRelative; }
    public double getLongMarginRatioByMoney() { return LongMarginRatioByMoney; }
    public double getLongMarginRatioByVolume() { return LongMarginRatioByVolume; }
    public double getShortMarginRatioByMoney() { return ShortMarginRatioByMoney; }
    public double getShortMarginRatioByVolume() { return ShortMarginRatioByVolume; }
}
