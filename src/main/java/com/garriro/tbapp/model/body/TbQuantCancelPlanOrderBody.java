/*
 * Carries an index and a strategyId set only by the constructor; with no getters or setters,
 * toString is the only accessor shown.
 */
package com.garriro.tbapp.model.body;

public class TbQuantCancelPlanOrderBody {

    private int index;
    private String strategyId;

    @Override
    public String toString() {
        return "TbQuantCancelPlanOrderBody{" +
                "index=" + index +
                ", strategyId='" + strategyId + '\'' +
                '}';
    }

    public TbQuantCancelPlanOrderBody(int index, String strategyId) {
        this.index = index;
        this.strategyId = strategyId;
    }

}
