package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK's MapView: a blank view that owns one BaiduMap. A user's tap is
 * given as the place or position tapped, since the blank view has nothing to hit.
 */
public class MapView extends View {

    private final BaiduMap map = new BaiduMap();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    /** A tap on a place of the map (a point of interest) reaches onMapPoiClick. */
    public void tap(MapPoi poi) {
        map.clickListener.onMapPoiClick(poi);
    }

    /** A tap anywhere else reaches onMapClick with the position tapped. */
    public void tap(LatLng position) {
        map.clickListener.onMapClick(position);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
