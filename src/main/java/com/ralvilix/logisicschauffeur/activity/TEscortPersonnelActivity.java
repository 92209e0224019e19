/*
 * Hosts two fragment pages, EscortCaptainFragment and EscortDredgeFragment, in a swipeable pager
 * with matching tabs. initData fills titleList and fragments in the same order, so index i of both
 * lists describes one page. initTabView then gives both lists to a FragmentStatePagerAdapter and
 * links the TabLayout to the pager.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.BaseFragment;
import com.ralvilix.logisicschauffeur.fragment.EscortCaptainFragment;
import com.ralvilix.logisicschauffeur.fragment.EscortDredgeFragment;
import com.ralvilix.logisicschauffeur.widget.CustomScrollViewPager;
import com.ralvilix.logisicschauffeur.widget.StatusBar;

import java.util.ArrayList;
import java.util.List;

public class TEscortPersonnelActivity extends BaseActivity {

    @BindView(R.id.vp_escort_personnel_list)
    CustomScrollViewPager vpCarManage;
    @BindView(R.id.xtl_escort_personnel_list)
    TabLayout tlCarManage;

    /**
     * titleList and fragments must keep the same length and order, because getCount uses fragments
     * while getPageTitle indexes titleList.
     */
    private List<String> titleList = new ArrayList<>();
    private List<BaseFragment> fragments = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, TEscortPersonnelActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t_escort_personnel);
        ButterKnife.bind(this);
        StatusBar statusBar = new StatusBar(this, "人员管理", true);
        statusBar.init();
        initData();
    }

    private void initData() {
        titleList.add("护送队长");
        titleList.add("疏导人员");

        fragments.add(EscortCaptainFragment.newInstance());
        fragments.add(EscortDredgeFragment.newInstance());
        initTabView();
    }

    private void initTabView() {
        // The offscreen limit equals the page count (2), so neither fragment is dropped when
        // switching tabs.
        vpCarManage.setOffscreenPageLimit(titleList.size());
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                // Returns the stored instance instead of creating a new fragment for each request.
                return fragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titleList.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        vpCarManage.setAdapter(adapter);
        // Called after setAdapter so the tabs are built from the adapter's page titles.
        tlCarManage.setupWithViewPager(vpCarManage);
    }
}
