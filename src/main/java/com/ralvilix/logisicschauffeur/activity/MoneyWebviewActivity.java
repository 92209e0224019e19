/*
 * A wallet screen whose one action is tapping tvDredge, which sends an open-wallet request through
 * the presenter with the current user's token. On apiOpenWalletSuccess a toast confirms the result
 * and the activity finishes, returning to the screen that started it.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.presenter.MoneyWebviewPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.MoneyWebviewPresenterImp;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.view.MoneyWebviewView;
import com.ralvilix.logisicschauffeur.widget.StatusBar;

public class MoneyWebviewActivity extends BaseActivity implements MoneyWebviewView {

    @BindView(R.id.wv_money)
    WebView wvMoney;
    @BindView(R.id.tv_money_dredge)
    TextView tvDredge;

    private MoneyWebviewPresenter moneyWebviewPresenter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MoneyWebviewActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_webview);
        new StatusBar(this, "钱包", true).init();
        ButterKnife.bind(this);//黄油刀框架
        initData();
    }

    private void initData() {
        // Built before the click listener that uses it. ButterKnife.bind above must already have
        // run so that tvDredge is not null.
        moneyWebviewPresenter = new MoneyWebviewPresenterImp(this);
        tvDredge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The token is read at tap time, so it reflects the user info the application
                // holds at that moment.
                moneyWebviewPresenter
                        .apiOpenWallet(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token());
            }
        });
    }

    @Override
    public void apiOpenWalletSuccess() {
        SnackBarUtils.showToast(this,"开通钱包成功");
        // Closes the screen once the wallet is open, so the open action cannot be sent again from
        // here.
        finish();
    }
}
