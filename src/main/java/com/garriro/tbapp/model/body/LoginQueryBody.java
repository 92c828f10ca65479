/*
 * Envelope pairing a LoginBody with a topic. Data can be read and replaced, but Topic has no
 * setter and stays as given to the constructor.
 */
package com.garriro.tbapp.model.body;

public class LoginQueryBody {
    private String Topic;
    private LoginBody Data;

    public LoginQueryBody(LoginBody Data,String Topic) {
        this.Data = Data;
        this.Topic = Topic;
    }

    public LoginBody getData() {
        return Data;
    }

    public void setData(LoginBody Data) {
        this.Data = Data;
    }
}
