/*
 * Holds an error message, a topic and a list of WorkspaceInfo entries, all passed into the single
 * constructor and replaceable through setters.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.WorkspaceInfo;

import java.util.List;

public class TBWorkspaceResult {

    private String ErrorMsg;
    private String Topic;
    private List<WorkspaceInfo> Data;

    /**
     * The arguments go in the order error, topic, list: errMsg lands in ErrorMsg and
     * workspaceInfoList lands in Data.
     */
    public TBWorkspaceResult(String errMsg, String Topic,List<WorkspaceInfo> workspaceInfoList){
        this.ErrorMsg = errMsg;
        this.Topic = Topic;
        this.Data =workspaceInfoList;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    public String getTopic() {
        return Topic;
    }

    public void setTopic(String topic) {
        Topic = topic;
    }

    public List<WorkspaceInfo> getData() {
        return Data;
    }

    public void setData(List<WorkspaceInfo> data) {
        Data = data;
    }
}
