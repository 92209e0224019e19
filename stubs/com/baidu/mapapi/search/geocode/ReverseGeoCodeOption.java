package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

/** Stand-in for the Baidu search SDK's ReverseGeoCodeOption: the point to name. */
public class ReverseGeoCodeOption {

    LatLng location;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }

    /** The search radius in metres; the stand-in names the point itself. */
    public ReverseGeoCodeOption radius(int radius) {
        return this;
    }
}
