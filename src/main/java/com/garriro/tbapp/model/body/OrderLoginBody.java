/*
 * Holds the aid, bid, user name and password for a login, all fixed by the constructor.
 */
package com.garriro.tbapp.model.body;

public class OrderLoginBody{
    private String aid;
    private String bid;
    private String user_name;
    private String password;

    public OrderLoginBody(String aid, String bid, String user_name, String password) {
        this.aid = aid;
        this.bid = bid;
        this.user_name = user_name;
        this.password = password;
    }

    @Override
    public String toString() {
        // The password field is never read here; the output always shows *** in its place,
        // whatever value was stored.
        return "OrderLoginBody{" +
                "aid='" + aid + '\'' +
                ", bid='" + bid + '\'' +
                ", user_name='" + user_name + '\'' +
                ", password='***'" +
                '}';
    }
}
