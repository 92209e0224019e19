package com.baidu.mapapi.search.geocode;

import java.util.Locale;

/**
 * Stand-in for the Baidu search SDK's GeoCoder: a reverse lookup answers at once with the point
 * written as "lat,lng" (six decimals) for its address.
 */
public class GeoCoder {

    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public void reverseGeoCode(ReverseGeoCodeOption option) {
        String address = String.format(Locale.US, "%.6f,%.6f",
                option.location.latitude, option.location.longitude);
        listener.onGetReverseGeoCodeResult(new ReverseGeoCodeResult(address));
    }
}
