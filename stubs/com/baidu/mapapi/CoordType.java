package com.baidu.mapapi;

/** Stand-in for the Baidu map SDK's CoordType. */
public enum CoordType {
    BD09LL
}
