/*
 * Shows one delivery order: its text details, its route on a Baidu map, and four progress steps
 * that open picture lists. The static start method puts the order in the intent. onCreate binds
 * the views, and then initData reads the order back, fills the text, prepares the map and the
 * route search, and builds the presenter. Each onResume asks the presenter for the transport route
 * and the step state using the app token and the order id. The presenter answers through the
 * OrderProgressView callbacks. Those callbacks trigger route planning, draw the driven polyline,
 * place car and driver markers, and colour the steps. The status string from the step-state reply
 * is stored and passed to PicListActivity when a step is tapped.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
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
import com.ralvilix.logisicschauffeur.model.OrderListModel;
import com.ralvilix.logisicschauffeur.model.OrderProgressModel;
import com.ralvilix.logisicschauffeur.overlayutil.DrivingRouteOverlay;
import com.ralvilix.logisicschauffeur.presenter.OrderProgressPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.OrderProgressPresenterImp;
import com.ralvilix.logisicschauffeur.view.OrderProgressView;
import com.ralvilix.logisicschauffeur.widget.StatusBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单进度
 */

public class OrderProgressActivity extends BaseActivity implements View.OnClickListener, OrderProgressView {

    /**
     * ButterKnife.bind in onCreate sets each annotated field, which is why these fields are
     * package-visible rather than private. OrderProgressActivity_ViewBinding assigns them in its
     * constructor and nulls them in unbind.
     */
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
    @BindView(R.id.ll_order_progress_tihuo)
    LinearLayout llTihuo;
    @BindView(R.id.ll_order_progress_fahuo)
    LinearLayout llFahuo;
    @BindView(R.id.ll_order_progress_huidan)
    LinearLayout llHuidan;
    @BindView(R.id.ll_order_progress_kuaidi)
    LinearLayout llKuaidi;
    @BindView(R.id.tv_order_progress_tihuo)
    TextView tvTihuo;
    @BindView(R.id.tv_order_progress_fahuo)
    TextView tvFahuo;
    @BindView(R.id.tv_order_progress_huidan)
    TextView tvHuidan;
    @BindView(R.id.tv_order_progress_kuaidi)
    TextView tvKuaidi;
    @BindView(R.id.iv_order_progress_tihuo)
    ImageView ivTihuo;
    @BindView(R.id.iv_order_progress_fahuo)
    ImageView ivFahuo;
    @BindView(R.id.iv_order_progress_huidan)
    ImageView ivHuidan;
    @BindView(R.id.iv_order_progress_kuaidi)
    ImageView ivKuaidi;

    /**
     * Taken from mapView in initData; every marker, polyline and route overlay is added through
     * it.
     */
    private BaiduMap mBaiduMap;
    /**
     * Created in initData and released in onDestroy; each drivingSearch result arrives in
     * routeListener.
     */
    private RoutePlanSearch mSearch;    // 搜索模块，也可去掉地图模块独立使用
    /**
     * Read from the "model" intent extra in initData; its id goes with every presenter request and
     * every picture-list launch.
     */
    private OrderListModel model;       // 订单数据
    /**
     * Built at the end of initData; onResume relies on it already being set, which holds because
     * onCreate always runs first.
     */
    private OrderProgressPresenter orderProgressPresenter;

    /**
     * True while the order panel and invoice panel are shown; each map tap flips it.
     */
    private boolean state = true;
    /**
     * Empty until getFromStateSuccess arrives, so a step tapped before that reply passes "" to
     * PicListActivity.
     */
    private String status = "";

