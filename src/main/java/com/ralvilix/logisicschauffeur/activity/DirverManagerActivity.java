/*
 * Shows the drivers returned by driverEverWork as a paged list with pull-to-refresh and load-more,
 * with no search. Each resume, refresh and load-more goes through DirverListPresenter.
 * driverEverWorkSuccess or onError then ends the animations and corrects page. The other view
 * callbacks are empty because this screen sends no other request.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.adapter.DirverOfferListAdapter;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.DirverListModel;
import com.ralvilix.logisicschauffeur.presenter.DirverListPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.DirverListPresenterImp;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.view.DirverListView;
import com.ralvilix.logisicschauffeur.widget.StatusBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DirverManagerActivity extends BaseActivity implements DirverListView {

    @BindView(R.id.lv_dirver_list)
    ListView lvDirver;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_none)
    LinearLayout llNone;
    private DirverOfferListAdapter adapter;
    private DirverListPresenter dirverListPresenter;
    /**
     * Last requested page. It is reset to 1 on resume and refresh, raised by load-more, and rolled
     * back when a later page is empty or fails.
     */
    private int page = 1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, DirverManagerActivity.class));
    }

    /**
     * Holds all loaded pages in order; it is cleared only when page 1 returns rows.
     */
    private List<DirverListModel> dirverList = new ArrayList<>();//司机列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dirver_manager);
        ButterKnife.bind(this);
        new StatusBar(this, "司机管理", true).init();
        initData();
    }

    /**
     * Reloads from page 1 on every resume so the list reflects changes made on other screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        // initData runs in onCreate, so the presenter exists before the first onResume.
        dirverListPresenter.driverEverWork(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), page + "");
    }

    private void initData() {

        dirverListPresenter = new DirverListPresenterImp(this);

        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadmore(true);

        //设置上拉下拉效果
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                dirverListPresenter.driverEverWork(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), page + "");
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Page is raised before the request; driverEverWorkSuccess or onError undo this if
                // that page is empty or the request fails.
                page++;
                dirverListPresenter.driverEverWork(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), page + "");
            }
        });
    }

    /**
     * 查询司机成功返回
     */
    @Override
    public void driverEverWorkSuccess(List<DirverListModel> data) {
        // Both animations end here, since a resume, a refresh or a load-more may have started the
        // request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        if (data != null) {
            if (data.size() != 0) {
                // Example: page 1 with 8 rows replaces the list, and page 2 with 8 more rows makes
                // 16.
                if (page == 1) {
                    llNone.setVisibility(View.GONE);//设置缺省页不显示
                    dirverList.clear();
                }
                dirverList.addAll(data);
                lvDirver.setVisibility(View.VISIBLE);
                llNone.setVisibility(View.GONE);

                adapter(dirverList);
            } else {
                // An empty first page swaps the list for the placeholder view without a message.
                if (page == 1) {
                    lvDirver.setVisibility(View.GONE);
                    llNone.setVisibility(View.VISIBLE);
                } else {
                    // An empty later page means there is no more data. Page 3 empty steps back to
                    // 2, so the next load-more asks for 3 again.
                    SnackBarUtils.showToast(this, "没有更多数据了！");
                    page--;
                }
            }
        }
    }

    @Override
    public void onError(String error) {
        super.onError(error);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        // Resume and refresh set page to 1, so only a failed load-more leaves it above 1. For
        // example, a failed request for page 4 returns page to 3.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void changeDriveSuccess(int position) {

    }

    @Override
    public void driverListSuccess(List<DirverListModel> data) {

    }

    @Override
    public void informDriverSuccess() {

    }


    /**
     * Attaches the adapter to the list once and afterwards only replaces its data; no item click
     * handler is set on this screen.
     */
    private void adapter(final List<DirverListModel> data) {
        if (adapter == null) {
            adapter = new DirverOfferListAdapter(this, 1);
            adapter.setData(data);
            lvDirver.setAdapter(adapter);
        } else {
            adapter.setData(data);
        }
    }

}
