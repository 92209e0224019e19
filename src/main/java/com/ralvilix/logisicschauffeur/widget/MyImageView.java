/*
 * ImageView that takes every touch and calls its PersonalActionUpListener when the finger lifts.
 */
package com.ralvilix.logisicschauffeur.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * ImageView that reports the end of a touch (ACTION_UP) to its listener.
 */
public class MyImageView extends ImageView {
    private PersonalActionUpListener listener;

    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(PersonalActionUpListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            listener.personalCallBack();
        }
        // Returning true even for ACTION_DOWN keeps the gesture coming here so ACTION_UP arrives;
        // super is never called, so ImageView's own click handling does not run.
        return true;
    }

    public interface PersonalActionUpListener {
        void personalCallBack();
    }
}
