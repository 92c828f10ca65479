package com.garriro.tbapp.network;

/**
 * Reply frame of the account server: {"result": ..., "error": {"code": .., "message": ..}}. error
 * is null on success.
 */
public class BaseResult<T> {
    private T result;
    private ErrorBean error;

    public T getResult() {
        return result;
    }

    public ErrorBean getError() {
        return error;
    }

    public static class ErrorBean {
        private int code;
        private String message;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
