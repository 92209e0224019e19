/*
 * Hosts the group user's main screen: five bottom tabs, each showing one fragment in the same
 * container. The starting tab comes from the "flag" extra. Switching tabs hides the current
 * fragment and shows the chosen one, adding it only the first time, so fragments keep their state.
 * On creation it registers a push tag and alias and asks the server for the latest version,
 * opening an update dialog if that version is newer. The red dot follows the application-wide
 * massageSign flag on each resume and is cleared when the fourth tab is picked.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.BaseFragment;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.fragment.GProjectFragment;
import com.ralvilix.logisicschauffeur.fragment.GroupHomeFragment;
import com.ralvilix.logisicschauffeur.fragment.ServeFragment;
import com.ralvilix.logisicschauffeur.fragment.TGMineFragment;
import com.ralvilix.logisicschauffeur.fragment.TGMonitoringFragment;
import com.ralvilix.logisicschauffeur.presenter.UpdataPackagePresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.UpdataPackagePresenterImp;
import com.ralvilix.logisicschauffeur.utils.CommonalityUtils;
import com.ralvilix.logisicschauffeur.utils.jiguangutils.TagAliasOperatorHelper;
import com.ralvilix.logisicschauffeur.utils.updata.DialogUpdate;
import com.ralvilix.logisicschauffeur.utils.updata.UpdateModel;
import com.ralvilix.logisicschauffeur.view.UpdataPackageView;
import com.ralvilix.logisicschauffeur.widget.MainTabView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class GroupMainActivity extends BaseActivity implements UpdataPackageView {
    private MainTabView mainTabView;
    /**
     * Index of the selected tab; it starts from the intent extra and is updated on each tab click.
     */
    private int flag = 0;
    /**
     * Order must match the tabs list, because the same index selects both.
     */
    private ArrayList<BaseFragment> fragments;
    @BindView(R.id.iv_view_main_tab_red_dot)
    ImageView ivRedDot;
    /**
     * Fragment currently shown; null until the first changeFragment call.
     */
    private BaseFragment mCurrentFrag;
    @BindViews({R.id.ll_view_main_tab1, R.id.ll_view_main_tab2, R.id.ll_view_main_tab3, R.id.ll_view_main_tab4, R.id.ll_view_main_tab5})
    List<LinearLayout> tabs;
    private UpdataPackagePresenter updataPackagePresenter;

    /**
     * type is later used as an index into fragments, so only 0 to 4 work; other values throw when
     * the activity is created.
     */
    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, GroupMainActivity.class).putExtra("flag", type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_main);
        flag = getIntent().getIntExtra("flag", 0);
        mainTabView = new MainTabView(this);
        mainTabView.init();
        //初始化Butterknife
        ButterKnife.bind(this);
        // Must follow binding, because it sets listeners on the bound tabs.
        initFragment();
        //极光推送设置标签别名
        jiguang();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //显示小红点
        if (LogisicsChauffeurApplication.massageSign) {
            ivRedDot.setVisibility(View.VISIBLE);
        } else {
            ivRedDot.setVisibility(View.GONE);
        }
    }

    private void initData() {
        // Created only once per activity instance.
        if (updataPackagePresenter == null) {
            updataPackagePresenter = new UpdataPackagePresenterImp(this);
        }
        // Sends the user's app token together with the platform name.
        updataPackagePresenter.getVersion(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), "android");
    }

    //极光推送,设置
    private void jiguang() {
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = 2;
        // Incremented before use so each request carries a new sequence number.
        TagAliasOperatorHelper.sequence++;
        Set<String> tags = new LinkedHashSet<>();
        tags.add("集团用户");
        tagAliasBean.tags = tags;
        // The alias is the user's app token, so pushes can be aimed at this user.
        tagAliasBean.alias = LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token();
        tagAliasBean.isAliasAction = true;
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), TagAliasOperatorHelper.sequence, tagAliasBean);
    }

    /*
     * 初始化
     * */
    private void initFragment() {
        fragments = new ArrayList<>();
        //主页
        fragments.add(GroupHomeFragment.newInstance());
        //服务
        fragments.add(ServeFragment.newInstance());
        //监控
        fragments.add(TGMonitoringFragment.newInstance());
        //项目
        fragments.add(GProjectFragment.newInstance());
        //我的
        fragments.add(TGMineFragment.newInstance());
        useRestoredFragments(fragments);
        // Relies on fragments having at least as many entries as tabs; both are 5 here.
        for (int i = 0; i < tabs.size(); i++) {
            final com.ralvilix.logisicschauffeur.base.BaseFragment fragment = fragments.get(i);
            // Final copies let the click listener remember which tab and fragment it belongs to.
            final int index = i;
            tabs.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeFragment(fragment);
                    mainTabView.selectButton(index);
                    // The fourth tab clears both the dot and the shared flag, so the dot stays
                    // hidden on later resumes.
                    if (index == 3) {
                        ivRedDot.setVisibility(View.GONE);
                        LogisicsChauffeurApplication.massageSign = false;
                    }
                    flag = index;
                    // Every tab except the clicked one is grayed, so exactly one looks selected.
                    for (int i = 0; i < tabs.size(); i++) {
                        if (index != i) {
                            mainTabView.grayButton(i);
                        }
                    }
                }
            });
        }
        // At start only the initial tab is selected; the others are not grayed here.
        mainTabView.selectButton(flag);
        changeFragment(fragments.get(flag));
    }

    /*
     * 切换Fragment对象
     * */
    private void changeFragment(BaseFragment to) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        //隐藏上一个fragment
        if (mCurrentFrag != null) {
            // Fragments are hidden, not removed, so their views and state survive tab switches.
            transaction.hide(mCurrentFrag);
        }
        // Clicking the current tab again hides and shows the same fragment in one transaction,
        // which leaves it visible.
        mCurrentFrag = to;
        //当fragment没有被添加
        if (!to.isAdded()) {
            //第一个参数是父容器的ID,第三个参数以fragment的类名作为tag
            transaction.add(R.id.fl_transportation_fragments, to, to.getClass().getName());
        }
        transaction.show(to).commit();
    }

    @Override
    public void getVersionSuccess(UpdateModel updateModel) {
        //当前版本号
        int realUpdateCode = CommonalityUtils.getpackageversion(this);
        //服务器最新版本号
        int newVersionCode = updateModel.getMark();
        // The dialog appears only when the server's number is higher, e.g. installed 12 and server
        // 15; equal numbers show nothing.
        if (realUpdateCode<newVersionCode){
            DialogUpdate dialogUpdate = DialogUpdate.newInstance(updateModel, realUpdateCode);
            // Uses the platform fragment manager, unlike the tab switching, which uses the support
            // manager.
            dialogUpdate.show(getFragmentManager(),"DialogUpdate");
        }
    }
}
