/*
 * Shows the home tab: a looping image banner filled from a slide list that the presenter fetches,
 * and a grid of six shortcuts built from parallel label and icon lists. After the view is created,
 * initData fills the lists, starts the slide request and attaches the grid adapter with its click
 * handling. The presenter answers through the HomeFragmentView callbacks. getSlideListSuccess
 * copies image URLs into picUrl, which the banner adapter reads directly. A grid tap either starts
 * another activity or asks the presenter to share the route.
 */
package com.ralvilix.logisicschauffeur.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.activity.ApplyPayActivity;
import com.ralvilix.logisicschauffeur.activity.EquipmentSelectActivity;
import com.ralvilix.logisicschauffeur.activity.PetrolStationActivity;
import com.ralvilix.logisicschauffeur.activity.WebviewActivity;
import com.ralvilix.logisicschauffeur.adapter.HomeFragmentAdapter;
import com.ralvilix.logisicschauffeur.base.BaseFragment;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.HomeFragmentModel;
import com.ralvilix.logisicschauffeur.model.OrderListModel;
import com.ralvilix.logisicschauffeur.presenter.HomeFragmentPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.HomeFragmentPresenterImp;
import com.ralvilix.logisicschauffeur.utils.ImageUtils;
import com.ralvilix.logisicschauffeur.view.HomeFragmentView;
import com.ralvilix.logisicschauffeur.widget.MyGridView;
import com.ralvilix.logisicschauffeur.widget.StatusBar;
import com.ralvilix.logisicschauffeur.widget.banner.BannerAdapter;
import com.ralvilix.logisicschauffeur.widget.banner.BannerView;
import com.ralvilix.logisicschauffeur.widget.banner.BannerViewPager;
import com.ralvilix.logisicschauffeur.widget.transformer.AccordionTransformer;

import java.util.ArrayList;
import java.util.List;

public class EscortHomeFragment extends BaseFragment implements HomeFragmentView {
    private View view;
    @BindView(R.id.bannerView)
    BannerView mBannerView;
    @BindView(R.id.gv_escort_home)
    MyGridView gvEscortHome;
    private HomeFragmentAdapter adapter;
    /**
     * Slide image URLs, refilled on each slide-list result; the banner adapter reads this field on
     * every call, so the banner shows whatever it holds at that moment.
     */
    private List<String> picUrl = new ArrayList<>();
    /**
     * Labels and icons are parallel lists: index i of each describes grid cell i, so entries must
     * be added in the same order and the lists kept the same length.
     */
    private List<String> stringList = new ArrayList<>();
    private List<Integer> picList = new ArrayList<>();
    private BannerViewPager mBannerViewPager;
    private HomeFragmentPresenter homeFragmentPresenter;
    /**
     * BannerView 自带的 Adapter
     */
    private BannerAdapter mBannerAdapter = new BannerAdapter() {
        @Override
        public View getView(int position, View convertView) {
            // A recycled view is reused as it is, and only a new one gets FIT_XY scaling, which
            // then stays on it; the image for the position is reloaded in both cases.
            ImageView imageView;
            if (convertView == null) {
                imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                imageView = (ImageView) convertView;
            }

            ImageUtils.loadImg(getContext(), picUrl.get(position), imageView);
            return imageView;
        }

        @Override
        public int getCount() {
            return picUrl.size();
        }
    };

    /**
     * Creates the fragment with an empty argument Bundle; nothing shown here reads those
     * arguments.
     */
    public static EscortHomeFragment newInstance() {
        Bundle bundle = new Bundle();
        EscortHomeFragment escortHomeFragment = new EscortHomeFragment();
        escortHomeFragment.setArguments(bundle);
        return escortHomeFragment;
    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with attachToRoot false so the caller attaches the returned view; StatusBar is
        // then initialised against this view with the given text.
        view = inflater.inflate(R.layout.fragment_escort_home, container, false);
        StatusBar screenUtils = new StatusBar(getActivity(), view, "拉k", false);
        screenUtils.init();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData ends in adapter(), which uses gvEscortHome, so it must run only once the view
        // exists.
        initData();
    }

    private void initData() {
        // Both lists are emptied first, so running again on the same instance does not duplicate
        // entries.
        stringList.clear();
        picList.clear();
        stringList.add("申请支付");
        stringList.add("行程分享");
        stringList.add("保险");
        stringList.add("加油导航");
        stringList.add("设备预约");
        stringList.add("联系客服");

        picList.add(R.mipmap.shouye_icon1);
        picList.add(R.mipmap.shouye_icon2);
        picList.add(R.mipmap.shouye_icon3);
        picList.add(R.mipmap.shouye_icon4);
        picList.add(R.mipmap.shouye_icon5);
        picList.add(R.mipmap.shouye_icon7);

        homeFragmentPresenter = new HomeFragmentPresenterImp(this);
        // The slide request carries the current user's app token, and its result comes back
        // through getSlideListSuccess.
        homeFragmentPresenter.getSlideList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token());
        adapter();
    }

    private void adapter() {
        // The first call creates and attaches the adapter; later calls refresh it over the same
        // lists and attach it to the current grid.
        if (adapter == null) {
            adapter = new HomeFragmentAdapter(getContext(), stringList, picList);
            gvEscortHome.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
            gvEscortHome.setAdapter(adapter);
        }
        gvEscortHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the order of stringList: 0 starts ApplyPayActivity, 1 calls
                // shareRoute with the app token, 2 starts WebviewActivity with "4", 3 starts
                // PetrolStationActivity and 4 starts EquipmentSelectActivity.
                // homeFragmentPresenter is set in initData before adapter() installs this
                // listener, so case 1 always has a presenter.
                switch (position) {
                    case 0:
                        ApplyPayActivity.start(getContext());
                        break;
                    case 1:
                        homeFragmentPresenter.shareRoute(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token());
                        break;
                    case 2:
                        WebviewActivity.start(getContext(), "4", "保险");

                        break;
                    case 3:
                        PetrolStationActivity.start(getContext());
                        break;
                    case 4:
                        EquipmentSelectActivity.start(getContext());
                        break;
                }
            }
        });
    }

    @Override
    public void shareRouteSuccess(String result) {

    }

    @Override
    public void getSlideListSuccess(List<HomeFragmentModel> model) {
        // picUrl is cleared before the empty check, so an empty result leaves it empty and skips
        // setupBannerView. With three slides, picUrl gets three URLs in response order and the
        // banner is set up.
        picUrl.clear();
        if (model.size() != 0) {
            for (int i = 0; i < model.size(); i++) {
                picUrl.add(model.get(i).getPic());
            }
            setupBannerView();
        }
    }

    @Override
    public void getTransportNowSuccess(OrderListModel model) {

    }

    /**
     * 设置 BannerView
     */
    private void setupBannerView() {
        // Runs on every non-empty slide result and each time reapplies the transformer and the
        // adapter, then calls startLoop.
        mBannerViewPager = mBannerView.getBannerViewPager();
        mBannerViewPager.setPageTransformer(false, new AccordionTransformer());
        mBannerView.setAdapter(mBannerAdapter);
        mBannerView.setScrollerDuration(1288);
        mBannerView.startLoop();
    }
}
