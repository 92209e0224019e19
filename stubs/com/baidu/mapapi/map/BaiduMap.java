package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's BaiduMap: it draws nothing, keeps every overlay added, in
 * order, for getOverlays(), and keeps the click listener that its MapView hands taps to.
 */
public class BaiduMap {

    private final List<OverlayOptions> overlays = new ArrayList<>();
    OnMapClickListener clickListener;

    BaiduMap() {
    }

    public void setIndoorEnable(boolean enable) {
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    }

    public void addOverlay(OverlayOptions options) {
        overlays.add(options);
    }

    public void clear() {
        overlays.clear();
    }

    /** The overlays added so far (MarkerOptions, PolylineOptions). */
    public List<OverlayOptions> getOverlays() {
        return overlays;
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        boolean onMapPoiClick(MapPoi mapPoi);
    }

    /** Markers on this map are never tapped, so the listener has no callback. */
    public interface OnMarkerClickListener {
    }
}
