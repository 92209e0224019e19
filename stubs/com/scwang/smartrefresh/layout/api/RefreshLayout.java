package com.scwang.smartrefresh.layout.api;

/** Stand-in for SmartRefreshLayout 1.0.x's RefreshLayout: the type handed to the listeners. */
public interface RefreshLayout {
}
