/*
 * Holds one order record as a mutable bean: a caller fills its fields through the setters, reads
 * them back through the getters, and renders the whole record with toString. Every field has a
 * plain getter and setter with no validation, derived values or cross-field checks, so the object
 * holds exactly what was last set. Only the implicit no-argument constructor exists, so unset
 * strings are null and unset numbers and chars are zero. toString is declared ahead of the
 * accessors but reads the fields directly, so where it sits changes nothing.
 */
package com.garriro.tbapp.ctp.field;

public class RtnOrderField {
    /**
     * String fields are stored as given. The code never trims, pads or checks their length or
     * format, so codes, dates and times are opaque text to this class.
     */
    private String BrokerID;//经纪公司代码
    private String InvestorID;//投资者代码
    private String InstrumentID;//合约代码
    private String OrderRef;//报单引用
    private String UserID;//用户代码
    /**
     * Fields like this one are single chars and accept any char value. An unset one stays the zero
     * char, which toString prints as an invisible character rather than a letter.
     */
    private char OrderPriceType;//报单价格条件
    private char Direction;//买卖方向
    /**
     * Direction is one char, but CombOffsetFlag and CombHedgeFlag are Strings and can hold several
     * characters; the class does not tie their length to anything else.
     */
    private String CombOffsetFlag;//组合开平标志
    private String CombHedgeFlag;//组合投机套保标志
    /**
     * Prices are doubles with binary rounding. toString uses Double.toString, so 3512.0 prints as
     * "3512.0" and 12000000.0 as "1.2E7".
     */
    private double LimitPrice;//价格
    /**
     * VolumeTotalOriginal, VolumeTraded and VolumeTotal are three independent ints; nothing in
     * this class keeps them consistent with one another.
     */
    private int VolumeTotalOriginal;//数量
    private char TimeCondition;//有效期类型
    private String GTDDate;//GTD日期
    private char VolumeCondition;//成交量类型
    private int MinVolume;//最小成交量
    private char ContingentCondition;//触发条件
    private double StopPrice;//止损价
    private char ForceCloseReason;//强平原因
    /**
     * Flag-like values such as IsAutoSuspend, UserForceClose and IsSwapOrder are ints rather than
     * booleans, so any int fits, and toString prints the raw number.
     */
    private int IsAutoSuspend;//自动挂起标志
    private String BusinessUnit;//业务单元
    private int RequestID;//请求编号
    private String OrderLocalID;//本地报单编号
    private String ExchangeID;//交易所代码
    private String ParticipantID;//会员代码
    private String ClientID;//客户代码
    private String ExchangeInstID;//合约在交易所的代码
    private String TraderID;//交易所交易员代码
    private int InstallID;//安装编号
    private char OrderSubmitStatus;//报单提交状态
    private int NotifySequence;//报单提示序号
    /**
     * TradingDay and InsertDate are separate Strings; the class never compares them or derives one
     * from the other.
     */
    private String TradingDay;//交易日
    private int SettlementID;//结算编号
    private String OrderSysID;//报单编号
    private char OrderSource;//报单来源
    private char OrderStatus;//报单状态
    private char OrderType;//报单类型
    private int VolumeTraded;//成交数量
    private int VolumeTotal;//剩余数量
    private String InsertDate;//报单日期
    private String InsertTime;//委托时间
    private String ActiveTime;//激活时间
    private String SuspendTime;//挂起时间
    private String UpdateTime;//最后修改时间
    private String CancelTime;//撤销时间
    private String ActiveTraderID;//最后修改交易所交易员代码
    private String ClearingPartID;//结算会员编号
    private int SequenceNo;//序号
    private int FrontID;//前置编号
    private int SessionID;//会话编号
    private String UserProductInfo;//用户端产品信息
    private String StatusMsg;//状态信息
    private int UserForceClose;//用户强平标志
    private String ActiveUserID;//操作用户代码
    private int BrokerOrderSeq;//经纪公司报单编号
    private String RelativeOrderSysID;//相关报单
    private int ZCETotalTradedVolume;//郑商所成交数量
    private int IsSwapOrder;//互换单标志
    private String BranchID;//营业部编号
    private String InvestUnitID;//投资单元代码
    private String AccountID;//资金账号
    private String CurrencyID;//币种代码
    /**
     * IPAddress and MacAddress are kept as free text and printed in full by toString, like every
     * other field of this class.
     */
    private String IPAddress;//IP地址
    private String MacAddress;//Mac地址

