// Stand-in for the CTP trader API (native, not served): response row the simulated front fills; the
// getters are the ones TraderSpi reads.
package com.sfit.ctp.thosttraderapi;

/**
 * The position row here is read-only from outside its package. The fields are package-private, and
 * there are getters but no setters, whereas the real library class has a public setter for each
 * field. Only code in this package can fill the many position, frozen-volume, margin and profit
 * fields. Any field it does not assign keeps Java's default: null for strings, 0 for ints, 0.0 for
 * doubles and the zero char for chars. That default is what TraderSpi reads for it.
 */
public class CThostFtdcInvestorPositionField {
    String BrokerID, ExchangeID, InstrumentID, InvestUnitID, InvestorID, TradingDay;
    char HedgeFlag, PosiDirection, PositionDate;
    int AbandonFrozen, CloseVolume, CombLongFrozen, CombPosition, CombShortFrozen, LongFrozen, OpenVolume,
            Position, SettlementID, ShortFrozen, StrikeFrozen, TasPosition, TodayPosition, YdPosition,
            YdStrikeFrozen;
    double CashIn, CloseAmount, CloseProfit, CloseProfitByDate, CloseProfitByTrade, Commission,
            ExchangeMargin, FrozenCash, FrozenCommission, FrozenMargin, LongFrozenAmount, MarginRateByMoney,
            MarginRateByVolume, OpenAmount, OpenCost, PositionCost, PositionCostOffset, PositionProfit,
            PreMargin, PreSettlementPrice, SettlementPrice, ShortFrozenAmount, StrikeFrozenAmount,
            TasPositionCost, UseMargin;

    public int getAbandonFrozen() { return AbandonFrozen; }
    public String getBrokerID() { return BrokerID; }
    public double getCashIn() { return CashIn; }
    public double getCloseAmount() { return CloseAmount; }
    public double getCloseProfit() { return CloseProfit; }
    public double getCloseProfitByDate() { return CloseProfitByDate; }
    public double getCloseProfitByTrade() { return CloseProfitByTrade; }
    public int getCloseVolume() { return CloseVolume; }
    public int getCombLongFrozen() { return CombLongFrozen; }
    public int getCombPosition() { return CombPosition; }
    public int getCombShortFrozen() { return CombShortFrozen; }
    public double getCommission() { return Commission; }
    public String getExchangeID() { return ExchangeID; }
    public double getExchangeMargin() { return ExchangeMargin; }
    public double getFrozenCash() { return FrozenCash; }
    public double getFrozenCommission() { return FrozenCommission; }
    public double getFrozenMargin() { return FrozenMargin; }
    public char getHedgeFlag() { return HedgeFlag; }
    public String getInstrumentID() { return InstrumentID; }
    public String getInvestUnitID() { return InvestUnitID; }
    public String getInvestorID() { return InvestorID; }
    public int getLongFrozen() { return LongFrozen; }
    public double getLongFrozenAmount() { return LongFrozenAmount; }
    public double getMarginRateByMoney() { return MarginRateByMoney; }
    public double getMarginRateByVolume() { return MarginRateByVolume; }
    public double getOpenAmount() { return OpenAmount; }
    public double getOpenCost() { return OpenCost; }
    public int getOpenVolume() { return OpenVolume; }
    public char getPosiDirection() { return PosiDirection; }
    public int getPosition() { return Position; }
    public double getPositionCost() { return PositionCost; }
    public double getPositionCostOffset() { return PositionCostOffset; }
    public char getPositionDate() { return PositionDate; }
    public double getPositionProfit() { return PositionProfit; }
    public double getPreMargin() { return PreMargin; }
    public double getPreSettlementPrice() { return PreSettlementPrice; }
    public int getSettlementID() { return SettlementID; }
    public double getSettlementPrice() { return SettlementPrice; }
    public int getShortFrozen() { return ShortFrozen; }
    public double getShortFrozenAmount() { return ShortFrozenAmount; }
    public int getStrikeFrozen() { return StrikeFrozen; }
    public double getStrikeFrozenAmount() { return StrikeFrozenAmount; }
    public int getTasPosition() { return TasPosition; }
    public double getTasPositionCost() { return TasPositionCost; }
    public int getTodayPosition() { return TodayPosition; }
    public String getTradingDay() { return TradingDay; }
    public double getUseMargin() { return UseMargin; }
    public int getYdPosition() { return YdPosition; }
    public int getYdStrikeFrozen() { return YdStrikeFrozen; }
}
