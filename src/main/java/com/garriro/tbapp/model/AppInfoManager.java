/*
 * Process-wide singleton that records first-page timing, a customer load time with a customer
 * count, and start and end timestamps; every setter stores its value as given except the
 * first-page time, which only grows.
 */
package com.garriro.tbapp.model;

public class AppInfoManager {

    private int firstPageTime;
    private String loadCustomerTime;
    private int customerSize;
    private long startTime;
    private long endTime;

    public int getFirstPageTime() {
        return firstPageTime;
    }

    /**
     * Keeps the larger of the stored and new values: with 300 stored, passing 200 leaves 300 and
     * passing 500 stores 500.
     */
    public void setFirstPageTime(int firstTime ) {
        this.firstPageTime =  firstPageTime > firstTime ? firstPageTime : firstTime;
    }

    public static AppInfoManager getInstance() {
        return WorkspacesManagerHolder.manager;
    }

    /**
     * Loaded only on the first getInstance call, so the instance is created lazily and once.
     */
    private static class WorkspacesManagerHolder {
        public static AppInfoManager manager = new AppInfoManager();
    }

    private AppInfoManager() {

    }

    public String getLoadCustomerTime() {
        return loadCustomerTime;
    }

    public void setLoadCustomerTime(String loadCustomerTime) {
        this.loadCustomerTime = loadCustomerTime;
    }

    public int getCustomerSize() {
        return customerSize;
    }

    public void setCustomerSize(int customerSize) {
        this.customerSize = customerSize;
    }

    public void setLoadCustomerTime(String loadCustomerTime,int customerSize) {
        setLoadCustomerTime(loadCustomerTime);
        setCustomerSize(customerSize);
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
