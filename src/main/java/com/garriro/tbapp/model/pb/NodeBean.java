/*
 * Leaf of the industry tree: code and name describe the plate, and selected is a mutable flag.
 * Unlike the upper levels, it holds no child list.
 */
package com.garriro.tbapp.model.pb;

import java.io.Serializable;

/**
 * Third-level node of the industry tree (a plate whose members are listed).
 */
public class NodeBean implements Serializable {
    private String code;
    private String name;
    private boolean selected;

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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
