/*
 * ViewPager with no behaviour of its own; BannerView creates it in code and hands it out through
 * getBannerViewPager.
 */
package com.ralvilix.logisicschauffeur.widget.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager inside BannerView.
 */
public class BannerViewPager extends ViewPager {

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
