package com.baidu.mapapi.search.route;

/** Stand-in for the Baidu search SDK's WalkingRouteResult; this app asks only for driving routes. */
public class WalkingRouteResult {
}
