package com.garriro.tbapp.model.body;

import java.util.List;

/**
 * One strategyRadar.cmd entry: the command and the radar workspaces it applies to.
 */
public class RadarManagerBody {

    private String command;
    private List<String> workspace;

    public void setCommand(String command) {
        this.command = command;
    }

    public void setWorkspace(List<String> workspace) {
        this.workspace = workspace;
    }
}
