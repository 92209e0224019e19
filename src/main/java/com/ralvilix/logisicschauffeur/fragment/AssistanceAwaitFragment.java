/*
 * Shows one paged list of assistance orders, fetched through a presenter with the fixed argument
 * "2", the current search key and the page number as text. initView makes the first request and
 * wires pull-to-refresh and load-more. Those two gestures and every SearchBean posted on the
 * default EventBus all call the same presenter method. The presenter answers through
 * apiGetOutOrderListSuccess or onError. The fields page, key and assistanceList carry state
 * between these calls: page 1 replaces the rows, higher pages append to them, and an empty or
 * failed page moves page back.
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
import com.ralvilix.logisicschauffeur.adapter.AssistanceAwaitAdapter;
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
 * @ClassName AssistanceAwaitFragment
 * @Description 异常处理技术等待
 */
public class AssistanceAwaitFragment extends BaseFragment implements AssistanceListView {

    private View view;
    /**
     * The list, the refresh container and the empty-state layout are bound by id from the inflated
     * layout. initView uses smartRefreshLayout directly, so these must be bound before
     * onViewCreated calls it.
     */
    @BindView(R.id.lv_assistance_await)
    ListView lvAwait;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_none)
    LinearLayout llNone;
    private AssistancceListPresenter assistancceListPresenter;
    /**
     * Page of the latest request, starting at 1 and sent as text, so 2 becomes "2". Load-more
     * raises it before asking, and an empty or failed answer lowers it again.
     */
    private int page = 1;
    /**
     * Search text sent with every request. It is empty until a SearchBean sets it, and
     * pull-to-refresh clears it again.
     */
    private String key = "";
    /**
     * Rows loaded so far across all pages. This same list instance is handed to the adapter and
     * read by the item click listener.
     */
    private List<AssistanceListModel> assistanceList = new ArrayList<>();
    private AssistanceAwaitAdapter adapter;

    /**
     * Builds the fragment with an empty argument bundle; this class reads nothing from it.
     */
    public static AssistanceAwaitFragment newInstance() {
        Bundle args = new Bundle();
        AssistanceAwaitFragment fragment = new AssistanceAwaitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so search events reach this instance for
        // its whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        view = inflater.inflate(R.layout.fragment_assistance_await, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs only after the layout exists, because it touches the bound views.
        initView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initView() {
        // The presenter gets this fragment as its view, so results return through
        // apiGetOutOrderListSuccess and onError.
        assistancceListPresenter = new AssistancceListPresenterImp(this);
        // First load asks for page 1 with an empty key.
        assistancceListPresenter.apiGetOutOrderList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),
                "2", key, page + "");
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadmore(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh drops any search key and starts over at page 1, which makes the
                // success handler clear the old rows.
                page = 1;
                key = "";
                assistancceListPresenter.apiGetOutOrderList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),
                        "2", key, page + "");
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request; an empty or failed answer steps it back, so the same
                // page is asked for next time.
                page++;
                assistancceListPresenter.apiGetOutOrderList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),
                        "2", key, page + "");
            }
        });
    }

    /**
     * Runs on the main thread because it may trigger view updates; a search starts again from
     * page 1 with the new key.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchDataEventBus(SearchBean data) {
        key = data.getSearch();
        page = 1;
        assistancceListPresenter.apiGetOutOrderList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),
                "2", key, page + "");
    }

    @Override
    public void apiGetOutOrderListSuccess(List<AssistanceListModel> assistanceBean) {
        // Both spinners are stopped whichever gesture started the request. A null list changes
        // nothing else.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        if (assistanceBean != null) {
            if (assistanceBean.size() != 0) {
                // Page 1 comes from the first load, a refresh or a search, so earlier rows are
                // dropped before the new ones are added.
                if (page == 1) {
                    llNone.setVisibility(View.GONE);
                    assistanceList.clear();
                }
                assistanceList.addAll(assistanceBean);
                lvAwait.setVisibility(View.VISIBLE);
                llNone.setVisibility(View.GONE);
                adapter(assistanceList);
            } else {
                // An empty first page shows the empty-state layout. An empty later page shows a
                // no-more-data toast and steps page back, e.g. from 3 to 2, so the next load-more
                // asks for 3 again.
                if (page == 1) {
                    lvAwait.setVisibility(View.GONE);
                    llNone.setVisibility(View.VISIBLE);
                } else {
                    SnackBarUtils.showToast(getContext(), "没有更多数据了！");
                    page--;
                }
            }
        }
    }

    private void adapter(List<AssistanceListModel> assistanceBean) {
        // The adapter is created and attached once; later calls only hand it the list again.
        if (adapter == null) {
            adapter = new AssistanceAwaitAdapter(getContext());
            adapter.setData(assistanceBean);
            lvAwait.setAdapter(adapter);
        } else {
            adapter.setData(assistanceBean);
        }
        // Each call replaces the click listener. The listener reads from the passed list, which is
        // assistanceList, so a tapped position maps to the row at that index.
        lvAwait.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WaybillDetailActivity.start(getContext(), assistanceBean.get(position).getId());
            }
        });
    }

    @Override
    public void onError(String msg) {
        // Stops the spinners on failure and rolls page back; a failed first page makes the next
        // load-more request page 1 again, so the listed rows are replaced.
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
