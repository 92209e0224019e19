package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

/** Stand-in for the Baidu search SDK's GeoCodeResult; this app only geocodes in reverse. */
public class GeoCodeResult extends SearchResult {
}
