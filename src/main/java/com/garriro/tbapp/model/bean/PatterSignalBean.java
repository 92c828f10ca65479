/*
 * Pairs a PatternOrderBean header holding pattern and code strings with a list of
 * PatterSignalDataBean rows, exposed through plain getters and setters.
 */
package com.garriro.tbapp.model.bean;

import java.util.List;

public class PatterSignalBean {
    private PatternOrderBean PatternOrder;
    private List<PatterSignalDataBean> Data;

    public PatternOrderBean getPatternOrder() {
        return PatternOrder;
    }

    public void setPatternOrder(PatternOrderBean PatternOrder) {
        this.PatternOrder = PatternOrder;
    }

    public List<PatterSignalDataBean> getData() {
        return Data;
    }

    public void setData(List<PatterSignalDataBean> Data) {
        this.Data = Data;
    }

    /**
     * Separate from the PatternOrderBean nested in PatterEntrustBean; here the code field is named
     * Code directly and carries no SerializedName mapping.
     */
    public static class PatternOrderBean {
        private String Pattern;
        private String Code;

        public String getPattern() {
            return Pattern;
        }

        public void setPattern(String Pattern) {
            this.Pattern = Pattern;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }
    }
}
