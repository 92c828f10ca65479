package com.garriro.tbapp.model.bean;

/**
 * Price rule of a closing order: rule type, price and offset in ticks.
 */
public class TbCloseRuleBean {
    private int ruleType;
    private float value;
    private int offset;

    public void setRuleType(int ruleType) {
        this.ruleType = ruleType;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
