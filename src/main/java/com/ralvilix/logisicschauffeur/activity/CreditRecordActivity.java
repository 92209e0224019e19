/*
 * Lists the driver's credit records page by page, requesting them from CreditRecordPresenter and
 * getting results through the CreditRecordView callbacks. Requests are sent from the
 * pull-to-refresh and load-more listeners, which set page to 1 or advance it before asking; the
 * screen pulls once when it opens. Results accumulate in recordList, the list always passed to
 * the adapter. Both callbacks close the refresh and load-more animations.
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
import com.ralvilix.logisicschauffeur.adapter.CreditRecordAdapter;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.CreditRecordModel;
import com.ralvilix.logisicschauffeur.presenter.CreditRecordPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.CreditRecordPresenterImp;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.view.CreditRecordView;
import com.ralvilix.logisicschauffeur.widget.StatusBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * description:守约记录
 */
public class CreditRecordActivity extends BaseActivity implements CreditRecordView {


    @BindView(R.id.lv_credit_record)
    ListView lvRecord;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_none)
    LinearLayout llNone;

    /**
     * One-based page counter; a refresh resets it, and an empty or failed later page steps it back.
     */
    private int page = 1;

    private CreditRecordAdapter adapter;

    private CreditRecordPresenter creditRecordPresenter;
    private List<CreditRecordModel> recordList = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, CreditRecordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_record);
        StatusBar statusBarUtil = new StatusBar(this, "守约记录", true);
        statusBarUtil.init();
        ButterKnife.bind(this);

        initData();
    }

    /**
     * Adds nothing beyond the base class behaviour.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initData() {
        creditRecordPresenter = new CreditRecordPresenterImp(this);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadmore(true);

        // Page 1 is sent with the token, so the success callback replaces the rows rather than
        // appending to them.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                creditRecordPresenter.getEvaluate(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),
                        "" + page);
            }
        });

        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                page++;
                creditRecordPresenter.getEvaluate(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),
                        "" + page);
            }

        });
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void getEvaluateSuccess(List<CreditRecordModel> creditRecordModels) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        // A null result only stops the animations.
        if (creditRecordModels != null) {
            if (creditRecordModels.size() != 0) {
                // On the first page, old rows are cleared so a refresh never duplicates entries.
                if (page == 1) {
                    llNone.setVisibility(View.GONE);
                    recordList.clear();
                }
                recordList.addAll(creditRecordModels);
                // Visibility is set on every non-empty page, so an empty state shown for page 1 is
                // undone once rows arrive.
                lvRecord.setVisibility(View.VISIBLE);
                llNone.setVisibility(View.GONE);
                adapter(recordList);
            } else {
                if (page == 1) {
                    lvRecord.setVisibility(View.GONE);
                    llNone.setVisibility(View.VISIBLE);

                } else {
                    SnackBarUtils.showToast(this, "没有更多数据了！");
                    // The counter is rolled back so the next load-more asks for the same page
                    // again: page 3 coming back empty leaves page at 2, and the next pull requests
                    // 3.
                    page--;
                }
            }
        }
    }


    /**
     * The adapter is built and attached on the first non-empty result; afterwards setData receives
     * the same list.
     */
    private void adapter(List<CreditRecordModel> models) {
        if (adapter == null) {
            adapter = new CreditRecordAdapter(this);
            adapter.setData(models);
            lvRecord.setAdapter(adapter);
        } else {
            adapter.setData(models);
        }
    }

    @Override
    public void onError(String message) {
        // The base class handles the error first, then both animations are closed so another pull
        // is possible.
        super.onError(message);
        if (page > 1) {
            page--;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
    }

}
