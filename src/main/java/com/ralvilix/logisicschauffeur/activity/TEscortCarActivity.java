/*
 * Shows the logged-in user's escort cars as a paged list with pull-to-refresh and load-more. A row
 * tap asks for that car's details and shows them in a dialog. Every request goes through
 * EscortCarPresenterImp with the app token, and the activity reacts to its callbacks:
 * apiGetEscortCarListSuccess merges a page into carList, apiGetEscortCarInfoSuccess builds the
 * dialog, and onError undoes a page step. The listeners and callbacks share page and loadingMore,
 * so a failed or empty load-more leaves page at the last page that held rows.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.adapter.TEscortCarAdapter;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.EscortCarDetailsModel;
import com.ralvilix.logisicschauffeur.model.EscortCarModel;
import com.ralvilix.logisicschauffeur.presenter.EscortCarPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.EscortCarPresenterImp;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.view.EscortCarView;
import com.ralvilix.logisicschauffeur.widget.ConfirmDialog;
import com.ralvilix.logisicschauffeur.widget.StatusBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 护送车辆: paged list of escort cars; a row tap shows the car's details in a dialog.
 */
public class TEscortCarActivity extends BaseActivity implements EscortCarView {

    @BindView(R.id.lv_escort_car)
    ListView lvCar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_none)
    LinearLayout llNone;

    /**
     * 1-based number of the page last requested; it is sent as a string.
     */
    private int page = 1;
    /**
     * True while a load-more request is pending, so onError knows that page was advanced and must
     * be stepped back.
     */
    private boolean loadingMore;
    private TEscortCarAdapter adapter;
    private EscortCarPresenter escortCarPresenter;
    /**
     * All rows loaded so far, in page order. The adapter is given this same list, and row taps
     * index into it by position.
     */
    private List<EscortCarModel> carList = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, TEscortCarActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t_escort_car);
        new StatusBar(this, "护送车辆", true).init();
        // Binding must follow setContentView, and initData uses the bound views, so the order of
        // these calls matters.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        escortCarPresenter = new EscortCarPresenterImp(this);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadmore(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, so the success callback clears carList before
                // adding rows. Clearing loadingMore keeps a failed refresh from changing page.
                page = 1;
                loadingMore = false;
                escortCarPresenter.apiGetEscortCarList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), page + "");
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // page advances before the request is sent. An empty or failed reply steps it
                // back; for example, if page 3 comes back empty, page returns to 2.
                page++;
                loadingMore = true;
                escortCarPresenter.apiGetEscortCarList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), page + "");
            }
        });
        lvCar.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position matches carList because the adapter is fed that same list.
                escortCarPresenter.apiGetEscortCarInfo(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), carList.get(position).getId());
            }
        });
        // The first load of page 1, sent as the screen opens.
        escortCarPresenter.apiGetEscortCarList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), page + "");
    }

    @Override
    public void apiGetEscortCarListSuccess(List<EscortCarModel> list) {
        // Stops both the refresh and load-more indicators, because the callback does not know
        // which one started the request.
        loadingMore = false;
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        // A null list changes nothing beyond stopping the indicators.
        if (list != null) {
            if (list.size() != 0) {
                // Page 1 replaces the old rows; later pages are appended to them.
                if (page == 1) {
                    carList.clear();
                }
                carList.addAll(list);
                lvCar.setVisibility(View.VISIBLE);
                llNone.setVisibility(View.GONE);
                // The adapter is created on the first non-empty reply; later replies only pass it
                // the updated list.
                if (adapter == null) {
                    adapter = new TEscortCarAdapter(this);
                    adapter.setData(carList);
                    lvCar.setAdapter(adapter);
                } else {
                    adapter.setData(carList);
                }
            } else {
                // An empty page 1 shows the empty-state view. An empty later page means the end of
                // the data, so a toast is shown and page goes back to the last page that had rows.
                if (page == 1) {
                    lvCar.setVisibility(View.GONE);
                    llNone.setVisibility(View.VISIBLE);
                } else {
                    SnackBarUtils.showToast(this, "没有更多数据了！");
                    page--;
                }
            }
        }
    }

    @Override
    public void apiGetEscortCarInfoSuccess(EscortCarDetailsModel model) {
        // code is empty when the car is on no escort order
        String order = TextUtils.isEmpty(model.getCode()) ? "无" : model.getCode() + " " + model.getStatus_str();
        // Example: if no is A1 and code is empty, the title is A1 and the order line reads 护送订单：无.
        // If code is C7, the line shows C7, a space, then the status text.
        new ConfirmDialog(this, false, true)
                .canTouchOutside(true)
                .setDialogTitle(model.getNo())
                .setMessageContent("车型：" + model.getBrand_name() + "-" + model.getModels_name()
                        + "\nGPS：" + model.getGps_str() + "\n护送订单：" + order)
                .show();
    }

    @Override
    public void onError(String message) {
        super.onError(message);
        // Only a failed load-more steps page back; a failed refresh or first load leaves it at 1.
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
        // Stops both indicators, whichever one started the request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
    }
}
