/*
 * Places the first child over the row and the second just past its right edge, then scrolls the
 * row's own content sideways to reveal that menu. Until checkDrag sees a mostly sideways move
 * beyond the touch slop, onInterceptTouchEvent returns false and the children keep their taps.
 * After that, onTouchEvent scrolls with the finger, clamped between 0 and the menu width. On
 * release it settles open or closed and tells OnStateChangeListener.
 */
package com.ralvilix.logisicschauffeur.widget.lelftslide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * List row whose first child is the content and whose second child, the menu, sits to its right
 * and is revealed by swiping the row left. Taps still reach the children.
 */
public class SlideLayout extends FrameLayout {
    private View contentView;
    private View menuView;
    private final int touchSlop;
    private float downX, downY, lastX;
    private boolean dragging;
    private OnStateChangeListener onStateChangeListener;

    public SlideLayout(Context context) {
        this(context, null);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are taken by position, so the order in the layout decides which is the content
        // and which the menu.
        contentView = getChildAt(0);
        menuView = getChildAt(1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        contentView.layout(0, 0, width, height);
        // The menu lies outside the row's bounds and shows only as scrollX moves the content left.
        menuView.layout(width, 0, width + menuView.getMeasuredWidth(), height);
    }

    /**
     * A hidden menu (as in select mode) cannot be revealed.
     */
    private int getMenuWidth() {
        return menuView.getVisibility() == GONE ? 0 : menuView.getMeasuredWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            dragging = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            checkDrag(ev);
        }
        // Returning true sends the rest of the gesture to onTouchEvent, and the child receives a
        // cancel.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                checkDrag(ev);
                if (dragging) {
                    // lastX minus the current x is positive when the finger moves left. With an
                    // 80-pixel menu at scrollX 40, a 30-pixel move left gives 70.
                    int scrollX = getScrollX() + (int) (lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(getMenuWidth(), scrollX)), 0);
                    lastX = ev.getX();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Settles open or closed, whichever is nearer.
                if (dragging) {
                    // With an 80-pixel menu, releasing at scrollX 41 opens it fully, while
                    // releasing at 40 closes it.
                    if (getScrollX() > getMenuWidth() / 2) {
                        openMenu();
                    } else {
                        closeMenu();
                    }
                }
                dragging = false;
                break;
        }
        return true;
    }

    /**
     * A drag starts once the finger has moved past the touch slop, more sideways than up or down;
     * the list then stops taking the gesture.
     */
    private void checkDrag(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - downX);
        if (!dragging && dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
            dragging = true;
            lastX = ev.getX();
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private void openMenu() {
        scrollTo(getMenuWidth(), 0);
        if (onStateChangeListener != null) {
            onStateChangeListener.onOpen(this);
        }
    }

    public void closeMenu() {
        // Reports onClose even when the row was already closed; MyOnStateChangeListener calls this
        // to close another row.
        scrollTo(0, 0);
        if (onStateChangeListener != null) {
            onStateChangeListener.onClose(this);
        }
    }

    public interface OnStateChangeListener {
        void onOpen(SlideLayout layout);

        void onClose(SlideLayout layout);
    }
}