    @Override
    public String toString() {
        // Builds one line by concatenation in field-declaration order. String fields are quoted,
        // and a null one shows as 'null', while chars, ints and doubles appear bare. With only
        // InstrumentID set to "X1", the output begins RtnOrderField{BrokerID='null',
        // InvestorID='null', InstrumentID='X1', ... A newly added field must also be given a label
        // here by hand, or it will not appear in the output.
        return "RtnOrderField{" +
                "BrokerID='" + BrokerID + '\'' +
                ", InvestorID='" + InvestorID + '\'' +
                ", InstrumentID='" + InstrumentID + '\'' +
                ", OrderRef='" + OrderRef + '\'' +
                ", UserID='" + UserID + '\'' +
                ", OrderPriceType=" + OrderPriceType +
                ", Direction=" + Direction +
                ", CombOffsetFlag='" + CombOffsetFlag + '\'' +
                ", CombHedgeFlag='" + CombHedgeFlag + '\'' +
                ", LimitPrice=" + LimitPrice +
                ", VolumeTotalOriginal=" + VolumeTotalOriginal +
                ", TimeCondition=" + TimeCondition +
                ", GTDDate='" + GTDDate + '\'' +
                ", VolumeCondition=" + VolumeCondition +
                ", MinVolume=" + MinVolume +
                ", ContingentCondition=" + ContingentCondition +
                ", StopPrice=" + StopPrice +
                ", ForceCloseReason=" + ForceCloseReason +
                ", IsAutoSuspend=" + IsAutoSuspend +
                ", BusinessUnit='" + BusinessUnit + '\'' +
                ", RequestID=" + RequestID +
                ", OrderLocalID='" + OrderLocalID + '\'' +
                ", ExchangeID='" + ExchangeID + '\'' +
                ", ParticipantID='" + ParticipantID + '\'' +
                ", ClientID='" + ClientID + '\'' +
                ", ExchangeInstID='" + ExchangeInstID + '\'' +
                ", TraderID='" + TraderID + '\'' +
                ", InstallID=" + InstallID +
                ", OrderSubmitStatus=" + OrderSubmitStatus +
                ", NotifySequence=" + NotifySequence +
                ", TradingDay='" + TradingDay + '\'' +
                ", SettlementID=" + SettlementID +
                ", OrderSysID='" + OrderSysID + '\'' +
                ", OrderSource=" + OrderSource +
                ", OrderStatus=" + OrderStatus +
                ", OrderType=" + OrderType +
                ", VolumeTraded=" + VolumeTraded +
                ", VolumeTotal=" + VolumeTotal +
                ", InsertDate='" + InsertDate + '\'' +
                ", InsertTime='" + InsertTime + '\'' +
                ", ActiveTime='" + ActiveTime + '\'' +
                ", SuspendTime='" + SuspendTime + '\'' +
                ", UpdateTime='" + UpdateTime + '\'' +
                ", CancelTime='" + CancelTime + '\'' +
                ", ActiveTraderID='" + ActiveTraderID + '\'' +
                ", ClearingPartID='" + ClearingPartID + '\'' +
                ", SequenceNo=" + SequenceNo +
                ", FrontID=" + FrontID +
                ", SessionID=" + SessionID +
                ", UserProductInfo='" + UserProductInfo + '\'' +
                ", StatusMsg='" + StatusMsg + '\'' +
                ", UserForceClose=" + UserForceClose +
                ", ActiveUserID='" + ActiveUserID + '\'' +
                ", BrokerOrderSeq=" + BrokerOrderSeq +
                ", RelativeOrderSysID='" + RelativeOrderSysID + '\'' +
                ", ZCETotalTradedVolume=" + ZCETotalTradedVolume +
                ", IsSwapOrder=" + IsSwapOrder +
                ", BranchID='" + BranchID + '\'' +
                ", InvestUnitID='" + InvestUnitID + '\'' +
                ", AccountID='" + AccountID + '\'' +
                ", CurrencyID='" + CurrencyID + '\'' +
                ", IPAddress='" + IPAddress + '\'' +
                ", MacAddress='" + MacAddress + '\'' +
                '}';
    }

