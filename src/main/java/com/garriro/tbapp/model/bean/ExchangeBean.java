/*
 * Describes one exchange with its code, a display name, a member list and a selection flag.
 * getExchangeName does not return the stored exchangeName: it maps six known exchange codes to
 * fixed Chinese names and otherwise returns the code itself, so setExchangeName has no effect on
 * what that getter gives back.
 */
package com.garriro.tbapp.model.bean;

import java.util.List;

public class ExchangeBean {
    private boolean isSelected;
    private String exchangeCode;
    private String exchangeName;
    private List<ExchangeMemberBean> members;

    @Override
    public String toString() {
        // Prints the stored exchangeName field, which can differ from what getExchangeName
        // returns.
        return "ExchangeBean{" +
                "exchangeCode='" + exchangeCode + '\'' +
                ", exchangeName='" + exchangeName + '\'' +
                ", members=" + members +
                '}';
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getExchangeCode() {
        return exchangeCode;
    }

    public void setExchangeCode(String exchangeCode) {
        this.exchangeCode = exchangeCode;
    }

    public String getExchangeName() {
        String name;
        // A String switch throws NullPointerException when exchangeCode is null, so the code must
        // be set before the name is read. Matching is case-sensitive: "SHFE" maps to its name,
        // while "shfe" falls to default and is returned as is.
        switch (exchangeCode){
            case "SHFE":
                name = "上期所";
                break;
            case "DCE":
                name = "大商所";
                break;
            case "CZCE":
                name = "郑商所";
                break;
            case "CFFEX":
                name = "中金所";
                break;
            case "INE":
                name = "上期能源";
                break;
            case "GFEX":
                name = "广期所";
                break;
            default:
                name = exchangeCode;
                break;
        }
        return name;
    }

    public void setExchangeName(String exchangeName) {
        this.exchangeName = exchangeName;
    }

    public List<ExchangeMemberBean> getMembers() {
        return members;
    }

    public void setMembers(List<ExchangeMemberBean> members) {
        this.members = members;
    }
}
