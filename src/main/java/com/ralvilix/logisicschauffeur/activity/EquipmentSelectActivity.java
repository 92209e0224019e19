/*
 * Offers two equipment choices as images: the small one opens EquipmentActivity and the big one
 * only shows a toast. start() launches the screen, and onCreate sets the layout and a fixed
 * StatusBar title. It then binds the two images and registers this activity as their click
 * listener.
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
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.widget.StatusBar;

public class EquipmentSelectActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_equipment_select_small)
    ImageView ivSmall;
    @BindView(R.id.iv_equipment_select_big)
    ImageView ivBig;

    public static void start(Context context){
        context.startActivity(new Intent(context, EquipmentSelectActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equipment_select);
        StatusBar statusBar = new StatusBar(this, "设备预约", true);
        statusBar.init();
        // bind has to run before initData, since initData calls setOnClickListener on the bound
        // fields.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        ivBig.setOnClickListener(this);
        ivSmall.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; a click from any other view falls through with no
        // effect.
        switch (v.getId()){
            case R.id.iv_equipment_select_big:
                // The big-equipment option opens no screen and only shows a toast.
                SnackBarUtils.showToast(this,"正在开发中敬请期待！");
                break;
            case R.id.iv_equipment_select_small:
                EquipmentActivity.start(EquipmentSelectActivity.this);
                break;
        }
    }
}
