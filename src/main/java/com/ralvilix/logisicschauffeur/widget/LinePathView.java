/*
 * Keeps a free-hand drawing surface: touch events build a smoothed Path for the stroke in
 * progress, and each finished stroke is painted onto an off-screen bitmap that onSizeChanged
 * creates and fills with the background colour. onDraw shows that bitmap with the live stroke on
 * top. save writes the bitmap as PNG, optionally cropped to the inked area by clearBlank, while
 * getBitMap captures the view as rendered. The bitmap exists only after the first layout, so
 * drawing, clearing and saving depend on onSizeChanged having run.
 */
package com.ralvilix.logisicschauffeur.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 画板控件
 */
public class LinePathView extends View {

    /**
     * One paint serves both the strokes and the bitmap blit in onDraw, so pen colour and width
     * changes apply to both at once.
     */
    private final Paint mGesturePaint = new Paint();
    /**
     * Holds only the stroke still under the finger; ACTION_UP moves it onto the bitmap and empties
     * it.
     */
    private final Path mPath = new Path();
    /**
     * Last point accepted into the path, used as the next quadratic control point.
     */
    private float mX, mY;
    /**
     * True once any ACTION_MOVE has happened since the last size change or clear; a tap with no
     * movement leaves it false.
     */
    private boolean isTouched = false;

    private int mPaintWidth = 10;
    /**
     * Collects every finished stroke; it is null until onSizeChanged runs, which is why clear
     * checks cacheCanvas first.
     */
    private Bitmap cachebBitmap;
    private Canvas cacheCanvas;
    private int mPenColor = Color.BLACK;
    /**
     * Fills the bitmap and is the exact ARGB value clearBlank treats as empty.
     */
    private int mBackColor = Color.TRANSPARENT;

    private Touch touch;
    private Context mContext;

    public LinePathView(Context context) {
        super(context);
        init(context);
    }

    public LinePathView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LinePathView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public LinePathView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    /**
     * Called by every constructor; copies the default width and pen colour into the paint.
     */
    public void init(Context context) {

        mContext = context;

        mGesturePaint.setAntiAlias(true);
        mGesturePaint.setStyle(Paint.Style.STROKE);
        mGesturePaint.setStrokeWidth(mPaintWidth);
        mGesturePaint.setColor(mPenColor);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new bitmap is made on every size change, so strokes drawn before a resize are not
        // carried over.
        cachebBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        cacheCanvas = new Canvas(cachebBitmap);
        cacheCanvas.drawColor(mBackColor);
        //标记
        isTouched = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The listener gets true at the start of every event, before the action is known.
        if (touch != null) {
            touch.OnTouch(true);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                isTouched = true;

                // On each move the listener is called again with false, so it sees true then false
                // for every move event.
                if (touch != null) {
                    touch.OnTouch(false);
                }
                touchMove(event);
                break;
            case MotionEvent.ACTION_UP:
                // Drawing before reset matters: resetting first would drop the stroke before it
                // reaches the bitmap.
                cacheCanvas.drawPath(mPath, mGesturePaint);
                mPath.reset();
                break;
        }
        // Invalidates after any action, including ones the switch ignores.
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Bitmap first, then the live path, so the current stroke appears on top of the finished
        // ones.
        canvas.drawBitmap(cachebBitmap, 0, 0, mGesturePaint);
        canvas.drawPath(mPath, mGesturePaint);
    }

    /**
     * 手指点下屏幕时调用
     */
    private void touchDown(MotionEvent event) {
        // 重置绘制路径
        mPath.reset();
        float x = event.getX();
        float y = event.getY();
        // 记录开始移动的点坐标
        mX = x;
        mY = y;
        // 起点
        mPath.moveTo(x, y);
    }

    /**
     * 手指滑动时调用
     */
    private void touchMove(MotionEvent event) {
        final float x = event.getX();
        final float y = event.getY();
        // 起点
        float previousX = mX;
        float previousY = mY;

        // Example: from (10,10) to (14,11) gives dx 4, so quadTo(10,10 → 12,10.5) runs and (14,11)
        // becomes the new start; a move to (12,11) is skipped and leaves (10,10) stored, so small
        // steps add up until one axis reaches 3.
        final float dx = Math.abs(x - previousX);
        final float dy = Math.abs(y - previousY);

        // 两点之间的距离大于等于3时，生成贝塞尔江曲线
        if (dx >= 3 || dy >= 3) {
            // 设置贝塞尔曲线的操作点为起点和终点的一半
            float cX = (x + previousX) / 2;
            float cY = (y + previousY) / 2;

            // 二次贝塞尔，实现平滑曲线；previousX, previousY为操作点，cX, cY为终点
            mPath.quadTo(previousX, previousY, cX, cY);

            // 第二次执行时，第一次结束调用的坐标值将作为第二次调用的初始坐标值
            mX = x;
            mY = y;
        }
    }

    /**
     * 清空画板
     */
    public void clear() {
        // Before the first layout there is no bitmap, so clear does nothing and isTouched is left
        // as it is.
        if (cacheCanvas != null) {
            //标记
            isTouched = false;

            mGesturePaint.setColor(mPenColor);
            // SRC mode replaces every pixel of the bitmap with mBackColor. The live
            // mPath is not reset here.
            cacheCanvas.drawColor(mBackColor, PorterDuff.Mode.SRC);
            mGesturePaint.setColor(mPenColor);
            invalidate();
        }
    }


