/*
 * Settings screen whose four views open the about, change-password and change-phone screens or log
 * the user out. initData registers this activity as the click listener for all four, so it must
 * run after ButterKnife has bound them, and onClick dispatches on the clicked view's id. Logout
 * also clears the JPush alias and tags, each call carrying a freshly raised
 * TagAliasOperatorHelper.sequence number.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.utils.jiguangutils.TagAliasOperatorHelper;
import com.ralvilix.logisicschauffeur.widget.StatusBar;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ll_setting_amend_password)
    LinearLayout llPassword;
    @BindView(R.id.ll_setting_amend_mobile)
    LinearLayout llPhoneNum;
    @BindView(R.id.tv_setting_outlogin)
    TextView tvOutLogin;
    @BindView(R.id.ll_setting_about_us)
    LinearLayout llAbout;

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        new StatusBar(this, "设置", true).init();
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // The same listener serves every row; onClick tells them apart by view id.
        llAbout.setOnClickListener(this);
        llPassword.setOnClickListener(this);
        llPhoneNum.setOnClickListener(this);
        tvOutLogin.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_setting_about_us:
                AboutUsActivity.start(this);
                break;
            case R.id.ll_setting_amend_password:
                AlterPasswordActivity.start(this, "1");
                break;
            case R.id.ll_setting_amend_mobile:
                ChangePhoneNumActivity.start(this);
                break;
            case R.id.tv_setting_outlogin:
                // Logout clears the stored user info first, then opens login, then removes the
                // push alias and tags. This activity itself is not finished here. The driver's
                // location fixes stop with the login.
                LogisicsChauffeurApplication.getApp().mLocationClient.stop();
                LogisicsChauffeurApplication.getApp().clearLoginUserInfo();
                LoginActivity.start(this);
                deleteAlias();
                deleteTag();
                break;
        }
    }

    private void deleteAlias() {
        // The static sequence is raised before each call so the alias and tag operations sent from
        // here carry distinct numbers.
        TagAliasOperatorHelper.sequence++;
        JPushInterface.deleteAlias(getApplicationContext(), TagAliasOperatorHelper.sequence);
    }

    private void deleteTag() {
        TagAliasOperatorHelper.sequence++;
        // cleanTags removes every tag set for this device, not a chosen one.
        JPushInterface.cleanTags(getApplicationContext(), TagAliasOperatorHelper.sequence);
    }
}
