/*
 * Shows a paged list of the user's messages and lets the user delete a message or open its detail.
 * Every load, whether from resume, pull-to-refresh or load-more, goes through the presenter with
 * the app token and the current page as a string. The result comes back to
 * getInformationListSuccess or onError. The page counter, the in-flight flag and the shared
 * missageList are the state those callbacks read and change. The adapter is built once over that
 * same list, so later changes only need a notify. Deletion saves the row index first and removes
 * that row when the presenter reports success.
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
import com.ralvilix.logisicschauffeur.adapter.MissageListAdapter;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.MissageListModel;
import com.ralvilix.logisicschauffeur.presenter.MissageListPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.MissageListPresenterImp;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.view.MissageListView;
import com.ralvilix.logisicschauffeur.widget.StatusBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MissageListActivity extends BaseActivity implements MissageListView, MissageListAdapter.RemoveMissagePresenter {

    @BindView(R.id.lv_missage)
    ListView lvMissage;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_none)
    LinearLayout llNone;
    private MissageListAdapter adapter;
    private MissageListPresenter missageListPresenter;

    /**
     * 1-based number of the last page requested; load-more raises it before the call, and the
     * callbacks step it back when that page comes back empty or fails.
     */
    private int page = 1;

    /**
     * True while a load-more request is in flight.
     */
    private boolean loadingMore = false;

    /**
     * Row index of the latest delete request, kept until deleteMyInformationSuccess removes that
     * row.
     */
    private int position = 0;
    /**
     * Backing list given to the adapter when it is first built; it is changed in place and never
     * replaced, so the adapter keeps seeing the current rows.
     */
    private List<MissageListModel> missageList = new ArrayList<>();

    /**
     * Opens this screen from any context, with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MissageListActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_missage_list);
        new StatusBar(this, "消息列表", true).init();
        // Views must be bound before initData, because initData configures the bound refresh
        // layout.
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads from page 1, so coming back after load-more shows each row once.
        page = 1;
        missageListPresenter.getInformationList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), page + "");
    }

    private void initData() {
        // The presenter is created here, so onResume, which runs after onCreate, finds it ready.
        missageListPresenter = new MissageListPresenterImp(this);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadmore(true);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {//刷新
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                missageListPresenter.getInformationList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), page + "");
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {//加载更多
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                loadingMore = true;
                missageListPresenter.getInformationList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), page + "");
            }
        });
    }

    /**
     * Page 1 replaces the list and later pages append to it. Example: with 20 rows shown, a page 2
     * of 5 rows makes 25. If page 2 is empty, a toast shows and page drops back to 1, so the next
     * load-more asks for page 2 again. An empty page 1 hides the list and shows the empty view. A
     * null result only stops the spinners.
     */
    @Override
    public void getInformationListSuccess(List<MissageListModel> datas) {
        // Both spinners are stopped, since this callback cannot tell which gesture started the
        // request.
        loadingMore = false;
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        if (datas==null){
            return;
        }
        if (datas.size()!=0){
            if (page==1){
                llNone.setVisibility(View.GONE);
                missageList.clear();
            }
            missageList.addAll(datas);
            lvMissage.setVisibility(View.VISIBLE);
            llNone.setVisibility(View.GONE);
            adapter(missageList);
        }else {
            if (page==1){
                lvMissage.setVisibility(View.GONE);
                llNone.setVisibility(View.VISIBLE);
            }else {
                SnackBarUtils.showToast(this, "没有更多数据了！");
                page--;
                return;
            }
        }
    }

    @Override
    public void deleteMyInformationSuccess() {
        // Uses the index saved by deleteData, so a row leaves the list only after the delete
        // succeeds.
        missageList.remove(position);
        adapter(missageList);
    }

    /**
     * Builds the adapter on first use and registers this activity for its delete and click
     * callbacks. On later calls the shared list has already been changed in place, so a notify is
     * enough to redraw it.
     */
    private void adapter(List<MissageListModel> datas) {
        if (null == adapter) {
            adapter = new MissageListAdapter(this, datas);
            adapter.setRemoveMissagePresenter(this);
            lvMissage.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(String err) {
        super.onError(err);
        // On failure the spinners still have to stop; a failed load-more rolls page back.
        if (loadingMore && page > 1) {
            page--;
        }
        loadingMore = false;
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
    }

    /**
     * Called by the adapter with the tapped row; the index is saved because the success callback
     * receives no arguments.
     */
    @Override
    public void deleteData(int position) {
        this.position = position;
        missageListPresenter.deleteMyInformation(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), missageList.get(position).getId());
    }

    /**
     * Opens the detail screen with the id of the tapped message.
     */
    @Override
    public void clickItemListener(int position) {
        MassageDetailActivity.start(this, missageList.get(position).getId());
    }
}