    /**
     * Getters return the field itself. For Strings, that is the same immutable object the setter
     * received, so a caller holding it cannot alter the record.
     */
    public String getBrokerID() {
        return BrokerID;
    }

    /**
     * Setters replace the field outright: calling one twice keeps only the second value, and a
     * null argument clears a String field.
     */
    public void setBrokerID(String brokerID) {
        this.BrokerID = brokerID;
    }

    public String getInvestorID() {
        return InvestorID;
    }

    public void setInvestorID(String investorID) {
        this.InvestorID = investorID;
    }

    public String getInstrumentID() {
        return InstrumentID;
    }

    public void setInstrumentID(String instrumentID) {
        this.InstrumentID = instrumentID;
    }

    public String getOrderRef() {
        return OrderRef;
    }

    public void setOrderRef(String orderRef) {
        this.OrderRef = orderRef;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        this.UserID = userID;
    }

    public char getOrderPriceType() {
        return OrderPriceType;
    }

    public void setOrderPriceType(char orderPriceType) {
        this.OrderPriceType = orderPriceType;
    }

    public char getDirection() {
        return Direction;
    }

    public void setDirection(char direction) {
        this.Direction = direction;
    }

    public String getCombOffsetFlag() {
        return CombOffsetFlag;
    }

    public void setCombOffsetFlag(String combOffsetFlag) {
        this.CombOffsetFlag = combOffsetFlag;
    }

    public String getCombHedgeFlag() {
        return CombHedgeFlag;
    }

    public void setCombHedgeFlag(String combHedgeFlag) {
        this.CombHedgeFlag = combHedgeFlag;
    }

    public double getLimitPrice() {
        return LimitPrice;
    }

    public void setLimitPrice(double limitPrice) {
        this.LimitPrice = limitPrice;
    }

    public int getVolumeTotalOriginal() {
        return VolumeTotalOriginal;
    }

    public void setVolumeTotalOriginal(int volumeTotalOriginal) {
        this.VolumeTotalOriginal = volumeTotalOriginal;
    }

    public char getTimeCondition() {
        return TimeCondition;
    }

    public void setTimeCondition(char timeCondition) {
        this.TimeCondition = timeCondition;
    }

    public String getGTDDate() {
        return GTDDate;
    }

    /**
     * The parameter shares the field's name, so "this." is required. Without it the parameter
     * would be assigned to itself and GTDDate would keep its old value.
     */
    public void setGTDDate(String GTDDate) {
        this.GTDDate = GTDDate;
    }

    public char getVolumeCondition() {
        return VolumeCondition;
    }

    public void setVolumeCondition(char volumeCondition) {
        this.VolumeCondition = volumeCondition;
    }

    public int getMinVolume() {
        return MinVolume;
    }

    public void setMinVolume(int minVolume) {
        this.MinVolume = minVolume;
    }

    public char getContingentCondition() {
        return ContingentCondition;
    }

    public void setContingentCondition(char contingentCondition) {
        this.ContingentCondition = contingentCondition;
    }

    public double getStopPrice() {
        return StopPrice;
    }

    public void setStopPrice(double stopPrice) {
        this.StopPrice = stopPrice;
    }

    public char getForceCloseReason() {
        return ForceCloseReason;
    }

    public void setForceCloseReason(char forceCloseReason) {
        this.ForceCloseReason = forceCloseReason;
    }

