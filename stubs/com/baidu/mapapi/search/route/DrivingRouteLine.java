package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

/** Stand-in for the Baidu search SDK's DrivingRouteLine: the points the route goes through. */
public class DrivingRouteLine {

    private final List<LatLng> points;

    DrivingRouteLine(List<LatLng> points) {
        this.points = points;
    }

    /** The route's points in driving order: the start first, the terminal last. */
    public List<LatLng> getPoints() {
        return points;
    }
}
