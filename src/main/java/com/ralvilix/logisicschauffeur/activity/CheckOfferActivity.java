/*
 * Shows the paged list of offers for one record whose id arrives in the launch intent, loading
 * pages through CheckOfferPresenter and receiving them back through the CheckOfferView callbacks.
 * The first page is requested as soon as the views are bound. Pull-to-refresh resets the page
 * counter to 1, and load-more increments it before asking again. Each successful response is
 * merged into checkOfferList, the single list handed to the adapter. Either callback ends both
 * refresh animations so the layout never stays spinning.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.adapter.CheckOfferAdapter;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.CheckOfferModel;
import com.ralvilix.logisicschauffeur.presenter.CheckOfferPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.CheckOfferPresenterImp;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.view.CheckOfferView;
import com.ralvilix.logisicschauffeur.widget.StatusBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * description:查看报价
 */
public class CheckOfferActivity extends BaseActivity implements CheckOfferView {

    @BindView(R.id.lv_check_offer)
    ListView lvCheckOffer;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_none)
    LinearLayout llNone;

    private CheckOfferAdapter adapter;
    private CheckOfferPresenter checkOfferPresenter;

    /**
     * One-based page number sent with every request; getOrderDriverSuccess reads it to decide
     * whether a response replaces or extends the list.
     */
    private int page = 1;
    private String id = "";

    /**
     * Rows accumulated across all loaded pages; the adapter is always given this same list
     * instance.
     */
    private List<CheckOfferModel> checkOfferList = new ArrayList<>();

    /**
     * The id passed here is the value sent to the presenter with every page request of the opened
     * screen.
     */
    public static void start(Context context, String id) {
        context.startActivity(new Intent(context, CheckOfferActivity.class)
                .putExtra("id", id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_offer);
        StatusBar statusBarUtil = new StatusBar(this, "查看报价", true);
        statusBarUtil.init();
        ButterKnife.bind(this);

        initData();
    }

    private void initData() {
        // Read before the first request, so the call below sends the launch id rather than the
        // empty default.
        id = getIntent().getStringExtra("id");
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadmore(true);

        checkOfferPresenter = new CheckOfferPresenterImp(this);
        checkOfferPresenter.getOrderDriver(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),
                id, "" + page);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                checkOfferPresenter.getOrderDriver(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),
                        id, "" + page);
            }
        });

        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                page++;
                checkOfferPresenter.getOrderDriver(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),
                        id, "" + page);
            }
        });
    }

    @Override
    public void getOrderDriverSuccess(List<CheckOfferModel> checkOfferModels) {
    // Both animations are ended whichever gesture started the request, since this one callback
    // serves both refresh and load-more.
    smartRefreshLayout.finishRefresh();
    smartRefreshLayout.finishLoadmore();
        // A null list changes nothing beyond stopping the animations.
        if (checkOfferModels != null) {
            if (checkOfferModels.size() != 0) {
                // Page 1 means a fresh load or a refresh, so earlier rows are dropped; for page 3
                // the new rows are appended after those of pages 1 and 2.
                if (page == 1) {
                    llNone.setVisibility(View.GONE);
                    lvCheckOffer.setVisibility(View.VISIBLE);
                    checkOfferList.clear();
                }
                checkOfferList.addAll(checkOfferModels);
                adapter(checkOfferList);
            } else {
                // An empty first page swaps the list for the empty-state view; an empty later page
                // shows a no-more-data toast, keeps the rows shown and steps page back.
                if (page == 1) {
                    llNone.setVisibility(View.VISIBLE);
                    lvCheckOffer.setVisibility(View.GONE);
                } else {
                    SnackBarUtils.showToast(this, "没有更多数据了！");
                    page--;
                }
            }
        }
    }

    /**
     * Creates the adapter and attaches it to the ListView only once; later calls just pass the
     * list again through setData.
     */
    private void adapter(List<CheckOfferModel> checkOfferModels) {
        if (adapter == null) {
            adapter = new CheckOfferAdapter(this);
            adapter.setData(checkOfferModels);
            lvCheckOffer.setAdapter(adapter);
        } else {
            adapter.setData(checkOfferModels);
        }
    }

    @Override
    public void onError(String message) {
        // After the base class handles the message, the animations are closed so the user can pull
        // again.
        super.onError(message);
        if (page > 1) {
            page--;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
    }
}
