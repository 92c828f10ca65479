/*
 * Holds one order record as a mutable bean: plain getters and setters copy values in and out with
 * no validation, toString dumps every field for logging, and three label methods turn
 * single-character codes into Chinese display text. getOrderTime is the one derived value. It
 * returns a timestamp stored through setOrderTime, or, while that is still 0, builds one from
 * InsertDate and InsertTime through DateUtils.dateToLong, moving late-evening hours back a day. A
 * caller that never sets orderTime must therefore fill InsertDate and InsertTime before asking for
 * the time.
 */
package com.garriro.tbapp.ctp.field;

import com.garriro.tbapp.util.DateUtils;

public class OrderField {

    /**
     * Only this field and orderTime are private. The other fields have package access, so classes
     * in com.garriro.tbapp.ctp.field can read and write them without the accessors.
     */
    private String BrokerID;
    String InvestorID;
    String InstrumentID;
    String OrderRef;
    String UserID;
    char OrderPriceType;
    /**
     * Read by getDirectionStr, which treats only '0' as buy.
     */
    char Direction;
    /**
     * Held as a String rather than a char, so getCombOffsetFlagStr matches the whole value. A flag
     * longer than one character, such as "01", matches no case and is labelled unknown.
     */
    String CombOffsetFlag;
    String CombHedgeFlag;
    double LimitPrice;
    int VolumeTotalOriginal;
    char TimeCondition;
    String GTDDate;
    char VolumeCondition;
    int MinVolume;
    char ContingentCondition;
    double StopPrice;
    char ForceCloseReason;
    int IsAutoSuspend;
    String BusinessUnit;
    int RequestID;
    String OrderLocalID;
    String ExchangeID;
    String ParticipantID;
    String ClientID;
    String ExchangeInstID;
    String TraderID;
    int InstallID;
    char OrderSubmitStatus;
    int NotifySequence;
    String TradingDay;
    int SettlementID;
    String OrderSysID;
    char OrderSource;
    /**
     * Mapped to text by getOrderStatusStr. Several codes share one label there, so the text cannot
     * be turned back into the code.
     */
    char OrderStatus;
    char OrderType;
    int VolumeTraded;
    int VolumeTotal;
    String InsertDate;
    /**
     * getOrderTime reads the first two characters of this value as the hour and parses it together
     * with InsertDate using the pattern "HH:mm:ss". A value in any other shape breaks that method.
     */
    String InsertTime;
    String ActiveTime;
    String SuspendTime;
    String UpdateTime;
    String CancelTime;
    String ActiveTraderID;
    String ClearingPartID;
    int SequenceNo;
    int FrontID;
    int SessionID;
    String UserProductInfo;
    String StatusMsg;
    int UserForceClose;
    String ActiveUserID;
    int BrokerOrderSeq;
    String RelativeOrderSysID;
    int ZCETotalTradedVolume;
    String IPAddress;
    String MacAddress;
    int IsSwapOrder;
    String BranchID;
    String InvestUnitID;
    String AccountID;
    String CurrencyID;

    /**
     * 0 means no timestamp has been stored yet, so getOrderTime falls back to parsing InsertDate
     * and InsertTime. A real stored value of exactly 0 is therefore indistinguishable from unset.
     */
    private long orderTime;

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

    public String getInstrumentID() {
        return InstrumentID;
    }

    public void setInstrumentID(String instrumentID) {
        InstrumentID = instrumentID;
    }

    public String getOrderRef() {
        return OrderRef;
    }

