package com.garriro.tbapp.model.body;

/**
 * Data of patternReport.cmd. No request builds one yet, so it carries no fields.
 */
public class PatternReportBody {
}
