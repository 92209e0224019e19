/*
 * Shows one of several remote pages in a WebView, chosen by a flag passed in the launching Intent.
 * start packs the flag and title as extras, and onCreate reads them back, sets the status bar
 * title and binds the view. It then asks WebUrlPresenterImp for the set of page URLs using the
 * current user's app token. When the presenter reports back through getWebUrlSuccess, the flag
 * picks which URL from the model is loaded.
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
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.WebUrlModel;
import com.ralvilix.logisicschauffeur.presenter.WebUrlPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.WebUrlPresenterImp;
import com.ralvilix.logisicschauffeur.utils.WebViewUtils;
import com.ralvilix.logisicschauffeur.view.WebUrlView;
import com.ralvilix.logisicschauffeur.widget.StatusBar;

public class WebviewActivity extends BaseActivity implements WebUrlView {
    @BindView(R.id.wv_company_introduction)
    WebView wvCompany;
    /**
     * Both fields are overwritten in onCreate from the Intent extras, and getStringExtra returns
     * null when an extra is absent, so these empty defaults do not survive a launch without them.
     */
    private String title = "";
    private String flag = "";
    private WebUrlPresenter webUrlPresenter;
    private WebViewUtils webViewUtils;

    public static void start(Context mContext,String flag,String title) {
        mContext.startActivity(new Intent(mContext, WebviewActivity.class)
                .putExtra("flag",flag)
                .putExtra("title",title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        title = getIntent().getStringExtra("title");
        flag = getIntent().getStringExtra("flag");
        new StatusBar(this, title, true).init();
        // Binding runs before initData so that wvCompany is already assigned when the presenter's
        // callback loads a URL.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        webUrlPresenter = new WebUrlPresenterImp(this);
        webUrlPresenter.getWebUrl(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token());
    }

    @Override
    public void getWebUrlSuccess(WebUrlModel model) {
        // The helper is created on the first success callback and reused if the callback arrives
        // again.
        if (null == webViewUtils) {
            webViewUtils = new WebViewUtils();
        }
        // Switching on a String throws NullPointerException when flag is null. A flag matching no
        // case, such as "5", loads nothing. For example, flag "2" loads the URL from
        // getPeccancy().
        switch (flag) {
            case "0":
                webViewUtils.initWeb(wvCompany, model.getAbout());
                break;
            case "1":
                webViewUtils.initWeb(wvCompany, model.getToday_source_of_supply());
                break;
            case "2":
                webViewUtils.initWeb(wvCompany, model.getPeccancy());
                break;
            case "3":
                webViewUtils.initWeb(wvCompany, model.getInformation());
                break;
            case "4":
                webViewUtils.initWeb(wvCompany, model.getInsurance());
                break;
        }
    }
}
