/*
 * Fixes an aid and an order_id at construction, since the class offers no setters.
 */
package com.garriro.tbapp.model.body;

public class CancelOrderBody {
    private String aid;
    private String order_id;

    public CancelOrderBody(String aid, String order_id) {
        this.aid = aid;
        this.order_id = order_id;
    }

    @Override
    public String toString() {
        // Quotes each value, so a null prints as 'null' inside the quotes.
        return "CancelOrderBody{" +
                "aid='" + aid + '\'' +
                ", order_id='" + order_id + '\'' +
                '}';
    }
}
