/*
 * Shows the activity_finance layout with no bound views and no data request; start() launches it
 * from any Context.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseActivity;

public class FinanceActivity extends BaseActivity {


    /**
     * Needs no extras; a plain intent is enough.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, FinanceActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance);
        initData();
    }

    private void initData() {
    }
}
