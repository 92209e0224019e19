/*
 * Sets up a title bar found either in an activity or in a view the caller passes in. init looks up
 * the title text, back icon and status-bar spacer, and shows the title in fake bold. It hides the
 * back icon if asked, makes that icon finish the activity, and sizes the spacer to the status bar
 * height. init must be called once the layout exists, and it needs the activity in both cases.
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
public class StatusBar {
    TextView tvTitle;
    ImageView ivBack;
    View statusView;
    private Activity activity;
    private String title;
    private View view;
    /**
     * Overwritten by the constructors' Boolean argument, so passing null there throws on unboxing.
     */
    private boolean stateBack = true;//返回键默认显示

    public StatusBar() {

    }

    /**
     * When a view is given, ids are searched in it rather than in the activity. The activity is
     * still used for finish and for the status bar height.
     */
    public StatusBar(Activity activity, View view, String title, Boolean back) {
        this.activity = activity;
        this.view = view;
        this.title = title;
        this.stateBack = back;

    }

    public StatusBar(Activity activity, String title, Boolean back) {
        this.activity = activity;
        this.title = title;
        this.stateBack = back;

    }

    /**
     * Every id must exist in the searched layout, because findViewById returns null and the
     * following calls would throw.
     */
    public void init() {
        if (view != null) {
            tvTitle = view.findViewById(R.id.tv_title);
            ivBack = view.findViewById(R.id.img_back);
            statusView = view.findViewById(R.id.statusBarView);
        } else {
            tvTitle = activity.findViewById(R.id.tv_title);
            ivBack = activity.findViewById(R.id.img_back);
            statusView = activity.findViewById(R.id.statusBarView);
        }
        tvTitle.setText(title);
        tvTitle.getPaint().setFakeBoldText(true);
        visibility();
        // Uses LinearLayout params, so the spacer's parent should be a LinearLayout. Its height
        // tracks the status bar so the title sits below it.
        statusView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(activity)));
        statusView.setBackgroundResource(R.color.home_color);

    }

    /**
     * The icon is only hidden, never forced visible, so when stateBack is true it keeps the
     * layout's own visibility. The click listener is attached in both cases.
     */
    private void visibility() {
        if (!stateBack) {
            ivBack.setVisibility(View.GONE);
        }
        setClick();
    }

    /**
     * A tap closes the whole activity, even when the bar sits inside an inflated view.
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
