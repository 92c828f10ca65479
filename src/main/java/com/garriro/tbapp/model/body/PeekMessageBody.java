/*
 * Holds one aid string, which is fixed by the constructor.
 */
package com.garriro.tbapp.model.body;

public class PeekMessageBody{
    private String aid;
    public PeekMessageBody(String aid) {
        this.aid = aid;
    }
}
