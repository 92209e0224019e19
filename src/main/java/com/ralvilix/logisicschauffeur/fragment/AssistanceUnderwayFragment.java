/*
 * Shows a paged list of assistance orders loaded through a presenter with the fixed argument "1",
 * the current search key and the page number as text. initView makes the first request and
 * installs the pull-to-refresh and load-more listeners. Those listeners and each SearchBean event
 * from the default EventBus call the same presenter method. The presenter replies through
 * apiGetOutOrderListSuccess or onError. The fields page, key and assistanceList hold the shared
 * state: page 1 replaces the rows, higher pages append, and empty or failed pages move page back.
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
import com.ralvilix.logisicschauffeur.activity.WaybillDetailActivity;
import com.ralvilix.logisicschauffeur.adapter.AssistanceUnderwayAdapter;
import com.ralvilix.logisicschauffeur.base.BaseFragment;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.bean.SearchBean;
import com.ralvilix.logisicschauffeur.model.AssistanceListModel;
import com.ralvilix.logisicschauffeur.presenter.AssistancceListPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.AssistancceListPresenterImp;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.view.AssistanceListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ClassName AssistanceUnderwayFragment
 * @Description 异常处理技术进行中
 */
public class AssistanceUnderwayFragment extends BaseFragment implements AssistanceListView {

    private View view;
    /**
     * The list, refresh container and empty-state layout are bound by id from the inflated layout.
     * initView uses smartRefreshLayout, so these must be bound before onViewCreated runs it.
     */
    @BindView(R.id.lv_assistance_underway)
    ListView lvUnderway;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_none)
    LinearLayout llNone;
    private AssistancceListPresenter assistancceListPresenter;
    /**
     * Page of the latest request, starting at 1 and sent as text, e.g. 2 as "2". Load-more
     * increments it first, and empty or failed answers decrement it again.
     */
    private int page = 1;
    /**
     * Search text sent on every request. It is set by a SearchBean and emptied by pull-to-refresh.
     */
    private String key = "";
    /**
     * Rows loaded so far. The same instance is given to the adapter and read by the click
     * listener.
     */
    private List<AssistanceListModel> assistanceList = new ArrayList<>();
    private AssistanceUnderwayAdapter adapter;

    /**
     * Creates the fragment with an empty argument bundle; no arguments are read in this class.
     */
    public static AssistanceUnderwayFragment newInstance() {
        Bundle args = new Bundle();
        AssistanceUnderwayFragment fragment = new AssistanceUnderwayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unregistered in onDestroy, so search events reach this instance between creation and
        // destruction.
        EventBus.getDefault().register(this);
    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        view = inflater.inflate(R.layout.fragment_assistance_underway, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs here because it relies on the views of the inflated layout.
        initView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initView() {
        // The presenter reports back to this fragment through apiGetOutOrderListSuccess and
        // onError.
        assistancceListPresenter = new AssistancceListPresenterImp(this);
        // First request: page 1 with an empty key.
        assistancceListPresenter.apiGetOutOrderList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),
                "1", key, page + "");
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadmore(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh clears the search key and resets to page 1, so the success handler
                // clears the list before adding rows.
                page = 1;
                key = "";
                assistancceListPresenter.apiGetOutOrderList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),
                        "1", key, page + "");
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request; an empty or failed answer lowers it again, so the
                // same page is requested on the next pull.
                page++;
                assistancceListPresenter.apiGetOutOrderList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),
                        "1", key, page + "");
            }
        });
    }

    /**
     * Delivered on the main thread; a search starts again from page 1 with the new key.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchDataEventBus(SearchBean data) {
        key = data.getSearch();
        page = 1;
        assistancceListPresenter.apiGetOutOrderList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),
                "1", key, page + "");
    }

    @Override
    public void apiGetOutOrderListSuccess(List<AssistanceListModel> assistanceBean) {
        // Both spinners are finished regardless of which gesture started the request. A null list
        // does nothing further.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        if (assistanceBean != null) {
            if (assistanceBean.size() != 0) {
                // Page 1 means a first load, a refresh or a search, so older rows are removed
                // before the new ones are added.
                if (page == 1) {
                    llNone.setVisibility(View.GONE);
                    assistanceList.clear();
                }
                assistanceList.addAll(assistanceBean);
                lvUnderway.setVisibility(View.VISIBLE);
                llNone.setVisibility(View.GONE);
                adapter(assistanceList);
            } else {
                // An empty first page shows the empty-state layout. An empty later page shows a
                // no-more-data toast and decrements page, e.g. 2 back to 1, so the next load-more
                // asks for 2 again.
                if (page == 1) {
                    lvUnderway.setVisibility(View.GONE);
                    llNone.setVisibility(View.VISIBLE);
                } else {
                    SnackBarUtils.showToast(getContext(), "没有更多数据了！");
                    page--;
                }
            }
        }
    }

    private void adapter(List<AssistanceListModel> assistanceBean) {
        // Only the first call creates and attaches the adapter; later calls just pass the list in
        // again.
        if (adapter == null) {
            adapter = new AssistanceUnderwayAdapter(getContext());
            adapter.setData(assistanceBean);
            lvUnderway.setAdapter(adapter);
        } else {
            adapter.setData(assistanceBean);
        }
        // A fresh click listener replaces the old one each time. It indexes the passed list, which
        // is assistanceList, by position and opens that row's detail by id.
        lvUnderway.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WaybillDetailActivity.start(getContext(), assistanceBean.get(position).getId());
            }
        });
    }

    @Override
    public void onError(String msg) {
        // Ends the spinners on failure and rolls page back after a failed load-more; after a
        // failed first page the next load-more asks for page 1, so the listed rows are replaced.
        super.onError(msg);
        if (page > 1) {
            page--;
        } else {
            page = 0;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
    }
}
