package com.ralvilix.logisicschauffeur.widget.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Image banner: a BannerViewPager that turns to the next page every few seconds once startLoop
 * is called, and back to the first after the last.
 */
public class BannerView extends FrameLayout {
    private static final long LOOP_DELAY = 3000;
    private final BannerViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null) {
                // The caller's list may have changed since the last turn.
                adapter.notifyDataSetChanged();
                if (adapter.getCount() > 1) {
                    viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getCount());
                }
            }
            handler.postDelayed(this, LOOP_DELAY);
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new BannerViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager getBannerViewPager() {
        return viewPager;
    }

    public void setAdapter(BannerAdapter adapter) {
        viewPager.setAdapter(new BannerPagerAdapter(adapter));
    }

    /**
     * Sets how long a page turn takes, in milliseconds. ViewPager has no setter for this, so its
     * private Scroller is replaced.
     */
    public void setScrollerDuration(final int duration) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, new Scroller(getContext()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }
            });
        } catch (ReflectiveOperationException e) {
            // ViewPager keeps its own duration.
        }
    }

    /**
     * Starts or restarts the automatic page turns.
     */
    public void startLoop() {
        handler.removeCallbacks(loop);
        handler.postDelayed(loop, LOOP_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(loop);
        super.onDetachedFromWindow();
    }

    /**
     * Puts the BannerAdapter's views into the pager and hands removed views back as convertView.
     */
    private static class BannerPagerAdapter extends PagerAdapter {
        private final BannerAdapter adapter;
        private final List<View> recycled = new ArrayList<>();

        BannerPagerAdapter(BannerAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = adapter.getView(position, recycled.isEmpty() ? null : recycled.remove(0));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            recycled.add((View) object);
        }
    }
}
