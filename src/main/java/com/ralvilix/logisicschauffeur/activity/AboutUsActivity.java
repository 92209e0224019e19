/*
 * Shows the app's label and installed version name. onCreate sets the layout and title bar, then
 * binds the two text views. Only after binding does initData fill them from the PackageManager.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.widget.StatusBar;

/**
 * description:关于我们, shows the app name and the installed version name.
 */
public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.tv_about_us_name)
    TextView tvName;
    @BindView(R.id.tv_about_us_version)
    TextView tvVersion;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        new StatusBar(this, "关于我们", true).init();
        // Binding must follow setContentView, because the views are looked up in the content that
        // was just set. initData must come after binding, or both text fields would still be null.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        PackageManager pm = getPackageManager();
        tvName.setText(getApplicationInfo().loadLabel(pm));
        try {
            // Flag 0 asks for no extra package data. If the lookup fails, the version text keeps
            // its layout value and only the stack trace is printed.
            tvVersion.setText("版本号：" + pm.getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
