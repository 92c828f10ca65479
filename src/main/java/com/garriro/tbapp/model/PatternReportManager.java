/*
 * Holds one report string shared across the app through a lazily created holder singleton; it
 * stays null until setReport runs, and the public field can also be written directly.
 */
package com.garriro.tbapp.model;

public class PatternReportManager {
    public  String report;

    public static PatternReportManager getInstance(){
        return PatternReportManager.FutureMultiManagerHolder.manager;
    }

    public String getReport() {
        return report;
    }

    public void setReport(String report) {
        this.report = report;
    }

    private static final class FutureMultiManagerHolder {
        public static PatternReportManager manager = new PatternReportManager();
    }
}
