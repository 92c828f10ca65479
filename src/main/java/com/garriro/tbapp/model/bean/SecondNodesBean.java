/*
 * Read-only node of the code class tree: a code and description plus its child third-level nodes,
 * which are null if never filled.
 */
package com.garriro.tbapp.model.bean;

import java.util.List;

/**
 * Second level of the code class tree.
 */
public class SecondNodesBean {
    private String code;
    private String description;
    private List<ThirdNodesBean> nodes;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public List<ThirdNodesBean> getNodes() {
        return nodes;
    }
}
