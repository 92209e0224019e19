/*
 * Drives the driver home screen, which has a looping image banner, a six-entry function grid, a
 * card for the current transport order, a scan button and route sharing. onViewCreated fills the
 * grid lists and creates the presenter, so the presenter exists before onResume uses it. Each
 * onResume asks the presenter for slides and the current order, passing the app token. The
 * presenter answers through the HomeFragmentView callbacks: one fills picUrl for the banner
 * adapter and the other fills the order card. Grid taps open other screens or ask the presenter
 * for a share URL, and a code from the scan button comes back through onActivityResult.
 */
package com.ralvilix.logisicschauffeur.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.activity.ApplyPayActivity;
import com.ralvilix.logisicschauffeur.activity.EquipmentBindActivity;
import com.ralvilix.logisicschauffeur.activity.EquipmentSelectActivity;
import com.ralvilix.logisicschauffeur.activity.OfferLetterActivity;
import com.ralvilix.logisicschauffeur.activity.OrderDetailsActivity;
import com.ralvilix.logisicschauffeur.activity.OrderProgressActivity;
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
import com.ralvilix.logisicschauffeur.widget.StatusBarImg;
import com.ralvilix.logisicschauffeur.widget.banner.BannerAdapter;
import com.ralvilix.logisicschauffeur.widget.banner.BannerView;
import com.ralvilix.logisicschauffeur.widget.banner.BannerViewPager;
import com.ralvilix.logisicschauffeur.widget.transformer.AccordionTransformer;
import com.ralvilix.logisicschauffeur.zxing.android.CaptureActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements HomeFragmentView {

    /**
     * Extra keys read from the scan result Intent; getStringExtra and getParcelableExtra return
     * null when a key is absent.
     */
    private static final String DECODED_CONTENT_KEY = "codedContent";
    private static final String DECODED_BITMAP_KEY = "codedBitmap";

    /**
     * Request code used by scan(). onActivityResult sends only this code to the equipment binding
     * screen and passes any other code to the share SDK.
     */
    private static final int REQUEST_CODE_SCAN = 0;

    @BindView(R.id.gv_dirver_home)
    MyGridView gvDirverHome;
    @BindView(R.id.iv_title_img)
    ImageView ivScan;

    /**
     * Image URLs behind the banner adapter, refilled by getSlideListSuccess.
     */
    private List<String> picUrl = new ArrayList<>();
    /**
     * stringList and picList are parallel: entry i of each gives the label and icon of grid cell
     * i, and clickListener maps the same index to its action.
     */
    private List<String> stringList = new ArrayList<>();
    private List<Integer> picList = new ArrayList<>();
    private HomeFragmentAdapter adapter;

    //bannerview
    @BindView(R.id.bannerView)
    BannerView mBannerView;
    private BannerViewPager mBannerViewPager;
    /**
     * getCount returns the size of picUrl, so with 3 slide URLs the banner asks for positions 0 to
     * 2 and getView loads picUrl.get(position) into the page.
     */
    private BannerAdapter mBannerAdapter = new BannerAdapter() {
        @Override
        public View getView(int position, View convertView) {
            ImageView imageView;
            // A recycled page is reused as it is; only a newly created ImageView gets FIT_XY
            // scaling, which stretches the image to fill the page.
            if (convertView == null) {
                imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                imageView = (ImageView) convertView;
            }
            ImageUtils.loadImg(getContext(),picUrl.get(position),imageView);
            return imageView;
        }

        @Override
        public int getCount() {
            return picUrl.size();
        }
    };

    //OrderShow
    @BindView(R.id.ll_fragment_home_order)
    LinearLayout llHomeOrder;
    @BindView(R.id.tv_adapter_order_name)
    TextView tvName;
    @BindView(R.id.tv_adapter_order_time)
    TextView tvTime;
    @BindView(R.id.tv_adapter_order_project)
    TextView tvProject;
    @BindView(R.id.tv_adapter_order_start)
    TextView tvStart;
    @BindView(R.id.tv_adapter_order_end)
    TextView tvEnd;
    @BindView(R.id.tv_adapter_order_point1)
    TextView tvPoint1;
    @BindView(R.id.tv_adapter_order_point2)
    TextView tvPoint2;
    @BindView(R.id.tv_adapter_order_num)
    TextView tvNum;
    @BindView(R.id.tv_adapter_order_button)
    TextView tvButton;
    @BindView(R.id.ll_adapter_order_address1)
    LinearLayout llAddress1;
    @BindView(R.id.ll_adapter_order_address2)
    LinearLayout llAddress2;

    private HomeFragmentPresenter homeFragmentPresenter;
    private View view;

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home, container,false);
        StatusBarImg sb = new StatusBarImg(getActivity(),view,"拉K",R.mipmap.saoyisao,false);
        sb.init();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled scan or a cancelled share result
        // reaches neither branch.
        if(resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case REQUEST_CODE_SCAN:
                    if(null != data){
                        // The decoded text is passed on to EquipmentBindActivity, while the bitmap
                        // is only logged.
                        String content = data.getStringExtra(DECODED_CONTENT_KEY);
                        Bitmap bitmap = data.getParcelableExtra(DECODED_BITMAP_KEY);
                        Log.i(TAG, "onActivityResult: "+content +"  "+bitmap);
                        EquipmentBindActivity.start(getContext(),content);
                    }
                    break;
                default:
                    // Any other request code goes to the share SDK's own result handler.
                    UMShareAPI.get(getActivity()).onActivityResult(requestCode,resultCode,data);
                    break;
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //首页banner图
        homeFragmentPresenter.getSlideList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token());
        //代办订单
        homeFragmentPresenter.getTransportNow(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token());
    }

    private void initData() {
        // Clearing first keeps the six entries from being appended a second time when the view is
        // recreated and onViewCreated runs again.
        stringList.clear();
        picList.clear();
        stringList.add("申请支付");
        stringList.add("行程分享");
        stringList.add("保险");
        stringList.add("加油导航");
        stringList.add("设备预约");
        stringList.add("我要报价");
        picList.add(R.mipmap.shouye_icon1);
        picList.add(R.mipmap.shouye_icon2);
        picList.add(R.mipmap.shouye_icon3);
        picList.add(R.mipmap.shouye_icon4);
        picList.add(R.mipmap.shouye_icon5);
        picList.add(R.mipmap.shouye_icon6);
        // A new presenter is created each time the view is created, with this fragment as its
        // view.
        homeFragmentPresenter = new HomeFragmentPresenterImp(this);
        adapter();
    }

    /**
     * 首页功能入口列表
     */
    private void adapter() {
        // The first call creates the adapter over the two lists, and later calls only refresh it
        // after the lists change. Either way the grid is given the adapter and the item and scan
        // listeners are set again.
        if (adapter == null) {
            adapter = new HomeFragmentAdapter(getContext(), stringList, picList);
        } else {
            adapter.notifyDataSetChanged();
        }
        gvDirverHome.setAdapter(adapter);
        clickListener();
    }

    @Override
    public void getSlideListSuccess(List<HomeFragmentModel> list) {
        // The old URLs are always dropped. An empty list leaves picUrl empty and does not touch
        // the banner, while a non-empty one (say 3 slides) gives 3 URLs and rebuilds the banner
        // through setupBannerView.
        picUrl.clear();
        if (list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                picUrl.add(list.get(i).getPic());
            }
            setupBannerView();
        }
    }

    @Override
    public void getTransportNowSuccess(OrderListModel model) {
        // An order whose id is empty or null counts as no current order, and the card is hidden.
        if (!TextUtils.isEmpty(model.getId())){
            llHomeOrder.setVisibility(View.VISIBLE);
            tvName.setText("承运商：" + model.getCarrier_name());
            tvTime.setText("发货时间：" + model.getSend_date());
            tvProject.setText("项目名称：" + model.getProject_name());
            tvStart.setText(model.getStart_address());
            tvEnd.setText(model.getEnd_address());
            tvNum.setText("订单编号：" + model.getTrade_no());
            tvButton.setText("订单进度");
            // With a null list, or one with more than 2 stops, the stop rows keep the visibility
            // and text they had before. In the 1-stop case, address row 1 is hidden and row 2,
            // which holds tvPoint1, shows the stop.
            if(model.getBetween()!=null) {
                switch (model.getBetween().size()){
                    case 0:
                        llAddress1.setVisibility(View.GONE);
                        llAddress2.setVisibility(View.GONE);
                        break;
                    case 1:
                        llAddress1.setVisibility(View.GONE);
                        llAddress2.setVisibility(View.VISIBLE);
                        tvPoint1.setText(model.getBetween().get(0));
                        break;
                    case 2:
                        llAddress1.setVisibility(View.VISIBLE);
                        llAddress2.setVisibility(View.VISIBLE);
                        tvPoint1.setText(model.getBetween().get(0));
                        tvPoint2.setText(model.getBetween().get(1));
                        break;
                    default:
                        break;
                }
            }
            // The listeners are replaced on every result, so taps always carry the latest model:
            // the card opens its details and the button opens its progress screen.
            llHomeOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OrderDetailsActivity.start(getContext(), model);
                }
            });
            tvButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OrderProgressActivity.start(getContext(), model);
                }
            });
        }else {
            llHomeOrder.setVisibility(View.GONE);
        }
    }

    @Override
    public void shareRouteSuccess(String url) {
        // An empty or null URL shows nothing. Otherwise the URL is wrapped as a web link with a
        // fixed title, a description and the app icon as thumbnail, and the share panel offers
        // only WeChat and QQ.
        if(!TextUtils.isEmpty(url)){
            UMImage image = new UMImage(getContext(), R.mipmap.appicon);
            UMWeb web = new UMWeb(url);
            web.setTitle("行程分享");
            web.setThumb(image);
            web.setDescription("点击查看我的行程");
            new ShareAction(getActivity()).withMedia(web)
                    .setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.QQ)
                    .setCallback(shareListener)
                    .open();
        }
    }

    /**
     * Receives the outcome from the share panel. Every outcome is only logged, so the screen does
     * not change after sharing.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.i(TAG, "onStart: ");
        }
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.i(TAG, "onResult: ");
        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.i(TAG, "onError: ");
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.i(TAG, "onCancel: ");
        }
    };

    /**
     * banner图片
     */
    private void setupBannerView() {
        // Each call sets the transformer and the adapter again and starts the loop, so a repeated
        // slide result restarts the banner over the new URLs.
        mBannerViewPager = mBannerView.getBannerViewPager();
        mBannerViewPager.setPageTransformer(false, new AccordionTransformer());
        mBannerView.setAdapter(mBannerAdapter);
        mBannerView.setScrollerDuration(1288);
        mBannerView.startLoop();
    }

    /**
     * 点击item
     */
    private void clickListener() {
        gvDirverHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the order of stringList and picList in initData; a position of
                // 6 or more does nothing.
                switch (position) {
                    case 0:
                        //申请运单支付
                        ApplyPayActivity.start(getContext());
                        break;
                    case 1:
                        //点击获取分享路径
                        homeFragmentPresenter.shareRoute(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token());
                        break;
                    case 2:
                        //保险
                        WebviewActivity.start(getContext(), "4", "保险");
                        break;
                    case 3:
                        //加油导航
                        PetrolStationActivity.start(getContext());
                        break;
                    case 4:
                        //设备预约
                        EquipmentSelectActivity.start(getContext());
                        break;
                    case 5:
                        //我要报价
                        OfferLetterActivity.start(getContext());
                        break;
                    default:
                        break;
                }
            }
        });
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scan();
            }
        });
    }

    /**
     * 跳转至扫描界面
     */
    private void scan(){
        Intent intent = new Intent(getContext(), CaptureActivity.class);
        // The result comes back to onActivityResult under REQUEST_CODE_SCAN.
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

}
