/*
 * Groups one open rule, one close rule, one open condition, one close condition and a list of
 * TbOrderBean orders into one mutable value, each part read and replaced through its own getter
 * and setter.
 */
package com.garriro.tbapp.model.body;

import com.garriro.tbapp.model.bean.TbCloseConditionBean;
import com.garriro.tbapp.model.bean.TbCloseRuleBean;
import com.garriro.tbapp.model.bean.TbOpenConditionBean;
import com.garriro.tbapp.model.bean.TbOpenRuleBean;
import com.garriro.tbapp.model.bean.TbOrderBean;

import java.util.List;

/**
 * No constructor is declared, so every field starts null and must be set before a reader
 * dereferences it.
 */
public class TbQuantOrderBody {
    private TbOpenRuleBean openRule;
    private TbCloseRuleBean closeRule;
    private TbOpenConditionBean openCondition;
    private TbCloseConditionBean closeCondition;
    /**
     * The getter returns the stored list itself, so changes a caller makes to it show up here too.
     */
    private List<TbOrderBean> orderList;

    public TbOpenRuleBean getOpenRule() {
        return openRule;
    }

    public void setOpenRule(TbOpenRuleBean openRule) {
        this.openRule = openRule;
    }

    public TbCloseRuleBean getCloseRule() {
        return closeRule;
    }

    public void setCloseRule(TbCloseRuleBean closeRule) {
        this.closeRule = closeRule;
    }

    public TbOpenConditionBean getOpenCondition() {
        return openCondition;
    }

    public void setOpenCondition(TbOpenConditionBean openCondition) {
        this.openCondition = openCondition;
    }

    public TbCloseConditionBean getCloseCondition() {
        return closeCondition;
    }

    public void setCloseCondition(TbCloseConditionBean closeCondition) {
        this.closeCondition = closeCondition;
    }

    public List<TbOrderBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<TbOrderBean> orderList) {
        this.orderList = orderList;
    }
}
