/*
 * Holds a User and a Token string, set only by the constructor; toString prints both, quoted.
 */
package com.garriro.tbapp.model.body;

public class UserInfoBody {
    private String User;
    private String Token;

    public UserInfoBody(String user, String token) {
        User = user;
        Token = token;
    }

    @Override
    public String toString() {
        return "UserInfoBody{" +
                "User='" + User + '\'' +
                ", Token='" + Token + '\'' +
                '}';
    }
}
