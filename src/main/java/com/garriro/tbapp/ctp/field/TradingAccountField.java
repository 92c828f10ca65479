/*
 * Holds one snapshot of a trading account's funds as plain mutable fields and lets it be passed
 * between Android components as a Parcelable. Most fields are doubles; there are also strings for
 * the identifiers, trading day and currency, an int settlement number and a char business type.
 * writeToParcel flattens the fields in declaration order. The Parcel constructor (reached through
 * CREATOR) and readFromParcel read them back in that same order, so these three lists form one
 * contract and must change together. getDynamicAmount derives an equity figure from six stored
 * fields on each call, and toString prints every stored field for logging.
 */
package com.garriro.tbapp.ctp.field;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A mutable value holder with no invariants between its fields: nothing keeps Balance, Available
 * or the margin totals consistent with each other, so whoever fills an instance decides what the
 * numbers mean. Instances are not synchronized, so one shared across threads needs outside
 * coordination.
 */
public class TradingAccountField implements Parcelable {
    /**
     *  经纪公司代码
     */
    private String BrokerID;
    /**
     *  投资者帐号
     */
    private String AccountID;
    /**
     *  上次质押金额
     */
    private double PreMortgage;
    /**
     *  上次信用额度
     */
    private double PreCredit;
    /**
     *  上次存款额
     */
    private double PreDeposit;
    /**
     *  上次结算准备金
     */
    private double PreBalance;
    /**
     *  上次占用的保证金
     */
    private double PreMargin;
    /**
     *  利息基数
     */
    private double InterestBase;
    /**
     *  利息收入
     */
    private double Interest;
    /**
     *  入金金额
     */
    private double Deposit;
    /**
     *  出金金额
     */
    private double Withdraw;
    /**
     *  冻结的保证金
     */
    private double FrozenMargin;
    /**
     *  冻结的资金
     */
    private double FrozenCash;
    /**
     *  冻结的手续费
     */
    private double FrozenCommission;
    /**
     *  当前保证金总额
     */
    private double CurrMargin;
    /**
     *  资金差额
     */
    private double CashIn;
    /**
     *  手续费
     */
    private double Commission;
    /**
     *  平仓盈亏
     */
    private double CloseProfit;
    /**
     *  持仓盈亏
     */
    private double PositionProfit;
    /**
     *  期货结算准备金
     */
    private double Balance;
    /**
     *  可用资金
     */
    private double Available;
    /**
     *  可取资金
     */
    private double WithdrawQuota;
    /**
     *  基本准备金
     */
    private double Reserve;
    /**
     *  交易日
     */
    private String TradingDay;
    /**
     *  结算编号
     */
    private int SettlementID;
    /**
     *  信用额度
     */
    private double Credit;
    /**
     *  质押金额
     */
    private double Mortgage;
    /**
     *  交易所保证金
     */
    private double ExchangeMargin;
    /**
     *  投资者交割保证金
     */
    private double DeliveryMargin;
    /**
     *  交易所交割保证金
     */
    private double ExchangeDeliveryMargin;
    /**
     *  保底期货结算准备金
     */
    private double ReserveBalance;
    /**
     *  币种代码
     */
    private String CurrencyID;
    /**
     *  上次货币质入金额
     */
    private double PreFundMortgageIn;
    /**
     *  上次货币质出金额
     */
    private double PreFundMortgageOut;
    /**
     *  货币质入金额
     */
    private double FundMortgageIn;
    /**
     *  货币质出金额
     */
    private double FundMortgageOut;
    /**
     *  货币质押余额
     */
    private double FundMortgageAvailable;
    /**
     *  可质押货币金额
     */
    private double MortgageableFund;
    /**
     *  特殊产品占用保证金
     */
    private double SpecProductMargin;
    /**
     *  特殊产品冻结保证金
     */
    private double SpecProductFrozenMargin;
    /**
     *  特殊产品手续费
     */
    private double SpecProductCommission;
    /**
     *  特殊产品冻结手续费
     */
    private double SpecProductFrozenCommission;
    /**
     *  特殊产品持仓盈亏
     */
    private double SpecProductPositionProfit;
    /**
     *  特殊产品平仓盈亏
     */
    private double SpecProductCloseProfit;
    /**
     *  根据持仓盈亏算法计算的特殊产品持仓盈亏
     */
    private double SpecProductPositionProfitByAlg;
    /**
     * Left without its own description, but its place after SpecProductPositionProfitByAlg and
     * before BizType is fixed by the parcel order, so moving it means editing the write, the read
     * and the constructor together.
     */
    private double SpecProductExchangeMargin;
    /**
     *  业务类型
     */
    private char BizType;
    /**
     *  延时换汇冻结金额
     */
    private double FrozenSwap;
    /**
     *  剩余换汇额度
     */
    private double RemainSwap;

