/*
 * Shows a paged, pull-to-refresh list of waybills that OrderMassagePresenter loads. page is the
 * shared state: onResume and pull-to-refresh reset it to 1, load-more raises it, and
 * getOrderInformSuccess and onError read it to choose between replacing, appending, showing the
 * empty view or stepping back. All pages pile up in massageList, which the adapter shows, and
 * tapping a row opens WaybillActivity with that row's model. onDestroy detaches the presenter.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.adapter.OfferLetterAdapter;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.WaybillModel;
import com.ralvilix.logisicschauffeur.presenter.OrderMassagePresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.OrderMassagePresenterImp;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.view.OrderMassageView;
import com.ralvilix.logisicschauffeur.widget.StatusBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class OfferLetterActivity extends BaseActivity implements OrderMassageView {

    @BindView(R.id.lv_offer_letter)
    ListView lvOfferLetter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_none)
    LinearLayout llNone;
    private OrderMassagePresenter orderMassagePresenter;
    /**
     * 1-based page number, sent to the presenter as a string, for example "1".
     */
    private int page = 1;
    /**
     * Holds every page loaded so far; the adapter is handed this same list.
     */
    private List<WaybillModel> massageList = new ArrayList();
    private OfferLetterAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, OfferLetterActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer_letter);
        new StatusBar(OfferLetterActivity.this, "我要报价", true).init();
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Reloads from page 1 on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        orderMassagePresenter.getOrderInform(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), page + "");
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy, so the presenter is let go while the activity is still
        // torn down.
        orderMassagePresenter.unAttach();
        super.onDestroy();
    }

    private void initData() {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadmore(true);
        orderMassagePresenter = new OrderMassagePresenterImp(this);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                orderMassagePresenter.getOrderInform(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), page + "");
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // page is raised before the request. An empty or failed reply steps it back.
                page++;
                orderMassagePresenter.getOrderInform(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), page + "");
            }
        });
    }

    @Override
    public void getOrderInformSuccess(List<WaybillModel> massageList) {
        // Both spinners are stopped, since the reply may answer either a refresh or a load-more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        // A null reply changes nothing, and page is not stepped back; after a load-more to page 3,
        // page stays 3.
        if (massageList != null) {
            if (massageList.size() != 0) {
                // Clearing on page 1 makes a refresh or resume replace the list instead of
                // appending to it.
                if (page == 1) {
                    llNone.setVisibility(View.GONE);
                    this.massageList.clear();
                }
                this.massageList.addAll(massageList);
                lvOfferLetter.setVisibility(View.VISIBLE);
                llNone.setVisibility(View.GONE);
                adapter(this.massageList);
            } else {
                // Example: an empty page 1 hides the list and shows the empty view; an empty page
                // 3 keeps the list, shows a toast and sets page back to 2.
                if (page == 1) {
                    lvOfferLetter.setVisibility(View.GONE);
                    llNone.setVisibility(View.VISIBLE);
                } else {
                    // Nothing more to load: step back to the last loaded page
                    SnackBarUtils.showToast(OfferLetterActivity.this, "没有更多数据了！");
                    page--;
                }
            }
        }
    }

    /**
     * Creates the adapter once and later only calls setData; the click listener is set again on
     * every call and reads the list it was given, which is the running list, so a position maps
     * into all loaded rows.
     */
    private void adapter(List<WaybillModel> massageList) {
        if (adapter == null) {
            adapter = new OfferLetterAdapter(this);
            adapter.setData(massageList);
            lvOfferLetter.setAdapter(adapter);
        } else {
            adapter.setData(massageList);
        }
        lvOfferLetter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WaybillActivity.start(OfferLetterActivity.this, massageList.get(position));
            }
        });

    }

    @Override
    public void onError(String error) {
        super.onError(error);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        // The guard keeps page at least 1; for example, a failed load of page 2 goes back to 1,
        // and a failed page 1 stays at 1.
        if (page > 1) {
            page--;
        }
    }
}
