package com.garriro.tbapp.model.bean;

import java.util.List;

/**
 * Code class tree of api/info/class/v2: first-level nodes.
 */
public class CodeClassBean {
    private List<FirstNodesBean> nodes;

    public List<FirstNodesBean> getNodes() {
        return nodes;
    }
}
