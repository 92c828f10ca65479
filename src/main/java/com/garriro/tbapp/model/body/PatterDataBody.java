package com.garriro.tbapp.model.body;

/**
 * One pattern unit (pattern and contract code) in an OpList of patternMonitor.cmd.
 */
public class PatterDataBody {

    private String pattern;
    private String code;

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
