/*
 * Shows the details of one offer passed in whole as a serialized CheckOfferModel, listing its car
 * head and car sweep lists through one adapter.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.adapter.CheckOfferMoreAdapter;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.model.CheckOfferModel;
import com.ralvilix.logisicschauffeur.widget.StatusBar;

/**
 * description:报价详情
 */
public class CheckOfferMoreActivity extends BaseActivity {

    @BindView(R.id.lv_check_offer_list)
    ListView lvOffer;

    private CheckOfferModel model;
    private CheckOfferMoreAdapter adapter;

    /**
     * The receiving screen reads the model back with getSerializableExtra, so it has to be stored
     * as a Serializable extra.
     */
    public static void start(Context context, CheckOfferModel model) {
        context.startActivity(new Intent(context, CheckOfferMoreActivity.class)
                .putExtra("model", model));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_offer_more);
        StatusBar statusBarUtil = new StatusBar(this, "报价详情", true);
        statusBarUtil.init();
        ButterKnife.bind(this);
        model = (CheckOfferModel) getIntent().getSerializableExtra("model");
        // Without a model nothing is bound and the list stays empty.
        if (model != null) {
            adapter();
        }
    }

    private void adapter() {
        // In the shown code this runs once from onCreate, so the adapter is created here; the
        // notifyDataSetChanged branch only applies if it is called again.
        if (adapter == null) {
            adapter = new CheckOfferMoreAdapter(this,model.getCar_head_list(),model.getCar_sweep_list());
            lvOffer.setAdapter(adapter);
        }else {
            adapter.notifyDataSetChanged();
        }
    }
}
