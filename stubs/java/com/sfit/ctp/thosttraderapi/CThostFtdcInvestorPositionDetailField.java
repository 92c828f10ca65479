// Stand-in for the CTP trader API (native, not served): response row the simulated front fills; the
// getters are the ones TraderSpi reads.
package com.sfit.ctp.thosttraderapi;

/**
 * Each field is package-private and exposed through a getter only. This stub has no setters,
 * unlike the real library class, which pairs every getter with a public setter. Code outside this
 * package therefore cannot build or change a position-detail row, and any field the package's own
 * code leaves unset keeps Java's default: null, 0, 0.0 or the zero char.
 */
public class CThostFtdcInvestorPositionDetailField {
    String InstrumentID, BrokerID, InvestorID, OpenDate, TradeID, TradingDay, CombInstrumentID, ExchangeID,
            InvestUnitID;
    char HedgeFlag, Direction, TradeType, SpecPosiType;
    int Volume, SettlementID, CloseVolume, TimeFirstVolume;
    double OpenPrice, CloseProfitByDate, CloseProfitByTrade, PositionProfitByDate, PositionProfitByTrade,
            Margin, ExchMargin, MarginRateByMoney, MarginRateByVolume, LastSettlementPrice, SettlementPrice,
            CloseAmount;

    public String getInstrumentID() { return InstrumentID; }
    public String getBrokerID() { return BrokerID; }
    public String getInvestorID() { return InvestorID; }
    public char getHedgeFlag() { return HedgeFlag; }
    public char getDirection() { return Direction; }
    public String getOpenDate() { return OpenDate; }
    public String getTradeID() { return TradeID; }
    public int getVolume() { return Volume; }
    public double getOpenPrice() { return OpenPrice; }
    public String getTradingDay() { return TradingDay; }
    public int getSettlementID() { return SettlementID; }
    public char getTradeType() { return TradeType; }
    public String getCombInstrumentID() { return CombInstrumentID; }
    public String getExchangeID() { return ExchangeID; }
    public double getCloseProfitByDate() { return CloseProfitByDate; }
    public double getCloseProfitByTrade() { return CloseProfitByTrade; }
    public double getPositionProfitByDate() { return PositionProfitByDate; }
    public double getPositionProfitByTrade() { return PositionProfitByTrade; }
    public double getMargin() { return Margin; }
    public double getExchMargin() { return ExchMargin; }
    public double getMarginRateByMoney() { return MarginRateByMoney; }
    public double getMarginRateByVolume() { return MarginRateByVolume; }
    public double getLastSettlementPrice() { return LastSettlementPrice; }
    public double getSettlementPrice() { return SettlementPrice; }
    public int getCloseVolume() { return CloseVolume; }
    public double getCloseAmount() { return CloseAmount; }
    public int getTimeFirstVolume() { return TimeFirstVolume; }
    public String getInvestUnitID() { return InvestUnitID; }
    public char getSpecPosiType() { return SpecPosiType; }
}
