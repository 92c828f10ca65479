package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.pb.ContractBean;

/**
 * Contract info asked for by a tagged screen ("Search", "Trade" or "Position"). bean is set only
 * when exactly one contract was found.
 */
public class SearchContractInfoResult {

    private String code;
    private ContractBean bean;

    public String getCode() {
        return code;
    }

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
