/*
 * Makes a ListView measure itself against a very large height limit instead of the one its parent
 * passes, so it grows to fit its rows. An extra amount set through setHeight is added to that
 * height spec on every measure pass.
 */
package com.ralvilix.logisicschauffeur.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ListView;

public class MyListView extends ListView {
    /**
     * Starts at 0, which leaves the spec unchanged. setHeight does not request a layout, so a new
     * value applies at the next measure.
     */
    int height = 0;
    public MyListView(Context context) {
        super(context);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MyListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * A MeasureSpec keeps its mode in the top two bits, so the size is shifted right by two to fit
     * the remaining bits. The heightMeasureSpec from the parent is never read.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //该值做高度的累加即可
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST)+height);
    }

    public void setHeight(int height){
        this.height = height;
    }
}
