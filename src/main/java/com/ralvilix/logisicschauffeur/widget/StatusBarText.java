/*
 * Fills in a shared title bar on an activity whose layout is already set. It looks up the title,
 * the right-hand text, the back icon and the status-bar spacer by id, sets both texts and makes
 * the title bold. It sizes the spacer to the status bar height and colours it, and makes the back
 * icon finish the activity. init must run after setContentView, because every view is found
 * through activity.findViewById.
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
 * Title bar with a title and a text on the right (tv_title_next), whose click the activity sets.
 * The back icon finishes the activity.
 */
public class StatusBarText {
    TextView tvTitle, tvNext;
    ImageView ivBack;
    View statusView;
    private Activity activity;
    private String title;
    private String next;

    public StatusBarText(Activity activity, String title, String next) {
        this.activity = activity;
        this.title = title;
        this.next = next;
    }

    public void init() {
        tvTitle = activity.findViewById(R.id.tv_title);
        tvNext = activity.findViewById(R.id.tv_title_next);
        ivBack = activity.findViewById(R.id.img_back);
        statusView = activity.findViewById(R.id.statusBarView);
        tvTitle.setText(title);
        tvTitle.getPaint().setFakeBoldText(true);
        tvNext.setText(next);
        // The spacer fills the area that the transparent status bar covers at the top of the
        // layout; when the system dimension is not found the height is 0 and the spacer collapses.
        statusView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(activity)));
        statusView.setBackgroundResource(R.color.home_color);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });
    }
}
