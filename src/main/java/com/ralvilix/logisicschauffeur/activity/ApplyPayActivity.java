/*
 * Lists the orders the presenter returns for type "3", with pull-to-refresh, load-more paging and
 * a keyword search in the title bar. Every request goes through OrderListPresenter.transportDetail
 * with the app token, the current key and the current page. The presenter answers through
 * transportDetailSuccess or onError on this activity as OrderListView. The page and key fields are
 * the shared paging state: refresh resets them, load-more advances page, and the success callback
 * either replaces or appends to orderList, rolling page back when a later page is empty. Tapping a
 * row opens OrderDetailsActivity for that order.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.adapter.OrderListAdapter;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.OrderListModel;
import com.ralvilix.logisicschauffeur.presenter.OrderListPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.OrderListPresenterImp;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.view.OrderListView;
import com.ralvilix.logisicschauffeur.widget.StatusBarSearch;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ApplyPayActivity extends BaseActivity implements OrderListView {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ApplyPayActivity.class));
    }

    @BindView(R.id.lv_apply_pay_list)
    ListView lvApplyPay;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_none)
    LinearLayout llNone;
    @BindView(R.id.et_title_search)
    EditText etSearch;
    private List<OrderListModel> orderList = new ArrayList<>();
    private OrderListPresenter orderListPresenter;

    /**
     * Page number sent with each request, starting at 1; page 1 results replace the list and
     * higher pages are appended.
     */
    private int page = 1;
    private String key = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_pay);
        ButterKnife.bind(this);
        new StatusBarSearch(this).init();

        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so the list reloads from
        // page 1 with the key last in use when the user returns from a detail screen.
        page = 1;
        orderListPresenter.transportDetail(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), "3", key, "", page + "");
    }

    private void initData() {
        orderListPresenter = new OrderListPresenterImp(this);

        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadmore(true);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//搜索的合计ID为3
                    String newKey = etSearch.getText().toString();
                    // An empty search sends no request and leaves key as it was, so later
                    // load-more calls keep matching the rows already shown.
                    if (TextUtils.isEmpty(newKey)) {
                        return true;
                    }
                    key = newKey;
                    // A search starts again at page 1, so its rows replace the list.
                    page = 1;
                    orderListPresenter.transportDetail(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), "3", key, "", page + "");
                    return true;
                }
                return false;
            }
        });

        //下拉刷新操作
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh drops the search: page goes back to 1 and the key and search box are
                // emptied, so the request fetches the unfiltered first page.
                page = 1;
                key = "";
                etSearch.setText("");
                orderListPresenter.transportDetail(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), "3", key, "", page + "");
            }
        });

        //上拉加载操作
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is advanced before the request; transportDetailSuccess undoes this if that
                // page comes back empty.
                page++;
                orderListPresenter.transportDetail(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), "3", key, "", page + "");
            }
        });
    }

    @Override
    public void transportDetailSuccess(List<OrderListModel> orderListModelList) {
        // Both indicators are stopped whichever gesture started the request, because one callback
        // serves refresh, load-more, search and resume.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        if (orderListModelList != null) {
            if (orderListModelList.size() != 0) {
                if (page == 1) {
                    llNone.setVisibility(View.GONE);
                    orderList.clear();
                }
                orderList.addAll(orderListModelList);
                lvApplyPay.setVisibility(View.VISIBLE);
                llNone.setVisibility(View.GONE);
                adapter(orderList);
            } else {
                if (page == 1) {
                    lvApplyPay.setVisibility(View.GONE);
                    llNone.setVisibility(View.VISIBLE);
                } else {
                    SnackBarUtils.showToast(this, "没有更多数据了！");
                    // Keeps page on the last page that had data. For example, if page 3 comes back
                    // empty, page drops to 2, so the next load-more asks for 3 again.
                    page--;
                }
            }
        }
    }

    private OrderListAdapter adapter;

    /**
     * The adapter is built once, and later calls only hand it the list again. The list passed in
     * is always the orderList field, so a tapped position i indexes the same rows the adapter
     * shows.
     */
    private void adapter(final List<OrderListModel> orderList) {
        if (adapter == null) {
            adapter = new OrderListAdapter(this, 3);
            adapter.setData(orderList);
            lvApplyPay.setAdapter(adapter);
        } else {
            adapter.setData(orderList);
        }
        lvApplyPay.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                OrderDetailsActivity.start(ApplyPayActivity.this, orderList.get(i));
            }
        });
    }

    @Override
    public void onError(String error) {
        super.onError(error);
        // A failed first page makes the next load-more ask for page 1, so the listed rows of an
        // earlier search are replaced.
        if (page > 1) {
            page--;
        } else {
            page = 0;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
    }
}
