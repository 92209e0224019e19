/*
 * Paged list of escort personnel, requested with the fixed argument "6" and shown through
 * TEscortPersonnelAdapter in a pull-to-refresh layout. onResume and pull-to-refresh restart at
 * page 1, and load-more advances the page. Each response arrives in apiGetEscortUserListSuccess,
 * which replaces or extends captainList and toggles between the list and an empty-state view. The
 * adapter is rebuilt whenever the current list view is not holding it.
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
import com.ralvilix.logisicschauffeur.adapter.TEscortPersonnelAdapter;
import com.ralvilix.logisicschauffeur.base.BaseFragment;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.EscortPersonnelModel;
import com.ralvilix.logisicschauffeur.presenter.EscortPersonnelPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.EscortPersonnelPresenterImp;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.view.EscortPersonnelView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class EscortDredgeFragment extends BaseFragment implements EscortPersonnelView {
    private View view;
    @BindView(R.id.lv_escort_dredge)
    ListView lvCaptain;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_none)
    LinearLayout llNone;
    private TEscortPersonnelAdapter adapter;
    private EscortPersonnelPresenter escortPersonnelPresenter;
    /**
     * Number of the last page requested. It is raised before a load-more request and lowered again
     * when that page comes back empty.
     */
    private int page = 1;
    /**
     * Holds every page received since the last page-1 result and is the list handed to the
     * adapter.
     */
    private List<EscortPersonnelModel> captainList = new ArrayList<>();

    public static EscortDredgeFragment newInstance() {
        Bundle args = new Bundle();
        EscortDredgeFragment frag = new EscortDredgeFragment();
        frag.setArguments(args);
        return frag;
    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_escort_dredge, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onViewCreated has already created the presenter by the time this runs. Every resume
        // restarts at page 1, so its result replaces the collected list.
        page = 1;
        escortPersonnelPresenter.apiGetEscortUserList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),"6",""+page);
    }

    private void initData() {
        escortPersonnelPresenter = new EscortPersonnelPresenterImp(this);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadmore(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                escortPersonnelPresenter.apiGetEscortUserList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),"6",""+page);
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout){
                // Raised before the request so the result handler sees the page that was asked
                // for; for example, the third page is requested as "3" after two pages are shown.
                page ++;
                escortPersonnelPresenter.apiGetEscortUserList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),"6",""+page);
            }
        });
    }

    @Override
    public void apiGetEscortUserListSuccess(List<EscortPersonnelModel> escortPersonnelModelList) {
        // Both indicators stop before the null and empty checks, so the animation ends whatever
        // the response contains.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        if(escortPersonnelModelList==null)return;
        if(escortPersonnelModelList.size()==0){
            if(page==1){
                lvCaptain.setVisibility(View.GONE);
                llNone.setVisibility(View.VISIBLE);
            }else {
                SnackBarUtils.showToast(getContext(),"没有更多数据了！");
                // Rolls back to the last page that had data: an empty page 4 sets page to 3, so
                // the next load-more requests page 4 again.
                page--;
            }
            return;
        }else {
            // A page-1 result replaces the list and a later page is appended; then the list is
            // shown and the empty view hidden.
            if(page==1){
                llNone.setVisibility(View.GONE);
                captainList.clear();
            }
            captainList.addAll(escortPersonnelModelList);
            lvCaptain.setVisibility(View.VISIBLE);
            llNone.setVisibility(View.GONE);
            adapter(captainList);

        }
    }

    private void adapter(List<EscortPersonnelModel> escortPersonnelModelList) {
        // Created and attached once per list view; afterwards the same list is handed to the adapter again.
        if(adapter==null || lvCaptain.getAdapter()!=adapter){
            adapter = new TEscortPersonnelAdapter(getContext());
            adapter.setData(escortPersonnelModelList);
            lvCaptain.setAdapter(adapter);
        }else {
            adapter.setData(escortPersonnelModelList);
        }

    }
}
