package com.garriro.tbapp.network.response;

/**
 * Reply of /api/auth/user/deregister. Code 0 means the account was removed; otherwise message
 * says why not.
 */
public class DeregisterResult {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "DeregisterResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
