/*
 * Builds the driver home screen: a grid of seven fixed feature entries, a looping banner of slide
 * images fetched from the server, and a scan button whose decoded result opens equipment binding.
 * getContentView inflates the layout and sets up the title bar. onViewCreated then runs initData,
 * which fills the grid's label and icon lists, asks the presenter for slides with the user's app
 * token, and wires the grid and scan click handlers. The presenter answers through
 * getSlideListSuccess, which fills picUrl, the list that mBannerAdapter reads, and starts the
 * banner. A scan goes out through startActivityForResult and comes back in onActivityResult under
 * REQUEST_CODE_SCAN.
 */
package com.ralvilix.logisicschauffeur.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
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
import com.ralvilix.logisicschauffeur.activity.AssistanceActivity;
import com.ralvilix.logisicschauffeur.activity.CarManageActivity;
import com.ralvilix.logisicschauffeur.activity.DirverManagerActivity;
import com.ralvilix.logisicschauffeur.activity.EquipmentBindActivity;
import com.ralvilix.logisicschauffeur.activity.EquipmentSelectActivity;
import com.ralvilix.logisicschauffeur.activity.PaymentActivity;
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
import com.ralvilix.logisicschauffeur.widget.StatusBarImg;
import com.ralvilix.logisicschauffeur.widget.banner.BannerAdapter;
import com.ralvilix.logisicschauffeur.widget.banner.BannerView;
import com.ralvilix.logisicschauffeur.widget.banner.BannerViewPager;
import com.ralvilix.logisicschauffeur.widget.transformer.AccordionTransformer;
import com.ralvilix.logisicschauffeur.zxing.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 司机现主界面
 *
 */
public class THomeFragment extends BaseFragment implements HomeFragmentView {
    private View view;
    @BindView(R.id.gv_transportation_home)
    MyGridView gvTransportationHome;
    @BindView(R.id.bannerView)
    BannerView mBannerView;
    @BindView(R.id.iv_title_img)
    ImageView ivScan;

    private BannerViewPager mBannerViewPager;
    /**
     * Banner image URLs, one per slide, read by mBannerAdapter for both count and content; only
     * getSlideListSuccess changes it.
     */
    private List<String> picUrl = new ArrayList<>();

    private HomeFragmentPresenter homeFragmentPresenter;

    private HomeFragmentAdapter adapter;
    /**
     * Grid labels, parallel to picList: index i gives the label and icon of cell i, and the same
     * index selects the target in onItemClick.
     */
    private List<String> stringList = new ArrayList<>();
    private List<Integer> picList = new ArrayList<>();

