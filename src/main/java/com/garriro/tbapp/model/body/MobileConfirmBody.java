/*
 * Holds an aid, a request id and a message, all fixed by the constructor.
 */
package com.garriro.tbapp.model.body;

public class MobileConfirmBody{
    private String aid;
    private String req_id;
    private String msg;

    public MobileConfirmBody(String aid, String req_id, String msg) {
        this.aid = aid;
        this.req_id = req_id;
        this.msg = msg;
    }
}
