package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.pb.ContractBean;

import java.util.List;

/**
 * Reply of /options/filterlist: the underlying contract and its options. errorMsg stays empty
 * unless an error is set.
 */
public class ReadOptionContractListResult {

    private ContractBean target;
    private List<ContractBean> members;
    private String errorMsg = "";

    public ContractBean getTarget() {
        return target;
    }

    public void setTarget(ContractBean target) {
        this.target = target;
    }

    public List<ContractBean> getMembers() {
        return members;
    }

    public void setMembers(List<ContractBean> members) {
        this.members = members;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
