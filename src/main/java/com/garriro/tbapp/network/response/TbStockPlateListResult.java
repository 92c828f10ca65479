/*
 * Wraps a single list of ContractTypeBean entries, with no error message or topic. The constructor
 * requires the list, and the setter can swap it later.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.ContractTypeBean;

import java.util.List;

public class TbStockPlateListResult {

    private List<ContractTypeBean> plateBeanList;

    public List<ContractTypeBean> getPlateBeanList() {
        return plateBeanList;
    }

    public void setPlateBeanList(List<ContractTypeBean> plateBeanList) {
        this.plateBeanList = plateBeanList;
    }

    public TbStockPlateListResult(List<ContractTypeBean> plateBeanList){
        this.plateBeanList = plateBeanList;
    }
}
