/*
 * Shows the logged-in user's escort orders as a paged list, with pull-to-refresh and load-more,
 * and loads each page through the escort-order presenter. The page field is shared by onResume,
 * the two listeners and the success callback. The listeners reset or advance page before calling
 * the presenter. The callback reads page to choose between replacing orderList, appending to it,
 * or showing the empty placeholder. The presenter is created in initData, which runs from onCreate
 * and so before the first onResume.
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
import com.ralvilix.logisicschauffeur.adapter.TEscortOrderAdapter;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.EscortOrderModel;
import com.ralvilix.logisicschauffeur.presenter.EscortOrderPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.EscortOrderPresenterImp;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.view.EscortOrderView;
import com.ralvilix.logisicschauffeur.widget.StatusBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TEscortOrderActivity extends BaseActivity implements EscortOrderView {

    @BindView(R.id.ll_none)
    LinearLayout llNone;
    @BindView(R.id.lv_escort_order_list)
    ListView lvEscortOrder;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private TEscortOrderAdapter adapter;
    private EscortOrderPresenter escortOrderPresenter;
    /**
     * One-based page number, sent to the presenter as a string ("" + page); a value of 1 tells the
     * success callback to start the list over.
     */
    private int page = 1;
    /**
     * Holds every order loaded since the last non-empty page-1 response; this same list is given
     * to the adapter and indexed by item clicks.
     */
    private List<EscortOrderModel> orderList = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, TEscortOrderActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t_escort_order);
        StatusBar statusBar = new StatusBar(this, "护送订单", true);
        statusBar.init();
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests page 1 each time the screen becomes visible, using the app token from the
        // application's stored user info.
        page = 1;
        escortOrderPresenter.apiGetEscortOrderList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), "" + page);
    }

    private void initData() {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadmore(true);
        escortOrderPresenter = new EscortOrderPresenterImp(this);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Setting page back to 1 makes the success callback clear orderList before adding,
                // so a refresh replaces the list instead of extending it.
                page = 1;
                escortOrderPresenter.apiGetEscortOrderList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), "" + page);
            }
        });

        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Advances page before the request, so the callback sees the new page number when
                // it decides to append or to step back.
                page++;
                escortOrderPresenter.apiGetEscortOrderList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), "" + page);
            }
        });
    }

    @Override
    public void apiGetEscortOrderListSuccess(List<EscortOrderModel> carList) {
        // Both indicators are stopped whichever gesture started the load, because the callback
        // does not know which one is spinning.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        // A null list changes nothing on screen and leaves page as it is.
        if (carList != null) {
            if (carList.size() == 0) {
                // An empty first page means there are no orders at all, so the list is hidden and
                // the placeholder shown.
                if (page == 1) {
                    lvEscortOrder.setVisibility(View.GONE);
                    llNone.setVisibility(View.VISIBLE);
                } else {
                    // No further page: step back so the next load-more asks for it again
                    SnackBarUtils.showToast(this, "没有更多数据了！");
                    page--;
                }
            } else {
                // Example: page 1 returns 10 orders, so orderList is cleared and then holds 10; a
                // load-more for page 2 returns 5, which are appended for 15.
                if (page == 1) {
                    llNone.setVisibility(View.GONE);
                    orderList.clear();
                }
                orderList.addAll(carList);
                lvEscortOrder.setVisibility(View.VISIBLE);
                llNone.setVisibility(View.GONE);
                adapter(orderList);
            }
        }
    }

    /**
     * Creates and attaches the adapter only on the first call; later calls just hand it the list
     * again. The click listener is re-registered each time and replaces the previous one. Position
     * indexes into the same list given to setData, and that order's id opens the details screen.
     */
    private void adapter(final List<EscortOrderModel> carList) {
        if (adapter == null) {
            adapter = new TEscortOrderAdapter(this);
            adapter.setData(carList);
            lvEscortOrder.setAdapter(adapter);
        } else {
            adapter.setData(carList);
        }

        lvEscortOrder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TEscortOrderDetailsActivity.start(TEscortOrderActivity.this, carList.get(position).getId());
            }
        });
    }

    @Override
    public void onError(String error) {
        // Stops both refresh indicators after the base class has handled the error, so a failed
        // request does not leave a spinner running.
        super.onError(error);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        if (page > 1) {
            page--;
        }
    }

    /**
     * The remaining EscortOrderView callbacks have no use on this screen and are left empty.
     */
    @Override
    public void apiChangeEscortOrderStatusSuccess() {
    }

    @Override
    public void apiGetCaptainEscortOrderList(List<EscortOrderModel> evyInfoList) {

    }

    @Override
    public void apiGetEscortOrderInfo(EscortOrderModel escortOrderModel) {

    }
}
