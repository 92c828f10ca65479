// Stand-in for the CTP trader API (native, not served): response row the simulated front fills; the
// getters are the ones TraderSpi reads.
package com.sfit.ctp.thosttraderapi;

/**
 * Only getters are here, and the fields are package-private and set directly by SimFront, whereas
 * the SWIG-generated CTP class also has a public setter for each field. Any field that
 * SimFront.accountField does not set reads as 0, null or the zero char.
 */
public class CThostFtdcTradingAccountField {
    String AccountID, BrokerID, CurrencyID, TradingDay;
    char BizType;
    int SettlementID;
    double Available, Balance, CashIn, CloseProfit, Commission, Credit, CurrMargin, DeliveryMargin, Deposit,
            ExchangeDeliveryMargin, ExchangeMargin, FrozenCash, FrozenCommission, FrozenMargin, FrozenSwap,
            FundMortgageAvailable, FundMortgageIn, FundMortgageOut, Interest, InterestBase, Mortgage,
            MortgageableFund, PositionProfit, PreBalance, PreCredit, PreDeposit, PreFundMortgageIn,
            PreFundMortgageOut, PreMargin, PreMortgage, RemainSwap, Reserve, ReserveBalance,
            SpecProductCloseProfit, SpecProductCommission, SpecProductExchangeMargin,
            SpecProductFrozenCommission, SpecProductFrozenMargin, SpecProductMargin,
            SpecProductPositionProfit, SpecProductPositionProfitByAlg, Withdraw, WithdrawQuota;

    public String getAccountID() { return AccountID; }
    public double getAvailable() { return Available; }
    public double getBalance() { return Balance; }
    public char getBizType() { return BizType; }
    public String getBrokerID() { return BrokerID; }
    public double getCashIn() { return CashIn; }
    public double getCloseProfit() { return CloseProfit; }
    public double getCommission() { return Commission; }
    public double getCredit() { return Credit; }
    public double getCurrMargin() { return CurrMargin; }
    public String getCurrencyID() { return CurrencyID; }
    public double getDeliveryMargin() { return DeliveryMargin; }
    public double getDeposit() { return Deposit; }
    public double getExchangeDeliveryMargin() { return ExchangeDeliveryMargin; }
    public double getExchangeMargin() { return ExchangeMargin; }
    public double getFrozenCash() { return FrozenCash; }
    public double getFrozenCommission() { return FrozenCommission; }
    public double getFrozenMargin() { return FrozenMargin; }
    public double getFrozenSwap() { return FrozenSwap; }
    public double getFundMortgageAvailable() { return FundMortgageAvailable; }
    public double getFundMortgageIn() { return FundMortgageIn; }
    public double getFundMortgageOut() { return FundMortgageOut; }
    public double getInterest() { return Interest; }
    public double getInterestBase() { return InterestBase; }
    public double getMortgage() { return Mortgage; }
    public double getMortgageableFund() { return MortgageableFund; }
    public double getPositionProfit() { return PositionProfit; }
    public double getPreBalance() { return PreBalance; }
    public double getPreCredit() { return PreCredit; }
    public double getPreDeposit() { return PreDeposit; }
    public double getPreFundMortgageIn() { return PreFundMortgageIn; }
    public double getPreFundMortgageOut() { return PreFundMortgageOut; }
    public double getPreMargin() { return PreMargin; }
    public double getPreMortgage() { return PreMortgage; }
    public double getRemainSwap() { return RemainSwap; }
    public double getReserve() { return Reserve; }
    public double getReserveBalance() { return ReserveBalance; }
    public int getSettlementID() { return SettlementID; }
    public double getSpecProductCloseProfit() { return SpecProductCloseProfit; }
    public double getSpecProductCommission() { return SpecProductCommission; }
    public double getSpecProductExchangeMargin() { return SpecProductExchangeMargin; }
    public double getSpecProductFrozenCommission() { return SpecProductFrozenCommission; }
    public double getSpecProductFrozenMargin() { return SpecProductFrozenMargin; }
    public double getSpecProductMargin() { return SpecProductMargin; }
    public double getSpecProductPositionProfit() { return SpecProductPositionProfit; }
    public double getSpecProductPositionProfitByAlg() { return SpecProductPositionProfitByAlg; }
    public String getTradingDay() { return TradingDay; }
    public double getWithdraw() { return Withdraw; }
    public double getWithdrawQuota() { return WithdrawQuota; }
}
