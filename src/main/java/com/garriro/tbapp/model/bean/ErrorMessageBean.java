package com.garriro.tbapp.model.bean;

/**
 * Failure of a request, posted on the RxBus: msgId is the message (or error) code.
 */
public class ErrorMessageBean {
    private int msgId;
    private String errorMessage;

    public ErrorMessageBean(int msgId, String errorMessage) {
        this.msgId = msgId;
        this.errorMessage = errorMessage;
    }

    public int getMsgId() {
        return msgId;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
