/*
 * Shows a paged list of carriers for one order, with pull-to-refresh and load-more, and lets the
 * user hand the order over to a chosen carrier. The order id travels in through the "order_id"
 * extra that start writes. initData reads it, loads the first page, and wires the refresh and
 * load-more gestures to the same presenter call with different page values. Replies come back
 * through apiGetCarrierListSuccess and onError, which share the page and loadingMore fields with
 * those gestures. Tapping a row confirms through a dialog and then asks the presenter to outsource
 * the order; success closes the screen.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.adapter.SelectTransportationAdapter;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.SelectTransportationModel;
import com.ralvilix.logisicschauffeur.presenter.SelectTransportationPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.SelectTransportationPresenterImp;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.view.SelectTransportationView;
import com.ralvilix.logisicschauffeur.widget.ConfirmDialog;
import com.ralvilix.logisicschauffeur.widget.StatusBarImg;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SelectTransportationActivity extends BaseActivity implements SelectTransportationView {
    @BindView(R.id.lv_select_transportation)
    ListView lvTransportation;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_none)
    LinearLayout llNone;
    @BindView(R.id.iv_title_img)
    ImageView ivSearch;

    private SelectTransportationAdapter adapter;
    /**
     * Search keyword sent with every list request; it starts empty and the pull-to-refresh handler
     * sets it back to empty.
     */
    private String key = "";
    /**
     * Replaced in initData by the "order_id" intent extra, which getStringExtra returns as null if
     * the intent carries none.
     */
    private String order_id = "";
    /**
     * One-based page number sent to the presenter. It is raised before a load-more request and
     * lowered again when that page comes back empty or fails, so it always points at the last page
     * that returned data.
     */
    private int page = 1;
    /**
     * True only between a load-more request and its reply, so onError can tell a failed extra page
     * from a failed first page or refresh.
     */
    private boolean loadingMore = false;
    /**
     * Rows gathered across all loaded pages; this same list is what the adapter is given, so
     * clearing or appending here is followed by setData to show the change.
     */
    private List<SelectTransportationModel> transportationList = new ArrayList<>();
    private SelectTransportationPresenter selectTransportationPresenter;

    /**
     * Callers must pass the order id here, because initData reads it back under the same
     * "order_id" key.
     */
    public static void start(Context context, String o_id) {
        Intent intent = new Intent(context, SelectTransportationActivity.class);
        intent.putExtra("order_id", o_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_transportation);
        new StatusBarImg(this, "选择承运商", R.mipmap.fangdajing, true).init();
        // Binding has to follow setContentView, since it looks the annotated views up in the
        // inflated layout, and initData relies on them being set.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        order_id = getIntent().getStringExtra("order_id");
        smartRefreshLayout.setEnableRefresh(true);//是否开启下拉刷新功能
        smartRefreshLayout.setEnableLoadmore(true);//是否开启加载更多
        selectTransportationPresenter = new SelectTransportationPresenterImp(this);
        // The first load always asks for page 1 with an empty key.
        selectTransportationPresenter.apiGetCarrierList(LogisicsChauffeurApplication.
                getApp().getUserInfo().getApp_token(), page + "", key, order_id);

        //下拉刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes apiGetCarrierListSuccess clear the gathered rows
                // before adding the fresh ones.
                page = 1;
                key = "";
                selectTransportationPresenter.apiGetCarrierList(LogisicsChauffeurApplication.
                        getApp().getUserInfo().getApp_token(), page + "", key, order_id);
            }
        });
        //加载更多
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is raised before the request is sent and stepped back by the callbacks
                // if nothing comes, e.g. page 3 requested and empty leaves page at 2 again.
                page++;
                loadingMore = true;
                selectTransportationPresenter.apiGetCarrierList(LogisicsChauffeurApplication.
                        getApp().getUserInfo().getApp_token(), page + "", key, order_id);
            }
        });
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Both indicators are closed on every reply, whichever gesture started it, and a null list
     * changes nothing else. An empty first page swaps the list for the placeholder; an empty later
     * page keeps the rows, shows a toast and undoes the increment. A non-empty first page replaces
     * the rows; a later one appends them.
     */
    @Override
    public void apiGetCarrierListSuccess(List<SelectTransportationModel> data) {
        loadingMore = false;
        smartRefreshLayout.finishRefresh();//关闭刷新
        smartRefreshLayout.finishLoadmore();//关闭加载更多
        if (data != null) {
            if (data.size() == 0) {
                if (page == 1) {
                    lvTransportation.setVisibility(View.GONE);
                    llNone.setVisibility(View.VISIBLE);
                } else {
                    SnackBarUtils.showToast(this, "没有更多数据了！");
                    page--;
                }
            } else {
                if (page == 1) {
                    llNone.setVisibility(View.GONE);
                    transportationList.clear();
                }
                transportationList.addAll(data);
                lvTransportation.setVisibility(View.VISIBLE);
                llNone.setVisibility(View.GONE);
                // Every non-empty reply rebinds the whole gathered list, not just the new page.
                adapter(transportationList);
            }
        }
    }

    @Override
    public void addOrderOutsourceSuccess() {
        SnackBarUtils.showToast(this, "请求外协成功！");
        finish();
    }

    /**
     * The adapter is built and attached only on the first call; later calls just hand it the data
     * again. The item click listener is set anew on each call, replacing the one before.
     */
    private void adapter(final List<SelectTransportationModel> transportationList) {
        if (adapter == null) {
            adapter = new SelectTransportationAdapter(this);
            adapter.setData(transportationList);
            lvTransportation.setAdapter(adapter);
        } else {
            adapter.setData(transportationList);
        }
        //点击外协
        lvTransportation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                new ConfirmDialog(SelectTransportationActivity.this, true, true).showTitle(false).setMessageContent
                        ("您确定选择该承运商协作吗？\n确认后您将无法对该运单进行修改。\n仅支持追踪查看。").setConfirmButtonEvent(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The carrier id is read from the list passed to this method at the moment
                        // confirm is pressed, using the tapped row's position.
                        selectTransportationPresenter.addOrderOutsource(LogisicsChauffeurApplication.
                                getApp().getUserInfo().getApp_token(), order_id, transportationList.get(position).getId());
                    }
                }).show();
            }
        });
    }

    /**
     * This path also closes both indicators, so a failed request never leaves a spinner running.
     * A failed load-more rolls the page counter back.
     */
    @Override
    public void onError(String msg) {
        super.onError(msg);
        // The page > 1 guard keeps the counter from dropping below 1; a failed first load or
        // refresh leaves it unchanged.
        if (loadingMore && page > 1) {
            page--;
        }
        loadingMore = false;
        smartRefreshLayout.finishRefresh();//关闭刷新
        smartRefreshLayout.finishLoadmore();//关闭加载更多
    }
}
