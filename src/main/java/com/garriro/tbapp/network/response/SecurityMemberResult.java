/*
 * Pairs the member list with two values the caller sets: name, the requested group code, and
 * preload, a flag. The records sit in data.value.
 */
package com.garriro.tbapp.network.response;

import java.util.List;

/**
 * Reply of api/info/security/stock/getMemberList. name is the requested group code; each value
 * is "hashCode,name,nameDes,classifyId,classify".
 */
public class SecurityMemberResult {

    /**
     * ErrMsg has a setter but no getter, so this class cannot hand it back.
     */
    private String ErrMsg;
    private String name;
    private boolean preload;
    private DataBean data;

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isPreload() {
        return preload;
    }

    public void setPreload(boolean preload) {
        this.preload = preload;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Each entry is one comma-joined record. Splitting on ',' gives five parts, so index 0 is
         * the hashCode and index 4 the classify.
         */
        private List<String> value;

        public List<String> getValue() {
            return value;
        }

        public void setValue(List<String> value) {
            this.value = value;
        }
    }
}
