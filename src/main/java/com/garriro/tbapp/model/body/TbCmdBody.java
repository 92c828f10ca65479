/*
 * Holds a single command string, which is fixed by the constructor.
 */
package com.garriro.tbapp.model.body;

public class TbCmdBody {

    private String cmd;
    public TbCmdBody(String cmd) {
        this.cmd = cmd;
    }
}
