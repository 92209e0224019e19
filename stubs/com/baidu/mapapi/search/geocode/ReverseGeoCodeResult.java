package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

/** Stand-in for the Baidu search SDK's ReverseGeoCodeResult: an address, found (NO_ERROR). */
public class ReverseGeoCodeResult extends SearchResult {

    private final String address;

    ReverseGeoCodeResult(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
