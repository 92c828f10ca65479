/*
 * Callers use startWebActivity, which stores the title and URL under the private keys that
 * onCreate reads back. The view is built in code, and refreshData reloads the current page.
 */
package com.garriro.tbapp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garriro.tbapp.base.BaseTitleActivity;

/**
 * Shows a web page under the title bar; links open in the same view.
 */
public class WebActivity extends BaseTitleActivity {
    private static final String KEY_TITLE = "title";
    private static final String KEY_URL = "url";

    private WebView mWebView;

    public static void startWebActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView = new WebView(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        setContentView(mWebView);
        setBackVisible(true);
        setTitle(getIntent().getStringExtra(KEY_TITLE));
        mWebView.loadUrl(getIntent().getStringExtra(KEY_URL));
    }

    @Override
    public void refreshData() {
        // Reloads the page currently shown, which after link navigation may differ from the
        // starting URL.
        mWebView.reload();
    }

    @Override
    protected void onDestroy() {
        // mWebView is set in onCreate, so it exists here. Destroying it before the superclass
        // teardown releases the page and its scripts.
        mWebView.destroy();
        super.onDestroy();
    }
}
