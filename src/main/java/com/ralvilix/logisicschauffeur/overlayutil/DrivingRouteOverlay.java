package com.ralvilix.logisicschauffeur.overlayutil;

import android.graphics.Color;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRouteLine;

import java.util.List;

/**
 * Draws a driving route on a BaiduMap: a start marker, a terminal marker and the line between.
 * Subclasses give the marker icons and the line colour.
 */
public class DrivingRouteOverlay implements BaiduMap.OnMarkerClickListener {
    private static final int DEFAULT_LINE_COLOR = Color.argb(178, 0, 78, 255);
    private BaiduMap baiduMap;
    private DrivingRouteLine routeLine;

    public DrivingRouteOverlay(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    public void setData(DrivingRouteLine routeLine) {
        this.routeLine = routeLine;
    }

    /**
     * A marker is added only when its icon is not null; a line colour of 0 takes the default blue.
     */
    public void addToMap() {
        if (routeLine == null || routeLine.getPoints() == null || routeLine.getPoints().isEmpty()) {
            return;
        }
        List<LatLng> points = routeLine.getPoints();
        if (getStartMarker() != null) {
            baiduMap.addOverlay(new MarkerOptions().position(points.get(0)).icon(getStartMarker()));
        }
        if (getTerminalMarker() != null) {
            baiduMap.addOverlay(new MarkerOptions().position(points.get(points.size() - 1)).icon(getTerminalMarker()));
        }
        if (points.size() > 1) {
            int color = getLineColor() != 0 ? getLineColor() : DEFAULT_LINE_COLOR;
            baiduMap.addOverlay(new PolylineOptions().width(10).color(color).points(points));
        }
    }

    /**
     * Would fit the map view to the route; the map stand-in has no camera to move.
     */
    public void zoomToSpan() {
    }

    public BitmapDescriptor getStartMarker() {
        return null;
    }

    public BitmapDescriptor getTerminalMarker() {
        return null;
    }

    public int getLineColor() {
        return 0;
    }
}
