/*
 * Lists the user's wallet transactions page by page. onResume and pull-to-refresh reset page to 1
 * and request it, while load-more requests the next page. The presenter replies through
 * apiGetWalletFlowListSuccess or onError, and the page field is shared by all these paths. A reply
 * for page 1 replaces the list and a later page appends to it, while an empty or failed later page
 * moves page back. Tapping a row opens MoneyDetailActivity with that row's id.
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
import com.ralvilix.logisicschauffeur.adapter.MoneyDetailListAdapter;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.MoneyDetailListModel;
import com.ralvilix.logisicschauffeur.presenter.MoneyDetailListPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.MoneyDetailListPresenterImp;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.view.MoneyDetailListView;
import com.ralvilix.logisicschauffeur.widget.StatusBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 明细界面
 */
public class MoneyDetailListActivity extends BaseActivity implements MoneyDetailListView {

    @BindView(R.id.lv_money_detail)
    ListView lvDetail;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_none)
    LinearLayout llNone;

    /**
     * One list instance for the activity's whole life. The adapter and the row-click handler both
     * read this same list.
     */
    private List<MoneyDetailListModel> moneyDetailList = new ArrayList<>();//明细列表
    private MoneyDetailListAdapter adapter;//Adapter
    /**
     * A 1-based page number, sent as text. The step-backs in the success and error handlers keep
     * it at 1 or above.
     */
    private int page = 1;//页码
    private MoneyDetailListPresenter moneyDetailListPresenter;

    /**
     * 跳入明细界面
     *
     * @param context 上下文件
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MoneyDetailListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_detail_list);
        new StatusBar(this, "明细", true).init();
        ButterKnife.bind(this);//黄油刀框架
        initData();//初始化数据
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume reloads from page 1, so the rows show once after load-more.
        page = 1;
        // page + "" turns the int into the request string, so 1 becomes "1".
        moneyDetailListPresenter
                .apiGetWalletFlowList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), page + "");
    }

    private void initData() {
        // The presenter must exist before onResume calls it, which holds because onCreate runs
        // initData first.
        moneyDetailListPresenter = new MoneyDetailListPresenterImp(this);
        smartRefreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        smartRefreshLayout.setEnableLoadmore(true);//是否启用上拉加载功能
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Setting page to 1 makes the success handler clear the old rows before adding the
                // new ones.
                page = 1;
                moneyDetailListPresenter
                        .apiGetWalletFlowList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), page + "");
            }
        });

        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. If the page comes back empty it is
                // stepped back in the success handler; a failed request steps it back in onError.
                page++;
                // Example: with page at 2, a pull-up sends "3". An empty reply shows the toast and
                // returns page to 2, and a failed request does the same.
                moneyDetailListPresenter
                        .apiGetWalletFlowList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), page + "");
            }
        });
    }

    @Override
    public void apiGetWalletFlowListSuccess(List<MoneyDetailListModel> moneyDetailListModelList) {
        // Both are finished because the same handler serves refresh and load-more, and it cannot
        // tell which gesture started the request.
        smartRefreshLayout.finishRefresh();//完成刷新
        smartRefreshLayout.finishLoadmore();//完成加载
        // A null list only stops the spinners and changes nothing else.
        if (moneyDetailListModelList != null) {
            if (moneyDetailListModelList.size() != 0) {
                // Page 1 means a fresh load, so the old rows are dropped; later pages are appended
                // after them.
                if (page == 1) {
                    llNone.setVisibility(View.GONE);
                    moneyDetailList.clear();
                }
                moneyDetailList.addAll(moneyDetailListModelList);
                lvDetail.setVisibility(View.VISIBLE);
                llNone.setVisibility(View.GONE);
                adapter(moneyDetailList);
            } else {
                // An empty first page means there are no transactions at all, so the empty
                // placeholder replaces the list. An empty later page means the end was reached.
                if (page == 1) {
                    lvDetail.setVisibility(View.GONE);
                    llNone.setVisibility(View.VISIBLE);
                } else {
                    SnackBarUtils.showToast(this, "没有更多数据了！");
                    page--;
                }
            }
        }
    }

    @Override
    public void apiGetWalletFlowDetailsSuccess(MoneyDetailListModel moneyDetailListModel) {

    }

    /**
     * Creates the adapter on the first call and afterwards only hands it the data, so the ListView
     * keeps a single adapter. The click listener is set again on each call, and position i is used
     * directly as an index into the list passed in.
     */
    private void adapter(final List<MoneyDetailListModel> moneyDetailList) {
        if (adapter == null) {
            adapter = new MoneyDetailListAdapter(this);
            adapter.setData(moneyDetailList);
            lvDetail.setAdapter(adapter);
        } else {
            adapter.setData(moneyDetailList);
        }

        lvDetail.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                MoneyDetailActivity.start(MoneyDetailListActivity.this, moneyDetailList.get(i).getId());
            }
        });
    }

    @Override
    public void onError(String error) {
        super.onError(error);
        // Only a load-more page is stepped back; page 1 stays at 1, so the next load still asks
        // for "1". For example, a failed request for page 3 leaves page at 2.
        if (page > 1) {
            page--;
        }
        // Finishes both spinners so that whichever gesture started the request ends its animation.
        smartRefreshLayout.finishRefresh();//完成刷新
        smartRefreshLayout.finishLoadmore();//完成加载
    }
}
