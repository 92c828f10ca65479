/*
 * Holds one position record as a plain mutable bean: identifiers, single-character codes, volume
 * counts and money amounts are stored through setters and read back through getters without any
 * checks or conversion. A second set of fields splits volumes and profits into long and short
 * sides, and nothing in the class fills them from the first set, so whoever builds the object must
 * set both. The only derived values come from the two available-quantity getters, which subtract
 * LongFrozen or ShortFrozen from longPosition or shortPosition on each call. Those four fields
 * must therefore be set before either getter is read. toString writes the fields out as a single
 * line of text.
 */
package com.garriro.tbapp.ctp.field;

public class PositionField {
    /**
     * Identifier strings are stored by reference as passed; a null is accepted and later prints as
     * null in toString.
     */
    private String InstrumentID;
    private String BrokerID;
    private String InvestorID;
    private char PosiDirection ;
    private char HedgeFlag;
    private char PositionDate;
    /**
     * Volume fields are plain int counts, and negative values are stored unchanged.
     */
    private int YdPosition;
    private int Position;
    /**
     * LongFrozen and ShortFrozen are also read by getLongAvailableQuantity and
     * getShortAvailableQuantity, so changing them changes those derived results immediately.
     */
    private int LongFrozen;
    private int ShortFrozen;
    /**
     * Amounts, prices, margins and profits are doubles, so values that came from decimal text can
     * carry binary rounding; compare them with a tolerance rather than ==.
     */
    private double LongFrozenAmount;
    private double ShortFrozenAmount;
    /**
     * Open and close volumes and their amounts are independent fields; no amount is recomputed
     * from a volume or a price in this class.
     */
    private int OpenVolume;
    private int CloseVolume;
    private double OpenAmount;
    private double CloseAmount;
    private double PositionCost;
    private double PreMargin;
    private double UseMargin;
    private double FrozenMargin;
    private double FrozenCash;
    private double FrozenCommission;
    private double CashIn;
    private double Commission;
    private double CloseProfit;
    private double PositionProfit;
    private double PreSettlementPrice;
    private double SettlementPrice;
    /**
     * TradingDay is kept as raw text and never parsed here, so any format passes through
     * unchanged.
     */
    private String TradingDay;
    private int SettlementID;
    private double OpenCost;
    private double ExchangeMargin;
    /**
     * The Comb counters are stored separately from Position and the frozen counts, and nothing
     * here adds them into or subtracts them from those totals.
     */
    private int CombPosition;
    private int CombLongFrozen;
    private int CombShortFrozen;
    private double CloseProfitByDate;
    private double CloseProfitByTrade;
    private int TodayPosition;
    /**
     * Both margin rates are stored as given; no method in this class applies them to a price or a
     * volume.
     */
    private double MarginRateByMoney;
    private double MarginRateByVolume;
    private int StrikeFrozen;
    private double StrikeFrozenAmount;
    private int AbandonFrozen;
    private String ExchangeID;
    private int YdStrikeFrozen;
    private String InvestUnitID;
    private double PositionCostOffset;
    private int TasPosition;
    private double TasPositionCost;
    /**
     * Because the accessors are named isShowMore and setShowMore, JavaBeans-style tools see a
     * boolean property called showMore; renaming the field does not change that, but renaming the
     * methods does.
     */
    private boolean isShowMore;


    public String getInstrumentID() {
        return InstrumentID;
    }

