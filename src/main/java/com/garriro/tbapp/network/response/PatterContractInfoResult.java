package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.pb.ContractBean;

import java.util.List;

/**
 * Contract info asked for by the pattern trading screen (tag "Patter").
 */
public class PatterContractInfoResult {

    private String code;
    private List<ContractBean> beans;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<ContractBean> getBeans() {
        return beans;
    }

    public void setBeans(List<ContractBean> beans) {
        this.beans = beans;
    }
}
