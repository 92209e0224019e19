/*
 * Shows a paged list of assistance orders requested through a presenter with the fixed argument
 * "0", the current search key and the page number as text. initView issues the first request and
 * sets up pull-to-refresh and load-more. Both gestures, and each SearchBean delivered by the
 * default EventBus, go through the same presenter call. Results arrive in
 * apiGetOutOrderListSuccess or onError. The shared fields page, key and assistanceList tie these
 * together: page 1 replaces the shown rows, later pages append, and empty or failed pages move
 * page back.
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
import com.ralvilix.logisicschauffeur.adapter.AssistanceNewWaybillAdapter;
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
 * @ClassName AssistanceNewWaybillFragment
 * @Description 异常处理新运单
 */
public class AssistanceNewWaybillFragment extends BaseFragment implements AssistanceListView {

    private View view;
    /**
     * The list, refresh layout and empty-state layout are bound by id from the inflated layout.
     * initView calls smartRefreshLayout, so binding has to be done before onViewCreated.
     */
    @BindView(R.id.lv_assistance_new_waybill)
    ListView lvNewWaybill;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_none)
    LinearLayout llNone;
    private AssistancceListPresenter assistancceListPresenter;
    /**
     * Page number of the latest request, counted from 1 and sent as text (3 is sent as "3"). It is
     * raised before a load-more and lowered again on an empty or failed answer.
     */
    private int page = 1;
    /**
     * Search text included in each request. A SearchBean sets it and pull-to-refresh resets it to
     * empty.
     */
    private String key = "";
    /**
     * All rows loaded so far. The adapter and the click listener both work on this same list
     * instance.
     */
    private List<AssistanceListModel> assistanceList = new ArrayList<>();
    private AssistanceNewWaybillAdapter adapter;

    /**
     * Returns a fragment with an empty argument bundle, since nothing here reads arguments.
     */
    public static AssistanceNewWaybillFragment newInstance() {
        Bundle args = new Bundle();
        AssistanceNewWaybillFragment fragment = new AssistanceNewWaybillFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so this instance receives search events from
        // creation until destruction.
        EventBus.getDefault().register(this);
    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        view = inflater.inflate(R.layout.fragment_assistance_new_waybill, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called here because initView needs the views of the inflated layout.
        initView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initView() {
        // This fragment is passed as the presenter's view, so answers come back through
        // apiGetOutOrderListSuccess and onError.
        assistancceListPresenter = new AssistancceListPresenterImp(this);
        // Initial request: page 1 with no search key.
        assistancceListPresenter.apiGetOutOrderList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),
                "0", key, page + "");
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadmore(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh discards the search key and returns to page 1, so the success handler
                // replaces the rows instead of appending.
                page = 1;
                key = "";
                assistancceListPresenter.apiGetOutOrderList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),
                        "0", key, page + "");
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before asking; if the answer is empty or fails, page is decremented
                // so the next pull repeats this page.
                page++;
                assistancceListPresenter.apiGetOutOrderList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),
                        "0", key, page + "");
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
                "0", key, page + "");
    }

    @Override
    public void apiGetOutOrderListSuccess(List<AssistanceListModel> assistanceBean) {
        // Both spinners are stopped, since the answer may belong to either gesture. A null list
        // leaves everything else untouched.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        if (assistanceBean != null) {
            if (assistanceBean.size() != 0) {
                // On page 1 the previous rows are cleared, so a first load, a refresh or a search
                // shows only the new results.
                if (page == 1) {
                    llNone.setVisibility(View.GONE);
                    assistanceList.clear();
                }
                assistanceList.addAll(assistanceBean);
                lvNewWaybill.setVisibility(View.VISIBLE);
                llNone.setVisibility(View.GONE);
                adapter(assistanceList);
            } else {
                // An empty page 1 swaps the list for the empty-state layout. An empty later page
                // shows a no-more-data toast and steps page back, e.g. from 4 to 3, so the next
                // load-more requests 4 again.
                if (page == 1) {
                    lvNewWaybill.setVisibility(View.GONE);
                    llNone.setVisibility(View.VISIBLE);
                } else {
                    SnackBarUtils.showToast(getContext(), "没有更多数据了！");
                    page--;
                }
            }
        }
    }

    private void adapter(List<AssistanceListModel> assistanceBean) {
        // The adapter is built and attached once; afterwards only its data is set again.
        if (adapter == null) {
            adapter = new AssistanceNewWaybillAdapter(getContext());
            adapter.setData(assistanceBean);
            lvNewWaybill.setAdapter(adapter);
        } else {
            adapter.setData(assistanceBean);
        }
        // The click listener is replaced on every call. It looks up the row by position in the
        // passed list, which is assistanceList, and opens its detail screen by id.
        lvNewWaybill.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WaybillDetailActivity.start(getContext(), assistanceBean.get(position).getId());
            }
        });
    }

    @Override
    public void onError(String msg) {
        // Stops the spinners on failure; a failed load-more rolls page back so the next pull
        // asks for the same page again, and a failed first page makes it ask for page 1, so the
        // listed rows are replaced.
        super.onError(msg);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        if (page > 1) {
            page--;
        } else {
            page = 0;
        }
    }
}