    public void setInstrumentID(String instrumentID) {
        InstrumentID = instrumentID;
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

    public char getPosiDirection() {
        return PosiDirection;
    }

    public void setPosiDirection(char posiDirection) {
        PosiDirection = posiDirection;
    }

    public char getHedgeFlag() {
        return HedgeFlag;
    }

    public void setHedgeFlag(char hedgeFlag) {
        HedgeFlag = hedgeFlag;
    }

    public char getPositionDate() {
        return PositionDate;
    }

    public void setPositionDate(char positionDate) {
        PositionDate = positionDate;
    }

    public int getYdPosition() {
        return YdPosition;
    }

    public void setYdPosition(int ydPosition) {
        YdPosition = ydPosition;
    }

    public int getPosition() {
        return Position;
    }

    public void setPosition(int position) {
        Position = position;
    }

    public int getLongFrozen() {
        return LongFrozen;
    }

    public void setLongFrozen(int longFrozen) {
        LongFrozen = longFrozen;
    }

    public int getShortFrozen() {
        return ShortFrozen;
    }

    public void setShortFrozen(int shortFrozen) {
        ShortFrozen = shortFrozen;
    }

    public double getLongFrozenAmount() {
        return LongFrozenAmount;
    }

    public void setLongFrozenAmount(double longFrozenAmount) {
        LongFrozenAmount = longFrozenAmount;
    }

    public double getShortFrozenAmount() {
        return ShortFrozenAmount;
    }

    public void setShortFrozenAmount(double shortFrozenAmount) {
        ShortFrozenAmount = shortFrozenAmount;
    }

    public int getOpenVolume() {
        return OpenVolume;
    }

    public void setOpenVolume(int openVolume) {
        OpenVolume = openVolume;
    }

    public int getCloseVolume() {
        return CloseVolume;
    }

    public void setCloseVolume(int closeVolume) {
        CloseVolume = closeVolume;
    }

    public double getOpenAmount() {
        return OpenAmount;
    }

    public void setOpenAmount(double openAmount) {
        OpenAmount = openAmount;
    }

    public double getCloseAmount() {
        return CloseAmount;
    }

    public void setCloseAmount(double closeAmount) {
        CloseAmount = closeAmount;
    }

    public double getPositionCost() {
        return PositionCost;
    }

    public void setPositionCost(double positionCost) {
        PositionCost = positionCost;
    }

    public double getPreMargin() {
        return PreMargin;
    }

    public void setPreMargin(double preMargin) {
        PreMargin = preMargin;
    }

    public double getUseMargin() {
        return UseMargin;
    }

    public void setUseMargin(double useMargin) {
        UseMargin = useMargin;
    }

    public double getFrozenMargin() {
        return FrozenMargin;
    }

    public void setFrozenMargin(double frozenMargin) {
        FrozenMargin = frozenMargin;
    }

    public double getFrozenCash() {
        return FrozenCash;
    }

    public void setFrozenCash(double frozenCash) {
        FrozenCash = frozenCash;
    }

    public double getFrozenCommission() {
        return FrozenCommission;
    }

    public void setFrozenCommission(double frozenCommission) {
        FrozenCommission = frozenCommission;
    }

    public double getCashIn() {
        return CashIn;
    }

    public void setCashIn(double cashIn) {
        CashIn = cashIn;
    }

    public double getCommission() {
        return Commission;
    }

    public void setCommission(double commission) {
        Commission = commission;
    }

    public double getCloseProfit() {
        return CloseProfit;
    }

    public void setCloseProfit(double closeProfit) {
        CloseProfit = closeProfit;
    }

    public double getPositionProfit() {
        return PositionProfit;
    }

    public void setPositionProfit(double positionProfit) {
        PositionProfit = positionProfit;
    }

    public double getPreSettlementPrice() {
        return PreSettlementPrice;
    }

    public void setPreSettlementPrice(double preSettlementPrice) {
        PreSettlementPrice = preSettlementPrice;
    }

    public double getSettlementPrice() {
        return SettlementPrice;
    }

    public void setSettlementPrice(double settlementPrice) {
        SettlementPrice = settlementPrice;
    }

    public String getTradingDay() {
        return TradingDay;
    }

    public void setTradingDay(String tradingDay) {
        TradingDay = tradingDay;
    }

    public int getSettlementID() {
        return SettlementID;
    }

    public void setSettlementID(int settlementID) {
        SettlementID = settlementID;
    }

    public double getOpenCost() {
        return OpenCost;
    }

    public void setOpenCost(double openCost) {
        OpenCost = openCost;
    }

    public double getExchangeMargin() {
        return ExchangeMargin;
    }

    public void setExchangeMargin(double exchangeMargin) {
        ExchangeMargin = exchangeMargin;
    }

    public int getCombPosition() {
        return CombPosition;
    }

    public void setCombPosition(int combPosition) {
        CombPosition = combPosition;
    }

    public int getCombLongFrozen() {
        return CombLongFrozen;
    }

    public void setCombLongFrozen(int combLongFrozen) {
        CombLongFrozen = combLongFrozen;
    }

    public int getCombShortFrozen() {
        return CombShortFrozen;
    }

    public void setCombShortFrozen(int combShortFrozen) {
        CombShortFrozen = combShortFrozen;
    }

    public double getCloseProfitByDate() {
        return CloseProfitByDate;
    }

    public void setCloseProfitByDate(double closeProfitByDate) {
        CloseProfitByDate = closeProfitByDate;
    }

    public double getCloseProfitByTrade() {
        return CloseProfitByTrade;
    }

    public void setCloseProfitByTrade(double closeProfitByTrade) {
        CloseProfitByTrade = closeProfitByTrade;
    }

    public int getTodayPosition() {
        return TodayPosition;
    }

    public void setTodayPosition(int todayPosition) {
        TodayPosition = todayPosition;
    }

    public double getMarginRateByMoney() {
        return MarginRateByMoney;
    }

    public void setMarginRateByMoney(double marginRateByMoney) {
        MarginRateByMoney = marginRateByMoney;
    }

    public double getMarginRateByVolume() {
        return MarginRateByVolume;
    }

    public void setMarginRateByVolume(double marginRateByVolume) {
        MarginRateByVolume = marginRateByVolume;
    }

    public int getStrikeFrozen() {
        return StrikeFrozen;
    }

    public void setStrikeFrozen(int strikeFrozen) {
        StrikeFrozen = strikeFrozen;
    }

    public double getStrikeFrozenAmount() {
        return StrikeFrozenAmount;
    }

    public void setStrikeFrozenAmount(double strikeFrozenAmount) {
        StrikeFrozenAmount = strikeFrozenAmount;
    }

    public int getAbandonFrozen() {
        return AbandonFrozen;
    }

    public void setAbandonFrozen(int abandonFrozen) {
        AbandonFrozen = abandonFrozen;
    }

    public String getExchangeID() {
        return ExchangeID;
    }

    public void setExchangeID(String exchangeID) {
        ExchangeID = exchangeID;
    }

    public int getYdStrikeFrozen() {
        return YdStrikeFrozen;
    }

    public void setYdStrikeFrozen(int ydStrikeFrozen) {
        YdStrikeFrozen = ydStrikeFrozen;
    }

    public String getInvestUnitID() {
        return InvestUnitID;
    }

    public void setInvestUnitID(String investUnitID) {
        InvestUnitID = investUnitID;
    }

    public double getPositionCostOffset() {
        return PositionCostOffset;
    }

    public void setPositionCostOffset(double positionCostOffset) {
        PositionCostOffset = positionCostOffset;
    }

    public int getTasPosition() {
        return TasPosition;
    }

    public void setTasPosition(int tasPosition) {
        TasPosition = tasPosition;
    }

    public double getTasPositionCost() {
        return TasPositionCost;
    }

    public void setTasPositionCost(double tasPositionCost) {
        TasPositionCost = tasPositionCost;
    }


    /**
     * These lower-case fields form a second, per-side view of the position, separate from the
     * single-direction fields above. No method in the class keeps them consistent with Position,
     * YdPosition or TodayPosition, so the code that fills this object must make them match.
     */
    private int longPosition;
    private int shortPosition;
    private int longYPosition;//多头持仓中的昨仓
    private int shortYPosition;//空头持仓中的昨仓
    private int longTodayPosition;//多头持仓中的今仓
    private int shortTodayPosition;//空头持仓中的今仓
    private int longAvailableQuantity;//多头可用仓
    private int shortAvailableQuantity;//空头可用仓

    public int getLongYPosition() {
        return longYPosition;
    }

    public void setLongYPosition(int longYPosition) {
        this.longYPosition = longYPosition;
    }

    public int getShortYPosition() {
        return shortYPosition;
    }

    public void setShortYPosition(int shortYPosition) {
        this.shortYPosition = shortYPosition;
    }

    public int getLongTodayPosition() {
        return longTodayPosition;
    }

    public void setLongTodayPosition(int longTodayPosition) {
        this.longTodayPosition = longTodayPosition;

    }



    public int getShortTodayPosition() {
        return shortTodayPosition;
    }

    public void setShortTodayPosition(int shortTodayPosition) {
        this.shortTodayPosition = shortTodayPosition;
    }

    public int getShortPosition() {
        return shortPosition;
    }

    /**
     * Besides its own getter, shortPosition feeds getShortAvailableQuantity, so setting it changes
     * that result too.
     */
    public void setShortPosition(int shortPosition) {
        this.shortPosition = shortPosition;
    }

    public int getLongPosition() {
        return longPosition;
    }

    /**
     * Besides its own getter, longPosition feeds getLongAvailableQuantity, so setting it changes
     * that result too.
     */
    public void setLongPosition(int longPosition) {
        this.longPosition = longPosition;
    }

    /**
     * Per-side profits are stored independently of PositionProfit; the class neither sums them nor
     * checks that they agree with it.
     */
    private double shortPositionProfit;//空头持仓盈亏
    private double longPositionProfit;//多头持仓盈亏

    public double getShortPositionProfit() {
        return shortPositionProfit;
    }

    public void setShortPositionProfit(double shortPositionProfit) {
        this.shortPositionProfit = shortPositionProfit;
    }

    public double getLongPositionProfit() {
        return longPositionProfit;
    }

    public void setLongPositionProfit(double longPositionProfit) {
        this.longPositionProfit = longPositionProfit;
    }

    public boolean isShowMore() {
        return isShowMore;
    }

    public void setShowMore(boolean showMore) {
        isShowMore = showMore;
    }

    /**
     * Derived on every call as longPosition minus LongFrozen; for example, 10 held with 3 frozen
     * returns 7. There is no clamping, so 2 held with 5 frozen returns -3, and callers that use
     * the result as a quantity must guard against values below zero.
     */
    public int getLongAvailableQuantity() {
        return longPosition-LongFrozen;
    }

    public void setLongAvailableQuantity(int longAvailableQuantity) {
        this.longAvailableQuantity = longAvailableQuantity;
    }

    /**
     * Mirrors the long side using shortPosition minus ShortFrozen. With shortPosition 4 and
     * ShortFrozen 0 it returns 4, and if shortPosition was never set it returns the negative of
     * ShortFrozen.
     */
    public int getShortAvailableQuantity() {
        return shortPosition-ShortFrozen;
    }

    public void setShortAvailableQuantity(int shortAvailableQuantity) {
        this.shortAvailableQuantity = shortAvailableQuantity;
    }

    @Override
    public String toString() {
        return "PositionField{" +
                "InstrumentID='" + InstrumentID + '\'' +
                ", BrokerID='" + BrokerID + '\'' +
                ", InvestorID='" + InvestorID + '\'' +
                ", PosiDirection=" + PosiDirection +
                ", HedgeFlag=" + HedgeFlag +
                ", PositionDate=" + PositionDate +
                ", YdPosition=" + YdPosition +
                ", Position=" + Position +
                ", LongFrozen=" + LongFrozen +
                ", ShortFrozen=" + ShortFrozen +
                ", LongFrozenAmount=" + LongFrozenAmount +
                ", ShortFrozenAmount=" + ShortFrozenAmount +
                ", OpenVolume=" + OpenVolume +
                ", CloseVolume=" + CloseVolume +
                ", OpenAmount=" + OpenAmount +
                ", CloseAmount=" + CloseAmount +
                ", PositionCost=" + PositionCost +
                ", PreMargin=" + PreMargin +
                ", UseMargin=" + UseMargin +
                ", FrozenMargin=" + FrozenMargin +
                ", FrozenCash=" + FrozenCash +
                ", FrozenCommission=" + FrozenCommission +
                ", CashIn=" + CashIn +
                ", Commission=" + Commission +
                ", CloseProfit=" + CloseProfit +
                ", PositionProfit=" + PositionProfit +
                ", PreSettlementPrice=" + PreSettlementPrice +
                ", SettlementPrice=" + SettlementPrice +
                ", TradingDay='" + TradingDay + '\'' +
                ", SettlementID=" + SettlementID +
                ", OpenCost=" + OpenCost +
                ", ExchangeMargin=" + ExchangeMargin +
                ", CombPosition=" + CombPosition +
                ", CombLongFrozen=" + CombLongFrozen +
                ", CombShortFrozen=" + CombShortFrozen +
                ", CloseProfitByDate=" + CloseProfitByDate +
                ", CloseProfitByTrade=" + CloseProfitByTrade +
                ", TodayPosition=" + TodayPosition +
                ", MarginRateByMoney=" + MarginRateByMoney +
                ", MarginRateByVolume=" + MarginRateByVolume +
                ", StrikeFrozen=" + StrikeFrozen +
                ", StrikeFrozenAmount=" + StrikeFrozenAmount +
                ", AbandonFrozen=" + AbandonFrozen +
                ", ExchangeID='" + ExchangeID + '\'' +
                ", YdStrikeFrozen=" + YdStrikeFrozen +
                ", InvestUnitID='" + InvestUnitID + '\'' +
                ", PositionCostOffset=" + PositionCostOffset +
                ", TasPosition=" + TasPosition +
                ", TasPositionCost=" + TasPositionCost +
                ", isShowMore=" + isShowMore +
                ", shortPosition=" + shortPosition +
                ", longPosition=" + longPosition +
                ", longYPosition=" + longYPosition +
                ", shortYPosition=" + shortYPosition +
                ", longTodayPosition=" + longTodayPosition +
                ", shortTodayPosition=" + shortTodayPosition +
                ", shortPositionProfit=" + shortPositionProfit +
                ", longPositionProfit=" + longPositionProfit +
                '}';
    }
}
