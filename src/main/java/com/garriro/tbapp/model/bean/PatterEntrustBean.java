/*
 * Pairs a PatternOrderBean header with a list of PatterEntrustDataBean rows, each reachable
 * through a plain getter and setter.
 */
package com.garriro.tbapp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PatterEntrustBean {
    private PatternOrderBean PatternOrder;
    private List<PatterEntrustDataBean> Data;

    public PatternOrderBean getPatternOrder() {
        return PatternOrder;
    }

    public void setPatternOrder(PatternOrderBean PatternOrder) {
        this.PatternOrder = PatternOrder;
    }

    public List<PatterEntrustDataBean> getData() {
        return Data;
    }

    public void setData(List<PatterEntrustDataBean> Data) {
        this.Data = Data;
    }

    public static class PatternOrderBean {
        private String Pattern;
        /**
         * Gson reads and writes this field under the key Code, while the Java field and its
         * accessors use the name CodeX.
         */
        @SerializedName("Code")
        private String CodeX;

        public String getPattern() {
            return Pattern;
        }

        public void setPattern(String Pattern) {
            this.Pattern = Pattern;
        }

        public String getCodeX() {
            return CodeX;
        }

        public void setCodeX(String CodeX) {
            this.CodeX = CodeX;
        }
    }
}
