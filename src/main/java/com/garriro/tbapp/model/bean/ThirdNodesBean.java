package com.garriro.tbapp.model.bean;

/**
 * Third level of the code class tree.
 */
public class ThirdNodesBean {
    private String code;
    private String description;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
