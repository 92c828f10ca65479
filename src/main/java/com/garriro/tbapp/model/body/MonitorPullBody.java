package com.garriro.tbapp.model.body;

/**
 * Data of strategyMonitor.cmd when pulling the signals of a task: {cmd, Data{TaskID}}.
 */
public class MonitorPullBody {

    private String cmd;
    private PullData Data;

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setData(PullData Data) {
        this.Data = Data;
    }

    public static class PullData {

        private String TaskID;

        public PullData(String TaskID) {
            this.TaskID = TaskID;
        }
    }
}
