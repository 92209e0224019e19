package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.widget.StatusBar;

/**
 * 加油导航: shows the map. No endpoint lists petrol stations, so nothing is marked on it.
 */
public class PetrolStationActivity extends BaseActivity {

    @BindView(R.id.mv_petrol_station)
    MapView mapView;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PetrolStationActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_petrol_station);
        new StatusBar(this, "加油站", true).init();
        ButterKnife.bind(this);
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
}
