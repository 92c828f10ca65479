/*
 * Describes one account with a user code, an index, two privilege flags, a market type, a multiple
 * and two selection flags, and provides a field-by-field clone. getUserCode turns a null or empty
 * code into an empty string. clone copies the raw field, so the copy gives the same result through
 * the getter.
 */
package com.garriro.tbapp.model.bean;

import android.text.TextUtils;

public class TbQuantAccountBean implements Cloneable {

    private String userCode;
    /**
     * A boxed Long, so it can be null; unboxing a null value into a long throws
     * NullPointerException.
     */
    private Long index;
    private boolean triggerOrderPrivilege;//条件单交易
    private boolean ordinaryOrderPrivilege;//普通订单交易
    private int marketType;
    private boolean isSelected;
    private boolean isChecked;
    private float multiple;

    @Override
    public String toString() {
        // multiple is left out of this output, so two accounts that differ only in multiple print
        // the same.
        return "TbQuantAccountBean{" +
                "userCode='" + userCode + '\'' +
                ", index=" + index +
                ", triggerOrderPrivilege=" + triggerOrderPrivilege +
                ", ordinaryOrderPrivilege=" + ordinaryOrderPrivilege +
                ", marketType=" + marketType +
                ", isSelected=" + isSelected +
                ", isChecked=" + isChecked +
                '}';
    }

    public float getMultiple() {
        return multiple;
    }

    public void setMultiple(float multiple) {
        this.multiple = multiple;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getUserCode() {
        // TextUtils.isEmpty treats both null and "" as empty, so callers receive "" in either case
        // and never null; an unset code gives "", while "A1" gives "A1".
        return TextUtils.isEmpty(userCode) ? "" : userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public Long getIndex() {
        return index;
    }

    public void setIndex(Long index) {
        this.index = index;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getMarketType() {
        return marketType;
    }

    public void setMarketType(int marketType) {
        this.marketType = marketType;
    }

    public boolean isTriggerOrderPrivilege() {
        return triggerOrderPrivilege;
    }

    public void setTriggerOrderPrivilege(boolean triggerOrderPrivilege) {
        this.triggerOrderPrivilege = triggerOrderPrivilege;
    }

    public boolean isOrdinaryOrderPrivilege() {
        return ordinaryOrderPrivilege;
    }

    public void setOrdinaryOrderPrivilege(boolean ordinaryOrderPrivilege) {
        this.ordinaryOrderPrivilege = ordinaryOrderPrivilege;
    }

    @Override
    public TbQuantAccountBean clone() throws CloneNotSupportedException {
        // The copy is built through the no-argument constructor and setters instead of
        // super.clone(), so no CloneNotSupportedException is raised. All eight fields are copied;
        // the Long index and the String userCode are shared references to immutable objects.
        TbQuantAccountBean bean = new TbQuantAccountBean();
        bean.setMultiple(multiple);
        bean.setChecked(isChecked);
        bean.setIndex(index);
        bean.setMarketType(marketType);
        bean.setOrdinaryOrderPrivilege(ordinaryOrderPrivilege);
        bean.setSelected(isSelected);
        bean.setTriggerOrderPrivilege(triggerOrderPrivilege);
        bean.setUserCode(userCode);
        return bean;
    }
}
