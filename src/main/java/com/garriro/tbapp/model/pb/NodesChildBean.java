/*
 * Top of the three-level tree: it holds the first-level code and name and a list of NodesBean
 * children, which in turn hold NodeBean leaves. Unlike the lower levels, it has no selected flag.
 */
package com.garriro.tbapp.model.pb;

import java.io.Serializable;
import java.util.List;

/**
 * First-level node of the industry tree; its nodes are the second-level groups.
 */
public class NodesChildBean implements Serializable {
    private String code;
    private String name;
    private List<NodesBean> nodes;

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

    public List<NodesBean> getNodes() {
        return nodes;
    }

    public void setNodes(List<NodesBean> nodes) {
        this.nodes = nodes;
    }
}
