/*
 * A GridView that, while hasScrollBar is true, measures its height with a very large at-most limit
 * so every row is laid out at once rather than scrolled.
 */
package com.ralvilix.logisicschauffeur.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class MyGridView extends GridView {
    /**
     * Public and true by default; set it to false before layout to get normal GridView measuring.
     */
    public boolean hasScrollBar=true;

    public MyGridView(Context context) {
        this(context, (AttributeSet)null);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MIN_VALUE has the same bits as MeasureSpec.AT_MOST, so the grid may grow tall
        // enough to show every row.
        if(this.hasScrollBar) {
            // 以最大可用高度测量，使所有条目都展开显示
            super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(536870911, Integer.MIN_VALUE));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }
}