    public void setOrderRef(String orderRef) {
        OrderRef = orderRef;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public char getOrderPriceType() {
        return OrderPriceType;
    }

    public void setOrderPriceType(char orderPriceType) {
        OrderPriceType = orderPriceType;
    }

    public char getDirection() {
        return Direction;
    }

    public void setDirection(char direction) {
        Direction = direction;
    }

    public String getCombOffsetFlag() {
        return CombOffsetFlag;
    }

    public void setCombOffsetFlag(String combOffsetFlag) {
        CombOffsetFlag = combOffsetFlag;
    }

    public String getCombHedgeFlag() {
        return CombHedgeFlag;
    }

    public void setCombHedgeFlag(String combHedgeFlag) {
        CombHedgeFlag = combHedgeFlag;
    }

    public double getLimitPrice() {
        return LimitPrice;
    }

    public void setLimitPrice(double limitPrice) {
        LimitPrice = limitPrice;
    }

    public int getVolumeTotalOriginal() {
        return VolumeTotalOriginal;
    }

    public void setVolumeTotalOriginal(int volumeTotalOriginal) {
        VolumeTotalOriginal = volumeTotalOriginal;
    }

    public char getTimeCondition() {
        return TimeCondition;
    }

    public void setTimeCondition(char timeCondition) {
        TimeCondition = timeCondition;
    }

    public String getGTDDate() {
        return GTDDate;
    }

    public void setGTDDate(String GTDDate) {
        this.GTDDate = GTDDate;
    }

    public char getVolumeCondition() {
        return VolumeCondition;
    }

    public void setVolumeCondition(char volumeCondition) {
        VolumeCondition = volumeCondition;
    }

    public int getMinVolume() {
        return MinVolume;
    }

    public void setMinVolume(int minVolume) {
        MinVolume = minVolume;
    }

    public char getContingentCondition() {
        return ContingentCondition;
    }

    public void setContingentCondition(char contingentCondition) {
        ContingentCondition = contingentCondition;
    }

    public double getStopPrice() {
        return StopPrice;
    }

    public void setStopPrice(double stopPrice) {
        StopPrice = stopPrice;
    }

    public char getForceCloseReason() {
        return ForceCloseReason;
    }

    public void setForceCloseReason(char forceCloseReason) {
        ForceCloseReason = forceCloseReason;
    }

    public int getIsAutoSuspend() {
        return IsAutoSuspend;
    }

    public void setIsAutoSuspend(int isAutoSuspend) {
        IsAutoSuspend = isAutoSuspend;
    }

    public String getBusinessUnit() {
        return BusinessUnit;
    }

    public void setBusinessUnit(String businessUnit) {
        BusinessUnit = businessUnit;
    }

    public int getRequestID() {
        return RequestID;
    }

    public void setRequestID(int requestID) {
        RequestID = requestID;
    }

    public String getOrderLocalID() {
        return OrderLocalID;
    }

    public void setOrderLocalID(String orderLocalID) {
        OrderLocalID = orderLocalID;
    }

    public String getExchangeID() {
        return ExchangeID;
    }

    public void setExchangeID(String exchangeID) {
        ExchangeID = exchangeID;
    }

    public String getParticipantID() {
        return ParticipantID;
    }

    public void setParticipantID(String participantID) {
        ParticipantID = participantID;
    }

    public String getClientID() {
        return ClientID;
    }

    public void setClientID(String clientID) {
        ClientID = clientID;
    }

    public String getExchangeInstID() {
        return ExchangeInstID;
    }

    public void setExchangeInstID(String exchangeInstID) {
        ExchangeInstID = exchangeInstID;
    }

    public String getTraderID() {
        return TraderID;
    }

    public void setTraderID(String traderID) {
        TraderID = traderID;
    }

    public int getInstallID() {
        return InstallID;
    }

    public void setInstallID(int installID) {
        InstallID = installID;
    }

    public char getOrderSubmitStatus() {
        return OrderSubmitStatus;
    }

    public void setOrderSubmitStatus(char orderSubmitStatus) {
        OrderSubmitStatus = orderSubmitStatus;
    }

    public int getNotifySequence() {
        return NotifySequence;
    }

    public void setNotifySequence(int notifySequence) {
        NotifySequence = notifySequence;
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

    public String getOrderSysID() {
        return OrderSysID;
    }

    public void setOrderSysID(String orderSysID) {
        OrderSysID = orderSysID;
    }

    public char getOrderSource() {
        return OrderSource;
    }

    public void setOrderSource(char orderSource) {
        OrderSource = orderSource;
    }

    public char getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(char orderStatus) {
        OrderStatus = orderStatus;
    }

    public char getOrderType() {
        return OrderType;
    }

    public void setOrderType(char orderType) {
        OrderType = orderType;
    }

    public int getVolumeTraded() {
        return VolumeTraded;
    }

    public void setVolumeTraded(int volumeTraded) {
        VolumeTraded = volumeTraded;
    }

    public int getVolumeTotal() {
        return VolumeTotal;
    }

    public void setVolumeTotal(int volumeTotal) {
        VolumeTotal = volumeTotal;
    }

    public String getInsertDate() {
        return InsertDate;
    }

    public void setInsertDate(String insertDate) {
        InsertDate = insertDate;
    }

    public String getInsertTime() {
        return InsertTime;
    }

    public void setInsertTime(String insertTime) {
        InsertTime = insertTime;
    }

    public String getActiveTime() {
        return ActiveTime;
    }

    public void setActiveTime(String activeTime) {
        ActiveTime = activeTime;
    }

    public String getSuspendTime() {
        return SuspendTime;
    }

    public void setSuspendTime(String suspendTime) {
        SuspendTime = suspendTime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public String getCancelTime() {
        return CancelTime;
    }

    public void setCancelTime(String cancelTime) {
        CancelTime = cancelTime;
    }

    public String getActiveTraderID() {
        return ActiveTraderID;
    }

    public void setActiveTraderID(String activeTraderID) {
        ActiveTraderID = activeTraderID;
    }

    public String getClearingPartID() {
        return ClearingPartID;
    }

    public void setClearingPartID(String clearingPartID) {
        ClearingPartID = clearingPartID;
    }

    public int getSequenceNo() {
        return SequenceNo;
    }

    public void setSequenceNo(int sequenceNo) {
        SequenceNo = sequenceNo;
    }

    public int getFrontID() {
        return FrontID;
    }

    public void setFrontID(int frontID) {
        FrontID = frontID;
    }

    public int getSessionID() {
        return SessionID;
    }

    public void setSessionID(int sessionID) {
        SessionID = sessionID;
    }

    public String getUserProductInfo() {
        return UserProductInfo;
    }

    public void setUserProductInfo(String userProductInfo) {
        UserProductInfo = userProductInfo;
    }

    public String getStatusMsg() {
        return StatusMsg;
    }

    public void setStatusMsg(String statusMsg) {
        StatusMsg = statusMsg;
    }

    public int getUserForceClose() {
        return UserForceClose;
    }

    public void setUserForceClose(int userForceClose) {
        UserForceClose = userForceClose;
    }

    public String getActiveUserID() {
        return ActiveUserID;
    }

    public void setActiveUserID(String activeUserID) {
        ActiveUserID = activeUserID;
    }

    public int getBrokerOrderSeq() {
        return BrokerOrderSeq;
    }

    public void setBrokerOrderSeq(int brokerOrderSeq) {
        BrokerOrderSeq = brokerOrderSeq;
    }

    public String getRelativeOrderSysID() {
        return RelativeOrderSysID;
    }

    public void setRelativeOrderSysID(String relativeOrderSysID) {
        RelativeOrderSysID = relativeOrderSysID;
    }

    public int getZCETotalTradedVolume() {
        return ZCETotalTradedVolume;
    }

    public void setZCETotalTradedVolume(int ZCETotalTradedVolume) {
        this.ZCETotalTradedVolume = ZCETotalTradedVolume;
    }

    public int getIsSwapOrder() {
        return IsSwapOrder;
    }

    public void setIsSwapOrder(int isSwapOrder) {
        IsSwapOrder = isSwapOrder;
    }

    public String getBranchID() {
        return BranchID;
    }

    public void setBranchID(String branchID) {
        BranchID = branchID;
    }

    public String getInvestUnitID() {
        return InvestUnitID;
    }

    public void setInvestUnitID(String investUnitID) {
        InvestUnitID = investUnitID;
    }

    public String getAccountID() {
        return AccountID;
    }

    public void setAccountID(String accountID) {
        AccountID = accountID;
    }

    public String getCurrencyID() {
        return CurrencyID;
    }

    public void setCurrencyID(String currencyID) {
        CurrencyID = currencyID;
    }


    public String getIPAddress() {
        return IPAddress;
    }

    public void setIPAddress(String IPAddress) {
        this.IPAddress = IPAddress;
    }

    public String getMacAddress() {
        return MacAddress;
    }

    public void setMacAddress(String macAddress) {
        MacAddress = macAddress;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, while chars and numbers are not. A null
        // String prints as 'null' rather than throwing, and orderTime is left out of the output.
        return "OrderField{" +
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

    // Insert times with an hour above 20 are shifted back by one day
    public long getOrderTime() {
        // A stored timestamp wins outright. The parsed value is not written back to orderTime, so
        // each later call parses the strings again.
        if (orderTime != 0) {
            return orderTime;
        }
        // The hour is taken as the first two characters. If InsertTime is null this throws
        // NullPointerException, and if it is shorter than two characters it throws
        // StringIndexOutOfBoundsException.
        String date = InsertTime.substring(0, 2);
        // A non-numeric prefix throws NumberFormatException. The test is strictly greater, so
        // hours 21, 22 and 23 shift while 20 does not. For InsertTime "21:05:00" the parsed value
        // is reduced; for "20:59:59" it is returned as is.
        if (Integer.parseInt(date) > 20) {
            // 24 * 3600 * 1000 is 86,400,000, the number of milliseconds in a day. It is computed
            // in int without overflow and then subtracted from the long result of dateToLong. The
            // string passed in looks like InsertDate + " 21:05:00", which fits the "yyyyMMdd
            // HH:mm:ss" pattern only if InsertDate holds eight digits.
            return DateUtils.dateToLong(this.InsertDate + " " + InsertTime, "yyyyMMdd HH:mm:ss") - 24 * 3600 * 1000;
        } else {
            // Hours 00 to 20 keep the date exactly as InsertDate gives it.
            return DateUtils.dateToLong(this.InsertDate + " " + InsertTime, "yyyyMMdd HH:mm:ss");
        }
    }

    /**
     * Any non-zero value stored here makes getOrderTime return it and skip parsing. Storing 0
     * switches it back to parsing InsertDate and InsertTime.
     */
    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public String getDirectionStr() {
        switch (Direction) {
            case '0':
                return "买";
            // Every code other than '0' is labelled sell ("卖"), so an unset or unexpected
            // Direction still reads as a sell.
            default:
                return "卖";
        }
    }


    public String getCombOffsetFlagStr() {
        // A switch on a String throws NullPointerException when CombOffsetFlag is null, so this
        // method needs the flag set first.
        switch (CombOffsetFlag) {
            // The labels for codes "0" to "6" are open, close, forced close, close today, close
            // yesterday, forced reduction and local forced close.
            case "0":
                return "开仓";
            case "1":
                return "平仓";
            case "2":
                return "强平";
            case "3":
                return "平今";
            case "4":
                return "平昨";
            case "5":
                return "强减";
            // This case returns directly, so no code falls through to the unknown fallback below.
            case "6":
            return "本地强平";
        }
        // Any flag outside "0" to "6", including an empty string, ends here and gets the label
        // unknown ("未知").
        return "未知";
    }

    public String getOrderStatusStr() {
        String status = "";
        switch (OrderStatus) {
            // Code '0' means fully traded ("全部成交").
            case '0':
                status = "全部成交";
                break;
            // Codes '1' and '2' both produce partly traded ("部分成交").
            case '1':
                status = "部分成交";
                break;
            case '2':
                status = "部分成交";
                break;
            // Codes '3' and '4' both produce not traded ("未成交"). Code '5' below means cancelled.
            case '3':
                status = "未成交";
                break;
            case '4':
                status = "未成交";
                break;
            case '5':
                status = "已撤单";
                break;
            // Only the explicit code 'a' gets the unknown label ("未知"). Codes 'b' and 'c' mean not
            // triggered and triggered.
            case 'a':
                status = "未知";
                break;
            case 'b':
                status = "未触发";
                break;
            case 'c':
                status = "已触发";
                break;
        }
        // Each matched case breaks, so exactly one label or the empty string comes back.
        return status;

    }


}
