/*
 * Carries a list of TbQuantPlanBean entries with an error message and a topic. Only the list has
 * accessors; the message and topic are read and written directly as public fields.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.TbQuantPlanBean;

import java.util.List;

public class TbQuantPlanResult {
    public List<TbQuantPlanBean> planList;
    public String ErrorMsg;
    public String Topic;

    public List<TbQuantPlanBean> getPlanList() {
        return planList;
    }

    public void setPlanList(List<TbQuantPlanBean> planList) {
        this.planList = planList;
    }


    public TbQuantPlanResult(String errorMsg,String topic,List<TbQuantPlanBean> planList){
        this.planList = planList;
        this.ErrorMsg = errorMsg;
        this.Topic = topic;
    }
}
