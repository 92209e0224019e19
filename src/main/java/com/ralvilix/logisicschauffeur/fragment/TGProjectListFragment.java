/*
 * Lists the projects of one status as a paged list with pull-to-refresh and load-more, and opens
 * ProjectDetailsActivity for a tapped row. newInstance stores the status in the fragment's
 * arguments. initView reads it back and wires the listeners, and every request goes through
 * getProjectList with the current page. getProjectListSuccess merges pages into projectList, and
 * onError steps page back. Each onResume restarts at page 1, so the list reloads every time the
 * fragment resumes, including the first time.
 */
package com.ralvilix.logisicschauffeur.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.activity.ProjectDetailsActivity;
import com.ralvilix.logisicschauffeur.adapter.TGProjectListAdapter;
import com.ralvilix.logisicschauffeur.base.BaseFragment;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.TGProjectListModel;
import com.ralvilix.logisicschauffeur.presenter.TGProjectListPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.TGProjectListPresenterImp;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.view.TGProjectListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目列表 of one tab; type is the project status (0 新项目, 1 进行中, 2 已完成). A row opens the
 * project's details.
 */
public class TGProjectListFragment extends BaseFragment implements TGProjectListView {

    @BindView(R.id.lv_project_list)
    ListView lvProject;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_none)
    LinearLayout llNone;

    /**
     * Project status read from the arguments in initView. It is sent as a string and also selects
     * the adapter flag.
     */
    private int type;
    /**
     * 1-based page of the latest request, shared by the listeners and both callbacks.
     */
    private int page = 1;
    private TGProjectListAdapter adapter;
    private TGProjectListPresenter projectListPresenter;
    /**
     * Rows loaded so far, page after page. The adapter is given this list, and row taps index into
     * it.
     */
    private List<TGProjectListModel> projectList = new ArrayList<>();

    /**
     * The status goes through the arguments bundle, which Android restores when it re-creates the
     * fragment.
     */
    public static TGProjectListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        TGProjectListFragment fragment = new TGProjectListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_project_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        // onResume follows onViewCreated, so this makes the first load. It also reloads page 1
        // after returning from the details screen.
        super.onResume();
        page = 1;
        getProjectList();
    }

    private void initView() {
        // Requires creation through newInstance, which is what sets the arguments bundle.
        type = getArguments().getInt("type");
        projectListPresenter = new TGProjectListPresenterImp(this);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadmore(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes the success callback replace projectList.
                page = 1;
                getProjectList();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // page advances before the request is sent; an empty or failed reply steps it
                // back.
                page++;
                getProjectList();
            }
        });
        lvProject.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions match projectList because the adapter is fed that list.
                ProjectDetailsActivity.start(getContext(), projectList.get(position).getId());
            }
        });
    }

    private void getProjectList() {
        // Sent as app_token, status, key, page: the presenter passes its arguments on by position.
        projectListPresenter.getProjectList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), type + "", "", page + "");
    }

    @Override
    public void getProjectListSuccess(List<TGProjectListModel> list) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        if (list != null) {
            if (list.size() != 0) {
                // Page 1 replaces the rows and later pages append; for example, pages 1 and 2 with
                // ten rows each give twenty rows.
                if (page == 1) {
                    projectList.clear();
                }
                projectList.addAll(list);
                lvProject.setVisibility(View.VISIBLE);
                llNone.setVisibility(View.GONE);
                // The adapter is created once, on the first non-empty reply; later replies only
                // pass it the updated list.
                if (adapter == null) {
                    // flag 4 (新项目) shows 新增运单, 5 and 6 the waybill list entry
                    adapter = new TGProjectListAdapter(getContext(), type + 4);
                    adapter.setData(projectList);
                    lvProject.setAdapter(adapter);
                } else {
                    adapter.setData(projectList);
                }
            } else {
                // An empty page 1 shows the empty-state view. An empty later page means the end of
                // the data, so a toast is shown and page returns to the last page with rows, for
                // example from 3 back to 2.
                if (page == 1) {
                    lvProject.setVisibility(View.GONE);
                    llNone.setVisibility(View.VISIBLE);
                } else {
                    SnackBarUtils.showToast(getContext(), "没有更多数据了！");
                    page--;
                }
            }
        }
    }

    @Override
    public void onError(String message) {
        super.onError(message);
        // A failed load-more steps back one page, while a failed page 1 stays at 1. For example,
        // if page 4 fails, page becomes 3 and the next load-more asks for 4 again.
        if (page > 1) {
            page--;
        }
        // Stops both indicators, as either one may have started the request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
    }
}
