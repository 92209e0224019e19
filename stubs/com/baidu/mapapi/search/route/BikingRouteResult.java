package com.baidu.mapapi.search.route;

/** Stand-in for the Baidu search SDK's BikingRouteResult; this app asks only for driving routes. */
public class BikingRouteResult {
}
