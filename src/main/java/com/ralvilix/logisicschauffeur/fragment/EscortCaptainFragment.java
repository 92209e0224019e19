/*
 * Paged list of escort personnel, requested with the fixed argument "5" and shown through
 * TEscortPersonnelAdapter inside a pull-to-refresh layout. onResume and pull-to-refresh both
 * restart at page 1, and load-more advances the page. Every request ends in
 * apiGetEscortUserListSuccess, which merges the result into captainList and switches between the
 * list and an empty-state view. page and captainList are the state that ties each request to its
 * result.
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

public class EscortCaptainFragment extends BaseFragment implements EscortPersonnelView {
    private View view;
    @BindView(R.id.lv_escort_captain)
    ListView lvCaptain;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private TEscortPersonnelAdapter adapter;
    private EscortPersonnelPresenter escortPersonnelPresenter;
    /**
     * Number of the last page requested. It is raised before a load-more request and lowered again
     * when that page comes back empty.
     */
    private int page = 1;
    /**
     * Holds every page received since the last page-1 result, and the adapter is handed this same
     * list.
     */
    private List<EscortPersonnelModel> captainList = new ArrayList<>();
    @BindView(R.id.ll_none)
    LinearLayout llNone;


    public static EscortCaptainFragment newInstance() {
        Bundle args = new Bundle();
        EscortCaptainFragment frag = new EscortCaptainFragment();
        frag.setArguments(args);
        return frag;
    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_escort_captain, container, false);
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
        // Runs after onViewCreated, so the presenter created in initData already exists. Each
        // resume reloads from page 1, and that result replaces whatever captainList had collected.
        page = 1;
        escortPersonnelPresenter.apiGetEscortUserList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),"5",""+page);
    }

    private void initData() {
        escortPersonnelPresenter = new EscortPersonnelPresenterImp(this);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadmore(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                escortPersonnelPresenter.apiGetEscortUserList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),"5",""+page);
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout){
                // The page is raised before the request so the result handler sees the number that
                // was asked for; for example, it goes from 2 to 3 when two pages are shown.
                page ++;
                escortPersonnelPresenter.apiGetEscortUserList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),"5",""+page);
            }
        });
    }

    @Override
    public void apiGetEscortUserListSuccess(List<EscortPersonnelModel> escortPersonnelModelList) {
        // Both indicators are stopped before any check, so a null or empty result still ends the
        // refresh or load-more animation.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        if(escortPersonnelModelList==null)return;
        if(escortPersonnelModelList.size()==0){
            if(page==1){
                lvCaptain.setVisibility(View.GONE);
                llNone.setVisibility(View.VISIBLE);
            }else {
                SnackBarUtils.showToast(getContext(),"没有更多数据了！");
                // Rolling page back keeps it on the last page that had data: if page 3 comes back
                // empty, page returns to 2 and the next load-more asks for 3 again.
                page--;
            }
            return;
        }else {
            // A page-1 result replaces the list and a later page is appended; then the list view
            // is shown and the empty view hidden.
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
        // The adapter is built and attached once. Later calls hand it the same captainList again
        // so it can show the grown or replaced content.
        if(adapter==null){
            adapter = new TEscortPersonnelAdapter(getContext());
            adapter.setData(escortPersonnelModelList);
            lvCaptain.setAdapter(adapter);
        }else {
            adapter.setData(escortPersonnelModelList);
        }

    }
}
