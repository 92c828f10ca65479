package com.garriro.tbapp.model.pb;

import java.io.Serializable;
import java.util.List;

/**
 * Second-level node of the industry tree. parentCode and parentName name its first-level node;
 * they are filled locally, not by the server. nodes are the third-level groups.
 */
public class NodesBean implements Serializable {
    private String code;
    private String name;
    private String parentCode;
    private String parentName;
    private List<NodeBean> nodes;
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

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public List<NodeBean> getNodes() {
        return nodes;
    }

    public void setNodes(List<NodeBean> nodes) {
        this.nodes = nodes;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
