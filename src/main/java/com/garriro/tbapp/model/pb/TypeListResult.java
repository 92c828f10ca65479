/*
 * Wraps a list of TypeBean nodes, and getNodes returns null until setNodes is called.
 */
package com.garriro.tbapp.model.pb;

import java.util.List;

public class TypeListResult {
    private List<TypeBean> Nodes;

    public List<TypeBean> getNodes() {
        return Nodes;
    }

    public void setNodes(List<TypeBean> nodes) {
        Nodes = nodes;
    }
}
