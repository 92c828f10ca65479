/*
 * Loads one URL into a WebView under the title bar. newInstance stores the title and URL as
 * arguments, onCreate reads them back, and initView sets the title, turns on JavaScript and DOM
 * storage and starts the load. A WebViewClient shows the progress bar while a page loads and hides
 * it when the page finishes. The binding exists from onCreateView until onDestroyView.
 */
package com.garriro.tbapp.view.fragment.center;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garriro.tbapp.databinding.FragmentWebInformationBinding;
import com.garriro.tbapp.view.fragment.BaseBackFragment;

/**
 * Shows one web page (news article, announcement, academy) under a title bar. Links open inside
 * the page, and back goes through the page history before leaving.
 */
public class WebInformationFragment extends BaseBackFragment {

    private FragmentWebInformationBinding mBinding;
    private String mTitle;
    private String mUrl;

    /**
     * The title and URL travel in the argument Bundle, so they come back with the fragment when it
     * is recreated; onCreate reads them under the same two keys.
     */
    public static WebInformationFragment newInstance(String title, String url) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("url", url);
        WebInformationFragment fragment = new WebInformationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitle = getArguments().getString("title");
        mUrl = getArguments().getString("url");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentWebInformationBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        setTitle(mTitle);
        hideSearchView();
        hideNoticeView();
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.getSettings().setDomStorageEnabled(true);
        // Once a WebViewClient is set, link clicks load in this same WebView instead of being
        // handed to another app.
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showProgressBar();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideProgressBar();
            }
        });
        mBinding.webView.loadUrl(mUrl);
    }

    @Override
    protected void toSearchView() {
    }

    @Override
    public boolean onBackPressedSupport() {
        // The binding is null once the view is gone, so a back press after that falls through to
        // the base handling; returning true consumes the press.
        if (mBinding != null && mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed while the binding still refers to it, and the binding is
        // dropped only after the base teardown.
        mBinding.webView.destroy();
        super.onDestroyView();
        mBinding = null;
    }
}
