/*
 * Pairs an error message with a body held as a raw String. Nothing here parses the body, so
 * callers decode it themselves.
 */
package com.garriro.tbapp.network.response;

public class SystemStrategyResult {

    private String Body;
    private String ErrorMsg;

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    public String getBody() {
        return Body;
    }

    public void setBody(String body) {
        Body = body;
    }

}
