package com.baidu.mapapi;

import android.content.Context;

/** Stand-in for the Baidu map SDK's SDKInitializer: there is nothing to set up. */
public class SDKInitializer {

    public static void initialize(Context context) {
    }

    public static void setCoordType(CoordType coordType) {
    }
}
