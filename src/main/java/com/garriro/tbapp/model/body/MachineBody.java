/*
 * Write-only heartbeat body holding the device id, device name and app version as strings; with no
 * getters, only serialization reads them.
 */
package com.garriro.tbapp.model.body;

/**
 * JSON body of the device heartbeat (PUT /a/machineid).
 */
public class MachineBody {

    private String machine_id;
    private String machine_name;
    private String version;

    public void setMachine_id(String machine_id) {
        this.machine_id = machine_id;
    }

    public void setMachine_name(String machine_name) {
        this.machine_name = machine_name;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
