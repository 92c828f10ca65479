/*
 * Wraps one NodeBean that can be set only at construction, since there is no setter.
 */
package com.garriro.tbapp.event;

import com.garriro.tbapp.model.pb.NodeBean;

/**
 * 点击节点获取当前等级
 * 传递 NodeBean 最深一级的内容
 */

public class SelectorLevelType {
    private NodeBean bean;

    public NodeBean getBean() {
        return bean;
    }

    /**
     * Relies on NodeBean's own toString for the bean part of the output.
     */
    @Override
    public String toString() {
        return "SelectorLevelType{" +
                ", bean=" + bean +
                '}';
    }

    public SelectorLevelType(NodeBean bean) {
        this.bean = bean;
    }
}
