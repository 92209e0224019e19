package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu search SDK's RoutePlanSearch: a driving search answers at once with one
 * line of straight legs from the start through the stops on the way to the end.
 */
public class RoutePlanSearch {

    private OnGetRoutePlanResultListener listener;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public void drivingSearch(DrivingRoutePlanOption option) {
        List<LatLng> points = new ArrayList<>();
        points.add(option.from.location);
        for (PlanNode node : option.passBy) {
            points.add(node.location);
        }
        points.add(option.to.location);
        listener.onGetDrivingRouteResult(new DrivingRouteResult(new DrivingRouteLine(points)));
    }

    public void destroy() {
        listener = null;
    }
}
