/*
 * Shows the driver's current transport route as a list of geocoded stop addresses and passes a
 * chosen part of it to the Baidu navigation SDK. While the tab is visible, each network location
 * update stores the position and asks the presenter for the route. The success callback finds the
 * stop nearest to that position, then geocodes the stops one at a time through LocationCodeUtils;
 * its location callback advances codeIndex until every stop has an address. A "my position" row is
 * then inserted at the nearest stop's index and the list is shown. Tapping any other row plans a
 * route from the current position through up to four stops and opens GuideActivity once the SDK
 * reports that it is ready.
 */
package com.ralvilix.logisicschauffeur.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBaiduNaviManager;
import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.activity.GuideActivity;
import com.ralvilix.logisicschauffeur.adapter.NavigationAdapter;
import com.ralvilix.logisicschauffeur.base.BaseFragment;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.NavigationAddressModel;
import com.ralvilix.logisicschauffeur.model.OrderProgressModel;
import com.ralvilix.logisicschauffeur.presenter.NavigationPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.NavigationPresenterImp;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.utils.baiduutils.LocationCodeUtils;
import com.ralvilix.logisicschauffeur.utils.baiduutils.NormalUtils;
import com.ralvilix.logisicschauffeur.view.NavigationView;
import com.ralvilix.logisicschauffeur.widget.StatusBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NavigationFragment extends BaseFragment implements NavigationView, LocationCodeUtils.LocationCodePresenter {

    /**
     * Minimum gap in milliseconds between two accepted list taps. A tap that comes sooner after
     * the last accepted one is ignored.
     */
    public static final long TIME_INTERVAL = 1000L;
    @BindView(R.id.lv_navigation_list)
    ListView lvNavigation;
    private View view;
    /**
     * Stops of the latest accepted route, in the order the server sent them. Both codeIndex and
     * the navigation start index point into this list.
     */
    private List<OrderProgressModel> roultList;
    private NavigationPresenter navigationPresenter;
    private LocationManager mLocationManager; //定位服务管理类对象
    /**
     * Registered in initLocation and removed in stopLocation. Only location changes are acted on;
     * the other callbacks are empty.
     */
    private LocationListener mLocationListener = new LocationListener() {  //这里是采用经纬度对该类的实现
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }

        @Override
        public void onLocationChanged(Location location) {
            // Every fix refreshes the route, so the list is rebuilt on each update unless the
            // previous route is still being geocoded.
            mCurrentLat = location.getLatitude();
            mCurrentLng = location.getLongitude();
            navigationPresenter.getTransportRouteForDriver(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token());
        }
    };
    /**
     * Both stay 0 until the first fix, and the route callback treats a zero latitude or longitude
     * as having no fix.
     */
    private double mCurrentLat;
    private double mCurrentLng;
    private double distance = 0; // 第一个坐标到第二个坐标的距离
    private int nearestIndex = 0; // 我的位置所在位置
    private LocationCodeUtils locationCodeUtils; // 位置编码
    private int codeIndex = 0; // 第几个位置要进行编码
    private boolean addressCoding = false; // 是否正在逐个编码
    private NavigationAdapter adapter;
    /**
     * Display rows: one geocoded address per route stop plus the "my position" row. Once complete,
     * it holds one entry more than roultList.
     */
    private List<NavigationAddressModel> addressModelList = new ArrayList<>();
    private long mLastClickTime = 0;
    private int index; // 选中的第几个

    /**
     * The arguments bundle is empty; the fragment reads nothing from it.
     */
    public static NavigationFragment newInstance() {
        Bundle args = new Bundle();
        NavigationFragment fragment = new NavigationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_navigation, container, false);
        new StatusBar(getActivity(), view, "导航", false).init();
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
        // The main screens hide, not remove, their tabs: a hidden tab asks for no location.
        if (!isHidden()) {
            initLocation();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopLocation();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing and hiding the tab starts and stops updates the same way resume and pause do.
        // This is needed because hiding a fragment does not pause it.
        if (hidden) {
            stopLocation();
        } else {
            initLocation();
        }
    }

    private void initView() {
        // The presenter reports back through NavigationView, and the geocoder reports through
        // location(). Both must exist before onResume requests the first location update, which
        // leads to a route request.
        navigationPresenter = new NavigationPresenterImp(this);
        locationCodeUtils = new LocationCodeUtils();
        locationCodeUtils.setLocationCodePresenter(this);
        // initDirs also fills mSDCardPath, which initNavi passes to the SDK, so it must run first.
        // When it fails, the engine is not initialised from here.
        if (initDirs()) {
            initNavi();
        }
    }

    @Override
    public void getTransportRouteForDriverSuccess(List<OrderProgressModel> list) {
        // A null list shows a failure toast and an empty list shows a "no running orders" toast.
        // In neither case is the route replaced or geocoding started.
        if (list != null) {
            if (list.size() == 0) {
                SnackBarUtils.showToast(getContext(), "您还没有正在进行中的订单！");
            } else {
                // A route arriving while the previous stops are still being geocoded is skipped.
                if (addressCoding) {
                    return;
                }
                roultList = list;
                addressModelList.clear();
                // Without a fix, the nearest stop cannot be chosen, so nothing is geocoded and a
                // GPS toast is shown.
                if (mCurrentLat != 0 && mCurrentLng != 0) {
                    LatLng latLng = new LatLng(mCurrentLat, mCurrentLng);
                    // Picks the stop closest to the current position. The i == 0 case seeds
                    // distance, so a value left over from an earlier route is overwritten. For
                    // stop distances of 500, 200 and 800 m, nearestIndex ends at 1.
                    for (int i = 0; i < list.size(); i++) {
                        LatLng latLng1 = new LatLng(list.get(i).getLat(), list.get(i).getLng());
                        if (distance > DistanceUtil.getDistance(latLng, latLng1) || i == 0) {
                            distance = DistanceUtil.getDistance(latLng, latLng1);
                            nearestIndex = i;
                        }
                    }
                    // Geocoding starts at the first stop. addressCoding blocks new routes until
                    // location() has handled the last stop.
                    codeIndex = 0;
                    addressCoding = true;
                    addressCode();
                } else {
                    SnackBarUtils.showToast(getContext(), "定位失败，请检查GPS是否打开!");
                }
            }
        } else {
            SnackBarUtils.showToast(getContext(), "获取失败！");
        }
    }

    /**
     * Creates the adapter on the first call and afterwards only swaps its data. The click listener
     * is set again on every call and reads the fields at the moment of the tap.
     */
    private void adapter(List<NavigationAddressModel> list) {
        if (adapter == null) {
            adapter = new NavigationAdapter(getContext());
            adapter.setData(list);
            lvNavigation.setAdapter(adapter);
        } else {
            adapter.setData(list);
        }
        lvNavigation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                long currentTime = System.currentTimeMillis();
                // A tap within TIME_INTERVAL of the last accepted tap is dropped, so a double tap
                // does not start two route plans.
                if (currentTime - mLastClickTime > TIME_INTERVAL) {
                    // 记录本次点击事件发生的时间
                    mLastClickTime = currentTime;
                    // 点击“我的位置”不导航
                    if (position != nearestIndex) {
                        // The row position is stored unchanged; calRoutePlanNode later maps it
                        // back to a route index by skipping the marker row.
                        index = position;
                        if (BaiduNaviManagerFactory.getBaiduNaviManager().isInited()) {
                            // Route planning runs only once the SDK reports that it is
                            // initialised. Otherwise the tap only updates the debounce time.
                            calRoutePlanNode(3);
                        }
                    }
                }
            }
        });
    }

    private void initLocation() {
        // A fresh manager reference is fetched each time the tab shows. Registering the same
        // listener again replaces its earlier request instead of adding a second one.
        mLocationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        if (mLocationManager != null) {
            // Continues when either fine or coarse location permission is granted. With neither, a
            // toast is shown and no updates are requested.
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                SnackBarUtils.showToast(getContext(), "没有权限");
                return;
            }
            // Uses only the network provider, with at least 1000 ms and 1000 m between updates. It
            // is called whenever the tab shows, with the same listener instance.
            mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 1000, mLocationListener); //网络定位
        }
    }

    private void stopLocation() {
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(mLocationListener);
        }
    }

    // -------------百度导航相关-------------
    private String getSdcardDir() {
        // Returns null when external storage is not mounted, which makes initDirs fail. initTTS
        // also passes this result straight to the SDK.
        if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            return Environment.getExternalStorageDirectory().toString();
        }
        return null;
    }

    /**
     * Set when the SDK was already initialised or when it reports initSuccess. When it is false,
     * calRoutePlanNode only shows a warning toast.
     */
    private boolean hasInitSuccess = false;
    private final String APP_FOLDER_NAME = "com.ralvilix.logisicschauffeur";
    private String mSDCardPath = null;
    private BNRoutePlanNode mStartNode = null;

    private void initNavi() {
        // The SDK manager is shared, so an engine started earlier is reused instead of being
        // initialised again.
        if (BaiduNaviManagerFactory.getBaiduNaviManager().isInited()) {
            hasInitSuccess = true;
            return;
        }
        BaiduNaviManagerFactory.getBaiduNaviManager().init(getContext(), mSDCardPath, APP_FOLDER_NAME, new IBaiduNaviManager.INaviInitListener() {
            @Override
            public void onAuthResult(int status, String msg) {
                // Status 0 is logged as a passed key check; any other status is logged together
                // with its message.
                if (0 == status) {
                    LogisicsChauffeurApplication.log("BNSDKDemo", "key校验成功!");
                } else {
                    LogisicsChauffeurApplication.log("BNSDKDemo", "key校验失败, " + msg);
                }
            }

            public void initStart() {
                LogisicsChauffeurApplication.log("BNSDKDemo", "百度导航引擎初始化开始");
            }

            // TTS setup and SDK output logging happen only in this callback, not after initFailed.
            public void initSuccess() {
                LogisicsChauffeurApplication.log("BNSDKDemo", "百度导航引擎初始化成功");
                hasInitSuccess = true;
                // 初始化tts
                initTTS();
                BaiduNaviManagerFactory.getBaiduNaviManager().enableOutLog(true);

            }

            public void initFailed(int i) {
                LogisicsChauffeurApplication.log("BNSDKDemo", "百度导航引擎初始化失败");
            }
        });
    }
    /**
     * Route nodes passed to the SDK: the current position first, then the chosen stops. The list
     * is rebuilt on each planning request.
     */
    private List<BNRoutePlanNode> nodes = new ArrayList<>();

    // 初始化tts
    private void initTTS() {
        // 使用内置TTS
        BaiduNaviManagerFactory.getTTSManager().initTTS(getContext().getApplicationContext(),
                getSdcardDir(), APP_FOLDER_NAME, NormalUtils.getTTSAppID());
    }

    /**
     * Builds a route from the current position through up to four consecutive stops, starting at
     * the tapped stop, all with the given coordinate type, and then starts planning. Example: with
     * nearestIndex 2 and tapped row 4, index becomes 3, so stops 3 to 6 are used, or fewer if the
     * route ends sooner.
     */
    private void calRoutePlanNode(int coType) {
        if (!hasInitSuccess) {
            SnackBarUtils.showToast(getContext(), "还未初始化!");
        }
        // Rows after the marker are shifted down by one because the marker was inserted at
        // nearestIndex. Rows before it already match their route indexes.
        if (index > nearestIndex) {
            index -= 1;
        }
        nodes.clear();
        BNRoutePlanNode node = new BNRoutePlanNode.Builder()
                .latitude(mCurrentLat)
                .longitude(mCurrentLng)
                .coordinateType(coType)
                .build();
        nodes.add(node);
        // Takes stops up to index + 3, bounded by the size of the route.
        for (int i = 0 + index; i < roultList.size() && i < index + 4; i++) {
            BNRoutePlanNode node1 = new BNRoutePlanNode.Builder()
                    .latitude(roultList.get(i).getLat())
                    .longitude(roultList.get(i).getLng())
                    .coordinateType(coType)
                    .build();
            nodes.add(node1);
        }
        mStartNode = node;
        routePlanToNavi();
    }

    private void routePlanToNavi() {
        // Messages come back on the main thread. Only 8000 opens GuideActivity; the other handled
        // codes are only logged.
        BaiduNaviManagerFactory.getRoutePlanManager().routeplanToNavi(
                nodes,
                1,
                null,
                new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        switch (msg.what) {
                            case 1000:
                                LogisicsChauffeurApplication.log("BNSDKDemo", "算路开始");
                                break;
                            case 1002:
                                LogisicsChauffeurApplication.log("BNSDKDemo", "算路成功");
                                break;
                            case 1003:
                                LogisicsChauffeurApplication.log("BNSDKDemo", "算路失败");
                                break;
                            case 8000:
                                LogisicsChauffeurApplication.log("BNSDKDemo", "算路成功准备进入导航");
                                Intent intent = new Intent(NavigationFragment.this.getContext(), GuideActivity.class);
                                startActivity(intent);
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    // ---------------------------

    /**
     * 构建存放SDCard目录
     *
     * @return 是否成功
     */
    private boolean initDirs() {
        // mSDCardPath is kept for initNavi. A null value means there is no mounted external
        // storage, and the method then returns false.
        mSDCardPath = getSdcardDir();
        Log.i(TAG, "initDirs: " + mSDCardPath);
        if (mSDCardPath == null) {
            return false;
        }
        File f = new File(mSDCardPath, APP_FOLDER_NAME);
        // Creates the app folder when it is missing. An exception from mkdir makes the method
        // return false.
        if (!f.exists()) {
            try {
                f.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    /**
     * Geocodes the stop at codeIndex. The result arrives in location(), which starts the next
     * request, so stops are geocoded one after another.
     */
    private void addressCode() {
        LatLng latLng = new LatLng(roultList.get(codeIndex).getLat(), roultList.get(codeIndex).getLng());
        locationCodeUtils.locationCode(latLng);
    }

    @Override
    public void location(String address) {
        NavigationAddressModel address1 = new NavigationAddressModel();
        address1.setAddress(address);
        address1.setMyAddress(false);
        // Inserting at codeIndex is the same as appending here, because the list is cleared first
        // and addresses arrive in stop order.
        addressModelList.add(codeIndex, address1);
        // When every stop has an address, the marker row is inserted at nearestIndex, making the
        // list one entry longer than the route. With three stops and nearestIndex 1, the rows are
        // stop 0, my position, stop 1, stop 2.
        if (addressModelList.size() == roultList.size()) {
            NavigationAddressModel address2 = new NavigationAddressModel();
            address2.setAddress("我的位置");
            address2.setMyAddress(true);
            addressModelList.add(nearestIndex, address2);
            // Clearing the flag lets the route from the next location update rebuild the list.
            addressCoding = false;
            adapter(addressModelList);
        } else {
            codeIndex += 1;
            addressCode();
        }
    }
}
