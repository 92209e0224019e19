/*
 * Hosts a five-tab main screen in which each tab layout is paired by index with one fragment. A
 * click swaps a single container by hiding the current fragment and showing the chosen one. The
 * starting tab comes from the flag extra. Tab 3 also clears the application's static massageSign
 * flag, which onResume turns into a red dot. At creation it also registers a fixed tag, with the
 * user's app token as alias, through TagAliasOperatorHelper. It then asks the update presenter for
 * the latest version and offers an update dialog when the installed version code is lower.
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
import com.ralvilix.logisicschauffeur.fragment.ServeFragment;
import com.ralvilix.logisicschauffeur.fragment.TGMineFragment;
import com.ralvilix.logisicschauffeur.fragment.TGMonitoringFragment;
import com.ralvilix.logisicschauffeur.fragment.THomeFragment;
import com.ralvilix.logisicschauffeur.fragment.TProjectFragment;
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

public class TransportationMainActivity extends BaseActivity implements UpdataPackageView {

    @BindView(R.id.iv_view_main_tab_red_dot)
    ImageView ivRedDot;

    private MainTabView mainTabView;

    @BindViews({R.id.ll_view_main_tab1, R.id.ll_view_main_tab2, R.id.ll_view_main_tab3, R.id.ll_view_main_tab4, R.id.ll_view_main_tab5})
    List<LinearLayout> tabs;

    //内容区域的碎片
    private ArrayList<BaseFragment> fragments;
    /**
     * The fragment now shown; it is null only before the first changeFragment call, which is why
     * that call skips the hide.
     */
    private BaseFragment mCurrentFrag;
    private UpdataPackagePresenter updataPackagePresenter;
    private int flag = 0;

    /**
     * i becomes the starting tab and must lie within 0..4, because initFragment passes it straight
     * to fragments.get.
     */
    public static void start(Context context, int i) {
        Intent intent = new Intent(context, TransportationMainActivity.class)
                .putExtra("flag", i);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transportation_main);
        flag = getIntent().getIntExtra("flag", 0);
        mainTabView = new MainTabView(this);
        mainTabView.init();
        ButterKnife.bind(this);
        initFragment();
        jiguang();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The dot mirrors massageSign each time the screen resumes, so a change made while it was
        // paused shows on return.
        if (LogisicsChauffeurApplication.massageSign) {
            ivRedDot.setVisibility(View.VISIBLE);
        } else {
            ivRedDot.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    private void initData() {
        if (updataPackagePresenter == null)
            updataPackagePresenter = new UpdataPackagePresenterImp(this);
        updataPackagePresenter.getVersion(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), "android");
    }

    private void jiguang() {

        // The sequence is incremented before use so this request carries a number distinct from
        // the previous one.
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = 2;
        TagAliasOperatorHelper.sequence++;

        Set<String> tags = new LinkedHashSet<String>();
        tags.add("承运商");

        tagAliasBean.tags = tags;

        String app_token = LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token();
        // The alias is the stored user's app token, so it changes with the login, while the tag
        // set always holds one fixed tag.
        tagAliasBean.alias = app_token;
        tagAliasBean.isAliasAction = true;
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), TagAliasOperatorHelper.sequence, tagAliasBean);
    }


    private void initFragment() {
        fragments = new ArrayList<>(); // 设置容器
        fragments.add(THomeFragment.newInstance());
        fragments.add(ServeFragment.newInstance());
        fragments.add(TGMonitoringFragment.newInstance());
        fragments.add(TProjectFragment.newInstance());
        fragments.add(TGMineFragment.newInstance());
        useRestoredFragments(fragments);
        // Tabs and fragments are paired by index, so both lists must keep the same order and
        // length; a sixth tab without a sixth fragment would throw here.
        for (int i = 0; i < tabs.size(); i++) {
            LinearLayout tab = tabs.get(i);
            BaseFragment fragment = fragments.get(i);
            // tab设置点击事件
            final int tabIndex = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeFragment(fragment);
                    mainTabView.selectButton(tabIndex);
                    // Opening tab 3 hides the dot and clears the shared flag, so later onResume
                    // calls keep it hidden until the flag is set again.
                    if (tabIndex == 3) {
                        ivRedDot.setVisibility(View.GONE);
                        LogisicsChauffeurApplication.massageSign = false;
                    }

                    flag = tabIndex;
                    // Every other tab is greyed, so exactly one tab looks selected after a click.
                    for (int i1 = 0; i1 < tabs.size(); i1++) {
                        if (tabIndex != i1) {
                            mainTabView.grayButton(i1);
                        }
                    }
                }
            });

        }
        mainTabView.selectButton(flag);
        changeFragment(fragments.get(flag)); // 显示flag指定的碎片

    }

    /**
     * 隐藏当前fragment 展示新的 fragment
     */
    private void changeFragment(BaseFragment new_frag) {
        // 1. 开启事务
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // 2. 隐藏当前fragment
        if (mCurrentFrag != null) {
            // Hiding instead of removing keeps each fragment's view and state alive between
            // switches. Clicking the tab already shown hides and re-shows the same fragment in one
            // transaction, so it stays visible.
            transaction.hide(mCurrentFrag);
        }
        // 3. 记录新fragment
        mCurrentFrag = new_frag;
        // 4. 判断新的fragment是否被添加过
        if (!new_frag.isAdded()) {
            /* 将fragment添加到Activity中
             参2 : id指定fragment容器控件
             参3 : tag 指定fragment的一个标签, 通过tag可以找到fragment */
            transaction.add(R.id.fl_transportation_fragments, new_frag, new_frag.getClass().getName());
        }
        // Example: the first call, with flag 0, adds and shows the home fragment without a hide. A
        // click on tab 2 then hides it, adds the monitoring fragment once and shows it. Going back
        // to tab 0 only hides and shows, because home is already added.
        transaction.show(new_frag).commit();  // 5. 将新的fragment展示出来
    }


    @Override
    public void getVersionSuccess(UpdateModel model) {
        // Example: with an installed version code of 5, a mark of 6 opens the dialog, while a mark
        // of 5 or lower does nothing.
        int versionCode = CommonalityUtils.getpackageversion(this);
        if (versionCode < model.getMark()) {
            DialogUpdate.newInstance(model, versionCode).show(getFragmentManager(), "DialogUpdate");
        }
    }

}
