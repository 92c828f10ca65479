/*
 * Holds a list of CompareBean and an isLong flag, with a getter and setter for each.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.CompareBean;

import java.util.List;

/**
 * @Title: CompareCompanyResult
 * @Package com.garriro.tbapp.network.response
 */
public class CompareCompanyResult {
    private List<CompareBean> list;

    public List<CompareBean> getList() {
        return list;
    }

    public void setList(List<CompareBean> list) {
        this.list = list;
    }

    public boolean isLong() {
        return isLong;
    }

    public void setLong(boolean aLong) {
        isLong = aLong;
    }

    /**
     * Declared after its accessors; defaults to false until setLong is called.
     */
    private boolean isLong;
}