    public int getIsAutoSuspend() {
        return IsAutoSuspend;
    }

    public void setIsAutoSuspend(int isAutoSuspend) {
        this.IsAutoSuspend = isAutoSuspend;
    }

    public String getBusinessUnit() {
        return BusinessUnit;
    }

    public void setBusinessUnit(String businessUnit) {
        this.BusinessUnit = businessUnit;
    }

    public int getRequestID() {
        return RequestID;
    }

    public void setRequestID(int requestID) {
        this.RequestID = requestID;
    }

    public String getOrderLocalID() {
        return OrderLocalID;
    }

    public void setOrderLocalID(String orderLocalID) {
        this.OrderLocalID = orderLocalID;
    }

    public String getExchangeID() {
        return ExchangeID;
    }

    public void setExchangeID(String exchangeID) {
        this.ExchangeID = exchangeID;
    }

    public String getParticipantID() {
        return ParticipantID;
    }

    public void setParticipantID(String participantID) {
        this.ParticipantID = participantID;
    }

    public String getClientID() {
        return ClientID;
    }

    public void setClientID(String clientID) {
        this.ClientID = clientID;
    }

    public String getExchangeInstID() {
        return ExchangeInstID;
    }

    public void setExchangeInstID(String exchangeInstID) {
        this.ExchangeInstID = exchangeInstID;
    }

    public String getTraderID() {
        return TraderID;
    }

    public void setTraderID(String traderID) {
        this.TraderID = traderID;
    }

    public int getInstallID() {
        return InstallID;
    }

    public void setInstallID(int installID) {
        this.InstallID = installID;
    }

    public char getOrderSubmitStatus() {
        return OrderSubmitStatus;
    }

    public void setOrderSubmitStatus(char orderSubmitStatus) {
        this.OrderSubmitStatus = orderSubmitStatus;
    }

    public int getNotifySequence() {
        return NotifySequence;
    }

    public void setNotifySequence(int notifySequence) {
        this.NotifySequence = notifySequence;
    }

    public String getTradingDay() {
        return TradingDay;
    }

    public void setTradingDay(String tradingDay) {
        this.TradingDay = tradingDay;
    }

    public int getSettlementID() {
        return SettlementID;
    }

    public void setSettlementID(int settlementID) {
        this.SettlementID = settlementID;
    }

    public String getOrderSysID() {
        return OrderSysID;
    }

    public void setOrderSysID(String orderSysID) {
        this.OrderSysID = orderSysID;
    }

    public char getOrderSource() {
        return OrderSource;
    }

    public void setOrderSource(char orderSource) {
        this.OrderSource = orderSource;
    }

    public char getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(char orderStatus) {
        // Only the char given is recorded. It is not compared with the previous status, so any
        // change, including a return to an earlier status, is stored as is.
        this.OrderStatus = orderStatus;
    }

    public char getOrderType() {
        return OrderType;
    }

    public void setOrderType(char orderType) {
        this.OrderType = orderType;
    }

    public int getVolumeTraded() {
        return VolumeTraded;
    }

    public void setVolumeTraded(int volumeTraded) {
        // setVolumeTraded and setVolumeTotal do not adjust each other. With 10 original, 4 traded
        // and 6 remaining, setting traded to 7 leaves remaining at 6 until setVolumeTotal is
        // called as well.
        this.VolumeTraded = volumeTraded;
    }

    public int getVolumeTotal() {
        return VolumeTotal;
    }

    public void setVolumeTotal(int volumeTotal) {
        this.VolumeTotal = volumeTotal;
    }

    public String getInsertDate() {
        return InsertDate;
    }

    public void setInsertDate(String insertDate) {
        this.InsertDate = insertDate;
    }

    public String getInsertTime() {
        return InsertTime;
    }

    public void setInsertTime(String insertTime) {
        this.InsertTime = insertTime;
    }

    public String getActiveTime() {
        return ActiveTime;
    }

