package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.Collections;
import java.util.List;

/** Stand-in for the Baidu search SDK's DrivingRouteResult: one route line, found (NO_ERROR). */
public class DrivingRouteResult extends SearchResult {

    private final DrivingRouteLine line;

    DrivingRouteResult(DrivingRouteLine line) {
        this.line = line;
    }

    public List<DrivingRouteLine> getRouteLines() {
        return Collections.singletonList(line);
    }

    /** No address is ambiguous here, so there are no suggestions. */
    public SuggestAddrInfo getSuggestAddrInfo() {
        return null;
    }
}
