/*
 * Holds one contract's position comparison for an account: long and short counts as the system
 * tracks them, as the account reports them, and as manual and algorithmic trading produce them,
 * plus a synchronisation rule code and its description. It contains only fields and accessors with
 * no derived values or checks. Because it implements neither Parcelable nor Serializable, it
 * cannot be put into a Bundle or Intent as it stands.
 */
package com.garriro.tbapp.model.bean;

public class TbQuantMonitorBean {

    private String userCode;//用户代码
    private int index;  //交易账户
    private String codeExch;//合约
    /**
     * A contract hash held as a long property; getHashCode is an ordinary getter and does not
     * override Object.hashCode().
     */
    private long hashCode;//合约哈希
    /**
     * All eight position counts are ints that default to 0 when unset, so a zero cannot be told
     * apart from a value that was never filled in.
     */
    private int systemLongPos;  //系统多
    private int systemShortPos;  //系统空
    private int accountLongPos;  //账户多
    private int accountShortPos;  //账户空
    private int manualLongPos;  //手工多
    private int manualShortPos;  //手工空
    private int algoLongPos;  //算法多
    private int algoShortPos;  //算法空
    /**
     * syncRule and syncRuleDetail are set independently; nothing here keeps the description in
     * step with the code.
     */
    private int syncRule;  //同步规则
    private String syncRuleDetail;  //同步规则描述

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getCodeExch() {
        return codeExch;
    }

    public void setCodeExch(String codeExch) {
        this.codeExch = codeExch;
    }

    public long getHashCode() {
        return hashCode;
    }

    public void setHashCode(long hashCode) {
        this.hashCode = hashCode;
    }

    public int getSystemLongPos() {
        return systemLongPos;
    }

    public void setSystemLongPos(int systemLongPos) {
        this.systemLongPos = systemLongPos;
    }

    public int getSystemShortPos() {
        return systemShortPos;
    }

    public void setSystemShortPos(int systemShortPos) {
        this.systemShortPos = systemShortPos;
    }

    public int getAccountLongPos() {
        return accountLongPos;
    }

    public void setAccountLongPos(int accountLongPos) {
        this.accountLongPos = accountLongPos;
    }

    public int getAccountShortPos() {
        return accountShortPos;
    }

    public void setAccountShortPos(int accountShortPos) {
        this.accountShortPos = accountShortPos;
    }

    public int getManualLongPos() {
        return manualLongPos;
    }

    public void setManualLongPos(int manualLongPos) {
        this.manualLongPos = manualLongPos;
    }

    public int getManualShortPos() {
        return manualShortPos;
    }

    public void setManualShortPos(int manualShortPos) {
        this.manualShortPos = manualShortPos;
    }

    public int getAlgoLongPos() {
        return algoLongPos;
    }

    public void setAlgoLongPos(int algoLongPos) {
        this.algoLongPos = algoLongPos;
    }

    public int getAlgoShortPos() {
        return algoShortPos;
    }

    public void setAlgoShortPos(int algoShortPos) {
        this.algoShortPos = algoShortPos;
    }

    public int getSyncRule() {
        return syncRule;
    }

    public void setSyncRule(int syncRule) {
        this.syncRule = syncRule;
    }

    public String getSyncRuleDetail() {
        return syncRuleDetail;
    }

    public void setSyncRuleDetail(String syncRuleDetail) {
        this.syncRuleDetail = syncRuleDetail;
    }
}
