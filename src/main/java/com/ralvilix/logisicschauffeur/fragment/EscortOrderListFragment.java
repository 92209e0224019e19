/*
 * Shows a paged list of escort orders for the logged-in user, with pull-to-refresh and load-more.
 * The page counter drives each request through the presenter. The callback
 * apiGetCaptainEscortOrderList reads the same counter to decide whether to replace or append rows.
 * Tapping a row opens that order's details. The adapter calls back into start, which confirms and
 * then changes an order's status; a successful change reloads the first page. The presenter is
 * created in initView during onViewCreated, so onResume relies on that having run first.
 */
package com.ralvilix.logisicschauffeur.fragment;

import android.content.DialogInterface;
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
import com.ralvilix.logisicschauffeur.activity.TEscortOrderDetailsActivity;
import com.ralvilix.logisicschauffeur.adapter.EscortOrderAdapter;
import com.ralvilix.logisicschauffeur.base.BaseFragment;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.EscortOrderModel;
import com.ralvilix.logisicschauffeur.presenter.EscortOrderPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.EscortOrderPresenterImp;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.view.EscortOrderView;
import com.ralvilix.logisicschauffeur.widget.ConfirmDialog;
import com.ralvilix.logisicschauffeur.widget.StatusBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class EscortOrderListFragment extends BaseFragment implements EscortOrderView, EscortOrderAdapter.StartOrderPresenter {

    @BindView(R.id.lv_escort_order_list)
    ListView lvEscortOrder;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_none)
    LinearLayout llNone;
    private View view;
    /**
     * Page number of the latest request, starting at 1 and sent as a string. Refresh, resume and a
     * status change reset it to 1, and load-more increments it. An empty later page or a failed
     * load-more steps it back by one.
     */
    private int page = 1;
    private EscortOrderPresenter escortOrderPresenter;
    /**
     * Rows collected across pages. It is the list handed to the adapter and read by row clicks and
     * by start, so positions from the adapter index into it.
     */
    private List<EscortOrderModel> orderList = new ArrayList<>();
    private EscortOrderAdapter adapter;

    public static EscortOrderListFragment newInstance() {
        Bundle bundle = new Bundle();
        EscortOrderListFragment f = new EscortOrderListFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_escort_order_list, container, false);
        new StatusBar(getActivity(), view, "订单", false).init();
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
        // Going back to page 1 makes the callback clear the rows and fill them with a fresh first
        // page each time the screen returns.
        page = 1;
        escortOrderPresenter.apiGetCaptainEscortOrderList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), page + "");
    }

    private void initView() {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadmore(true);
        // The presenter is created here, before onResume sends its first request, and it reports
        // back through this fragment's EscortOrderView methods.
        escortOrderPresenter = new EscortOrderPresenterImp(this);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                escortOrderPresenter.apiGetCaptainEscortOrderList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), page + "");
            }
        });

        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The counter is incremented before the request, so the callback sees the page
                // that was asked for. For example, page 2 becomes 3 and "3" is sent.
                page++;
                escortOrderPresenter.apiGetCaptainEscortOrderList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), page + "");
            }
        });
    }

    @Override
    public void apiGetEscortOrderListSuccess(List<EscortOrderModel> orderList) {

    }

    @Override
    public void apiGetCaptainEscortOrderList(List<EscortOrderModel> orderList) {
        // Both spinners stop whichever action started the request. A null list does nothing beyond
        // that.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        if (orderList != null) {
            if (orderList.size() != 0) {
                // Page 1 replaces the rows. Any later page is appended after the rows already
                // shown.
                if (page == 1) {
                    this.llNone.setVisibility(View.GONE);
                    this.orderList.clear();
                }
                this.orderList.addAll(orderList);
                this.lvEscortOrder.setVisibility(View.VISIBLE);
                llNone.setVisibility(View.GONE);
                adapter(this.orderList);
            } else {
                // An empty first page shows the placeholder instead of the list. An empty later
                // page keeps the rows, shows a no-more-data notice and steps page back: from 3 it
                // returns to 2, so the next load-more asks for 3 again.
                if (page == 1) {
                    lvEscortOrder.setVisibility(View.GONE);
                    llNone.setVisibility(View.VISIBLE);
                } else {
                    SnackBarUtils.showToast(getContext(), "没有更多数据了！");
                    page--;
                }
            }
        }
    }

    @Override
    public void apiGetEscortOrderInfo(EscortOrderModel EscortOrderModel) {

    }

    @Override
    public void apiChangeEscortOrderStatusSuccess() {
        // Reloading page 1 after a status change clears the rows and rebuilds them from the first
        // page returned.
        page = 1;
        escortOrderPresenter.apiGetCaptainEscortOrderList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), page + "");
    }

    /**
     * The adapter is made once, with this fragment registered as its StartOrderPresenter, and
     * later calls only hand it new data. The row click listener is set again on each call and
     * reads the order id from carList, which here is always this.orderList.
     */
    private void adapter(List<EscortOrderModel> carList) {
        if (adapter == null) {
            adapter = new EscortOrderAdapter(getContext());
            adapter.setData(carList);
            adapter.setStartOrderPresenter(this);
            lvEscortOrder.setAdapter(adapter);
        } else {
            adapter.setData(carList);
        }
        lvEscortOrder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TEscortOrderDetailsActivity.start(getContext(), carList.get(position).getId());
            }
        });
    }

    @Override
    public void start(final int position) {
        String type = "";
        String title = "";
        // Status "10" maps to type "1" with a start title. Any other status maps to type "2" with
        // an end title. The type is the value the presenter receives.
        if (orderList.get(position).getStatus().equals("10")) {
            type = "1";
            title = "启动";
        } else {
            type = "2";
            title = "结束";
        }
        final String finalType = type;
        new ConfirmDialog(getContext(), true, true).showTitle(true).setDialogTitle(title.concat("订单"))
                .setMessageContent("您确定" + title + "当前护送订单吗？")
                .setConfirmButtonEvent(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The order is looked up by position when the confirm button is pressed. A
                        // successful change comes back through apiChangeEscortOrderStatusSuccess.
                        escortOrderPresenter.apiChangeEscortOrderStatus(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), orderList.get(position).getId(), finalType);
                    }
                }).show();
    }

    @Override
    public void onError(String error) {
        // On failure the spinners stop. A failed load-more steps page back so the same page is
        // asked for again next time.
        super.onError(error);
        if (smartRefreshLayout.isLoading() && page > 1) {
            page--;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
    }
}
