/*
 * A plain data holder for one account's historical trading figures: a trade id, two date strings,
 * two flags and 45 double amounts. The amounts cover balances, leverage, risk, market values,
 * margins, fees, cash movements and profit. Every accessor reads or writes its field directly,
 * with no defaults, rounding or derived values. An unset double reads as 0.0, an unset string as
 * null and an unset flag as false. Nothing in the class ties one figure to another, so callers
 * that need totals or ratios to agree must set each field consistently themselves.
 */
package com.garriro.tbapp.model.bean;

/**
 * 历史账户交易数据
 */

public class HistoryCapitalBean {

    private String tradeId;
    /**
     * Declared as a double, so fractional fill quantities are kept rather than truncated.
     */
    private double fillAmount;//订单成交数量
    private double futureBalance;//期货金额
    private double balance;
    private double preCloseProfit;
    private double netLever;
    /**
     * Stored apart from netLever; nothing here derives one from the other, so both must be set if
     * both are read.
     */
    private double netLeverSort;
    private double totalLever;
    private double risk;
    private double riskStock;
    /**
     * Accessor names repeat this field's spelling (getAvailbaleTrade), and avalbaleWithdraw below
     * does the same, so searches for the usual spelling miss them.
     */
    private double availbaleTrade;
    private double preCloseBalance;
    /**
     * preBalance, preBalanceC and preBalanceS are three independent values; the C and S suffixes
     * recur on the profit fields below, and none is computed from the others here.
     */
    private double preBalance;
    private double preBalanceC;
    private double preBalanceS;
    /**
     * tradingDay and startDate are free-form strings; no format is checked or parsed, and both
     * read as null until set.
     */
    private String tradingDay;
    private String startDate;
    private double historyProfit;//历史累计收益
    private double amassProfit;//累积收益
    private double netValue;//资产净值
    /**
     * Stored at whatever scale the source uses; nothing here converts it to or from a percentage.
     */
    private double profitRatio;//累计收益率
    private double todayFloatingProfit;//今日浮盈
    private double netAbsLever; //净绝对杠杆率
    private double netMarketValue; //总净值
    private double totalMarketValue; //总市值
    private double longMarketValue; //多头市值
    private double shortMarketValue; //空头市值
    private double avalbaleWithdraw; //可提资金
    private double margin; //占用保证金
    private double frozenMargin; //冻结保证金
    private double fee; //手续费
    private double deposite; //入金
    private double withdraw; //出金
    /**
     * Kept apart from balance and futureBalance; no relation among the three is enforced here.
     */
    private double capitalBalance; //资金余额
    private double posLever; //持仓杠杆
    /**
     * UI selection state kept beside the account figures; it is a plain flag and is not derived
     * from any amount.
     */
    private boolean isChecked;
    private double otcMarketValue; //场外市值
    private double cashMarketValue; //货币市场市值
    private double buybackBalance; //订单参考市值-订单回购
    private double positionProfit; //持仓盈亏
    private double closeProfit; //平仓盈亏
    /**
     * todayProfitS and todayProfitC carry the same description, as do floatProfitS and
     * floatProfitC; they are separate values, each set on its own.
     */
    private double todayProfitS; //当日收益[今日建仓并平仓+历史仓位之差]
    private double closeProfitS; //平仓收益[今日成交平仓盈亏+历史仓位平仓盈亏]
    private double floatProfitS; //持仓收益
    private double todayProfitC; //当日收益[今日建仓并平仓+历史仓位之差]
    private double floatProfitC; //持仓收益
    /**
     * closeProfitO and floatProfitO form a third suffixed pair beside closeProfit and
     * positionProfit above; nothing here keeps them in step.
     */
    private double closeProfitO; //平仓盈亏
    private double floatProfitO; //持仓盈亏

    private double otherFee;//其他费用
    /**
     * Only a stored flag; no method in this class changes its behavior based on it.
     */
    private boolean isStockAccount;  //账户是否是股票类型

