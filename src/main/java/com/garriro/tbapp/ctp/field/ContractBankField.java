/*
 * Holds one signed-bank query result: the broker and bank identifiers, the branch and the bank
 * name. Each field has a getter and a setter, and toString quotes every value, so an unset field
 * prints as 'null'.
 */
package com.garriro.tbapp.ctp.field;

/**
 * 查询签约银行
 */
public class ContractBankField {
    private String BrokerID;
    private String BankID;
    /**
     * Spelled BankBrchID, unlike BankBranchID in the other records, so its accessors are
     * getBankBrchID and setBankBrchID.
     */
    private String BankBrchID;
    private String BankName;

    @Override
    public String toString() {
        return "ContractBankField{" +
                "BrokerID='" + BrokerID + '\'' +
                ", BankID='" + BankID + '\'' +
                ", BankBrchID='" + BankBrchID + '\'' +
                ", BankName='" + BankName + '\'' +
                '}';
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public String getBrokerID() {
        return BrokerID;
    }

    public void setBrokerID(String brokerID) {
        BrokerID = brokerID;
    }

    public String getBankID() {
        return BankID;
    }

    public void setBankID(String bankID) {
        BankID = bankID;
    }

    public String getBankBrchID() {
        return BankBrchID;
    }

    public void setBankBrchID(String bankBrchID) {
        BankBrchID = bankBrchID;
    }
}