    public void setActiveTime(String activeTime) {
        this.ActiveTime = activeTime;
    }

    public String getSuspendTime() {
        return SuspendTime;
    }

    public void setSuspendTime(String suspendTime) {
        this.SuspendTime = suspendTime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.UpdateTime = updateTime;
    }

    public String getCancelTime() {
        return CancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.CancelTime = cancelTime;
    }

    public String getActiveTraderID() {
        return ActiveTraderID;
    }

    public void setActiveTraderID(String activeTraderID) {
        this.ActiveTraderID = activeTraderID;
    }

    public String getClearingPartID() {
        return ClearingPartID;
    }

    public void setClearingPartID(String clearingPartID) {
        this.ClearingPartID = clearingPartID;
    }

    public int getSequenceNo() {
        return SequenceNo;
    }

    public void setSequenceNo(int sequenceNo) {
        this.SequenceNo = sequenceNo;
    }

    public int getFrontID() {
        return FrontID;
    }

    public void setFrontID(int frontID) {
        this.FrontID = frontID;
    }

    public int getSessionID() {
        return SessionID;
    }

    public void setSessionID(int sessionID) {
        this.SessionID = sessionID;
    }

    public String getUserProductInfo() {
        return UserProductInfo;
    }

    public void setUserProductInfo(String userProductInfo) {
        this.UserProductInfo = userProductInfo;
    }

    public String getStatusMsg() {
        return StatusMsg;
    }

    public void setStatusMsg(String statusMsg) {
        this.StatusMsg = statusMsg;
    }

    public int getUserForceClose() {
        return UserForceClose;
    }

    public void setUserForceClose(int userForceClose) {
        this.UserForceClose = userForceClose;
    }

    public String getActiveUserID() {
        return ActiveUserID;
    }

    public void setActiveUserID(String activeUserID) {
        this.ActiveUserID = activeUserID;
    }

    public int getBrokerOrderSeq() {
        return BrokerOrderSeq;
    }

    public void setBrokerOrderSeq(int brokerOrderSeq) {
        this.BrokerOrderSeq = brokerOrderSeq;
    }

    public String getRelativeOrderSysID() {
        return RelativeOrderSysID;
    }

    public void setRelativeOrderSysID(String relativeOrderSysID) {
        this.RelativeOrderSysID = relativeOrderSysID;
    }

    public int getZCETotalTradedVolume() {
        return ZCETotalTradedVolume;
    }

    /**
     * Here too the parameter shadows the field of the same name, so only "this." makes the value
     * land in ZCETotalTradedVolume.
     */
    public void setZCETotalTradedVolume(int ZCETotalTradedVolume) {
        this.ZCETotalTradedVolume = ZCETotalTradedVolume;
    }

    public int getIsSwapOrder() {
        return IsSwapOrder;
    }

    public void setIsSwapOrder(int isSwapOrder) {
        this.IsSwapOrder = isSwapOrder;
    }

    public String getBranchID() {
        return BranchID;
    }

    public void setBranchID(String branchID) {
        this.BranchID = branchID;
    }

    public String getInvestUnitID() {
        return InvestUnitID;
    }

    public void setInvestUnitID(String investUnitID) {
        this.InvestUnitID = investUnitID;
    }

    public String getAccountID() {
        return AccountID;
    }

    public void setAccountID(String accountID) {
        this.AccountID = accountID;
    }

    public String getCurrencyID() {
        return CurrencyID;
    }

    public void setCurrencyID(String currencyID) {
        this.CurrencyID = currencyID;
    }

    public String getIPAddress() {
        return IPAddress;
    }

    /**
     * The parameter is spelled exactly like the field, so this assignment depends on "this." to
     * update IPAddress rather than the parameter.
     */
    public void setIPAddress(String IPAddress) {
        this.IPAddress = IPAddress;
    }

    public String getMacAddress() {
        return MacAddress;
    }

    public void setMacAddress(String macAddress) {
        this.MacAddress = macAddress;
    }
}
