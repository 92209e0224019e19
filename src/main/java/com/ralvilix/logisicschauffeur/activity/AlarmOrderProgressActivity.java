/*
 * Shows a transport order's progress on a Baidu map: a driving route planned through the order's
 * recorded points, a red polyline of the driver's track, car and driver markers, and an order
 * panel with rows to call the driver or the counterparty and to open AlarmDisposeActivity.
 * onCreate runs initData, which reads the intent extras and creates the route search and both
 * presenters. Every onResume then requests the route and the order details with the user's app
 * token. The presenters' view callbacks fill the panel or pass point lists to search and
 * drawRoute, and routeListener draws the route that the search returns. Map taps hide or show the
 * panels through the shared state flag.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.SuggestAddrInfo;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.OrderDetailsModel;
import com.ralvilix.logisicschauffeur.model.OrderProgressModel;
import com.ralvilix.logisicschauffeur.overlayutil.DrivingRouteOverlay;
import com.ralvilix.logisicschauffeur.presenter.OrderDetailsPresenter;
import com.ralvilix.logisicschauffeur.presenter.OrderProgressPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.OrderDetailsPresenterImp;
import com.ralvilix.logisicschauffeur.presenter.imp.OrderProgressPresenterImp;
import com.ralvilix.logisicschauffeur.utils.CommonalityUtils;
import com.ralvilix.logisicschauffeur.view.OrderDetailsView;
import com.ralvilix.logisicschauffeur.view.OrderProgressView;
import com.ralvilix.logisicschauffeur.widget.StatusBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for the three contact and alarm rows, and as the view for both
 * presenters, so their results come back through the callback methods below.
 */
public class AlarmOrderProgressActivity extends BaseActivity implements View.OnClickListener, OrderProgressView,OrderDetailsView {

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

    @BindView(R.id.view_map)
    MapView mapView;

    @BindView(R.id.ll_order_progress_data)
    LinearLayout llOrder;
    @BindView(R.id.ll_order_progress_invoices)
    LinearLayout llInvoices;

    /**
     * Taken from mapView in initData; every marker, polyline and route overlay on this screen is
     * added to it.
     */
    private BaiduMap mBaiduMap;
    /**
     * Created in initData and destroyed in onDestroy; its answers arrive asynchronously in
     * routeListener, never as a return value of drivingSearch.
     */
    private RoutePlanSearch mSearch;
    @BindView(R.id.tv_order_progress_alarm_jituan)
    TextView tvJituan;
    @BindView(R.id.ll_order_progress_alarm_dirver)
    LinearLayout llDirver;
    @BindView(R.id.ll_order_progress_alarm_jituan)
    LinearLayout llJituan;
    @BindView(R.id.ll_order_progress_alarm_dispose)
    LinearLayout llDispose;

    private OrderProgressPresenter orderProgressPresenter;
    private OrderDetailsPresenter orderDetailsPresenter;

    /**
     * Latest details from getDetailSuccess; onClick reads the phone numbers from it, which is why
     * the row listeners are attached only after it is set.
     */
    private OrderDetailsModel model;


