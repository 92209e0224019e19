package com.ralvilix.logisicschauffeur.activity;

import android.os.Bundle;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.widget.StatusBar;

/**
 * Route guidance, opened by NavigationFragment once route planning is done. It stands in for the
 * Baidu navigation SDK's guidance view (a device and renderer): it only says guidance is running,
 * and the back icon or key ends it.
 */
public class GuideActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        new StatusBar(this, "导航", true).init();
    }
}
