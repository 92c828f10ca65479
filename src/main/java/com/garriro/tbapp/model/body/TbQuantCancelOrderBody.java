/*
 * Fixes an index, a hash code, a local order id and a strategy id at construction, with no
 * setters. toString prints all four values, quoting the strings so that a null or empty value
 * stays visible.
 */
package com.garriro.tbapp.model.body;

public class TbQuantCancelOrderBody {

    /**
     * index is a primitive int, so it cannot be null, unlike the three strings.
     */
    private int index;
    private String hashCode;
    private String localOrderId;
    private String strategyId;

    public TbQuantCancelOrderBody(int index, String hashCode, String localOrderId, String strategyId) {
        this.index = index;
        this.hashCode = hashCode;
        this.localOrderId = localOrderId;
        this.strategyId = strategyId;
    }

    @Override
    public String toString() {
        return "TbQuantCancelOrderBody{" +
                "index=" + index +
                ", hashCode='" + hashCode + '\'' +
                ", localOrderId='" + localOrderId + '\'' +
                ", strategyId='" + strategyId + '\'' +
                '}';
    }
}