    /**
     * This getter and setter, like every accessor pair below, is a direct field read or write with
     * no checks. Setters accept null strings and any double, including NaN, negative values and
     * infinities, and store them as given.
     */
    public String getBrokerID() {
        return BrokerID;
    }

    public void setBrokerID(String brokerID) {
        BrokerID = brokerID;
    }

    public String getAccountID() {
        return AccountID;
    }

    public void setAccountID(String accountID) {
        AccountID = accountID;
    }

    public double getPreMortgage() {
        return PreMortgage;
    }

    public void setPreMortgage(double preMortgage) {
        PreMortgage = preMortgage;
    }

    public double getPreCredit() {
        return PreCredit;
    }

    public void setPreCredit(double preCredit) {
        PreCredit = preCredit;
    }

    public double getPreDeposit() {
        return PreDeposit;
    }

    public void setPreDeposit(double preDeposit) {
        PreDeposit = preDeposit;
    }

    public double getPreBalance() {
        return PreBalance;
    }

    public void setPreBalance(double preBalance) {
        PreBalance = preBalance;
    }

    public double getPreMargin() {
        return PreMargin;
    }

    public void setPreMargin(double preMargin) {
        PreMargin = preMargin;
    }

    public double getInterestBase() {
        return InterestBase;
    }

    public void setInterestBase(double interestBase) {
        InterestBase = interestBase;
    }

    public double getInterest() {
        return Interest;
    }

    public void setInterest(double interest) {
        Interest = interest;
    }

    public double getDeposit() {
        return Deposit;
    }

    public void setDeposit(double deposit) {
        Deposit = deposit;
    }

    public double getWithdraw() {
        return Withdraw;
    }

