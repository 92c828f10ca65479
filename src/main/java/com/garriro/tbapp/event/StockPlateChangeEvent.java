/*
 * Pairs a ContractTypeBean with a hash code string, both taken by the constructor and replaceable
 * through setters. The bean is held by reference, so changes made to it elsewhere show through
 * getContractTypeBean.
 */
package com.garriro.tbapp.event;

import com.garriro.tbapp.model.bean.ContractTypeBean;

public class StockPlateChangeEvent {

    private ContractTypeBean contractTypeBean;
    private String hashCode;

    public StockPlateChangeEvent(ContractTypeBean contractTypeBean, String hashCode){
        this.contractTypeBean = contractTypeBean;
        this.hashCode = hashCode;
    }

    public ContractTypeBean getContractTypeBean() {
        return contractTypeBean;
    }

    public void setContractTypeBean(ContractTypeBean contractTypeBean) {
        this.contractTypeBean = contractTypeBean;
    }

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }
}
