package com.garriro.tbapp.network.response;

/**
 * Reply of patternOrder.cmd; an empty ErrorMsg means the pattern order was accepted.
 */
public class PatternOrderResult {

    private String Topic;
    private String ErrorMsg;

    public PatternOrderResult(String Topic, String ErrorMsg) {
        this.Topic = Topic;
        this.ErrorMsg = ErrorMsg;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }
}