    public void setWithdraw(double withdraw) {
        Withdraw = withdraw;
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

    public double getCurrMargin() {
        return CurrMargin;
    }

    public void setCurrMargin(double currMargin) {
        CurrMargin = currMargin;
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

    public double getBalance() {
        return Balance;
    }

    public void setBalance(double balance) {
        Balance = balance;
    }

    public double getAvailable() {
        return Available;
    }

    public void setAvailable(double available) {
        Available = available;
    }

    public double getWithdrawQuota() {
        return WithdrawQuota;
    }

    public void setWithdrawQuota(double withdrawQuota) {
        WithdrawQuota = withdrawQuota;
    }

    public double getReserve() {
        return Reserve;
    }

    public void setReserve(double reserve) {
        Reserve = reserve;
    }

    /**
     * TradingDay is kept as a string exactly as supplied. No date format is parsed or checked
     * here, so comparisons on it are plain string comparisons.
     */
    public String getTradingDay() {
        return TradingDay;
    }

    public void setTradingDay(String tradingDay) {
        TradingDay = tradingDay;
    }

    /**
     * SettlementID is the only int field and travels through the parcel with writeInt and readInt
     * rather than the double calls used around it.
     */
    public int getSettlementID() {
        return SettlementID;
    }

    public void setSettlementID(int settlementID) {
        SettlementID = settlementID;
    }

    public double getCredit() {
        return Credit;
    }

    public void setCredit(double credit) {
        Credit = credit;
    }

    public double getMortgage() {
        return Mortgage;
    }

    public void setMortgage(double mortgage) {
        Mortgage = mortgage;
    }

    public double getExchangeMargin() {
        return ExchangeMargin;
    }

    public void setExchangeMargin(double exchangeMargin) {
        ExchangeMargin = exchangeMargin;
    }

    public double getDeliveryMargin() {
        return DeliveryMargin;
    }

    public void setDeliveryMargin(double deliveryMargin) {
        DeliveryMargin = deliveryMargin;
    }

    public double getExchangeDeliveryMargin() {
        return ExchangeDeliveryMargin;
    }

    public void setExchangeDeliveryMargin(double exchangeDeliveryMargin) {
        ExchangeDeliveryMargin = exchangeDeliveryMargin;
    }

    public double getReserveBalance() {
        return ReserveBalance;
    }

    public void setReserveBalance(double reserveBalance) {
        ReserveBalance = reserveBalance;
    }

    public String getCurrencyID() {
        return CurrencyID;
    }

    public void setCurrencyID(String currencyID) {
        CurrencyID = currencyID;
    }

    public double getPreFundMortgageIn() {
        return PreFundMortgageIn;
    }

    public void setPreFundMortgageIn(double preFundMortgageIn) {
        PreFundMortgageIn = preFundMortgageIn;
    }

    public double getPreFundMortgageOut() {
        return PreFundMortgageOut;
    }

    public void setPreFundMortgageOut(double preFundMortgageOut) {
        PreFundMortgageOut = preFundMortgageOut;
    }

    public double getFundMortgageIn() {
        return FundMortgageIn;
    }

    public void setFundMortgageIn(double fundMortgageIn) {
        FundMortgageIn = fundMortgageIn;
    }

    public double getFundMortgageOut() {
        return FundMortgageOut;
    }

    public void setFundMortgageOut(double fundMortgageOut) {
        FundMortgageOut = fundMortgageOut;
    }

    public double getFundMortgageAvailable() {
        return FundMortgageAvailable;
    }

    public void setFundMortgageAvailable(double fundMortgageAvailable) {
        FundMortgageAvailable = fundMortgageAvailable;
    }

    public double getMortgageableFund() {
        return MortgageableFund;
    }

    public void setMortgageableFund(double mortgageableFund) {
        MortgageableFund = mortgageableFund;
    }

    public double getSpecProductMargin() {
        return SpecProductMargin;
    }

    public void setSpecProductMargin(double specProductMargin) {
        SpecProductMargin = specProductMargin;
    }

    public double getSpecProductFrozenMargin() {
        return SpecProductFrozenMargin;
    }

    public void setSpecProductFrozenMargin(double specProductFrozenMargin) {
        SpecProductFrozenMargin = specProductFrozenMargin;
    }

    public double getSpecProductCommission() {
        return SpecProductCommission;
    }

    public void setSpecProductCommission(double specProductCommission) {
        SpecProductCommission = specProductCommission;
    }

    public double getSpecProductFrozenCommission() {
        return SpecProductFrozenCommission;
    }

    public void setSpecProductFrozenCommission(double specProductFrozenCommission) {
        SpecProductFrozenCommission = specProductFrozenCommission;
    }

    public double getSpecProductPositionProfit() {
        return SpecProductPositionProfit;
    }

    public void setSpecProductPositionProfit(double specProductPositionProfit) {
        SpecProductPositionProfit = specProductPositionProfit;
    }

    public double getSpecProductCloseProfit() {
        return SpecProductCloseProfit;
    }

    public void setSpecProductCloseProfit(double specProductCloseProfit) {
        SpecProductCloseProfit = specProductCloseProfit;
    }

    public double getSpecProductPositionProfitByAlg() {
        return SpecProductPositionProfitByAlg;
    }

    public void setSpecProductPositionProfitByAlg(double specProductPositionProfitByAlg) {
        SpecProductPositionProfitByAlg = specProductPositionProfitByAlg;
    }

    public double getSpecProductExchangeMargin() {
        return SpecProductExchangeMargin;
    }

    public void setSpecProductExchangeMargin(double specProductExchangeMargin) {
        SpecProductExchangeMargin = specProductExchangeMargin;
    }

    public char getBizType() {
        return BizType;
    }

    public void setBizType(char bizType) {
        BizType = bizType;
    }

    public double getFrozenSwap() {
        return FrozenSwap;
    }

    public void setFrozenSwap(double frozenSwap) {
        FrozenSwap = frozenSwap;
    }

    public double getRemainSwap() {
        return RemainSwap;
    }

    public void setRemainSwap(double remainSwap) {
        RemainSwap = remainSwap;
    }

    /**
     *  动态权益：上次结算准备金 + 平仓盈亏 + 持仓盈亏 - 手续费 + 入金 - 出金
     */
    public double getDynamicAmount() {
         // Sums the stored fields fresh on every call; nothing is cached, parcelled or printed by
         // toString. Frozen amounts and margins play no part. Example: PreBalance 100000,
         // CloseProfit 500, PositionProfit -200, Commission 30, Deposit 1000, Withdraw 2000 gives
         // 100000 + 500 - 200 - 30 + 1000 - 2000 = 99270. Because this is double arithmetic,
         // results such as cents can carry tiny rounding errors, and one NaN input makes the whole
         // result NaN.
         return PreBalance + CloseProfit + PositionProfit - Commission + Deposit - Withdraw;
    }
    /**
     * Lists the fields in declaration order. The string fields are wrapped in single quotes, so a
     * null one shows as 'null'. BizType is appended as a character, so an unset value adds a NUL
     * character rather than a number.
     */
    @Override
    public String toString() {
        return "TradingAccountField{" +
                "BrokerID='" + BrokerID + '\'' +
                ", AccountID='" + AccountID + '\'' +
                ", PreMortgage=" + PreMortgage +
                ", PreCredit=" + PreCredit +
                ", PreDeposit=" + PreDeposit +
                ", PreBalance=" + PreBalance +
                ", PreMargin=" + PreMargin +
                ", InterestBase=" + InterestBase +
                ", Interest=" + Interest +
                ", Deposit=" + Deposit +
                ", Withdraw=" + Withdraw +
                ", FrozenMargin=" + FrozenMargin +
                ", FrozenCash=" + FrozenCash +
                ", FrozenCommission=" + FrozenCommission +
                ", CurrMargin=" + CurrMargin +
                ", CashIn=" + CashIn +
                ", Commission=" + Commission +
                ", CloseProfit=" + CloseProfit +
                ", PositionProfit=" + PositionProfit +//持仓盈亏
                ", Balance=" + Balance +
                ", Available=" + Available +
                ", WithdrawQuota=" + WithdrawQuota +
                ", Reserve=" + Reserve +
                ", TradingDay='" + TradingDay + '\'' +
                ", SettlementID=" + SettlementID +
                ", Credit=" + Credit +
                ", Mortgage=" + Mortgage +
                ", ExchangeMargin=" + ExchangeMargin +//交易所保证金
                ", DeliveryMargin=" + DeliveryMargin +
                ", ExchangeDeliveryMargin=" + ExchangeDeliveryMargin +
                ", ReserveBalance=" + ReserveBalance +
                ", CurrencyID='" + CurrencyID + '\'' +
                ", PreFundMortgageIn=" + PreFundMortgageIn +//上次货币质入金额
                ", PreFundMortgageOut=" + PreFundMortgageOut +
                ", FundMortgageIn=" + FundMortgageIn +
                ", FundMortgageOut=" + FundMortgageOut +
                ", FundMortgageAvailable=" + FundMortgageAvailable +
                ", MortgageableFund=" + MortgageableFund +
                ", SpecProductMargin=" + SpecProductMargin +
                ", SpecProductFrozenMargin=" + SpecProductFrozenMargin +
                ", SpecProductCommission=" + SpecProductCommission +
                ", SpecProductFrozenCommission=" + SpecProductFrozenCommission +
                ", SpecProductPositionProfit=" + SpecProductPositionProfit +
                ", SpecProductCloseProfit=" + SpecProductCloseProfit +
                ", SpecProductPositionProfitByAlg=" + SpecProductPositionProfitByAlg +
                ", SpecProductExchangeMargin=" + SpecProductExchangeMargin +
                ", BizType=" + BizType +
                ", FrozenSwap=" + FrozenSwap +
                ", RemainSwap=" + RemainSwap +
                '}';
    }

    /**
     * Zero tells Android that the flattened form holds no file descriptors, which is true here
     * because only strings and primitives are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored: the output is the same whether or not the parcel is a return
     * value. A null string field is written in the form that readString later turns back into
     * null, so null identifiers survive a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two identifier strings go first. The readers start with two readString calls, so
        // inserting anything before them shifts every later value.
        dest.writeString(this.BrokerID);
        dest.writeString(this.AccountID);
        dest.writeDouble(this.PreMortgage);
        dest.writeDouble(this.PreCredit);
        dest.writeDouble(this.PreDeposit);
        dest.writeDouble(this.PreBalance);
        dest.writeDouble(this.PreMargin);
        dest.writeDouble(this.InterestBase);
        dest.writeDouble(this.Interest);
        dest.writeDouble(this.Deposit);
        dest.writeDouble(this.Withdraw);
        dest.writeDouble(this.FrozenMargin);
        dest.writeDouble(this.FrozenCash);
        dest.writeDouble(this.FrozenCommission);
        dest.writeDouble(this.CurrMargin);
        dest.writeDouble(this.CashIn);
        dest.writeDouble(this.Commission);
        dest.writeDouble(this.CloseProfit);
        dest.writeDouble(this.PositionProfit);
        dest.writeDouble(this.Balance);
        dest.writeDouble(this.Available);
        dest.writeDouble(this.WithdrawQuota);
        dest.writeDouble(this.Reserve);
        // TradingDay sits between doubles in the stream. Reading it with readDouble, or moving it
        // here without moving it in both readers, would mix up all the fields that follow.
        dest.writeString(this.TradingDay);
        // Written as int to match the readInt in both readers. Writing it as a double would break
        // the alignment of everything after it.
        dest.writeInt(this.SettlementID);
        dest.writeDouble(this.Credit);
        dest.writeDouble(this.Mortgage);
        dest.writeDouble(this.ExchangeMargin);
        dest.writeDouble(this.DeliveryMargin);
        dest.writeDouble(this.ExchangeDeliveryMargin);
        dest.writeDouble(this.ReserveBalance);
        dest.writeString(this.CurrencyID);
        dest.writeDouble(this.PreFundMortgageIn);
        dest.writeDouble(this.PreFundMortgageOut);
        dest.writeDouble(this.FundMortgageIn);
        dest.writeDouble(this.FundMortgageOut);
        dest.writeDouble(this.FundMortgageAvailable);
        dest.writeDouble(this.MortgageableFund);
        dest.writeDouble(this.SpecProductMargin);
        dest.writeDouble(this.SpecProductFrozenMargin);
        dest.writeDouble(this.SpecProductCommission);
        dest.writeDouble(this.SpecProductFrozenCommission);
        dest.writeDouble(this.SpecProductPositionProfit);
        dest.writeDouble(this.SpecProductCloseProfit);
        dest.writeDouble(this.SpecProductPositionProfitByAlg);
        dest.writeDouble(this.SpecProductExchangeMargin);
        // The char widens to int when passed here, and both readers narrow it back with a cast, so
        // any char value survives the round trip unchanged.
        dest.writeInt(this.BizType);
        dest.writeDouble(this.FrozenSwap);
        // RemainSwap is the last value in the stream. New fields should be appended here and at
        // the end of both readers, keeping the same order in all three places.
        dest.writeDouble(this.RemainSwap);
    }

    /**
     * Refills an existing instance from a parcel instead of creating a new one, overwriting every
     * field. It repeats the Parcel constructor step for step, so the two bodies must be kept
     * identical to each other and to writeToParcel. The parcel must hold data written by
     * writeToParcel, starting at the current read position.
     */
    public void readFromParcel(Parcel source) {
        this.BrokerID = source.readString();
        this.AccountID = source.readString();
        this.PreMortgage = source.readDouble();
        this.PreCredit = source.readDouble();
        this.PreDeposit = source.readDouble();
        this.PreBalance = source.readDouble();
        this.PreMargin = source.readDouble();
        this.InterestBase = source.readDouble();
        this.Interest = source.readDouble();
        this.Deposit = source.readDouble();
        this.Withdraw = source.readDouble();
        this.FrozenMargin = source.readDouble();
        this.FrozenCash = source.readDouble();
        this.FrozenCommission = source.readDouble();
        this.CurrMargin = source.readDouble();
        this.CashIn = source.readDouble();
        this.Commission = source.readDouble();
        this.CloseProfit = source.readDouble();
        this.PositionProfit = source.readDouble();
        this.Balance = source.readDouble();
        this.Available = source.readDouble();
        this.WithdrawQuota = source.readDouble();
        this.Reserve = source.readDouble();
        // The string read must fall here, after Reserve, to mirror the write side. A mismatch does
        // not throw; it silently fills later fields with wrong values.
        this.TradingDay = source.readString();
        // readInt matches the writeInt used for SettlementID.
        this.SettlementID = source.readInt();
        this.Credit = source.readDouble();
        this.Mortgage = source.readDouble();
        this.ExchangeMargin = source.readDouble();
        this.DeliveryMargin = source.readDouble();
        this.ExchangeDeliveryMargin = source.readDouble();
        this.ReserveBalance = source.readDouble();
        this.CurrencyID = source.readString();
        this.PreFundMortgageIn = source.readDouble();
        this.PreFundMortgageOut = source.readDouble();
        this.FundMortgageIn = source.readDouble();
        this.FundMortgageOut = source.readDouble();
        this.FundMortgageAvailable = source.readDouble();
        this.MortgageableFund = source.readDouble();
        this.SpecProductMargin = source.readDouble();
        this.SpecProductFrozenMargin = source.readDouble();
        this.SpecProductCommission = source.readDouble();
        this.SpecProductFrozenCommission = source.readDouble();
        this.SpecProductPositionProfit = source.readDouble();
        this.SpecProductCloseProfit = source.readDouble();
        this.SpecProductPositionProfitByAlg = source.readDouble();
        this.SpecProductExchangeMargin = source.readDouble();
        // This reverses the int widening used when BizType was written.
        this.BizType = (char) source.readInt();
        this.FrozenSwap = source.readDouble();
        this.RemainSwap = source.readDouble();
    }

    public TradingAccountField() {
    }

    /**
     * Builds a fresh instance from a parcel written by writeToParcel. It is protected, so outside
     * this package and its subclasses instances come from the parcel through CREATOR. It reads the
     * fields in the same order as readFromParcel, and any change to one must be copied to the
     * other.
     */
    protected TradingAccountField(Parcel in) {
        this.BrokerID = in.readString();
        this.AccountID = in.readString();
        this.PreMortgage = in.readDouble();
        this.PreCredit = in.readDouble();
        this.PreDeposit = in.readDouble();
        this.PreBalance = in.readDouble();
        this.PreMargin = in.readDouble();
        this.InterestBase = in.readDouble();
        this.Interest = in.readDouble();
        this.Deposit = in.readDouble();
        this.Withdraw = in.readDouble();
        this.FrozenMargin = in.readDouble();
        this.FrozenCash = in.readDouble();
        this.FrozenCommission = in.readDouble();
        this.CurrMargin = in.readDouble();
        this.CashIn = in.readDouble();
        this.Commission = in.readDouble();
        this.CloseProfit = in.readDouble();
        this.PositionProfit = in.readDouble();
        this.Balance = in.readDouble();
        this.Available = in.readDouble();
        this.WithdrawQuota = in.readDouble();
        this.Reserve = in.readDouble();
        this.TradingDay = in.readString();
        this.SettlementID = in.readInt();
        this.Credit = in.readDouble();
        this.Mortgage = in.readDouble();
        this.ExchangeMargin = in.readDouble();
        this.DeliveryMargin = in.readDouble();
        this.ExchangeDeliveryMargin = in.readDouble();
        this.ReserveBalance = in.readDouble();
        this.CurrencyID = in.readString();
        this.PreFundMortgageIn = in.readDouble();
        this.PreFundMortgageOut = in.readDouble();
        this.FundMortgageIn = in.readDouble();
        this.FundMortgageOut = in.readDouble();
        this.FundMortgageAvailable = in.readDouble();
        this.MortgageableFund = in.readDouble();
        this.SpecProductMargin = in.readDouble();
        this.SpecProductFrozenMargin = in.readDouble();
        this.SpecProductCommission = in.readDouble();
        this.SpecProductFrozenCommission = in.readDouble();
        this.SpecProductPositionProfit = in.readDouble();
        this.SpecProductCloseProfit = in.readDouble();
        this.SpecProductPositionProfitByAlg = in.readDouble();
        this.SpecProductExchangeMargin = in.readDouble();
        // The same int-to-char narrowing as in readFromParcel, kept in step with the writeInt on
        // the write side.
        this.BizType = (char) in.readInt();
        this.FrozenSwap = in.readDouble();
        this.RemainSwap = in.readDouble();
    }

    /**
     * Android looks up a public static final field named CREATOR to rebuild Parcelable objects,
     * for example from Intent extras or a Bundle. Renaming it or making it non-static would make
     * those reads fail at runtime.
     */
    public static final Parcelable.Creator<TradingAccountField> CREATOR = new Parcelable.Creator<TradingAccountField>() {
        @Override
        public TradingAccountField createFromParcel(Parcel source) {
            // Calls the protected Parcel constructor, so the read order there is the one used
            // whenever the platform rebuilds an instance.
            return new TradingAccountField(source);
        }

        @Override
        public TradingAccountField[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null. The caller fills
            // them; nothing is built here.
            return new TradingAccountField[size];
        }
    };
}
