/*
 * Holds tick data in several independent shapes: a tick type, decoded TickBean entries, member
 * ContractBean entries, a page string and the encoded ticks list. Any field that is not set stays
 * null, or 0 for tickType.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.TickBean;
import com.garriro.tbapp.model.pb.ContractBean;

import java.util.List;

public class TickListResult {
    private int tickType;
    private List<TickBean> tickBeans;

    private List<ContractBean> memberBeans;

    private String page;

    /**
     * Encoded ticks from the legacy GetLastTick JSON reply; the REST tick managers decode them.
     */
    private List<String> ticks;

    public int getTickType() {
        return tickType;
    }

    public void setTickType(int tickType) {
        this.tickType = tickType;
    }

    public List<TickBean> getTickBeans() {
        return tickBeans;
    }

    public void setTickBeans(List<TickBean> tickBeans) {
        this.tickBeans = tickBeans;
    }

    public List<ContractBean> getMemberBeans() {
        return memberBeans;
    }

    public void setMemberBeans(List<ContractBean> memberBeans) {
        this.memberBeans = memberBeans;
    }

    /**
     * No setter or constructor assigns ticks, so it is null unless something writes the field
     * directly.
     */
    public List<String> getTicks() {
        return ticks;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    /**
     * Sets only page; every other field keeps its default value.
     */
    public TickListResult(String page){
       this.page = page;
    }
    public TickListResult(){

    }

}
