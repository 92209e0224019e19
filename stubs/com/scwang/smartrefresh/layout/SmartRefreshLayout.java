package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout 1.0.x: a vertical layout holding its XML content. A pull down is
 * autoRefresh() and a pull up at the end is autoLoadmore(); each calls its listener while enabled
 * and idle, and the state lasts until finishRefresh() / finishLoadmore().
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean refreshing;
    private boolean loading;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
    }

    /** The user pulls down; returns false when refresh is off, unlistened or busy. */
    public boolean autoRefresh() {
        if (!enableRefresh || refreshListener == null || refreshing || loading) {
            return false;
        }
        refreshing = true;
        refreshListener.onRefresh(this);
        return true;
    }

    /** The user pulls up at the end of the list; returns false when load-more is off, unlistened or busy. */
    public boolean autoLoadmore() {
        if (!enableLoadmore || loadmoreListener == null || refreshing || loading) {
            return false;
        }
        loading = true;
        loadmoreListener.onLoadmore(this);
        return true;
    }

    public void finishRefresh() {
        refreshing = false;
    }

    public void finishLoadmore() {
        loading = false;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loading;
    }
}
