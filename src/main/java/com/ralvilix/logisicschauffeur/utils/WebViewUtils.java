package com.ralvilix.logisicschauffeur.utils;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Sets up a WebView that runs JavaScript and opens links inside itself.
 */
public class WebViewUtils {
    private WebView webView;

    public void initWeb(WebView webView, String url) {
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);
    }

    /**
     * Loads url into the WebView given to initWeb.
     */
    public void load(String url) {
        webView.loadUrl(url);
    }
}
