/*
 * Bottom-anchored dialog base that gives full width, 40% of the display height, a 0.4 dim and a
 * slide animation. The constructor inflates a FrameLayout shell and configures the window. It then
 * calls the two abstract hooks in order: setWindAttributes adjusts the layout params before they
 * are applied, and getContentView supplies the view placed inside the shell. Both hooks run inside
 * the superclass constructor, before any subclass field initializer or constructor body.
 */
package com.ralvilix.logisicschauffeur.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.ralvilix.logisicschauffeur.R;

public abstract class BottomDialog extends Dialog {

    public BottomDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_Holo_Dialog_NoActionBar);
        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.dialog_bottom, null, false);
        //添加view
        setContentView(frameLayout);
        //设置属性
        Window window = getWindow();
        window.setDimAmount(0.4f);//背景透明度
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//背景图片 透明
        WindowManager.LayoutParams windowAttributes = window.getAttributes();
        windowAttributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        // For example, a 1920-pixel-tall display gives a height of 768 pixels.
        windowAttributes.height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.4f);
        // The subclass hook runs before setAttributes, so whatever it changes, such as the height,
        // takes effect.
        setWindAttributes(windowAttributes);
        window.setAttributes(windowAttributes);
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Clears the decor view's padding so the content can reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.bottom_top_show);
        View view = getContentView();
        frameLayout.addView(view);

    }

    /**
     * 添加窗口属性
     *
     * @param windowAttributes 窗口属性
     */
    public abstract void setWindAttributes(WindowManager.LayoutParams windowAttributes);

    /**
     * 获取内容视图
     *
     * @return 内容视图
     */
    public abstract View getContentView();
}
