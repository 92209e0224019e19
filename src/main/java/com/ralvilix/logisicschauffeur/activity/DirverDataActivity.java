/*
 * Shows the driver's profile as three tabs, basic info, document info and document photos, each
 * backed by its own fragment inside a ViewPager linked to a TabLayout. Titles and fragments are
 * kept in two parallel lists, so index 0 of each describes the same tab.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.BaseFragment;
import com.ralvilix.logisicschauffeur.fragment.DataBasicFragment;
import com.ralvilix.logisicschauffeur.fragment.DataPapersFragment;
import com.ralvilix.logisicschauffeur.fragment.DataPapersPictureFragment;
import com.ralvilix.logisicschauffeur.widget.StatusBar;

import java.util.ArrayList;
import java.util.List;

/**
 * description:司机个人资料
 */
public class DirverDataActivity extends BaseActivity {

    @BindView(R.id.xtl_dirver_data)
    TabLayout tlDirverData;
    @BindView(R.id.vp_dirver_data)
    ViewPager vpDirverData;

    /**
     * Tab titles, read by getPageTitle at the same index as the fragments list.
     */
    private List<String> titleList = new ArrayList<>();
    private List<BaseFragment> fragments = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, DirverDataActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dirver_data);
        StatusBar statusBarUtil = new StatusBar(this, "个人资料", true);
        statusBarUtil.init();
        ButterKnife.bind(this);

        initData();
    }

    /**
     * Titles are filled before initTabView because it sizes the offscreen limit from titleList.
     */
    private void initData() {
        titleList.add("基本信息");
        titleList.add("证件信息");
        titleList.add("证件照片");

        initTabView();
    }

    private void initTabView() {

        fragments.add(DataBasicFragment.newInstance());
        fragments.add(DataPapersFragment.newInstance());
        fragments.add(DataPapersPictureFragment.newInstance());

        // A limit of 3 with three pages keeps every fragment alive, so switching tabs does not
        // rebuild them.
        vpDirverData.setOffscreenPageLimit(titleList.size());

        // getCount uses the fragment list, so titleList needs at least as many entries, or
        // getPageTitle throws.
        FragmentStatePagerAdapter fragmentStatePagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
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

        vpDirverData.setAdapter(fragmentStatePagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles.
        tlDirverData.setupWithViewPager(vpDirverData);
    }
}
