/*
 * Shows three tabs of order lists. It builds one OrderCommonalityFragment per tab title, each
 * given its tab index and the id from the launching Intent, and serves them through a
 * FragmentStatePagerAdapter on a ViewPager that a TabLayout follows for its tab labels.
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
import com.ralvilix.logisicschauffeur.fragment.OrderCommonalityFragment;
import com.ralvilix.logisicschauffeur.widget.StatusBar;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseActivity {

    @BindView(R.id.xtl_order_list)
    TabLayout tlOrder;
    @BindView(R.id.vp_order_list)
    ViewPager vpOrder;

    private String id;
    private List<String> titleList = new ArrayList<>();
    private List<BaseFragment> fragments = new ArrayList<>();

    /**
     * The id is passed unchanged to every tab fragment.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, OrderListActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        new StatusBar(this, "订单列表", true).init();
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // getStringExtra gives null if the extra is absent, and that null is handed on to each
        // fragment.
        id = getIntent().getStringExtra("id");
        titleList.add("待签约");
        titleList.add("进行中");
        titleList.add("已完结");

        // The loop index is the tab position, so titles 0, 1 and 2 pair with the fragments built
        // with 0, 1 and 2.
        for(int i=0;i< titleList.size() ; i++){
            OrderCommonalityFragment fragment = OrderCommonalityFragment.newInstance(i,id);
            fragments.add(fragment);
        }

        initTabView();

    }

    private void initTabView() {
        // With a limit of 3 and three pages, every tab stays alive instead of being rebuilt when
        // swiped away.
        vpOrder.setOffscreenPageLimit(titleList.size());
        FragmentStatePagerAdapter pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instances, so fragments and titleList must stay the same
                // length and order.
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
        vpOrder.setAdapter(pagerAdapter);
        // Called after setAdapter so that the tabs are made from getPageTitle.
        tlOrder.setupWithViewPager(vpOrder);
    }
}
