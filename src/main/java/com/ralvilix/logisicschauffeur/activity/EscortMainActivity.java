/*
 * Hosts a five-tab main screen: onCreate binds five tab layouts, builds five fragments in the same
 * order and shows the one at the index in the "flag" extra. Tab clicks swap fragments with hide
 * and show inside one container, so a fragment stays attached and keeps its state after its first
 * display. After the tabs are set up, the activity registers a push tag and alias for the user. It
 * then asks UpdataPackagePresenter for the latest version, and the answer in getVersionSuccess may
 * open an update dialog.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindViews;
import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.BaseFragment;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.fragment.EscortHomeFragment;
import com.ralvilix.logisicschauffeur.fragment.EscortMineFragment;
import com.ralvilix.logisicschauffeur.fragment.EscortOrderListFragment;
import com.ralvilix.logisicschauffeur.fragment.NavigationFragment;
import com.ralvilix.logisicschauffeur.fragment.ServeFragment;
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

public class EscortMainActivity extends BaseActivity implements   UpdataPackageView {
    /**
     * The order of these five ids defines tab indices 0 to 4, which must line up with the order in
     * which initFragment adds fragments.
     */
    @BindViews({R.id.ll_view_main_tab1,R.id.ll_view_main_tab2,R.id.ll_view_main_tab3,R.id.ll_view_main_tab4,R.id.ll_view_main_tab5})
    List<LinearLayout> tabs;

    private UpdataPackagePresenter updataPackagePresenter;

    private ArrayList<BaseFragment> fragments;
    private MainTabView mainTabView;

    /**
     * Index of the selected tab; it starts from the "flag" extra and is updated on each tab click.
     */
    private int flag = 0;

    /**
     * The fragment currently shown; it is null until the first changeFragment call.
     */
    private BaseFragment mCurrentFrag = null;

    /**
     * flag must be 0 to 4 because initFragment uses it directly as an index into the fragment
     * list; a value of 5 would throw IndexOutOfBoundsException.
     */
    public static void start(Context context, int flag) {
        context.startActivity(new Intent(context,EscortMainActivity .class).putExtra("flag",flag));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_escort_main);
        // A missing extra reads as 0, the first tab.
        flag = getIntent().getIntExtra("flag", 0);
        mainTabView = new MainTabView(this);
        mainTabView.init();
        // Must come before initFragment, which iterates the bound tabs list.
        ButterKnife.bind(this);
        initFragment();
        jiguang();
        initData();
    }

    /**
     * Only forwards to FragmentActivity, which routes results to fragments that started the
     * request.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initData() {
        // The presenter is created lazily and reused if initData runs again.
        if (updataPackagePresenter==null){
            updataPackagePresenter=new UpdataPackagePresenterImp(this);
        }
        // Requests version info for the "android" platform, keyed by the current user's app token.
        updataPackagePresenter.getVersion(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), "android");
    }

    private void jiguang(){
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action =  2;
        // The shared static sequence is bumped before use, so this request carries a number one
        // higher than the last.
        TagAliasOperatorHelper.sequence = TagAliasOperatorHelper.sequence + 1;
        // LinkedHashSet holds the single tag in insertion order; the alias is the user's app
        // token, and isAliasAction is set alongside the tag.
        Set<String> tags = new LinkedHashSet<String>();
        tags.add("车队长");
        tagAliasBean.tags = tags;
        tagAliasBean.alias = LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token();
        tagAliasBean.isAliasAction = true;
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(),TagAliasOperatorHelper.sequence, tagAliasBean);
    }

    private void initFragment(){
        fragments=new ArrayList<>();
        fragments.add(EscortHomeFragment.newInstance());
        fragments.add(ServeFragment.newInstance());
        fragments.add(NavigationFragment.newInstance());
        fragments.add(EscortOrderListFragment.newInstance());
        fragments.add(EscortMineFragment.newInstance());
        useRestoredFragments(fragments);
        // The loop runs over tabs.size() but also indexes fragments, so both lists must have the
        // same length.
        for (int i = 0; i <tabs.size() ; i++) {
            LinearLayout tab=tabs.get(i);
            BaseFragment fragment=fragments.get(i);
            // Copied into an effectively final local so the anonymous listener can capture this
            // tab's index.
            int finalI = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeFragment(fragment);//改变fragment的布局
                    mainTabView.selectButton(finalI);//改变tab的导航
                    flag=finalI;
                    // After the clicked tab is selected, every other tab is grayed; for example,
                    // clicking index 2 grays 0, 1, 3 and 4.
                    for (int j = 0; j <tabs.size() ; j++) {
                        if (finalI!=j){
                            mainTabView.grayButton(j);
                        }
                    }
                }
            });
        }
        // Shows the tab named by the extra without waiting for a click.
        mainTabView.selectButton(flag);
        changeFragment(fragments.get(flag));
    }

    private void changeFragment(BaseFragment targetFragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Hiding instead of removing keeps the old fragment's view and state alive for the next
        // switch.
        if(mCurrentFrag != null){
            transaction.hide(mCurrentFrag);
        }
        mCurrentFrag = targetFragment;

        // A fragment is added once, tagged with its class name; later switches only show it.
        if(!mCurrentFrag.isAdded()){
            transaction.add(R.id.fl_escort_fragments,mCurrentFrag,mCurrentFrag.getClass().getName());
        }
        // The hide, add and show steps are committed together as one transaction.
        transaction.show(mCurrentFrag).commit();

    }

    @Override
    public void getVersionSuccess(UpdateModel model) {
        // Compares the int from CommonalityUtils.getpackageversion with the server's mark; for
        // example, installed 5 with mark 6 opens DialogUpdate, while a mark of 5 or less opens
        // nothing.
        int version = CommonalityUtils.getpackageversion(EscortMainActivity.this);
        if (version<model.getMark()){
            // The dialog goes through the framework FragmentManager, not the support manager used
            // for the tabs.
            DialogUpdate.newInstance(model,version).show(EscortMainActivity.this.getFragmentManager(),"DialogUpdate");
        }
    }
}