    public double getCloseProfitO() {
        return closeProfitO;
    }

    public void setCloseProfitO(double closeProfitO) {
        this.closeProfitO = closeProfitO;
    }

    public double getFloatProfitO() {
        return floatProfitO;
    }

    public void setFloatProfitO(double floatProfitO) {
        this.floatProfitO = floatProfitO;
    }


    public double getTodayProfitS() {
        return todayProfitS;
    }

    public void setTodayProfitS(double todayProfitS) {
        this.todayProfitS = todayProfitS;
    }

    public double getCloseProfitS() {
        return closeProfitS;
    }

    public void setCloseProfitS(double closeProfitS) {
        this.closeProfitS = closeProfitS;
    }

    public double getFloatProfitS() {
        return floatProfitS;
    }

    public void setFloatProfitS(double floatProfitS) {
        this.floatProfitS = floatProfitS;
    }

    public double getTodayProfitC() {
        return todayProfitC;
    }

    public void setTodayProfitC(double todayProfitC) {
        this.todayProfitC = todayProfitC;
    }

    public double getFloatProfitC() {
        return floatProfitC;
    }

    public void setFloatProfitC(double floatProfitC) {
        this.floatProfitC = floatProfitC;
    }

    public double getPositionProfit() {
        return positionProfit;
    }

    public void setPositionProfit(double positionProfit) {
        this.positionProfit = positionProfit;
    }

    public double getCloseProfit() {
        return closeProfit;
    }

    public void setCloseProfit(double closeProfit) {
        this.closeProfit = closeProfit;
    }

    public double getBuybackBalance() {
        return buybackBalance;
    }

    public void setBuybackBalance(double buybackBalance) {
        this.buybackBalance = buybackBalance;
    }

    public double getCashMarketValue() {
        return cashMarketValue;
    }

    public void setCashMarketValue(double cashMarketValue) {
        this.cashMarketValue = cashMarketValue;
    }

    public double getOtcMarketValue() {
        return otcMarketValue;
    }

    public void setOtcMarketValue(double otcMarketValue) {
        this.otcMarketValue = otcMarketValue;
    }

    /**
     * Returns null when never set; no empty-string fallback is applied, unlike the string getters
     * in FutureMemberBean.
     */
    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public double getFillAmount() {
        return fillAmount;
    }

    public void setFillAmount(double fillAmount) {
        this.fillAmount = fillAmount;
    }

    public double getFutureBalance() {
        return futureBalance;
    }

