/*
 * Shows four role images; tapping any of them stores its index in flag (0 to 3), starts
 * LoginActivity and finishes this screen. On creation it writes false under SPUtils.FIRSTUSEAPP.
 * It then takes itself out of ActivityCollector before calling finishAll.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.ActivityCollector;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.utils.SPUtils;

/**
 * 选择角色
 */

public class SelectRoleActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_select_role_jituanyonghu)
    ImageView ivJituanyonghu;
    @BindView(R.id.iv_select_role_chengyunshang)
    ImageView ivchengyunshang;
    @BindView(R.id.iv_select_role_siji)
    ImageView ivSiji;
    @BindView(R.id.iv_select_role_duizhang)
    ImageView ivDuizhang;

    /**
     * Written by onClick with 0 for jituanyonghu, 1 for chengyunshang, 2 for siji and 3 for
     * duizhang; it is not part of the LoginActivity.start call.
     */
    private int flag = 0;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SelectRoleActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_role);
        // Written on every creation, so reaching this screen always leaves FIRSTUSEAPP set to
        // false.
        SPUtils.getInstance().put(SPUtils.FIRSTUSEAPP, false);
        // Order matters: this activity leaves ActivityCollector before finishAll runs.
        ActivityCollector.removeActivity(this);
        ActivityCollector.finishAll();
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        ivJituanyonghu.setOnClickListener(this);
        ivchengyunshang.setOnClickListener(this);
        ivSiji.setOnClickListener(this);
        ivDuizhang.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every branch does the same navigation and finish; only the flag value differs.
        switch (v.getId()) {
            case R.id.iv_select_role_jituanyonghu:
                flag = 0;
                LoginActivity.start(SelectRoleActivity.this);
                finish();
                break;
            case R.id.iv_select_role_chengyunshang:
                flag = 1;
                LoginActivity.start(SelectRoleActivity.this);
                finish();
                break;
            case R.id.iv_select_role_siji:
                flag = 2;
                LoginActivity.start(SelectRoleActivity.this);
                finish();
                break;
            case R.id.iv_select_role_duizhang:
                flag = 3;
                LoginActivity.start(SelectRoleActivity.this);
                finish();
                break;
        }
    }
}
