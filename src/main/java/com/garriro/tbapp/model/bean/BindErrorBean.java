package com.garriro.tbapp.model.bean;

/**
 * Error part of the login and binding replies.
 */
public class BindErrorBean {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
