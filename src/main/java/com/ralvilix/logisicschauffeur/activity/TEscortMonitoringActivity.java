/*
 * Shows the user's escort cars on a map, with one car marker at each car's reported latitude and
 * longitude. Below the map is a text row per car, and an empty-state view appears when there are
 * none. onCreate asks TMonitoringPresenterImp once for the GPS data, and
 * apiGetEscortCarGpsInfoSuccess fills the map and the list. The lifecycle overrides pass resume,
 * pause and destroy on to the MapView.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.EscortMonitoringModel;
import com.ralvilix.logisicschauffeur.model.MonitoringModel;
import com.ralvilix.logisicschauffeur.presenter.TMonitoringPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.TMonitoringPresenterImp;
import com.ralvilix.logisicschauffeur.view.TMonitoringView;
import com.ralvilix.logisicschauffeur.widget.StatusBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 护送监控: one car marker per escort car on the map, the cars listed below it.
 */
public class TEscortMonitoringActivity extends BaseActivity implements TMonitoringView {

    @BindView(R.id.view_map)
    MapView mapView;
    @BindView(R.id.lv_monitoring)
    ListView lvMonitoring;
    @BindView(R.id.ll_none)
    LinearLayout llNone;

    public static void start(Context context) {
        context.startActivity(new Intent(context, TEscortMonitoringActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t_escort_monitoring);
        new StatusBar(this, "护送监控", true).init();
        ButterKnife.bind(this);
        // The presenter is kept only as a local variable. The request runs once per creation of
        // the activity, and there is no refresh.
        TMonitoringPresenter monitoringPresenter = new TMonitoringPresenterImp(this);
        monitoringPresenter.apiGetEscortCarGpsInfo(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token());
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * Empty: this screen only requests escort car GPS data, so the device-position callback has
     * nothing to do.
     */
    @Override
    public void getDeviceXYSuccess(List<MonitoringModel> list) {
    }

    @Override
    public void apiGetEscortCarGpsInfoSuccess(List<EscortMonitoringModel> list) {
        // The icon is decoded once and the same descriptor is shared by every marker.
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.car);
        List<String> cars = new ArrayList<>();
        for (EscortMonitoringModel model : list) {
            // Markers are added on top of the map's existing overlays; nothing is removed first.
            mapView.getMap().addOverlay(new MarkerOptions().position(new LatLng(model.getLat(), model.getLng())).icon(bitmap));
            // Example: no A1 with GPS text "online" gives the row "A1  GPSonline".
            cars.add(model.getNo() + "  GPS" + model.getGps_str());
        }
        // The empty-state view appears only when there are no cars; the ListView stays visible in
        // both cases.
        llNone.setVisibility(cars.isEmpty() ? View.VISIBLE : View.GONE);
        lvMonitoring.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, cars));
    }
}
