/*
 * Carries an index, hash code, local order number and strategy id through setters. These are the
 * same kinds of values TbQuantCancelOrderBody holds, but here they stay mutable after the object
 * is created.
 */
package com.garriro.tbapp.model.body;

public class RepealBody {

    /**
     * The index defaults to 0, and no range is checked here.
     */
    private int index;
    private String hashCode;
    private String localOrderNo;
    private String strategyId;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public String getLocalOrderNo() {
        return localOrderNo;
    }

    public void setLocalOrderNo(String localOrderNo) {
        this.localOrderNo = localOrderNo;
    }

    public String getStrategyId() {
        return strategyId;
    }

    public void setStrategyId(String strategyId) {
        this.strategyId = strategyId;
    }
}
