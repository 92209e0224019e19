/*
 * Shows the waybill outsourcing screen as three swipeable tabs, plus a magnifier icon in the title
 * bar that opens the search screen. onCreate sets the layout and title bar, binds the views, then
 * calls initData. initData fills the tab titles and tab fragments in matching order and hands both
 * lists to a pager adapter that the tab layout reads from. The two lists are read by the same
 * position, so they must stay the same length and in the same order.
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
import com.ralvilix.logisicschauffeur.fragment.AssistanceAwaitFragment;
import com.ralvilix.logisicschauffeur.fragment.AssistanceNewWaybillFragment;
import com.ralvilix.logisicschauffeur.fragment.AssistanceUnderwayFragment;
import com.ralvilix.logisicschauffeur.widget.CustomScrollViewPager;
import com.ralvilix.logisicschauffeur.widget.StatusBarImg;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述：用来管理运单外协
 */
public class AssistanceActivity extends BaseActivity {
    @BindView(R.id.xtl_assistance_list)
    TabLayout tlAssistanceManage;
    @BindView(R.id.vp_assistance_list)
    CustomScrollViewPager vpAssistanceManage;
    @BindView(R.id.iv_title_img)
    ImageView ivSearch;            //查找
    /**
     * Tab titles, read by the same index as fragments: index 0 "新运单", index 1 "外协中", index 2
     * "待外协".
     */
    private List<String> titleList = new ArrayList<>();
    private List<BaseFragment> fragments = new ArrayList<>();

    /**
     * 启动开启
     *
     * @param context
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AssistanceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assistance);
        //初始化标题栏
        new StatusBarImg(this,
                "运单外协",
                R.mipmap.fangdajing, true)
                .init();
        // Binding must happen before initData, which uses ivSearch, the pager and the tab layout.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        titleList.add("新运单");
        titleList.add("外协中");
        titleList.add("待外协");
        fragments.add(AssistanceNewWaybillFragment.newInstance());
        fragments.add(AssistanceUnderwayFragment.newInstance());
        fragments.add(AssistanceAwaitFragment.newInstance());
        initTabView();
        // The search icon opens SearchActivity with a hint asking for the waybill name.
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.start(AssistanceActivity.this, "请输入需要搜索的运单名称");
            }
        });
    }

    /**
     * 初始化标签布局
     */
    private void initTabView() {
        // The limit equals the page count (3), so each page stays alive while the user swipes
        // between the tabs.
        vpAssistanceManage.setOffscreenPageLimit(titleList.size());
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int i) {
                // Returns the instance built in initData instead of creating a new one, so each
                // tab keeps the same fragment object.
                return fragments.get(i);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // Titles come from titleList, but getCount uses fragments, so a title list shorter
                // than the fragment list would throw here.
                return titleList.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        vpAssistanceManage.setAdapter(adapter);
        // The tab layout builds one tab for each adapter page, labelled with getPageTitle.
        tlAssistanceManage.setupWithViewPager(vpAssistanceManage);
    }
}