    /**
     * The arguments bundle is empty; the fragment reads no arguments.
     */
    public static THomeFragment newInstance() {
        Bundle bundle = new Bundle();

        THomeFragment fragment = new THomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_transportation_home, container, false);
        StatusBarImg bar = new StatusBarImg(getActivity(), view, "拉K", R.mipmap.saoyisao, false);
        bar.init();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    /**
     * Request code passed to startActivityForResult in scan() and matched again in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_SCAN = 0X00;
    /**
     * Extra names looked up in the scan result intent, one for the decoded text and one for the
     * image.
     */
    private static final String DECODED_CONTENT_KEY = "codedContent";
    private static final String DECODED_BITMAP_KEY = "codedBitmap";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_SCAN) {
                if (null != data) {
                    String content = data.getStringExtra(DECODED_CONTENT_KEY);
                    // The bitmap is only logged; only the decoded text is passed on.
                    Bitmap bitmap = data.getParcelableExtra(DECODED_BITMAP_KEY);
                    Log.i(TAG, "onActivityResult: " + content + "  " + bitmap);
                    // The decoded text is handed to equipment binding as is; it is null if the
                    // result intent carries no such extra.
                    EquipmentBindActivity.start(getContext(), content);
                }
            }
        }
    }

    /**
     * Clears the lists before filling them, so a second onViewCreated on the same instance does
     * not double the grid entries.
     */
    private void initData() {
        stringList.clear();
        picList.clear();
        stringList.add("支付审核");
        stringList.add("告警管理");
        stringList.add("保险");
        stringList.add("车辆管理");
        stringList.add("司机管理");
        stringList.add("设备预约");
        stringList.add("运单外协");

        picList.add(R.mipmap.shouye_icon1);
        picList.add(R.mipmap.shouye_gaojing);
        picList.add(R.mipmap.shouye_icon3);
        picList.add(R.mipmap.shouye_cheliangguanli);
        picList.add(R.mipmap.shouye_sijiguanli);
        picList.add(R.mipmap.shouye_icon5);
        picList.add(R.mipmap.waixie);
        // A new presenter is created on each initData call with this fragment as its view, and the
        // slide list comes back through getSlideListSuccess.
        homeFragmentPresenter = new HomeFragmentPresenterImp(this);
        homeFragmentPresenter.getSlideList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token());

        // Binding the grid needs both lists filled first, because the adapter receives the list
        // references.
        adapter();
    }

    private void adapter() {
        // The adapter keeps the list references, so on later calls only notifyDataSetChanged is
        // needed before it is set on the current grid.
        if (adapter == null) {
            adapter = new HomeFragmentAdapter(getContext(), stringList, picList);
        } else {
            adapter.notifyDataSetChanged();
        }
        gvTransportationHome.setAdapter(adapter);

        // Position maps to screen in the same order as the labels in initData; for example
        // position 2, "保险", opens the web view with "4" and that title. Positions without a case
        // do nothing.
        gvTransportationHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {

                    case 0:
                        PaymentActivity.start(getContext());
                        break;

                    case 1:
                        AlarmListActivity.start(getContext());
                        break;

                    case 2:
                        WebviewActivity.start(getContext(), "4", "保险");
                        break;
                    case 3:
                        CarManageActivity.start(getContext());
                        break;

                    case 4:
                        DirverManagerActivity.start(getContext());
                        break;

                    case 5:
                        EquipmentSelectActivity.start(getContext());
                        break;

                    case 6:
                        AssistanceActivity.start(getContext());
                        break;
                }
            }
        });

        //扫一扫
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scan();
            }
        });
    }

    @Override
    public void getSlideListSuccess(List<HomeFragmentModel> list) {
        // Clearing first keeps repeated callbacks from adding the same URLs twice. An empty list
        // still clears picUrl but skips banner setup.
        picUrl.clear();
        if (list.size() != 0) {
            // For example, two slides give picUrl two URLs, so the banner adapter reports a count
            // of 2.
            for (int i = 0; i < list.size(); i++) {
                picUrl.add(list.get(i).getPic());
            }
            setupBannerView();
        }
    }

    /**
     * Runs again on every non-empty slide result, setting the adapter and restarting the loop each
     * time.
     */
    private void setupBannerView() {
        mBannerViewPager = mBannerView.getBannerViewPager();
        // The false argument keeps the ViewPager's normal child drawing order.
        mBannerViewPager.setPageTransformer(false, new AccordionTransformer());
        mBannerView.setAdapter(mBannerAdapter);
        mBannerView.setScrollerDuration(1288);
        mBannerView.startLoop();
    }

    private void scan() {
        startActivityForResult(new Intent(getContext(), CaptureActivity.class), REQUEST_CODE_SCAN);
    }

    @Override
    public void getTransportNowSuccess(OrderListModel orderListModel) {

    }

    @Override
    public void shareRouteSuccess(String totalPrice) {

    }

    /**
     * Reuses the given convertView as an ImageView when there is one, otherwise creates one scaled
     * FIT_XY; either way it loads picUrl[position] into it.
     */
    private BannerAdapter mBannerAdapter = new BannerAdapter() {
        @Override
        public View getView(int position, View convertView) {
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
            // Follows picUrl, so the count changes as soon as getSlideListSuccess refills the
            // list.
            return picUrl.size();
        }
    };
}
