package com.garriro.tbapp.event;

/**
 * A fatal error; MainActivity shows the message and closes the app.
 */
public class ResultErrorEvent {

    private String message;

    public ResultErrorEvent() {
    }

    public ResultErrorEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
