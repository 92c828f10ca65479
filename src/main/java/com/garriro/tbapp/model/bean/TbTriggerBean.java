/*
 * Plain holder for one trigger condition: a condition type code, a boolean flag and a list of
 * parameter beans, with no parsing, validation or parceling of its own.
 */
package com.garriro.tbapp.model.bean;

import java.util.List;

/**
 * TbApp 触发器条件实体
 */

public class TbTriggerBean {

    private int conditionType;
    private boolean greate;
    private List<TbTriggerParamBean> paramList;

    @Override
    public String toString() {
        return "TbTriggerBean{" +
                "conditionType=" + conditionType +
                ", greate=" + greate +
                ", paramList=" + paramList +
                '}';
    }

    public int getConditionType() {
        return conditionType;
    }

    public void setConditionType(int conditionType) {
        this.conditionType = conditionType;
    }

    public boolean isGreate() {
        return greate;
    }

    public void setGreate(boolean greate) {
        this.greate = greate;
    }

    public List<TbTriggerParamBean> getParamList() {
        return paramList;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through
     * getParamList.
     */
    public void setParamList(List<TbTriggerParamBean> paramList) {
        this.paramList = paramList;
    }
}
