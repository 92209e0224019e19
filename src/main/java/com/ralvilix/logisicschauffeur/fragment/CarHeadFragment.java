/*
 * Shows the user's cars of list type "0" as a paged list with pull-to-refresh and load-more, and
 * lets a row be opened for editing or deleted. onViewCreated builds the presenter and refresh
 * listeners, and each onResume restarts loading from page 1. The presenter answers through
 * getCarListSuccess and deleteCarSuccess. The page counter, the accumulated carList and the
 * remembered delete index are shared across these callbacks. Each result is read against whatever
 * page value holds when it arrives.
 */
package com.ralvilix.logisicschauffeur.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.activity.AddCarActivity;
import com.ralvilix.logisicschauffeur.adapter.CarManageAdapter;
import com.ralvilix.logisicschauffeur.base.BaseFragment;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.CarManageFragmentModel;
import com.ralvilix.logisicschauffeur.presenter.CarManagePresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.CarManagePresenterImp;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.view.CarManageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CarHeadFragment extends BaseFragment implements CarManageView, CarManageAdapter.RemoveDataPresenter {

    @BindView(R.id.lv_car_head)
    ListView lvCarHead;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_none)
    LinearLayout llNone;
    private View view;
    /**
     * One-based page number sent as a string. Refresh and resume reset it to 1, load-more raises
     * it, and an empty later page lowers it again.
     */
    private int page = 1;
    private CarManageAdapter adapter;
    /**
     * Row index saved by deleteData so deleteCarSuccess knows which entry to drop once the server
     * confirms.
     */
    private int position = 0;
    /**
     * Every row loaded so far, across all pages, in arrival order.
     */
    private List<CarManageFragmentModel> carList = new ArrayList<>();
    public static CarHeadFragment newInstance() {
        Bundle args = new Bundle();
        CarHeadFragment fragment = new CarHeadFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View getContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_car_head, container, false);
        return view;
    }

    private CarManagePresenter carManagePresenter;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the fragment comes back to the foreground, so getCarListSuccess
        // rebuilds carList from scratch. carManagePresenter is already set because onViewCreated
        // runs before onResume.
        page = 1;
        carManagePresenter.getCarList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),"0","" + page);
    }

    private void initData() {
        carManagePresenter = new CarManagePresenterImp(this);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadmore(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh drops the paging position; the page-1 result clears carList before
                // adding the new rows.
                page = 1;
                carManagePresenter.getCarList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),"0","" + page);
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshlayout) {
                // The page is raised before the request, so after page 2 is shown the request asks
                // for "3"; getCarListSuccess undoes the step if that page is empty.
                page++;
                carManagePresenter.getCarList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),"0","" + page);
            }
        });
    }

    /**
     * The adapter is built once and attached to each new list view; later calls hand it the same carList.
     */
    private void adapter(List<CarManageFragmentModel> list) {
        if (adapter == null) {
            adapter = new CarManageAdapter(getContext(), false);
            adapter.setData(list);
            adapter.setRemoveDataPresenter(this);
            lvCarHead.setAdapter(adapter);
        } else {
            adapter.setData(list);
            // Reattaches the adapter when the current list view does not hold it, as with a newly
            // bound ListView while the adapter field survived.
            if (lvCarHead.getAdapter() != adapter) {
                lvCarHead.setAdapter(adapter);
            }
        }
    }

    @Override
    public void getCarListSuccess(List<CarManageFragmentModel> list) {
        // Both indicators are stopped because the callback cannot tell whether it answers a
        // refresh or a load-more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        // A null list changes nothing beyond stopping the indicators.
        if (list != null) {
            if (list.size() != 0) {
                // A first page replaces the old rows; later pages are appended to them.
                if (page == 1) {
                    llNone.setVisibility(View.GONE);
                    carList.clear();
                }
                carList.addAll(list);
                lvCarHead.setVisibility(View.VISIBLE);
                llNone.setVisibility(View.GONE);
                adapter(carList);
            } else {
                // An empty first page swaps the list for the empty-state layout. An empty later
                // page means the end was passed: if page 3 returns nothing, a toast shows and page
                // returns to 2, so the next load-more asks for 3 again.
                if (page == 1) {
                    lvCarHead.setVisibility(View.GONE);
                    llNone.setVisibility(View.VISIBLE);
                }else{
                    SnackBarUtils.showToast(getContext(),"没有更多数据了！");
                    page--;
                }
            }
        }
    }

    @Override
    public void deleteCarSuccess() {
        // Removes the row at the index saved by deleteData, then passes carList to the adapter
        // again so the list redraws.
        carList.remove(position);
        adapter(carList);
    }

    @Override
    public void checkAllListener() {

    }

    @Override
    public void deleteData(int position) {
        this.position = position;
        // Only records the index and sends the delete; the row stays in carList until
        // deleteCarSuccess runs.
        carManagePresenter.deleteCar(carList.get(position).getId(),LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token());
    }

    @Override
    public void clickItemListener(int position) {
        // Opens the car screen for the tapped row, passing this list's type "0" and the car's id.
        AddCarActivity.start(getContext(),"0",carList.get(position).getId(),"1");
    }
}
