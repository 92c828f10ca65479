/*
 * Describes one condition as an int type, a boolean flag and a list of typed parameters. Each
 * parameter pairs an int paramType with a String value.
 */
package com.garriro.tbapp.model.bean;

import java.util.List;

public class TbConditionExBean {
    private int conditionType;
    /**
     * The flag is false until setGreate is called with true.
     */
    private boolean greate;
    /**
     * This list is null until it is set, and getParamList returns the same reference without
     * copying it.
     */
    private List<ParamListBeanX> paramList;

    public int getConditionType() {
        return conditionType;
    }

    public void setConditionType(int conditionType) {
        this.conditionType = conditionType;
    }

    public boolean isGreate() {
        return greate;
    }

    public void setGreate(boolean greate) {
        this.greate = greate;
    }

    public List<ParamListBeanX> getParamList() {
        return paramList;
    }

    public void setParamList(List<ParamListBeanX> paramList) {
        this.paramList = paramList;
    }

    public static class ParamListBeanX {
        /**
         * paramType : 1
         * value : true
         */

        private int paramType;
        /**
         * Every value is carried as text, so a boolean such as true arrives as a string and has to
         * be parsed by its reader.
         */
        private String value;

        public int getParamType() {
            return paramType;
        }

        public void setParamType(int paramType) {
            this.paramType = paramType;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
