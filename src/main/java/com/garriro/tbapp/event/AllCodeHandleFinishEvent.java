package com.garriro.tbapp.event;

/**
 * The code class tree has been processed; an empty errorMsg means it loaded.
 */
public class AllCodeHandleFinishEvent {

    private String errorMsg;

    public AllCodeHandleFinishEvent(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
