/*
 * Shows the user's application records as a paged list with pull-to-refresh and load-more. Each
 * request asks the record presenter for one page using the user's app token. page is the only
 * cursor: it is reset to 1 on resume and on refresh, and raised on load-more. Results arrive in
 * getApplyListSuccess, which replaces the rows on page 1 and appends on later pages, while onError
 * undoes a failed page step. Tapping a row opens its details.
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
import com.ralvilix.logisicschauffeur.adapter.EquipmentRecordAdapter;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.EquipmentRecordModel;
import com.ralvilix.logisicschauffeur.presenter.EquipmentRecordPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.EquipmentRecordPresenterImp;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.view.EquipmentRecordView;
import com.ralvilix.logisicschauffeur.widget.StatusBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class EquipmentRecordActivity extends BaseActivity implements EquipmentRecordView {

    @BindView(R.id.lv_equipment_record)
    ListView lvRecord;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_none)
    LinearLayout llNone;
    private EquipmentRecordAdapter adapter;
    private EquipmentRecordPresenter equipmentRecordPresenter;
    private int page = 1;
    /**
     * Holds every row loaded so far. It is cleared only when a non-empty first page arrives, so an
     * empty or failed refresh leaves the old rows in memory.
     */
    private List<EquipmentRecordModel> recordList = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, EquipmentRecordActivity.class);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equipment_record);
        new StatusBar(this, "申请记录", true).init();
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads from page 1 on every resume, so it shows fresh data after returning
        // from details.
        page = 1;
        equipmentRecordPresenter.getApplyList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), page + "");
    }

    private void initData() {
        // The presenter must exist before onResume, which runs right after onCreate and sends the
        // first request.
        equipmentRecordPresenter = new EquipmentRecordPresenterImp(this);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                equipmentRecordPresenter.getApplyList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), page + "");
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // page is raised before the request so the response handler knows it is appending;
                // from page 1, for example, this asks for page 2.
                page++;
                equipmentRecordPresenter.getApplyList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), page + "");
            }
        });

    }

    @Override
    public void getApplyListSuccess(List<EquipmentRecordModel> list) {
        // Both spinners are stopped whatever started the request, so one handler serves refresh,
        // load-more and resume alike.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        if (list != null) {
            if (list.size() != 0) {
                // A non-empty first page replaces everything loaded before; later pages are
                // appended to it.
                if (page == 1) {
                    llNone.setVisibility(View.GONE);
                    recordList.clear();
                }
                recordList.addAll(list);
                lvRecord.setVisibility(View.VISIBLE);
                llNone.setVisibility(View.GONE);
                adapter(recordList);
            } else {
                // An empty first page means there are no records, so the empty view replaces the
                // list. An empty later page means the end was reached, so page steps back and the
                // next load-more asks for that number again; for example, an empty page 3 leaves
                // page at 2.
                if (page == 1) {
                    lvRecord.setVisibility(View.GONE);
                    llNone.setVisibility(View.VISIBLE);
                } else {
                    SnackBarUtils.showToast(EquipmentRecordActivity.this, "没有更多数据了！");
                    page--;
                }
            }
        }
    }

    private void adapter(List<EquipmentRecordModel> list) {

        // The adapter is made once with recordList; later calls only notify it, which relies on
        // adapter() always receiving that same list.
        if (adapter == null) {
            adapter = new EquipmentRecordAdapter(EquipmentRecordActivity.this);
            adapter.setData(list);
            lvRecord.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // The listener is set again on every call. It reads from the list handed in, which is
        // recordList, so row i opens the i-th loaded record.
        lvRecord.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                EquipmentRecordDetailsActivity.start(EquipmentRecordActivity.this, list.get(i).getId(), list.get(i).getStatus_str());
            }
        });
    }

    @Override
    public void onError(String msg) {
        // Spinners must be stopped on failure too, or the refresh header stays shown. A failed
        // load-more steps page back, so the next one asks for the same page again.
        super.onError(msg);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void getApplyDetailSuccess(EquipmentRecordModel model) {

    }
}
