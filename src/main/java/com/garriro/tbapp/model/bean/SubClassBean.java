/*
 * Holds one category's name, description, type, subclass text and list of CodePropChildBean
 * children as mutable fields. Each field has a plain getter and setter, and the class does not
 * validate, copy or derive any value.
 */
package com.garriro.tbapp.model.bean;

import java.util.List;

/**
 * 子类首页分类型数据
 */

public class SubClassBean {

    private String Name;
    private String NameDescription;
    /**
     * Type is an int and reads as 0 until it is set.
     */
    private int Type;
    private String SubClass;
    /**
     * The child list stays null until setCodePropChild is called, so callers should check it
     * before iterating.
     */
    private List<CodePropChildBean> CodePropChild;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getNameDescription() {
        return NameDescription;
    }

    public void setNameDescription(String NameDescription) {
        this.NameDescription = NameDescription;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getSubClass() {
        return SubClass;
    }

    public void setSubClass(String SubClass) {
        this.SubClass = SubClass;
    }

    /**
     * This returns the stored list itself, so a caller that changes it also changes this bean.
     */
    public List<CodePropChildBean> getCodePropChild() {
        return CodePropChild;
    }

    public void setCodePropChild(List<CodePropChildBean> CodePropChild) {
        this.CodePropChild = CodePropChild;
    }

}
