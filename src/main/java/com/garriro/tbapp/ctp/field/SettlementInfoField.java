/*
 * Holds one piece of a settlement statement with its trading day, settlement and sequence numbers;
 * Content is the only field that can be read back.
 */
package com.garriro.tbapp.ctp.field;

/**
 * One part of a settlement statement (SettlementInfoLongField).
 */
public class SettlementInfoField {
    private String TradingDay;
    private int SettlementID;
    private String BrokerID;
    private String InvestorID;
    /**
     * SequenceNo is stored as sent; nothing here orders or joins pieces by it.
     */
    private int SequenceNo;
    private String Content;

    public void setTradingDay(String tradingDay) {
        TradingDay = tradingDay;
    }

    public void setSettlementID(int settlementID) {
        SettlementID = settlementID;
    }

    public void setBrokerID(String brokerID) {
        BrokerID = brokerID;
    }

    public void setInvestorID(String investorID) {
        InvestorID = investorID;
    }

    public void setSequenceNo(int sequenceNo) {
        SequenceNo = sequenceNo;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }
}
