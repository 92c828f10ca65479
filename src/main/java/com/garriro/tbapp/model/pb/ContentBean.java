package com.garriro.tbapp.model.pb;

import java.io.Serializable;
import java.util.List;

/**
 * Content of the industry tree reply: data holds the first-level nodes.
 */
public class ContentBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<NodesChildBean> nodes;

        public List<NodesChildBean> getNodes() {
            return nodes;
        }
    }
}
