/*
 * Shows the user's credit score and opens the credit records and the level explanation. onCreate
 * binds the views, sends both rows' clicks to onClick and asks the presenter for the score with
 * the user's token. The score arrives in getScoreSuccess.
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

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.presenter.MineCreditPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.MineCreditPresenterImp;
import com.ralvilix.logisicschauffeur.view.MineCreditView;
import com.ralvilix.logisicschauffeur.widget.StatusBar;

/**
 * 我的信用: shows the credit score and opens the credit records and the level explanation.
 */
public class MineCreditActivity extends BaseActivity implements View.OnClickListener, MineCreditView {

    @BindView(R.id.tv_mine_credit_score)
    TextView tvScore;
    @BindView(R.id.ll_mine_credit_record)
    LinearLayout llRecord;
    @BindView(R.id.ll_mine_credit_explain)
    LinearLayout llExplain;
    /**
     * Kept as a field, with this activity as its view for the score reply.
     */
    private MineCreditPresenter mineCreditPresenter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MineCreditActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_credit);
        new StatusBar(this, "我的信用", true).init();
        ButterKnife.bind(this);
        // Both rows share this activity as their listener, so onClick must tell them apart by view
        // id.
        llRecord.setOnClickListener(this);
        llExplain.setOnClickListener(this);
        mineCreditPresenter = new MineCreditPresenterImp(this);
        // The request follows binding because the reply writes tvScore.
        mineCreditPresenter.getScore(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token());
    }

    @Override
    public void onClick(View v) {
        // Any other id matches no case and does nothing.
        switch (v.getId()) {
            case R.id.ll_mine_credit_record:
                CreditRecordActivity.start(this);
                break;
            case R.id.ll_mine_credit_explain:
                CreditExplainActivity.start(this);
                break;
        }
    }

    @Override
    public void getScoreSuccess(String data) {
        // A missing score leaves the text empty.
        if (data != null) {
            // The value is shown as received, with no formatting.
            tvScore.setText(data);
        }
    }
}
