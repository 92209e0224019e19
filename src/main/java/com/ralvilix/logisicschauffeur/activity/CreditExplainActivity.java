/*
 * Static screen that shows the level explanation layout under a titled status bar and loads no
 * data.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.widget.StatusBar;

/**
 * description:等级说明
 */
public class CreditExplainActivity extends BaseActivity {

    /**
     * Takes no extras, since the screen shows only its fixed layout.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, CreditExplainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_explain);
        StatusBar statusBarUtil = new StatusBar(this, "等级说明", true);
        statusBarUtil.init();
        ButterKnife.bind(this);

        initData();
    }

    /**
     * Left empty; onCreate calls it, but all content comes from the layout.
     */
    private void initData() {

    }
}
