/*
 * Tracks the device position with the platform LocationManager while the screen is resumed,
 * drawing each fix as a marker. If external storage is mounted, it starts the navigation SDK once.
 * A tap on a map place then plans a route and opens GuideActivity. The listener writes mCurrentLat
 * and mCurrentLng, and initNavi sets hasInitSuccess; together they decide what the tap handler
 * does. Updates are requested in onResume and removed in onPause, and the MapView receives the
 * matching lifecycle calls.
 */
package com.ralvilix.logisicschauffeur.activity;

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

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBaiduNaviManager;
import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.utils.baiduutils.NormalUtils;
import com.ralvilix.logisicschauffeur.widget.StatusBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 加油导航: shows the user's position on the map; a tap on a petrol station there plans a route
 * from the position to it and opens guidance, with the navigation set-up of NavigationFragment.
 */
public class PetrolStationActivity extends BaseActivity {

    /**
     * Used as the folder created under the storage root and as the app folder name given to both
     * the navigation and TTS set-up.
     */
    private static final String APP_FOLDER_NAME = "com.ralvilix.logisicschauffeur";
    @BindView(R.id.mv_petrol_station)
    MapView mapView;
    private LocationManager mLocationManager;
    /**
     * Both coordinates stay 0 until the first fix arrives.
     */
    private double mCurrentLat;
    private double mCurrentLng;
    /**
     * Only initNavi sets this, either at once when the SDK is already initialised or later in
     * initSuccess.
     */
    private boolean hasInitSuccess = false;
    private LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            mCurrentLat = location.getLatitude();
            mCurrentLng = location.getLongitude();
            // The position marker is the map's only overlay: the old one goes.
            mapView.getMap().clear();
            mapView.getMap().addOverlay(new MarkerOptions().position(new LatLng(mCurrentLat, mCurrentLng))
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.person)));
        }
    };

    public static void start(Context context) {
        context.startActivity(new Intent(context, PetrolStationActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_petrol_station);
        new StatusBar(this, "加油站", true).init();
        ButterKnife.bind(this);
        // mapListener is a field, initialised when the object is built, so it is non-null here.
        mapView.getMap().setOnMapClickListener(mapListener);
        // Without mounted storage the SDK is never started, so hasInitSuccess stays false and
        // every place tap shows 还未初始化!.
        if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            initNavi(Environment.getExternalStorageDirectory().toString());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // Assigned before the permission check, so onPause can always call removeUpdates, even
        // when no updates were requested.
        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // The screen goes on if either fine or coarse permission is granted; only when both are
        // missing does it toast and skip the updates.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            SnackBarUtils.showToast(this, "没有权限");
            return;
        }
        // The same network updates as NavigationFragment: at least 1000 ms and 1000 m apart.
        mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 1000, mLocationListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        // Updates run only while the screen is resumed; removing a listener that was never
        // registered does nothing.
        mLocationManager.removeUpdates(mLocationListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    /** A tap on a place (a petrol station) routes to it; other taps do nothing. */
    BaiduMap.OnMapClickListener mapListener = new BaiduMap.OnMapClickListener() {
        @Override
        public void onMapClick(LatLng latLng) {
        }

        @Override
        public boolean onMapPoiClick(MapPoi mapPoi) {
            // An exact 0 for either coordinate is treated as having no location fix yet.
            if (mCurrentLat == 0 || mCurrentLng == 0) {
                // A fix at exactly 0 on either axis is reported as a location failure.
                SnackBarUtils.showToast(PetrolStationActivity.this, "定位失败，请检查GPS是否打开!");
            } else if (!hasInitSuccess) {
                SnackBarUtils.showToast(PetrolStationActivity.this, "还未初始化!");
            } else {
                routePlanToNavi(mapPoi.getPosition());
            }
            return true;
        }
    };

    // -------------百度导航相关-------------
    private void initNavi(String sdcardPath) {
        // The mkdir result is ignored; an existing folder just makes it return false.
        new File(sdcardPath, APP_FOLDER_NAME).mkdir();
        // When the SDK was initialised earlier, the init call is skipped and taps are allowed at
        // once.
        if (BaiduNaviManagerFactory.getBaiduNaviManager().isInited()) {
            hasInitSuccess = true;
            return;
        }
        BaiduNaviManagerFactory.getBaiduNaviManager().init(this, sdcardPath, APP_FOLDER_NAME, new IBaiduNaviManager.INaviInitListener() {
            @Override
            public void onAuthResult(int status, String msg) {
            }

            public void initStart() {
            }

            public void initSuccess() {
                // Until this runs, taps get the not-initialised toast.
                hasInitSuccess = true;
                // 初始化tts
                BaiduNaviManagerFactory.getTTSManager().initTTS(getApplicationContext(), sdcardPath, APP_FOLDER_NAME, NormalUtils.getTTSAppID());
            }

            // After a failed init, hasInitSuccess stays false, so every later tap shows the
            // not-initialised toast.
            public void initFailed(int i) {
            }
        });
    }

    /** From the current position to the station; coordinate type 3 as in NavigationFragment. */
    private void routePlanToNavi(LatLng station) {
        // The node order matters: the start node comes first and the destination second.
        List<BNRoutePlanNode> nodes = new ArrayList<>();
        nodes.add(new BNRoutePlanNode.Builder().latitude(mCurrentLat).longitude(mCurrentLng).coordinateType(3).build());
        nodes.add(new BNRoutePlanNode.Builder().latitude(station.latitude).longitude(station.longitude).coordinateType(3).build());
        // A main-looper Handler makes handleMessage, and so the GuideActivity start, run on the UI
        // thread.
        BaiduNaviManagerFactory.getRoutePlanManager().routeplanToNavi(nodes, 1, null, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // 8000: the route is planned; guidance opens.
                if (msg.what == 8000) {
                    // Any other message code starts nothing.
                    startActivity(new Intent(PetrolStationActivity.this, GuideActivity.class));
                }
            }
        });
    }
}
