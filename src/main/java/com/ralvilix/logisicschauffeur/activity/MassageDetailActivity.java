/*
 * Shows one message's name, sender and time. onCreate reads the id extra and asks the message-list
 * presenter for the list with the user's token. getInformationListSuccess then scans the returned
 * rows for that id and fills the three texts.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.MissageListModel;
import com.ralvilix.logisicschauffeur.presenter.MissageListPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.MissageListPresenterImp;
import com.ralvilix.logisicschauffeur.view.MissageListView;
import com.ralvilix.logisicschauffeur.widget.StatusBar;

import java.util.List;

/**
 * Message detail. There is no detail endpoint, so the whole message list is fetched (page "")
 * and the row with the given id is shown.
 */
public class MassageDetailActivity extends BaseActivity implements MissageListView {

    @BindView(R.id.tv_massage_detail_name)
    TextView tvName;
    @BindView(R.id.tv_massage_detail_sender)
    TextView tvSender;
    @BindView(R.id.tv_massage_detail_time)
    TextView tvTime;
    /**
     * Set from the start intent; it is null if the activity was started without the extra.
     */
    private String id;

    public static void start(Context context, String id) {
        Intent starter = new Intent(context, MassageDetailActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_massage_detail);
        new StatusBar(this, "消息详情", true).init();
        ButterKnife.bind(this);
        // Read before the request is made, so the id is in place when the list is matched.
        id = getIntent().getStringExtra("id");
        // The presenter lives only in this local variable; replies come back through this activity
        // as its view.
        MissageListPresenter missageListPresenter = new MissageListPresenterImp(this);
        missageListPresenter.getInformationList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), "");
    }

    @Override
    public void getInformationListSuccess(List<MissageListModel> list) {
        // A null list leaves all three texts as laid out.
        if (list == null) {
            return;
        }
        for (MissageListModel model : list) {
            // A null id from the intent matches no row.
            if (model.getId().equals(id)) {
                tvName.setText(model.getName());
                tvSender.setText("发送人：" + model.getSender());
                tvTime.setText("时间：" + model.getUpdate_time());
                // The scan stops at the first matching id; if nothing matches, the texts keep
                // their layout values.
                return;
            }
        }
    }

    /**
     * This screen starts no deletion, so the callback has nothing to do.
     */
    @Override
    public void deleteMyInformationSuccess() {

    }
}
