/*
 * Holds an error message and a topic, both public fields filled by the two-argument constructor.
 * With no no-arg constructor, both values must be supplied when the object is created.
 */
package com.garriro.tbapp.network.response;

public class TBMonitorSyncResult {

    public String ErrorMsg;
    public String Topic;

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

    public TBMonitorSyncResult(String ErrorMsg,String Topic){
        this.ErrorMsg = ErrorMsg;
        this.Topic = Topic;
    }
}
