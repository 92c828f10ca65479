package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.pb.ContractBean;

import java.util.List;

/**
 * Contract names for the profit/loss and compare screens. requestType echoes the "type" of the
 * request so each screen takes only its own reply.
 */
public class ProfitLossContractResult {

    private List<ContractBean> data;
    private String requestType;

    public List<ContractBean> getData() {
        return data;
    }

    public void setData(List<ContractBean> data) {
        this.data = data;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }
}
