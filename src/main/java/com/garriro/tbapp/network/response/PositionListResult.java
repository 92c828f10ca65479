/*
 * Holds a list of TbQuantPositionBean entries behind getPositionList and setPositionList, while
 * ErrorMsg and Topic are public fields used directly. The no-argument constructor leaves all three
 * null.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.TbQuantPositionBean;

import java.util.List;

public class PositionListResult {
    private List<TbQuantPositionBean> Body;
    public String ErrorMsg;
    public String Topic;

    public PositionListResult(String errorMsg, String topic, List<TbQuantPositionBean> body) {
        ErrorMsg = errorMsg;
        Topic = topic;
        Body = body;
    }

    public PositionListResult() {
    }

    public List<TbQuantPositionBean> getPositionList() {
        return Body;
    }

    public void setPositionList(List<TbQuantPositionBean> capitalList) {
        this.Body = capitalList;
    }
}
