package com.garriro.tbapp.model.bean;

import java.util.List;

/**
 * Data of api/info/xdxr/single: the ex-dividend records of one stock. hashCode is filled
 * locally with the contract the request was made for.
 */
public class DividendDataBean {
    private String code;
    private String hashCode;
    private List<DividendBean> values;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public List<DividendBean> getValues() {
        return values;
    }

    public void setValues(List<DividendBean> values) {
        this.values = values;
    }
}
