/*
 * Describes a strategy module: its title, its remark text and three nullable flags for custom,
 * lock and open state. It also has a selection flag that starts false. The getters return stored
 * values unchanged, so any of the three Boolean flags may be null.
 */
package com.garriro.tbapp.model.bean;

import java.io.Serializable;

public class StrategyUnitInfoBean implements Serializable {

    /**
     * ModuleTitle : 开源MC（不平仓、自动续仓）
     * Remark : 生成限价盘获取成交率，成交后新开后平仓，否则不开,平仓成功后直接开仓 止损处理：直接查询持仓，看到死仓马上平仓，下一个tick开限价盘，直到成交为止 平仓完成要记录止损价位，直到有最新止损价位出现，最优信号即使是同方向也不开仓，
     * IsUserCustom : false
     */

    private String ModuleTitle;
    private String Remark;
    private Boolean IsUserCustom;
    private boolean isSelected;
    private Boolean IsLock;
    private Boolean IsOpen;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getModuleTitle() {
        return ModuleTitle;
    }

    public void setModuleTitle(String ModuleTitle) {
        this.ModuleTitle = ModuleTitle;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    /**
     * Returns the boxed value, which may be null, so an if test on it can throw
     * NullPointerException. Callers needing a plain boolean can use Boolean.TRUE.equals, which
     * treats null as false; the same applies to getLock and getOpen.
     */
    public Boolean getUserCustom() {
        return IsUserCustom;
    }

    public void setUserCustom(Boolean IsUserCustom) {
        this.IsUserCustom = IsUserCustom;
    }

    public Boolean getLock() {
        return IsLock;
    }

    public void setLock(Boolean lock) {
        IsLock = lock;
    }

    public Boolean getOpen() {
        return IsOpen;
    }

    public void setOpen(Boolean open) {
        IsOpen = open;
    }

    @Override
    public String toString() {
        // Prints IsLock but leaves out IsOpen and isSelected.
        return "StrategyUnitInfoBean{" +
                "ModuleTitle='" + ModuleTitle + '\'' +
                ", Remark='" + Remark + '\'' +
                ", IsUserCustom=" + IsUserCustom +
                ", IsLock=" + IsLock +
                '}';
    }
}