    public void setFutureBalance(double futureBalance) {
        this.futureBalance = futureBalance;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getPreCloseProfit() {
        return preCloseProfit;
    }

    public void setPreCloseProfit(double preCloseProfit) {
        this.preCloseProfit = preCloseProfit;
    }

    public double getNetLever() {
        return netLever;
    }

    public void setNetLever(double netLever) {
        this.netLever = netLever;
    }

    public double getNetLeverSort() {
        return netLeverSort;
    }

    public void setNetLeverSort(double netLeverSort) {
        this.netLeverSort = netLeverSort;
    }

    public double getTotalLever() {
        return totalLever;
    }

    public void setTotalLever(double totalLever) {
        this.totalLever = totalLever;
    }

    public double getRisk() {
        return risk;
    }

    public void setRisk(double risk) {
        this.risk = risk;
    }

    public double getRiskStock() {
        return riskStock;
    }

    public void setRiskStock(double riskStock) {
        this.riskStock = riskStock;
    }

    public double getAvailbaleTrade() {
        return availbaleTrade;
    }

    public void setAvailbaleTrade(double availbaleTrade) {
        this.availbaleTrade = availbaleTrade;
    }

    public double getPreCloseBalance() {
        return preCloseBalance;
    }

    public void setPreCloseBalance(double preCloseBalance) {
        this.preCloseBalance = preCloseBalance;
    }

    public double getPreBalance() {
        return preBalance;
    }

    public void setPreBalance(double preBalance) {
        this.preBalance = preBalance;
    }

    public double getPreBalanceC() {
        return preBalanceC;
    }

    public void setPreBalanceC(double preBalanceC) {
        this.preBalanceC = preBalanceC;
    }

    public double getPreBalanceS() {
        return preBalanceS;
    }

    public void setPreBalanceS(double preBalanceS) {
        this.preBalanceS = preBalanceS;
    }

    public String getTradingDay() {
        return tradingDay;
    }

    public void setTradingDay(String tradingDay) {
        this.tradingDay = tradingDay;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public double getHistoryProfit() {
        return historyProfit;
    }

    public void setHistoryProfit(double historyProfit) {
        this.historyProfit = historyProfit;
    }

    public double getAmassProfit() {
        return amassProfit;
    }

    public void setAmassProfit(double amassProfit) {
        this.amassProfit = amassProfit;
    }

    public double getNetValue() {
        return netValue;
    }

    public void setNetValue(double netValue) {
        this.netValue = netValue;
    }

    public double getProfitRatio() {
        return profitRatio;
    }

    public void setProfitRatio(double profitRatio) {
        this.profitRatio = profitRatio;
    }

    public double getTodayFloatingProfit() {
        return todayFloatingProfit;
    }

    public void setTodayFloatingProfit(double todayFloatingProfit) {
        this.todayFloatingProfit = todayFloatingProfit;
    }

    public double getNetAbsLever() {
        return netAbsLever;
    }

    public void setNetAbsLever(double netAbsLever) {
        this.netAbsLever = netAbsLever;
    }

    public double getNetMarketValue() {
        return netMarketValue;
    }

    public void setNetMarketValue(double netMarketValue) {
        this.netMarketValue = netMarketValue;
    }

    public double getTotalMarketValue() {
        return totalMarketValue;
    }

    public void setTotalMarketValue(double totalMarketValue) {
        this.totalMarketValue = totalMarketValue;
    }

    public double getLongMarketValue() {
        return longMarketValue;
    }

    public void setLongMarketValue(double longMarketValue) {
        this.longMarketValue = longMarketValue;
    }

    public double getShortMarketValue() {
        return shortMarketValue;
    }

    public void setShortMarketValue(double shortMarketValue) {
        this.shortMarketValue = shortMarketValue;
    }

    public double getAvalbaleWithdraw() {
        return avalbaleWithdraw;
    }

    public void setAvalbaleWithdraw(double avalbaleWithdraw) {
        this.avalbaleWithdraw = avalbaleWithdraw;
    }

    public double getMargin() {
        return margin;
    }

    public void setMargin(double margin) {
        this.margin = margin;
    }

    public double getFrozenMargin() {
        return frozenMargin;
    }

    public void setFrozenMargin(double frozenMargin) {
        this.frozenMargin = frozenMargin;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public double getDeposite() {
        return deposite;
    }

    public void setDeposite(double deposite) {
        this.deposite = deposite;
    }

    public double getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(double withdraw) {
        this.withdraw = withdraw;
    }

    public double getCapitalBalance() {
        return capitalBalance;
    }

    public void setCapitalBalance(double capitalBalance) {
        this.capitalBalance = capitalBalance;
    }

    /**
     * Under JavaBeans naming, isIsChecked and setIsChecked describe a property called isChecked,
     * matching the field name; isIsStockAccount below follows the same pattern.
     */
    public boolean isIsChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public double getPosLever() {
        return posLever;
    }

    public void setPosLever(double posLever) {
        this.posLever = posLever;
    }

    public double getOtherFee() {
        return otherFee;
    }

    public void setOtherFee(double otherFee) {
        this.otherFee = otherFee;
    }

    public boolean isIsStockAccount() {
        return isStockAccount;
    }

    public void setIsStockAccount(boolean isStockAccount) {
        this.isStockAccount = isStockAccount;
    }
}
