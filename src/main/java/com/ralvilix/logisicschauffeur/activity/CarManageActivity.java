/*
 * Hosts a two-page ViewPager under a TabLayout, one page for head data and one for sweep data,
 * plus an add icon in the title bar. Tab titles and fragments sit in parallel lists, and position
 * i pairs titleList[i] with fragments[i]. A tab listener keeps flag at "0" while the first tab is
 * selected and "1" otherwise. Tapping the add icon passes the current flag to AddCarActivity.
 * initData must fill both lists before initTabView builds the adapter from them.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.BaseFragment;
import com.ralvilix.logisicschauffeur.fragment.CarHeadFragment;
import com.ralvilix.logisicschauffeur.fragment.CarSweepFragment;
import com.ralvilix.logisicschauffeur.widget.CustomScrollViewPager;
import com.ralvilix.logisicschauffeur.widget.StatusBarImg;

import java.util.ArrayList;
import java.util.List;

public class CarManageActivity extends BaseActivity {

    @BindView(R.id.xtl_car_manage_list)
    TabLayout tlCarManage;
    @BindView(R.id.vp_car_manage_list)
    CustomScrollViewPager vpCarManage;
    @BindView(R.id.iv_title_img)
    ImageView ivAdd;
    /**
     * Read by getPageTitle, while getCount uses fragments.size(), so both lists must keep the same
     * length and order.
     */
    private List<String> titleList = new ArrayList<>();
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Starts at "0" because the pager opens on position 0, which is the first tab.
     */
    private String flag="0";
    public static void start(Context context) {
        Intent starter = new Intent(context, CarManageActivity.class);
        context.startActivity(starter);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_manage);
        new StatusBarImg(this, "车辆管理", R.mipmap.add, true).init();
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        titleList.add("车头信息");
        titleList.add("车板信息");
        // Added in the same order as the titles, so the head fragment sits under the first title.
        fragments.add(CarHeadFragment.newInstance());
        fragments.add(CarSweepFragment.newInstance());
        initTabView();
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the flag of the currently selected tab; the other two arguments are always
                // "" and "0".
                AddCarActivity.start(CarManageActivity.this,flag,"","0");
            }
        });
    }
    private void initTabView(){
        //设置预加载页面限制数
        vpCarManage.setOffscreenPageLimit(titleList.size());
        FragmentStatePagerAdapter fragmentStatePagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the same pre-built instance for a position every time rather than
                // creating a new fragment.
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
        vpCarManage.setAdapter(fragmentStatePagerAdapter);
        // Creates the tabs from the adapter's page titles, so each tab's text equals a titleList
        // entry, which is what the listener below compares against.
        tlCarManage.setupWithViewPager(vpCarManage);
        tlCarManage.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only an exact match with the first title gives "0"; the second tab, or any other
                // text, gives "1".
                if (tab.getText().equals("车头信息"))
                    flag="0";
                else
                    flag="1";

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
