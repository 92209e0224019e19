package com.baidu.location;

import android.location.Location;

/** Stand-in for the Baidu location SDK's BDLocation: one fix, read from the platform's Location. */
public class BDLocation {

    private final double latitude;
    private final double longitude;

    BDLocation(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
