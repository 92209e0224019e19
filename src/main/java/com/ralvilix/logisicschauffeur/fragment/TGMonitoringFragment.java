/*
 * Shows the logged-in user's monitored transports. Each transport that has coordinates gets a car
 * marker on the map, and every transport gets a text row below the map. An empty-state view
 * appears when there are none, and tapping a row opens a details dialog. onViewCreated asks
 * TMonitoringPresenterImp for the device positions, and getDeviceXYSuccess builds the markers, the
 * rows and the click listener from the same list, so row positions match list indices. The
 * lifecycle overrides forward resume, pause and destroy to the MapView.
 */
package com.ralvilix.logisicschauffeur.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseFragment;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.EscortMonitoringModel;
import com.ralvilix.logisicschauffeur.model.MonitoringModel;
import com.ralvilix.logisicschauffeur.presenter.imp.TMonitoringPresenterImp;
import com.ralvilix.logisicschauffeur.view.TMonitoringView;
import com.ralvilix.logisicschauffeur.widget.ConfirmDialog;
import com.ralvilix.logisicschauffeur.widget.StatusBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 监控 tab of the group and carrier main screens: one marker per device position, the transports
 * listed below the map; a row tap shows the transport's details.
 */
public class TGMonitoringFragment extends BaseFragment implements TMonitoringView {

    @BindView(R.id.view_map)
    MapView mapView;
    @BindView(R.id.lv_monitoring)
    ListView lvMonitoring;
    @BindView(R.id.ll_none)
    LinearLayout llNone;

    public static TGMonitoringFragment newInstance() {
        return new TGMonitoringFragment();
    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_monitoring, container, false);
        new StatusBar(getActivity(), view, "监控", false).init();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requested each time the view is created, so a new view reloads the data. The presenter
        // is not kept.
        new TMonitoringPresenterImp(this).getDeviceXY(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token());
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroyView() {
        // before the base class unbinds mapView
        mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void getDeviceXYSuccess(final List<MonitoringModel> list) {
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.car);
        List<String> rows = new ArrayList<>();
        for (MonitoringModel model : list) {
            // Coordinates come as strings; a device without them gets no marker.
            if (!TextUtils.isEmpty(model.getLat()) && !TextUtils.isEmpty(model.getLng())) {
                // Example: lat "31.2" and lng "121.5" place a marker at 31.2, 121.5.
                LatLng latLng = new LatLng(Double.parseDouble(model.getLat()), Double.parseDouble(model.getLng()));
                mapView.getMap().addOverlay(new MarkerOptions().position(latLng).icon(bitmap));
            }
            // Every transport gets a row, with or without coordinates, so rows stay index-aligned
            // with list. The row shows the car head number, two spaces, then the project name.
            rows.add(model.getCar_head_no() + "  " + model.getProject_name());
        }
        // The empty-state view shows only when the list is empty; the ListView itself is not
        // hidden.
        llNone.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        lvMonitoring.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, rows));
        // list is final so that the listener can read it; tapping row n shows item n of list.
        lvMonitoring.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MonitoringModel model = list.get(position);
                // The dialog shows the project, the waybill number, then driver and carrier on one
                // line. It can be closed by touching outside it.
                new ConfirmDialog(getContext(), false, true)
                        .canTouchOutside(true)
                        .setDialogTitle(model.getCar_head_no())
                        .setMessageContent("项目：" + model.getProject_name() + "\n运单号：" + model.getOrder_no()
                                + "\n司机：" + model.getDriver_name() + "  承运商：" + model.getCarrier_name())
                        .show();
            }
        });
    }

    /**
     * Empty: this fragment only requests device positions.
     */
    @Override
    public void apiGetEscortCarGpsInfoSuccess(List<EscortMonitoringModel> list) {
    }
}
