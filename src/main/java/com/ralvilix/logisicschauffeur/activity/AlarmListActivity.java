/*
 * Shows a paged list of alarms with pull-to-refresh and load-more. The page field is shared by all
 * paths: onResume and pull-to-refresh reset it to 1, and load-more increments it before
 * requesting. The presenter answers through getAlarmList, which replaces the rows for page 1 or
 * appends them for later pages, or through onError, which rolls the page back. Tapping a row opens
 * AlarmOrderProgressActivity with that row's transport id and alarm id. The presenter is created
 * in initData from onCreate, so it exists before onResume first uses it.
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
import com.ralvilix.logisicschauffeur.adapter.AlarmAdapter;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.GroupAlarmModel;
import com.ralvilix.logisicschauffeur.presenter.GroupAlarmPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.GroupAlarmPresenterImp;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.view.GroupAlarmView;
import com.ralvilix.logisicschauffeur.widget.StatusBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 *  告警管理
 */
public class AlarmListActivity extends BaseActivity implements GroupAlarmView {


    @BindView(R.id.lv_alarm_list)
    ListView lvAlarm;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_none)
    LinearLayout llNone;

    /**
     * Rows gathered across all loaded pages; the adapter is given this list, and the click handler
     * indexes into it, so click positions match the shown rows.
     */
    private List<GroupAlarmModel> AlarmList = new ArrayList<>();
    /**
     * One-based page number, sent to the presenter as a string.
     */
    private int page = 1;
    private GroupAlarmPresenter groupAlarmPresenter;
    private AlarmAdapter adapter;


    public static void start(Context context) {
        Intent intent = new Intent(context, AlarmListActivity.class);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_list);
        StatusBar statusBar = new StatusBar(this, "告警管理", true);
        statusBar.init();
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, including the first start.
        page = 1;
        groupAlarmPresenter.getAlarmList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), page + "");
    }

    private void initData() {
        groupAlarmPresenter = new GroupAlarmPresenterImp(this);
        smartRefreshLayout.setEnableRefresh(true);//启用下拉刷新
        smartRefreshLayout.setEnableLoadmore(true);//启用上拉加载
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                groupAlarmPresenter.getAlarmList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), page + "");

            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Incremented before the request and rolled back if the answer is empty or fails;
                // for example, if a request for page 3 returns no rows, page returns to 2 and the
                // next load-more asks for 3 again.
                page++;
                groupAlarmPresenter.getAlarmList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), page + "");
            }
        });
    }

    @Override
    public void getAlarmList(List<GroupAlarmModel> AlarmList) {
        // Both indicators are stopped on every answer, since either a refresh or a load-more may
        // have started the request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        if (AlarmList != null) {
            if (AlarmList.size() != 0) {
                // Page 1 clears the old rows so that a refresh or resume replaces the list instead
                // of appending duplicates.
                if (page == 1) {
                    this.AlarmList.clear();
                }
                this.AlarmList.addAll(AlarmList);
                lvAlarm.setVisibility(View.VISIBLE);
                llNone.setVisibility(View.GONE);
                adapter(this.AlarmList);

            } else {
                // An empty first page shows the placeholder; an empty later page only means there
                // is no more data.
                if (page == 1) {
                    lvAlarm.setVisibility(View.GONE);
                    llNone.setVisibility(View.VISIBLE);
                } else {
                    SnackBarUtils.showToast(this, "没有更多数据了！");
                    page--;
                }
            }
        }
    }

    private void adapter(List<GroupAlarmModel> group) {
        // The adapter is created once; later answers only pass it the same list again through
        // setData.
        if (adapter == null) {
            adapter = new AlarmAdapter(this);
            adapter.setData(group);
            lvAlarm.setAdapter(adapter);
        } else {
            adapter.setData(group);
        }
        lvAlarm.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // AlarmList here is the activity's field, not a parameter, so the position indexes
                // the full accumulated list.
                AlarmOrderProgressActivity.start(AlarmListActivity.this, AlarmList.get(position).getTransport_id(), AlarmList.get(position).getId());
            }
        });
    }

    @Override
    public void onError(String error) {
        super.onError(error);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        // The check keeps page from falling below 1 when a first-page request fails.
        if (page > 1) {
            page--;
        }
    }
}
