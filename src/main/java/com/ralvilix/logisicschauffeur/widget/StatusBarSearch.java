package com.ralvilix.logisicschauffeur.widget;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.utils.StatusBarUtil;

/**
 * Title bar with a search field: sizes the status-bar spacer and makes the back icon finish the
 * activity. The activity binds et_title_search itself.
 */
public class StatusBarSearch {
    ImageView ivBack;
    View statusView;
    private Activity activity;

    public StatusBarSearch(Activity activity) {
        this.activity = activity;
    }

    public void init() {
        ivBack = activity.findViewById(R.id.img_back);
        statusView = activity.findViewById(R.id.statusBarView);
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
