/*
 * Shows a paged list of orders of the kind given by flag, optionally tied to an order id, with
 * pull-to-refresh and load-more. Every request goes through the presenter's transportDetail with
 * the user's token and the current page number. Results come back in transportDetailSuccess, which
 * replaces the rows on page 1 and appends them on later pages. The page counter is shared by the
 * refresh, load-more, resume and error paths: refresh and resume set it to 1, load-more raises it,
 * and an empty or failed later page lowers it again. Tapping a row opens OrderDetailsActivity for
 * that order.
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
import com.ralvilix.logisicschauffeur.activity.OrderDetailsActivity;
import com.ralvilix.logisicschauffeur.adapter.OrderListAdapter;
import com.ralvilix.logisicschauffeur.base.BaseFragment;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.OrderListModel;
import com.ralvilix.logisicschauffeur.presenter.OrderListPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.OrderListPresenterImp;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.view.OrderListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class OrderCommonalityFragment extends BaseFragment implements OrderListView {

    @BindView(R.id.lv_order_common)
    ListView lvOrder;
    @BindView(R.id.ll_none)
    LinearLayout llNone;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private View view;
    private OrderListPresenter orderListPresenter;
    private OrderListAdapter adapter;
    /**
     * Order kind read from the arguments. It is also passed to the adapter and sent as text in
     * every request.
     */
    private int flag = 0;
    private int page = 1;
    /**
     * Replaced by the argument's id whenever arguments are present.
     */
    private String order_id = "";
    /**
     * Rows gathered across all loaded pages; the adapter is given this same list.
     */
    private List<OrderListModel> orderList = new ArrayList<>();

    public static OrderCommonalityFragment newInstance(int flag, String id) {
        Bundle bundle = new Bundle();
        bundle.putInt("flag", flag);
        bundle.putString("id", id);
        OrderCommonalityFragment fragment = new OrderCommonalityFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_order_common, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment resumes, the list is reloaded from page 1, and the result
        // replaces the loaded rows.
        page = 1;
        orderListPresenter.transportDetail(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), flag + "", "", order_id, page + "");
    }

    private void initView() {
        orderListPresenter = new OrderListPresenterImp(this);
        // Arguments are read here, after the presenter exists and before any request, because
        // onResume sends flag and order_id.
        Bundle bundle = getArguments();
        if (bundle != null) {
            flag = bundle.getInt("flag");
            order_id = bundle.getString("id");
        }
        // 设置智能刷新控件
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadmore(true);
        // 刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                orderListPresenter.transportDetail(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), flag + "", "", order_id, page + "");
            }
        });
        // 加载
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is raised before the request. transportDetailSuccess or onError lowers
                // it again if that page brings nothing.
                page++;
                orderListPresenter.transportDetail(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), flag + "", "", order_id, page + "");
            }
        });
    }

    private void adapter(final List<OrderListModel> list) {
        if (adapter == null) {
            adapter = new OrderListAdapter(getContext(), flag);
            adapter.setData(list);
            lvOrder.setAdapter(adapter);
        } else {
            adapter.setData(list);
        }
        // The listener reads from the list passed in, which is orderList, so a tapped position
        // matches the row shown.
        lvOrder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                OrderDetailsActivity.start(getContext(), list.get(position));
            }
        });
    }

    @Override
    public void transportDetailSuccess(List<OrderListModel> list) {
        // Both indicators are stopped whichever action started the request. A null list changes
        // nothing else.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        if (list != null) {
            if (list.size() == 0) {
                // An empty first page hides the list and shows the empty view. An empty later page
                // keeps the rows and steps page back. Example: after page 3 returns nothing, page
                // is 2 again, so the next load-more asks for page 3 once more.
                if (page == 1) {
                    lvOrder.setVisibility(View.GONE);
                    llNone.setVisibility(View.VISIBLE);
                } else {
                    SnackBarUtils.showToast(getContext(), "没有更多数据了！");
                    page--;
                }
            } else {
                // Results for page 1 replace the old rows; results for later pages are appended.
                if (page == 1) {
                    llNone.setVisibility(View.GONE);
                    orderList.clear();
                }
                orderList.addAll(list);
                lvOrder.setVisibility(View.VISIBLE);
                llNone.setVisibility(View.GONE);
                adapter(orderList);
            }
        }
    }

    @Override
    public void onError(String error) {
        super.onError(error);
        smartRefreshLayout.finishRefresh();
        // The indicators are stopped on error too. A failed load-more steps page back so the next
        // load-more asks for the same page again.
        smartRefreshLayout.finishLoadmore();
        if (page > 1) {
            page--;
        }
    }
}
