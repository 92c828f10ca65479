package com.garriro.tbapp.view.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.garriro.tbapp.base.BaseTitleActivity;
import com.garriro.tbapp.model.PatternReportManager;

/**
 * Shows the pattern test report that PatternTradeFragment stored in PatternReportManager: a
 * Base64-encoded HTML page. Empty when no report has been made.
 */
public class TestActivity extends BaseTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        setBackVisible(true);
        String report = PatternReportManager.getInstance().getReport();
        webView.loadData(report == null ? "" : report, "text/html; charset=utf-8", "base64");
    }

    @Override
    public void refreshData() {
    }
}
