/*
 * Loads a URL supplied by the caller into a WebView under a given title, without fetching anything
 * first. start puts the title and url into the Intent, and onCreate reads them back, sets the
 * status bar, binds wvCompany and hands the URL to WebViewUtils.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.utils.WebViewUtils;
import com.ralvilix.logisicschauffeur.widget.StatusBar;

public class WebviewCommonActivity extends BaseActivity {
    @BindView(R.id.wv_company_introduction)
    WebView wvCompany;
    private String url,title;
    private WebViewUtils webViewUtils;


    /**
     * Arguments come as title then url, which is the reverse of WebviewActivity.start, where the
     * flag comes before the title.
     */
    public static void start(Context mContext,String title,String url) {
        mContext.startActivity(new Intent(mContext, WebviewCommonActivity.class)
                .putExtra("title",title)
                .putExtra("url",url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_common);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        new StatusBar(this, title, true).init();
        // The bind has to run before initWeb, because wvCompany is only assigned by the binding.
        ButterKnife.bind(this);
        webViewUtils = new WebViewUtils();
        webViewUtils.initWeb(wvCompany, url);
    }
}
