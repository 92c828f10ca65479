/*
 * Holds basic identifying data for one listed stock, together with an attached TickBean and a
 * selection flag. The only constructor fills five strings. tickBean and isSelected stay null and
 * false until their setters are called. Every accessor stores or returns its field unchanged.
 */
package com.garriro.tbapp.model.bean;

/**
 * 股票基本信息类
 */

public class TBStockInfoBean {
    /**
     * Kept as a String, unlike the long HashCode fields of the other list beans, and unrelated to
     * Object.hashCode().
     */
    private String hashCode;
    private String code;
    private String name;
    private String groupCode;
    private String plateName;
    private TickBean tickBean;
    private boolean isSelected;

    @Override
    public String toString() {
        // Nests tickBean's own toString, or prints "null" when no tick has been set.
        return "TBStockInfoBean{" +
                "hashCode='" + hashCode + '\'' +
                ", code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", groupCode='" + groupCode + '\'' +
                ", plateName='" + plateName + '\'' +
                ", tickBean=" + tickBean +
                ", isSelected=" + isSelected +
                '}';
    }

    /**
     * There is no no-argument constructor, so callers must supply all five strings; nulls are
     * accepted and stored as given.
     */
    public TBStockInfoBean(String hashCode, String code, String name, String groupCode, String plateName) {
        this.hashCode = hashCode;
        this.code = code;
        this.name = name;
        this.groupCode = groupCode;
        this.plateName = plateName;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getPlateName() {
        return plateName;
    }

    public void setPlateName(String plateName) {
        this.plateName = plateName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public TickBean getTickBean() {
        return tickBean;
    }

    public void setTickBean(TickBean tickBean) {
        this.tickBean = tickBean;
    }
}
