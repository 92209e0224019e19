/*
 * Menu screen of the escort module. After binding, initData sizes a spacer view to the status bar
 * height and makes this activity the click listener for the back button and four image entries.
 * onClick maps each id either to finishing this screen or to starting the order, monitoring, car
 * or personnel screen.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.utils.StatusBarUtil;

/**
 * 功能:护送模块
 */

public class TEscortActivity extends BaseActivity  implements View.OnClickListener{
    @BindView(R.id.img_back)
    ImageView ivBack;
    @BindView(R.id.statusBarView)
    View statusView;
    @BindView(R.id.iv_escort_dingdan)
    ImageView ivDingdan;
    @BindView(R.id.iv_escort_jiankong)
    ImageView ivJiankong;
    @BindView(R.id.iv_escort_husongcheliang)
    ImageView ivEscort;
    @BindView(R.id.iv_escort_renyuanguanli)
    ImageView ivpersonnel;

    public static void start(Context context) {
        Intent intent = new Intent(context, TEscortActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t_escort);
        ButterKnife.bind(this);
        initData();
    }
    private void initData() {
        // The spacer gets full width and a height equal to the status bar height from
        // StatusBarUtil, so the layout keeps that much room at its top.
        statusView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(TEscortActivity.this)));
        ivBack.setOnClickListener(this);
        // All five views share this activity as listener; onClick tells them apart by id.
        ivDingdan.setOnClickListener(this);
        ivJiankong.setOnClickListener(this);
        ivEscort.setOnClickListener(this);
        ivpersonnel.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Ids not listed fall to default and are ignored.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.iv_escort_dingdan:
                TEscortOrderActivity.start(this);
                break;
            case R.id.iv_escort_jiankong:
                TEscortMonitoringActivity.start(this);
                break;
            case R.id.iv_escort_husongcheliang:
                TEscortCarActivity.start(this);
                break;
            case R.id.iv_escort_renyuanguanli:
                TEscortPersonnelActivity.start(this);
                break;
            default:
                break;
        }
    }
}
