/*
 * Bundles an error message, a topic and a list of WorkspaceGroupInfo entries, all set by the one
 * constructor and replaceable through setters.
 */
package com.garriro.tbapp.network.response;

import com.garriro.tbapp.model.bean.WorkspaceGroupInfo;

import java.util.List;

public class TBWorkspaceGroupResult {

    private String ErrorMsg;
    private String Topic;
    private List<WorkspaceGroupInfo> Data;

    /**
     * The parameters share the field names, so this. is needed on each assignment; without it each
     * parameter would just be assigned to itself.
     */
    public TBWorkspaceGroupResult(String ErrorMsg,String Topic,List<WorkspaceGroupInfo> Data){
        this.ErrorMsg = ErrorMsg;
        this.Topic = Topic;
        this.Data = Data;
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

    public List<WorkspaceGroupInfo> getData() {
        return Data;
    }

    public void setData(List<WorkspaceGroupInfo> data) {
        Data = data;
    }

}
