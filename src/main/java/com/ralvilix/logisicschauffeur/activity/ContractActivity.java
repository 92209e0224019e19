/*
 * Displays a contract page for one transport in a WebView and lets the driver open a popup to
 * submit a signed contract file. The page URL is the base address plus the user's app token and
 * the transport id from the intent. The popup hands a file path back through contract, which
 * uploads it via the presenter. On success, saveContractSuccess hides the raise button and reloads
 * the same URL so the page shows the saved contract.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.presenter.ContractPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.ContractPresenterImp;
import com.ralvilix.logisicschauffeur.utils.WebViewUtils;
import com.ralvilix.logisicschauffeur.view.ContractView;
import com.ralvilix.logisicschauffeur.widget.ContractPopupwindow;
import com.ralvilix.logisicschauffeur.widget.StatusBar;

import java.io.File;

/**
 * description:签订合同
 */
public class ContractActivity extends BaseActivity implements ContractView, ContractPopupwindow.TransmitDataPresenter
        , View.OnClickListener {


    @BindView(R.id.wv_contract)
    WebView wvCargo;
    @BindView(R.id.tv_contract_raise_bar)
    TextView tvRaise;

    /**
     * Base address ending in a query mark; initData appends the parameters to it, so running
     * initData again would append them a second time.
     */
    private String url = "https://logistics.example/admin.php/Transport/contract.html?";


    private WebViewUtils webViewUtils;
    private String id = "";

    /**
     * Static, so the presenter created by the latest instance can be reached without a reference
     * to the activity.
     */
    public static ContractPresenter contractPresenter;
    private ContractPresenter ownPresenter;
    private ContractPopupwindow popupwindow;

    public static void start(Context context, String id) {
        context.startActivity(new Intent(context, ContractActivity.class)
                .putExtra("id", id));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract);
        StatusBar statusBarUtil = new StatusBar(this, "签订合同", true);
        statusBarUtil.init();
        ButterKnife.bind(this);

        initData();

    }

    private void initData() {
        ownPresenter = new ContractPresenterImp(this);
        contractPresenter = ownPresenter;
        tvRaise.setOnClickListener(this);
        id = getIntent().getStringExtra("id");
        // Example: token abc and id 7 give the base address followed by
        // app_token=abc&transport_id=7.
        url = url + "app_token=" + LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token()
                + "&transport_id=" + id;
        if (webViewUtils == null) {
            webViewUtils = new WebViewUtils();
        }
        webViewUtils.initWeb(wvCargo, url);

    }

    @Override
    protected void onDestroy() {
        if (contractPresenter == ownPresenter) {
            contractPresenter = null;
        }
        super.onDestroy();
    }

    @Override
    public void saveContractSuccess() {
        tvRaise.setVisibility(View.GONE);
        webViewUtils.load(url);
    }

    @Override
    public void contract(String path) {
        File file = new File(path);
        contractPresenter.saveContract(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),
                file, id);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_contract_raise_bar:
                // The button toggles: a visible popup is dismissed, otherwise a new popup is
                // created and shown centered horizontally at the button.
                if (popupwindow != null && popupwindow.isShowing()) {
                    popupwindow.dismiss();
                } else {

                    popupwindow = new ContractPopupwindow(ContractActivity.this, this);
                    popupwindow.showAtLocation(tvRaise, Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
        }
    }
}