    /**
     * Alarm record id from the "id" extra; only AlarmDisposeActivity receives it, while the
     * requests use transport_id.
     */
    private String id;
    /**
     * True while the order and invoice panels are visible; each map tap flips it together with
     * their visibility.
     */
    private boolean state = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_alarm_order_progress);

        new StatusBar(this,"订单进度",true).init();
        // Binding must come after setContentView and before initData, which uses mapView and
        // tvJituan.
        ButterKnife.bind(this);

        initData();
    }

    /**
     * Launch helper; both strings become extras that initData reads back under the same keys.
     */
    public static void start(Context context, String transport_id, String id) {

        context.startActivity(new Intent(context, AlarmOrderProgressActivity.class)
                        .putExtra("transport_id",transport_id)
                        .putExtra("id",id)
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // Runs on every resume, so the route and details are fetched again after returning from
        // another screen such as alarm handling; the presenters exist because onCreate always runs
        // before the first onResume.
        orderProgressPresenter.getTransportRoute(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),transport_id);
        orderDetailsPresenter.getDetail(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),transport_id);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the route search before the map view is torn down.
        mSearch.destroy();
        mapView.onDestroy();
    }

    /**
     * 获取数据
     */
    private void initData(){
        id = getIntent().getStringExtra("id");
        // A missing extra makes getStringExtra return null, replacing the "" default of the field.
        transport_id = getIntent().getStringExtra("transport_id");
        mBaiduMap = mapView.getMap();
        mBaiduMap.setIndoorEnable(true);

        // 初始化搜索模块，注册事件监听
        mSearch = RoutePlanSearch.newInstance();
        // The listener is registered before any search can be issued from
        // getTransportRouteSuccess, so no result is lost.
        mSearch.setOnGetRoutePlanResultListener(routeListener);
        mBaiduMap.setOnMapClickListener(mapListener);

        orderProgressPresenter = new OrderProgressPresenterImp(this);
        orderDetailsPresenter = new OrderDetailsPresenterImp(this);



        // Company type "2" makes the contact row label and dial the carrier; any other value
        // targets the group user, matching the same test in onClick.
        if (LogisicsChauffeurApplication.getApp().getUserInfo().getCompany_type().equals("2")){
            tvJituan.setText("联系承运商");
        }else {
            tvJituan.setText("联系集团用户");
        }




    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_order_progress_alarm_dirver://司机
                // Dials only when the driver number is non-empty; otherwise the tap does nothing.
                if (!TextUtils.isEmpty(model.getDriver_mobile())) {
                    CommonalityUtils.callPhone(AlarmOrderProgressActivity.this,model.getDriver_mobile());
                }
                break;
            case R.id.ll_order_progress_alarm_jituan://订单客户
                // Same company-type test as initData, so the number dialled matches the label
                // shown.
                if (LogisicsChauffeurApplication.getApp().getUserInfo().getCompany_type().equals("2")){
                    if (!TextUtils.isEmpty(model.getCarrier_mobile())) {
                        CommonalityUtils.callPhone(AlarmOrderProgressActivity.this,model.getCarrier_mobile());
                    }
                }else {
                    if (!TextUtils.isEmpty(model.getEnterprise_mobile())) {
                        CommonalityUtils.callPhone(AlarmOrderProgressActivity.this,model.getEnterprise_mobile());
                    }
                }

                break;
            case R.id.ll_order_progress_alarm_dispose://预警处理
                // Passes the alarm id, not transport_id, to the alarm handling screen.
                AlarmDisposeActivity.start(AlarmOrderProgressActivity.this,id);
                break;
        }
    }


    /**
     * Starts as "" and is set in initData; both requests in onResume send it.
     */
    private String transport_id = "";
    @Override
    public void getFromStateSuccess(String route_down, String route_compress, String route_up, String take_order, String end_of_sign_urls) {



    }

    @Override
    public void getDetailSuccess(OrderDetailsModel model) {

        // Stored first so that onClick can read the numbers once the listeners below are attached.
        this.model = model;

        tvName.setText("承运商："+model.getCarrier_name());
        tvTime.setText("发货时间：" + model.getSend_date());
        tvProject.setText("项目名称：" + model.getProject_name());
        tvStart.setText(model.getStart_address());
        tvEnd.setText(model.getEnd_address());

        tvNum.setText("订单编号：" + model.getTrade_no());



        tvButton.setVisibility(View.GONE);

        // The intermediate stops decide the address rows: an empty list hides both rows and two
        // entries fill both; sizes above two match no case and leave the rows as laid out.
        if (model.getBetween() != null) {
            switch (model.getBetween().size()) {
                case 0:
                    llAddress1.setVisibility(View.GONE);
                    llAddress2.setVisibility(View.GONE);
                    break;
                case 1:
                    llAddress1.setVisibility(View.GONE);
                    tvPoint1.setText(model.getBetween().get(0));
                    break;
                case 2:
                    tvPoint1.setText(model.getBetween().get(0));
                    tvPoint2.setText(model.getBetween().get(1));
                    break;
            }
        }


        //当前布局点击监听
        llDirver.setOnClickListener(this);
        llJituan.setOnClickListener(this);
        llDispose.setOnClickListener(this);
    }

    /** 获取承运器坐标 */
    @Override
    public void getCarLocation(OrderProgressModel model) {
        // A null model means no position was returned; otherwise a car-icon marker is added at the
        // reported latitude and longitude.
        if (model != null){
            LatLng pointA = new LatLng(model.getLat(),model.getLng());
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.car);
            MarkerOptions ooA = new MarkerOptions().position(pointA).icon(bitmap);
            mBaiduMap.addOverlay(ooA);
        }
    }

    /** 获取司机坐标 */
    @Override
    public void getDriverLocation(OrderProgressModel model) {
        // Same as getCarLocation, but with the person icon for the driver.
        if (model != null){
            LatLng pointA = new LatLng(model.getLat(),model.getLng());
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.person);
            MarkerOptions ooA = new MarkerOptions().position(pointA).icon(bitmap);
            mBaiduMap.addOverlay(ooA);
        }
    }

    /** 获取路径 */
    @Override
    public void getTransportRouteSuccess(List<OrderProgressModel> list) {
        // A driving route needs a separate start and end, so fewer than two points plans nothing.
        if (list != null && list.size() > 1) {
            /** 根据路径计算规划路径的起始点，途经点 */
            search(list);
        }
    }



    @Override
    public void getDriverRouteSuccess(List<OrderProgressModel> list) {
        // A polyline needs at least two vertices, so shorter lists are not drawn.
        if (list != null && list.size() > 1) {
            /** 画画 */
            drawRoute(list);
        }
    }

    /** 规划路径的起始点，途经点 */
    private void search(List<OrderProgressModel> list) {
        // The first point is the start and the last the end; with four points, index 0 is the
        // start, index 3 the end, and indexes 1 and 2 become waypoints in order.
        LatLng from = new LatLng(list.get(0).getLat(),list.get(0).getLng());
        LatLng to = new LatLng(list.get(list.size() - 1).getLat(),list.get(list.size() - 1).getLng());
        PlanNode fromNode = PlanNode.withLocation(from);
        PlanNode toNode = PlanNode.withLocation(to);

        // With exactly two points there are no waypoints, so the plan is issued without passBy.
        if (list.size() > 2) {
            List<PlanNode> nodeList = new ArrayList<>();
            for (int i = 1; i < list.size() - 1; i++) {
                LatLng between = new LatLng(list.get(i).getLat(),list.get(i).getLng());
                nodeList.add(PlanNode.withLocation(between));
            }

            mSearch.drivingSearch(new DrivingRoutePlanOption()
                    .from(fromNode)
                    .passBy(nodeList)
                    .to(toNode));
        } else {
            mSearch.drivingSearch(new DrivingRoutePlanOption()
                    .from(fromNode)
                    .to(toNode));
        }
    }

    /**
     * 驾车路线搜索监听
     */
    private OnGetRoutePlanResultListener routeListener = new OnGetRoutePlanResultListener() {
        @Override
        public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

        }

        @Override
        public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

        }

        @Override
        public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

        }

        @Override
        public void onGetDrivingRouteResult(DrivingRouteResult result) {
            try {
                // A failure is only logged here; the checks below decide whether to stop or draw.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    LogisicsChauffeurApplication.log("123456","抱歉，未找到结果");
                }
                // When the start, end or a waypoint is ambiguous, the suggested nodes are logged
                // and nothing is drawn.
                if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
                    //起终点或途经点地址有岐义，通过以下接口获取建议查询信息
                    SuggestAddrInfo suggestAddrInfo = result.getSuggestAddrInfo();
                    LogisicsChauffeurApplication.log("123456","你好，请检查起点或终点信息，建议输入起点为：" + suggestAddrInfo.getSuggestStartNode() + "建议输入终点为：" + suggestAddrInfo.getSuggestEndNode());
                    return;
                }
                if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                    // Only the first returned route line is drawn; the overlay also receives
                    // marker clicks, and zoomToSpan fits the map to the route.
                    if (result.getRouteLines().size() > 0) {
                        MyDrivingRouteOverlay overlay = new MyDrivingRouteOverlay(mBaiduMap);
                        mBaiduMap.setOnMarkerClickListener(overlay);
                        overlay.setData(result.getRouteLines().get(0));
                        overlay.addToMap();
                        overlay.zoomToSpan();
                    } else {
                        Log.d("route result", "结果数<0");
                        return;
                    }
                }
            }catch (Exception e){
                // Any exception while reading or drawing the result is printed, so the screen
                // stays open without a route.
                e.printStackTrace();
            }

        }

        @Override
        public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

        }

        @Override
        public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

        }
    };


    /**
     * Read by the overlay's icon getters: true gives the origin and destination icons, false
     * returns null for both.
     */
    boolean useDefaultIcon = true;

    /**
     * 定制RouteOverly
     */
    private class MyDrivingRouteOverlay extends DrivingRouteOverlay {

        public MyDrivingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        /**
         * Supplies the start-marker icon for the planned route, in place of the base overlay's.
         */
        @Override
        public BitmapDescriptor getStartMarker() {
            return useDefaultIcon ? BitmapDescriptorFactory
                    .fromResource(R.mipmap.origin) : null;
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            return useDefaultIcon ? BitmapDescriptorFactory
                    .fromResource(R.mipmap.destination) : null;
        }

        /**
         * Keeps the base overlay's line colour unchanged.
         */
        @Override
        public int getLineColor() {
            return super.getLineColor();
        }

    }

    private void drawRoute(List<OrderProgressModel> list) {
        // Every point becomes a vertex in list order, so the line follows the track exactly as
        // recorded.
        List<LatLng> pts = new ArrayList<LatLng>();
        // 添加坐标点
        for (int i = 0; i < list.size(); i++) {
            pts.add(new LatLng(list.get(i).getLat(),list.get(i).getLng()));
        }

        // Width 10 and ARGB colour 0xAAFF0000, a semi-transparent red, distinguish this track from
        // the planned route.
        PolylineOptions ooPolyline = new PolylineOptions().width(10)
                .color(0xAAFF0000).points(pts);

        mBaiduMap.addOverlay(ooPolyline);
    }

    /**
     * A tap anywhere on the map hides both panels when they are visible and shows them when
     * hidden, so the map can be seen in full.
     */
    BaiduMap.OnMapClickListener mapListener = new BaiduMap.OnMapClickListener() {
        @Override
        public void onMapClick(LatLng latLng) {
            if (state) {
                llOrder.setVisibility(View.GONE);
                llInvoices.setVisibility(View.GONE);
                state = false;
            } else {
                llOrder.setVisibility(View.VISIBLE);
                llInvoices.setVisibility(View.VISIBLE);
                state = true;
            }
        }

        @Override
        public boolean onMapPoiClick(MapPoi mapPoi) {
            // POI taps are not handled on this screen.
            return false;
        }
    };


}
