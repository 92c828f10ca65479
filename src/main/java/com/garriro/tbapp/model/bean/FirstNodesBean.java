/*
 * Holds a code, its description and the second-level nodes below it. It offers only getters, and
 * getNodes returns the stored list as is.
 */
package com.garriro.tbapp.model.bean;

import java.util.List;

/**
 * First level of the code class tree.
 */
public class FirstNodesBean {
    private String code;
    private String description;
    private List<SecondNodesBean> nodes;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public List<SecondNodesBean> getNodes() {
        return nodes;
    }
}
