/*
 * Shows a paged list of waybills filtered by the flag and id from the arguments and by a search
 * key. Loads are started on every resume, on pull-to-refresh, on load-more, and when a SearchBean
 * event arrives on the main thread. All of them pass the shared page and key to the presenter.
 * Results come back through getWaybillListSuccess, which replaces the list on page 1 and appends
 * on later pages, or shows an empty view. onError rolls page back. The fragment registers with
 * EventBus in onCreate and unregisters in onDestroy.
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
import com.ralvilix.logisicschauffeur.adapter.WaybillListAdapter;
import com.ralvilix.logisicschauffeur.base.BaseFragment;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.bean.SearchBean;
import com.ralvilix.logisicschauffeur.model.WaybillListModel;
import com.ralvilix.logisicschauffeur.presenter.WaybillListPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.WaybillListPresenterImp;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.view.WaybillListView;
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
 * 运单列表
 */
public class WaybillListFragment extends BaseFragment implements WaybillListView{

    private View view;
    private WaybillListAdapter adapter;
    @BindView(R.id.lv_waybill_list)ListView lvWaybill;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_none)
    LinearLayout llNone;

    /**
     * Read from the arguments in initView and sent to the server as a string; it is 0 when there
     * are no arguments.
     */
    private int flag;
    private String id;

    /**
     * One-based page number sent as a string. It is raised before a load-more and lowered again
     * when that page is empty or fails.
     */
    private int page = 1;//页数
    /**
     * Search key sent with every request. It is set by a search event and reset to empty only by
     * pull-to-refresh.
     */
    private String key = "";
    private WaybillListPresenter waybillListPresenter;
    private List<WaybillListModel> waybillList = new ArrayList<>();

    /**
     * @param flag 标签
     */
    public static WaybillListFragment newInstance(int flag, String id) {
        Bundle bundle = new Bundle();
        bundle.putInt("flag",flag);
        bundle.putString("id",id);
        WaybillListFragment fragment = new WaybillListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so search events reach this fragment for
        // its whole life between the two.
        EventBus.getDefault().register(this);
    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_waybill_list,container,false);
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
        // Each resume reloads from page 1 with the current key, so the result replaces the list
        // and the search filter stays.
        page = 1;
        // The presenter already exists here because initView runs in onViewCreated, before
        // onResume.
        waybillListPresenter.getWaybillList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),id,flag+"",key,page+"");
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initView(){
        // Without arguments, flag stays 0 and id stays null.
        Bundle bundle = getArguments();
        if (bundle != null){
            flag = bundle.getInt("flag");
            id = bundle.getString("id");
        }
        waybillListPresenter = new WaybillListPresenterImp(this);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadmore(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Pull-to-refresh drops any search filter as well as going back to page 1.
                key = "";
                waybillListPresenter.getWaybillList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),id,flag+"",key,page+"");
            }
        });

        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is raised before the request; an empty or failed result lowers it
                // again.
                page++;
                waybillListPresenter.getWaybillList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),id,flag+"",key,page+"");
            }
        });
    }

    //获取运单列表
    @Override
    public void getWaybillListSuccess(List<WaybillListModel> list) {
        // Both indicators are stopped, since the request could come from either a refresh or a
        // load-more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        // A null list only stops the indicators and leaves the list and views unchanged.
        if (list != null){
            if (list.size() != 0){
                // For example, a result for page 1 replaces the rows, while a result for page 3 is
                // appended to the rows already shown.
                if (page == 1){
                    waybillList.clear();
                }
                waybillList.addAll(list);
                lvWaybill.setVisibility(View.VISIBLE);
                llNone.setVisibility(View.GONE);
                adapter(waybillList);
            }else {
                // An empty first page hides the list and shows the empty view. An empty later page
                // toasts and lowers page, e.g. from 4 to 3, so the next load-more asks for 4
                // again.
                if (page == 1){
                    lvWaybill.setVisibility(View.GONE);
                    llNone.setVisibility(View.VISIBLE);
                }else {
                    SnackBarUtils.showToast(getContext(),"没有更多数据了！");
                    page--;
                }
            }
        }
    }

    /**
     * The adapter is created once and given the field list. Later calls only pass the list again
     * through setData, and the click listener is set anew each time.
     */
    private void adapter(List<WaybillListModel> waybillList){
        if (adapter == null){
            adapter = new WaybillListAdapter(getContext(),flag);
            adapter.setData(waybillList);
            lvWaybill.setAdapter(adapter);
        }else {
            adapter.setData(waybillList);
        }

        lvWaybill.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Qualified with WaybillListFragment.this because the method parameter shadows the
                // field, and the id parameter here shadows the field id.
                WaybillDetailActivity.start(getContext(), WaybillListFragment.this.waybillList.get(position).getOrder_id());
            }
        });
    }

    /**
     * 搜索
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchDataEventBus(SearchBean searchBean){
        // A new search starts at page 1, so its result replaces the rows shown.
        key = searchBean.getSearch();
        page = 1;
        waybillListPresenter.getWaybillList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),id,flag+"",key,page+"");
    }

    @Override
    public void onError(String message) {
        super.onError(message);
        // Both spinners are stopped on error as well, and a failed load-more lowers page again.
        // A failed first page makes the next load-more ask for page 1, so the listed rows of an
        // earlier search are replaced.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        if (page > 1){
            page--;
        } else {
            page = 0;
        }
    }
}
