/*
 * Sets up a title bar that shows a title, an image from a resource id and an optional back icon.
 * The views are taken from a given view or, if none was given, from the activity. init finds the
 * title text, back icon, status-bar spacer and title image, then fills them in. It shows or
 * removes the back icon, makes it finish the activity, and sizes the spacer to the status bar
 * height. init must run after the layout is inflated or set. Every one of the four ids must be
 * present.
 */
package com.ralvilix.logisicschauffeur.widget;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.utils.StatusBarUtil;

/**
 * @des:标题栏
 */
public class StatusBarImg {
    TextView tvTitle;
    ImageView ivBack,imageView;
    View statusView;
    private Activity activity;
    private String title;
    private View view;
    private int resId;
    /**
     * true shows the back icon; false sets it to GONE so it takes no space.
     */
    private boolean type;//是否显示返回键

    public StatusBarImg() {

    }

    public StatusBarImg(Activity activity, String title, int id,boolean back) {
        this.activity = activity;
        this.title = title;
        this.resId = id;
        this.type = back;

    }

    /**
     * A non-null view is searched instead of the activity. The activity is still needed for finish
     * and the status bar height.
     */
    public StatusBarImg(Activity activity,View view, String title, int id,boolean back) {
        this.activity = activity;
        this.view = view;
        this.title = title;
        this.resId = id;
        this.type = back;
    }
    public void init() {
        if (view != null){
            tvTitle = view.findViewById(R.id.tv_title);
            ivBack = view.findViewById(R.id.img_back);
            statusView =view.findViewById(R.id.statusBarView);
            imageView = view.findViewById(R.id.iv_title_img);
        }else{
            tvTitle = activity.findViewById(R.id.tv_title);
            ivBack = activity.findViewById(R.id.img_back);
            statusView =activity.findViewById(R.id.statusBarView);
            imageView = activity.findViewById(R.id.iv_title_img);
        }
        tvTitle.setText(title);
        tvTitle.getPaint().setFakeBoldText(true);
        // resId is passed straight to the image view, so it must name a drawable.
        imageView.setImageResource(resId);
        // Visibility is set in both branches, so the layout's own setting for the icon is always
        // overridden.
        if (type){
            ivBack.setVisibility(View.VISIBLE);
        }else {
            ivBack.setVisibility(View.GONE);
        }
        setClick();
        // LinearLayout params assume a LinearLayout parent. The height follows the system status
        // bar.
        statusView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(activity)));
        statusView.setBackgroundResource(R.color.home_color);

    }
    /**
     * A tap on the back icon finishes the activity passed to the constructor.
     */
    private void setClick() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });
    }
}
