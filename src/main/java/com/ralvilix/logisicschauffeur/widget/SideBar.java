/*
 * Draws 27 labels, A to Z then #, evenly down the view's height. A press or drag maps the finger's
 * y position to a clamped index and calls the callback only when that index differs from the last
 * one reported. Lifting or cancelling the touch clears that memory, so the next press reports
 * again.
 */
package com.ralvilix.logisicschauffeur.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical index of the letters A to Z and #; touching or dragging over it reports the letter
 * under the finger.
 */
public class SideBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ISideBarSelectCallBack callBack;
    /**
     * Last reported index, or -1 between touches.
     */
    private int selected = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextAlign(Paint.Align.CENTER);
        // 12 scaled pixels, so the labels follow the user's font size.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnStrSelectCallBack(ISideBarSelectCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // Ascent is negative, so subtracting half of ascent plus descent moves the baseline
            // down until the text's middle sits on the slot centre.
            canvas.drawText(LETTERS[i], getWidth() / 2f, itemHeight * (i + 0.5f) - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // On a 540-pixel view, y = 100 gives 100 / 540 * 27 = 5, which is F; a y above the
                // top or below the bottom is clamped to A or #.
                int index = (int) (event.getY() / getHeight() * LETTERS.length);
                index = Math.max(0, Math.min(LETTERS.length - 1, index));
                // Only a new letter is reported while the finger moves.
                if (index != selected && callBack != null) {
                    callBack.onSelectStr(index, LETTERS[index]);
                }
                selected = index;
                break;
            default:
                selected = -1;
                break;
        }
        return true;
    }

    public interface ISideBarSelectCallBack {
        void onSelectStr(int index, String selectStr);
    }
}
