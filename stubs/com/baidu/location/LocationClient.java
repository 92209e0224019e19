package com.baidu.location;

import android.content.Context;

/** Stand-in for the Baidu location SDK's LocationClient: the app builds one and never starts it. */
public class LocationClient {

    public LocationClient(Context context) {
    }
}
