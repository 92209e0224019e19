/*
 * Home screen with a fixed three-item shortcut grid and an image banner. initData fills the labels
 * and icons in matching order, asks the presenter for slides with the user's token, and builds the
 * grid right away. getSlideListSuccess later fills picUrl, which the banner adapter reads by
 * position, then sets up the banner and starts it looping.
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
import com.ralvilix.logisicschauffeur.activity.AlarmListActivity;
import com.ralvilix.logisicschauffeur.activity.WebviewActivity;
import com.ralvilix.logisicschauffeur.adapter.HomeFragmentAdapter;
import com.ralvilix.logisicschauffeur.base.BaseFragment;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.HomeFragmentModel;
import com.ralvilix.logisicschauffeur.model.OrderListModel;
import com.ralvilix.logisicschauffeur.presenter.HomeFragmentPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.HomeFragmentPresenterImp;
import com.ralvilix.logisicschauffeur.utils.ImageUtils;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.view.HomeFragmentView;
import com.ralvilix.logisicschauffeur.widget.MyGridView;
import com.ralvilix.logisicschauffeur.widget.StatusBar;
import com.ralvilix.logisicschauffeur.widget.banner.BannerAdapter;
import com.ralvilix.logisicschauffeur.widget.banner.BannerView;
import com.ralvilix.logisicschauffeur.widget.banner.BannerViewPager;
import com.ralvilix.logisicschauffeur.widget.transformer.AccordionTransformer;

import java.util.ArrayList;
import java.util.List;

public class GroupHomeFragment extends BaseFragment implements HomeFragmentView {

    @BindView(R.id.gv_group_home)
    MyGridView gvGroupHome;
    @BindView(R.id.bannerView)
    BannerView mBannerView;
    private BannerViewPager mBannerViewPager;
    /**
     * Slide image addresses filled by getSlideListSuccess. The banner adapter loads them by
     * position and reports their count.
     */
    private List<String> picUrl = new ArrayList<>();
    private BannerAdapter mBannerAdapter = new BannerAdapter() {
        @Override
        public View getView(int i, View view) {
            ImageView imageView;
            // A recycled view is reused as an ImageView, and only a newly made one gets FIT_XY
            // scaling. Either way, the image for position i is loaded into it.
            if (view == null) {
                imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                imageView = (ImageView) view;
            }
            ImageUtils.loadImg(getContext(), picUrl.get(i), imageView);
            return imageView;
        }

        @Override
        public int getCount() {
            return picUrl.size();
        }
    };


    private View view;
    /**
     * Grid labels and icons are kept in matching order, so position 0 pairs the first label with
     * the first icon.
     */
    private List<String> stringList = new ArrayList<>();
    private List<Integer> picList = new ArrayList<>();
    private HomeFragmentAdapter adapter;
    private HomeFragmentPresenter homeFragmentPresenter;


    public static GroupHomeFragment newInstance() {
        Bundle bundle = new Bundle();
        GroupHomeFragment f = new GroupHomeFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_group_home, container, false);
        new StatusBar(getActivity(), view, "拉K", false).init();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    private void initData() {
        stringList.clear();
        picList.clear();
        stringList.add("新增项目");
        stringList.add("告警管理");
        stringList.add("保险");

        // These lists are cleared above, so a rebuilt view does not get duplicate entries.
        picList.add(R.mipmap.xinzengxiangmu);
        picList.add(R.mipmap.shouye_gaojing);
        picList.add(R.mipmap.shouye_icon3);
        homeFragmentPresenter = new HomeFragmentPresenterImp(this);
        // The slide request goes out with the user's token, and its result arrives through
        // getSlideListSuccess.
        homeFragmentPresenter.getSlideList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token());
        adapter();
    }

    private void adapter() {
        // A new adapter is made when there is none or the grid does not hold the current one, as
        // after the view is rebuilt. Otherwise the existing adapter is told its data changed.
        if (adapter == null || gvGroupHome.getAdapter() != adapter) {
            adapter = new HomeFragmentAdapter(getContext(), stringList, picList);
            gvGroupHome.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        gvGroupHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the order of stringList. Position 0 shows a notice instead of
                // opening a screen, 1 opens the alarm list, and 2 opens a web page titled
                // insurance.
                switch (position) {
                    case 0:
                        SnackBarUtils.showToast(getContext(), "正在开发中，敬请期待！");
                        break;
                    case 1:
                        AlarmListActivity.start(getContext());
                        break;
                    case 2:
                        WebviewActivity.start(getContext(), "4", "保险");
                        break;
                }
            }
        });
    }

    @Override
    public void getSlideListSuccess(List<HomeFragmentModel> getSlideList) {
        picUrl.clear();
        // An empty slide list leaves picUrl empty and skips banner setup.
        if (getSlideList.size() != 0) {
            for (int i = 0; i < getSlideList.size(); i++) {
                picUrl.add(getSlideList.get(i).getPic());
            }
            setupBannerView();
        }
    }

    private void setupBannerView() {
        mBannerViewPager = mBannerView.getBannerViewPager();
        // The transformer and adapter are set before the loop starts. The scroller duration passed
        // is 322 * 4 = 1288.
        mBannerViewPager.setPageTransformer(false, new AccordionTransformer());
        mBannerView.setAdapter(mBannerAdapter);
        mBannerView.setScrollerDuration(322 * 4);
        //设置滚动时间
        mBannerView.startLoop();
    }

    @Override
    public void getTransportNowSuccess(OrderListModel orderListModel) {

    }

    @Override
    public void shareRouteSuccess(String string) {

    }
}
