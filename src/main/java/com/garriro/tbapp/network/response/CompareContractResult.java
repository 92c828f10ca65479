/*
 * Wraps a list of CompareBean behind a getter and setter; the list is null until set.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.CompareBean;

import java.util.List;

/**
 * @Title: CompareContractResult
 * @Package com.garriro.tbapp.network.response
 */
public class CompareContractResult {
    private List<CompareBean> list;

    public List<CompareBean> getList() {
        return list;
    }

    public void setList(List<CompareBean> list) {
        this.list = list;
    }
}
