/*
 * Shows the details of one project. start() puts a project id in the launch Intent, and onCreate
 * inflates the layout, sets up the title bar, binds the views and asks the presenter to load that
 * project with the current user's app token. The presenter answers through
 * getProjectDetailSuccess. That callback fills the header text views and hands the project's
 * equipment rows to a list adapter. The presenter is created in onCreate and detached in
 * onDestroy, so it lives as long as the activity.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.adapter.WaybillDatailsAdapter;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.EquipmentModel;
import com.ralvilix.logisicschauffeur.model.ProjectDetailsModel;
import com.ralvilix.logisicschauffeur.presenter.ProjectDetailsPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.ProjectDetailsPresenterImp;
import com.ralvilix.logisicschauffeur.view.ProjectDetailsView;
import com.ralvilix.logisicschauffeur.widget.MyListView;
import com.ralvilix.logisicschauffeur.widget.StatusBar;

import java.util.List;

public class ProjectDetailsActivity extends BaseActivity implements ProjectDetailsView {

    @BindView(R.id.tv_project_details_name)
    TextView tvProject;
    @BindView(R.id.tv_project_details_status)
    TextView tvStatus;
    @BindView(R.id.tv_project_details_group)
    TextView tvGroup;
    @BindView(R.id.tv_project_details_transportation)
    TextView tvTransportation;
    @BindView(R.id.tv_project_details_address)
    TextView tvAddress;
    @BindView(R.id.tv_project_details_num)
    TextView tvNum;
    @BindView(R.id.tv_project_details_time)
    TextView tvTime;
    @BindView(R.id.lv_project)
    MyListView lvProject;
    /**
     * Read from the launch Intent's "id" extra and passed to the presenter as is; it is null if
     * the activity was started without that extra.
     */
    private String id;
    private ProjectDetailsPresenter projectDetailsPresenter;
    private WaybillDatailsAdapter adapter;

    /**
     * The extra key "id" must match the key initData reads back.
     */
    public static void start(Context context, String id) {
        context.startActivity(new Intent(context, ProjectDetailsActivity.class)
                .putExtra("id", id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the annotated views up in
        // it. initData runs last because the presenter's callback writes into those bound views.
        setContentView(R.layout.activity_project_details);
        StatusBar statusBar = new StatusBar(this, "项目详情", true);
        statusBar.init();
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        // The presenter is never null here because initData creates it during onCreate. Detaching
        // it before super.onDestroy stops it from holding on to this view after the activity is
        // gone.
        projectDetailsPresenter.unAttach();
        super.onDestroy();
    }

    private void initData() {
        id = getIntent().getStringExtra("id");
        projectDetailsPresenter = new ProjectDetailsPresenterImp(this);
        // The token comes from the user info stored on the application object, so a user must
        // already be signed in when this screen opens.
        projectDetailsPresenter.getProjectDetail(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token()
                , id);
    }

    @Override
    public void getProjectDetailSuccess(ProjectDetailsModel projectDetailsModel) {
        // A null model leaves every view as it was inflated.
        if (projectDetailsModel != null) {
            tvProject.setText("项目名称：" + projectDetailsModel.getName());
            tvStatus.setText(projectDetailsModel.getStatus_str());
            tvGroup.setText("集团用户：" + projectDetailsModel.getEnterprise_name());
            tvTransportation.setText("承运商：" + projectDetailsModel.getCarrier_name());
            tvAddress.setText("到货地址：" + projectDetailsModel.getReceive_address());
            tvNum.setText("招标文件编号：" + projectDetailsModel.getAgreementCode());
            tvTime.setText("生成时间：" + projectDetailsModel.getCreate_time());
            adapter(projectDetailsModel.getProject_row());
        }
    }

    /**
     * Builds the adapter only on the first result and fills it before attaching it to the list.
     * Later results only replace its data, so the list always keeps the same adapter.
     */
    private void adapter(List<EquipmentModel> equList) {
        if (adapter == null) {
            adapter = new WaybillDatailsAdapter(this,0);
            adapter.setData(equList);
            lvProject.setAdapter(adapter);
        }else {
            adapter.setData(equList);
        }
    }
}