    /**
     * 触碰回调接口
     */
    public Touch getTouch() {
        return touch;
    }

    public void setTouch(Touch touch) {
        this.touch = touch;
    }

    public interface Touch {
        void OnTouch(boolean isTouch);
    }


    /**
     * 保存画板
     *
     * @param path 保存到路径
     * @param clearBlank 是否裁掉四周空白
     * @param blank 裁剪后保留的边距
     */
    public void save(String path) throws IOException {
        save(path,false,0);
    }
    public void save(String path,boolean clearBlank,int blank) throws IOException {
        // Saves the cached bitmap, so the file holds only the fill colour and strokes, not the
        // view's own background.
        Bitmap bitmap = cachebBitmap;
        if(clearBlank) {
            bitmap = clearBlank(bitmap,blank);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 100 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] byteArray = baos.toByteArray();
        if (byteArray != null) {
            // An existing file is deleted and rewritten; any open or write failure reaches the
            // caller as IOException.
            File f = new File(path);
            if (f.exists()) {
                f.delete();
            }
            OutputStream op = new FileOutputStream(f);
            try {
                op.write(byteArray);
            } finally {
                op.close();
            }
        }
    }

    /**
     * 获取图片
     *
     * @return 画板图片数据
     */
    public Bitmap getBitMap() {
        // Renders through the view's drawing cache, so the result is the view as drawn, background
        // included, snapshotted before the cache is disabled again.
        this.setDrawingCacheEnabled(true);                                                  //启用DrawingCache并创建位图
        this.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(this.getDrawingCache());
        this.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * 透明图片清除空白周边
     *
     * @param blank 裁剪后保留的边距，小于0按0处理
     */
    private Bitmap clearBlank(Bitmap bp,int blank) {

        // Finds the bounds of all pixels that differ from mBackColor: first and last such row,
        // then first and last such column, and crops to them plus the margin.
        int H = bp.getHeight(), W = bp.getWidth(), i, j, f, pix[] = new int[W];
        // 未找到非背景像素时各边界保持为0
        int t = 0, b = 0, r = 0, l = 0;

        for (i = 0; i < H; ++i) {
            // Reads one full row into pix; t is the first row holding any non-background pixel.
            bp.getPixels(pix, 0, W, 0, i, W, 1);
            for (f = 0, j = 0; j < pix.length;    ++j) {
                if (pix[j] != mBackColor) {
                    t = i;
                    f = 1;
                    break ;
                }

            }
            if (f == 1) {
                break  ;
            }

        }

        for (i = H - 1; i >= 0; --i) {
            // Same scan from the bottom up; b is the last inked row.
            bp.getPixels(pix, 0, W, 0, i, W, 1);
            for (f = 0, j = 0; j < pix.length;    ++j) {
                if (pix[j] != mBackColor) {
                    b = i;
                    f = 1;
                    break ;
                }

            }
            if (f == 1) {
                break  ;
            }

        }

        pix = new int[H];
        for (i = 0; i < W; ++i) {
            // Stride 1 and height H read one column top to bottom into the H-long buffer; l is the
            // first inked column.
            bp.getPixels(pix, 0, 1, i, 0, 1, H);
            for (f = 0, j = 0; j < pix.length;    ++j) {
                if (pix[j] != mBackColor) {
                    l = i;
                    f = 1;
                    break ;
                }

            }
            if (f == 1) {
                break  ;
            }

        }

        // Scans columns right to left for r, stopping before column 0.
        for (i = W - 1; i > 0; --i) {
            bp.getPixels(pix, 0, 1, i, 0, 1, H);
            for (f = 0, j = 0; j < pix.length;    ++j) {
                if (pix[j] != mBackColor) {
                    r = i;
                    f = 1;
                    break ;
                }

            }
            if (f == 1) {
                break  ;
            }

        }

        // Example: ink in columns 20–60 and rows 10–50 of a 100×80 bitmap with blank 5 gives l 15,
        // t 5, r 65, b 55, clamped to the bitmap edges, and a 50×50 crop.
        blank = blank > 0 ? blank : 0;
        l -= blank;
        l = l > 0 ? l : 0;
        t -= blank;
        t = t > 0 ? t : 0;
        r += blank;
        r = r > W - 1 ? W - 1 : r;
        b += blank;
        b = b > H - 1 ? H - 1 : b;
        // Width and height are r - l and b - t, so the crop begins at column l and row t.
        return Bitmap.createBitmap(bp, l, t, r - l, b - t);

    }

    /**
     * 画笔宽度
     */
    public void setPaintWidth(int width) {
        // Zero or negative widths fall back to 5.
        if (width <= 0) {
            width = 5;
        }
        mPaintWidth = width;
        mGesturePaint.setStrokeWidth(mPaintWidth);
    }

    /**
     * 背景颜色
     */
    public void setBackColor(@ColorInt int backColor) {
        // Only stored: the bitmap is refilled with it on the next clear or size change, and
        // clearBlank compares against it at once.
        this.mBackColor = backColor;
    }

    /**
     * 轨迹画笔颜色
     */
    public void setPenColor(@ColorInt int penColor) {
        // Applied to the paint straight away, so it also colours the stroke in progress, while
        // strokes already on the bitmap keep their colour.
        this.mPenColor = penColor;
        mGesturePaint.setColor(mPenColor);
    }

    public boolean getTouched() {
        return isTouched;
    }

}