    /**
     * 跳转到该页面
     */
    public static void start(Context context, OrderListModel model) {
        // The key "model" must match the one read in initData, and the model travels as a
        // Serializable extra.
        Intent intent = new Intent(context, OrderProgressActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_progress);
        StatusBar statusBar = new StatusBar(this, "订单详情", true);
        statusBar.init();
        // Must follow setContentView so the ids can be found, and must precede initData, which
        // writes to the bound views at once.
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView has to receive the activity lifecycle calls to pause, resume and free its
        // rendering.
        mapView.onResume();
        // These requests run on every resume, so the route and the step icons are fetched again
        // when the user returns from PicListActivity.
        orderProgressPresenter.getTransportRoute(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), model.getId());
        orderProgressPresenter.getFromState(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), model.getId());
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放地图搜索功能
        mSearch.destroy();
        mapView.onDestroy();
    }

    /**
     * 初始化数据和UI
     */
    private void initData() {
        model = (OrderListModel) getIntent().getSerializableExtra("model");
        tvName.setText("承运商：" + model.getCarrier_name());
        tvTime.setText("发货时间：" + model.getSend_date());
        tvProject.setText("运单名称：" + model.getOrder_name());
        tvStart.setText(model.getStart_address());
        tvEnd.setText(model.getEnd_address());
        tvNum.setText("订单编号：" + model.getTrade_no());
        // The action button is always hidden on this screen.
        tvButton.setVisibility(View.GONE);
        // Waypoint rows depend on the size of the between list. With 0 points, both rows are
        // hidden. With 1 point, llAddress1 is hidden and the point goes into tvPoint1. With 2
        // points, both texts are filled. A null list, or 3 or more points, leaves both rows as the
        // layout defines them.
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
                default:
                    break;
            }
        }
        mBaiduMap = mapView.getMap();
        mBaiduMap.setIndoorEnable(true);
        mSearch = RoutePlanSearch.newInstance();
        // The listener is attached before any drivingSearch can run, because searches only start
        // from presenter callbacks after initData.
        mSearch.setOnGetRoutePlanResultListener(routeListener);
        llTihuo.setOnClickListener(this);
        llFahuo.setOnClickListener(this);
        llHuidan.setOnClickListener(this);
        llKuaidi.setOnClickListener(this);
        // A tap on empty map area hides or shows the detail panels, which gives the route more
        // room.
        mBaiduMap.setOnMapClickListener(mapListener);
        // The presenter gets this activity as its view, so its results come back through the
        // get*Success and get*Location methods below.
        orderProgressPresenter = new OrderProgressPresenterImp(this);
    }

    @Override
    public void onClick(View v) {
        // Each step opens PicListActivity with its own type code, the order id and the last known
        // status. For example, the tihuo row passes "3" and the fahuo row passes "0".
        switch (v.getId()) {
            case R.id.ll_order_progress_tihuo:
                PicListActivity.start(this, "3", model.getId(), status);
                break;
            case R.id.ll_order_progress_fahuo:
                PicListActivity.start(this, "0", model.getId(), status);
                break;
            case R.id.ll_order_progress_huidan:
                PicListActivity.start(this, "1", model.getId(), status);
                break;
            case R.id.ll_order_progress_kuaidi:
                PicListActivity.start(this, "2", model.getId(), status);
                break;
            default:
                break;
        }
    }

    @Override
    public void getTransportRouteSuccess(List<OrderProgressModel> orderProgressModelList) {
        // Route planning needs at least a start point and an end point, so lists of 0 or 1 points
        // are ignored.
        if (orderProgressModelList != null && orderProgressModelList.size() > 1) {
            search(orderProgressModelList); // 设置路线
        }
    }

    @Override
    public void getDriverRouteSuccess(List<OrderProgressModel> orderProgressModelList) {
        // A polyline needs two or more points, so shorter lists draw nothing.
        if (orderProgressModelList != null && orderProgressModelList.size() > 1) {
            drawRoute(orderProgressModelList); // 画已走的路线
        }
    }

    @Override
    public void getCarLocation(OrderProgressModel orderProgressModel) {
        if (orderProgressModel != null) {
            // LatLng takes latitude first and longitude second. The car marker uses the car icon,
            // and driver positions use the person icon below.
            LatLng latLng = new LatLng(orderProgressModel.getLat(), orderProgressModel.getLng());
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.car);
            OverlayOptions option = new MarkerOptions().position(latLng).icon(bitmap);
            mBaiduMap.addOverlay(option);
        }
    }

    @Override
    public void getDriverLocation(OrderProgressModel orderProgressModel) {
        if (orderProgressModel != null) {
            LatLng latLng = new LatLng(orderProgressModel.getLat(), orderProgressModel.getLng());
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.person);
            OverlayOptions option = new MarkerOptions().position(latLng).icon(bitmap);
            mBaiduMap.addOverlay(option);
        }
    }

    @Override
    public void getFromStateSuccess(String fromStatus, String type1, String type2, String type3, String type4) {
        // Kept so onClick can pass the latest state to PicListActivity.
        status = fromStatus;
        if (type1.equals("1")) {
            ivFahuo.setImageResource(R.mipmap.xuanzhong);
            tvFahuo.setTextColor(Color.parseColor("#232323"));
        } else {
            ivFahuo.setImageResource(R.mipmap.jindu_weiwancheng);
            tvFahuo.setTextColor(Color.parseColor("#656565"));
        }
        if (type2.equals("1")) {
            ivHuidan.setImageResource(R.mipmap.xuanzhong);
            tvHuidan.setTextColor(Color.parseColor("#232323"));
        } else {
            ivHuidan.setImageResource(R.mipmap.jindu_weiwancheng);
            tvHuidan.setTextColor(Color.parseColor("#656565"));
        }
        if (type3.equals("1")) {
            ivKuaidi.setImageResource(R.mipmap.xuanzhong);
            tvKuaidi.setTextColor(Color.parseColor("#232323"));
        } else {
            ivKuaidi.setImageResource(R.mipmap.jindu_weiwancheng);
            tvKuaidi.setTextColor(Color.parseColor("#656565"));
        }
        if (type4.equals("1")) {
            ivTihuo.setImageResource(R.mipmap.xuanzhong);
            tvTihuo.setTextColor(Color.parseColor("#232323"));
        } else {
            ivTihuo.setImageResource(R.mipmap.jindu_weiwancheng);
            tvTihuo.setTextColor(Color.parseColor("#656565"));
        }
    }

    /**
     * Toggles both panels together, so they always share one visibility, tracked by state.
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
            return false;
        }
    };

    /**
     * 搜索规划路线
     * 以首点为起点、末点为终点，中间的点作为途经点
     *
     * @param list 所有点集合
     */
    private void search(List<OrderProgressModel> list) {
        // The first point is the start, the last point is the end, and the points between become
        // pass-by nodes. For example, with 4 points, p0 is the start, p3 the end, and p1 and p2
        // pass-by nodes. With exactly 2 points, no pass-by list is sent.
        LatLng startLatLng = new LatLng(list.get(0).getLat(), list.get(0).getLng());
        LatLng endLatLng = new LatLng(list.get(list.size() - 1).getLat(), list.get(list.size() - 1).getLng());
        PlanNode stNode = PlanNode.withLocation(startLatLng);
        PlanNode enNode = PlanNode.withLocation(endLatLng);
        if (list.size() > 2) {
            List<PlanNode> nodes = new ArrayList<>();
            for (int i = 1; i < list.size() - 1; i++) {
                nodes.add(PlanNode.withLocation(new LatLng(list.get(i).getLat(), list.get(i).getLng())));
            }
            mSearch.drivingSearch((new DrivingRoutePlanOption())
                    .from(stNode).passBy(nodes).to(enNode));
        } else {
            mSearch.drivingSearch((new DrivingRoutePlanOption())
                    .from(stNode).to(enNode));
        }
    }

    private void drawRoute(List<OrderProgressModel> list) {
        List<LatLng> latLngList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            latLngList.add(new LatLng(list.get(i).getLat(), list.get(i).getLng()));
        }
        // The line is 10 pixels wide, and the colour is ARGB with alpha 0xAA (170 of 255) over
        // pure red, so it is a semi-transparent red line.
        OverlayOptions polylineOption = new PolylineOptions().width(10)
                .color(0xAAFF0000).points(latLngList);
        mBaiduMap.addOverlay(polylineOption);
    }

    /**
     * 路线监听器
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
        public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
            try {
                // A null result or any error code only logs a message here; the checks below
                // decide whether anything is drawn.
                if (drivingRouteResult == null || drivingRouteResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    LogisicsChauffeurApplication.log("123456", "抱歉，未找到结果");
                }
                // An ambiguous address logs the suggested start and end nodes and returns without
                // drawing.
                if (drivingRouteResult.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
                    //建议搜索
                    SuggestAddrInfo suggestAddrInfo = drivingRouteResult.getSuggestAddrInfo();
                    LogisicsChauffeurApplication.log("123456", "你好，请检查起点或终点信息，" + "建议输入起点为：" +
                            suggestAddrInfo.getSuggestStartNode()
                            + "建议输入起点为：" + suggestAddrInfo.getSuggestEndNode());
                    return;
                }
                // Only the first returned route line is drawn. The overlay also becomes the map's
                // marker click listener, and zoomToSpan fits the camera to that route.
                if (drivingRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    //创建DrivingRouteOverlay实例
                    if (drivingRouteResult.getRouteLines().size() > 0) {
                        MyDrivingRouteOverlay overlay = new MyDrivingRouteOverlay(mBaiduMap);
                        mBaiduMap.setOnMarkerClickListener(overlay);
                        //获取路径规划数据,(以返回的第一条数据为例)
                        DrivingRouteLine routeLine = drivingRouteResult.getRouteLines().get(0);
                        //为DrivingRouteOverlay实例设置数据
                        overlay.setData(routeLine);
                        //在地图上绘制DrivingRouteOverlay
                        overlay.addToMap();
                        //调用缩放函数
                        overlay.zoomToSpan();
                    } else {
                        // With no route lines, the method logs and returns without drawing.
                        Log.d("route result", "结果数<0");
                        return;
                    }
                }
            } catch (Exception e) {
                // Any exception raised while handling the result is printed and swallowed, so it
                // does not leave this callback.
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
     * Route overlay that swaps in the app's origin and destination icons while useDefaultIcon is
     * true, and returns null icons otherwise.
     */
    private class MyDrivingRouteOverlay extends DrivingRouteOverlay {

        public MyDrivingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            if (useDefaultIcon) {
                return BitmapDescriptorFactory.fromResource(R.mipmap.origin);
            }
            return null;
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            if (useDefaultIcon) {
                return BitmapDescriptorFactory.fromResource(R.mipmap.destination);
            }
            return null;
        }

        @Override
        public int getLineColor() {
            // Keeps the base overlay's line colour unchanged.
            return super.getLineColor();
        }
    }

    /**
     * Starts true and is never changed in this class, so the custom start and end icons are always
     * used.
     */
    boolean useDefaultIcon = true;
}
