package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.pb.ContractBean;

/**
 * Contract info for the broker-position screens; code echoes the requested code.
 */
public class ContractInfoResult {

    private String code;
    private ContractBean bean;

    public void setCode(String code) {
        this.code = code;
    }

    public ContractBean getBean() {
        return bean;
    }

    public void setBean(ContractBean bean) {
        this.bean = bean;
    }
}
