/*
 * Mutable holder pairing a MonitorPullFilterBean with a cmd string; CmdClearBody wraps it with a
 * topic. It has the same shape as MonitorPullFilterBody, so only the type tells the two apart.
 */
package com.garriro.tbapp.model.body;

import com.garriro.tbapp.model.bean.MonitorPullFilterBean;

public class MonitorPullClearBody {
    private MonitorPullFilterBean Data;
    private String cmd;

    public MonitorPullFilterBean getData() {
        return Data;
    }

    public void setData(MonitorPullFilterBean Data) {
        this.Data = Data;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }
}
