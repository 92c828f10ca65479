/*
 * Holds a nullable Long id with three strings: a PC name, a sync service value and lastData. All
 * fields start null under the no-argument constructor, and no toString or equality methods are
 * defined.
 */
package com.garriro.tbapp.dao;

public class TbCustomerBody {
    private Long id;
    private String pcName;
    private String syncService;
    private String lastData;

    /**
     * Argument order is id, pcName, syncService, lastData, which differs from the order of the
     * accessors below.
     */
    public TbCustomerBody(Long id, String pcName, String syncService,
                          String lastData) {
        this.id = id;
        this.pcName = pcName;
        this.syncService = syncService;
        this.lastData = lastData;
    }

    public TbCustomerBody() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSyncService() {
        return this.syncService;
    }

    public void setSyncService(String syncService) {
        this.syncService = syncService;
    }

    public String getLastData() {
        return this.lastData;
    }

    public void setLastData(String lastData) {
        this.lastData = lastData;
    }

    public String getPcName() {
        return this.pcName;
    }

    public void setPcName(String pcName) {
        this.pcName = pcName;
    }


}
