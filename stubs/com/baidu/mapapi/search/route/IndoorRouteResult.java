package com.baidu.mapapi.search.route;

/** Stand-in for the Baidu search SDK's IndoorRouteResult; this app asks only for driving routes. */
public class IndoorRouteResult {
}
