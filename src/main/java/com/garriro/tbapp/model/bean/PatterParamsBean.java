/*
 * Describes one strategy parameter: owning strategy name and author, parameter name, description,
 * type, required and trade-side flags, a current value kept as a String, and a list of allowed
 * enum values. toString prints every field, and clone gives a shallow copy.
 */
package com.garriro.tbapp.model.bean;

import java.util.List;

public class PatterParamsBean implements Cloneable {
    private String StrategyName;
    private String StrategyAuthor;
    private String Name;
    private String Desc;
    private String Type;
    private boolean IsMust;
    private boolean IsTradeSide;
    /**
     * Stored as text whatever Type says; nothing here converts it or checks it against Enums.
     */
    private String Value;
    private List<String> Enums;

    @Override
    public String toString() {
        // Includes all nine fields, with strings quoted and Enums printed through List.toString,
        // or as null when unset.
        return "PatterParamsBean{" +
                "StrategyName='" + StrategyName + '\'' +
                ", StrategyAuthor='" + StrategyAuthor + '\'' +
                ", Name='" + Name + '\'' +
                ", Desc='" + Desc + '\'' +
                ", Type='" + Type + '\'' +
                ", IsMust=" + IsMust +
                ", IsTradeSide=" + IsTradeSide +
                ", Value='" + Value + '\'' +
                ", Enums=" + Enums +
                '}';
    }

    public String getStrategyName() {
        return StrategyName;
    }

    public void setStrategyName(String StrategyName) {
        this.StrategyName = StrategyName;
    }

    public String getStrategyAuthor() {
        return StrategyAuthor;
    }

    public void setStrategyAuthor(String StrategyAuthor) {
        this.StrategyAuthor = StrategyAuthor;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getDesc() {
        return Desc;
    }

    public void setDesc(String Desc) {
        this.Desc = Desc;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public boolean isIsMust() {
        return IsMust;
    }

    public void setIsMust(boolean IsMust) {
        this.IsMust = IsMust;
    }

    public boolean isIsTradeSide() {
        return IsTradeSide;
    }

    public void setIsTradeSide(boolean IsTradeSide) {
        this.IsTradeSide = IsTradeSide;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String Value) {
        this.Value = Value;
    }

    public List<String> getEnums() {
        return Enums;
    }

    public void setEnums(List<String> Enums) {
        this.Enums = Enums;
    }

    @Override
    public PatterParamsBean clone() throws CloneNotSupportedException {
        return (PatterParamsBean) super.clone();
    }
}
