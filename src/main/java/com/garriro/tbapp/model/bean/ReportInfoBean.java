/*
 * Holds report progress: a finished flag, a running-info text and the report data as a Base64
 * string, with every field returned exactly as set.
 */
package com.garriro.tbapp.model.bean;

public class ReportInfoBean {
    private boolean IsFinished;
    private String RunningInfo;
    private String ReportBase64Data;

    public boolean isFinished() {
        return IsFinished;
    }

    public void setFinished(boolean finished) {
        IsFinished = finished;
    }

    public String getRunningInfo() {
        return RunningInfo;
    }

    public void setRunningInfo(String runningInfo) {
        RunningInfo = runningInfo;
    }

    public String getReportBase64Data() {
        return ReportBase64Data;
    }

    public void setReportBase64Data(String reportBase64Data) {
        ReportBase64Data = reportBase64Data;
    }

    @Override
    public String toString() {
        // Includes the whole ReportBase64Data string, so printing this object once report data is
        // present can give very long output.
        return "ReportInfoBean{" +
                "IsFinished=" + IsFinished +
                ", RunningInfo='" + RunningInfo + '\'' +
                ", ReportBase64Data='" + ReportBase64Data + '\'' +
                '}';
    }
}
