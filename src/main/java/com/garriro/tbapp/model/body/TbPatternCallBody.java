/*
 * Pairs a topic string with a nested DataBean that holds a command string and a list of
 * PatterDataBody operations; every field is read and replaced through getters and setters.
 */
package com.garriro.tbapp.model.body;

import java.util.List;

public class TbPatternCallBody {

    private DataBean Data;
    private String Topic;

    @Override
    public String toString() {
        // Data is appended through DataBean's toString, which is not overridden, so it prints as
        // the class name and identity hash, or null.
        return "TbPatternCallBody{" +
                "Data=" + Data +
                ", Topic='" + Topic + '\'' +
                '}';
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getTopic() {
        return Topic;
    }

    public void setTopic(String Topic) {
        this.Topic = Topic;
    }

    public static class DataBean {

        private String cmd;
        /**
         * Null until setOpList runs; the setter keeps the caller's list itself.
         */
        private List<PatterDataBody> OpList;

        public String getCmd() {
            return cmd;
        }

        public void setCmd(String cmd) {
            this.cmd = cmd;
        }

        public List<PatterDataBody> getOpList() {
            return OpList;
        }

        public void setOpList(List<PatterDataBody> OpList) {
            this.OpList = OpList;
        }

    }
}
