/*
 * Builds a three-tab pager of project lists. initView fills a title list and a fragment list in
 * the same order, then initTabView hands both to a FragmentStatePagerAdapter and links the
 * TabLayout to the pager. Each tab is a TGProjectListFragment created with its own index, so tab
 * position, title and page index all line up.
 */
package com.ralvilix.logisicschauffeur.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseFragment;
import com.ralvilix.logisicschauffeur.widget.StatusBar;

import java.util.ArrayList;
import java.util.List;

public class GProjectFragment extends BaseFragment {

    @BindView(R.id.xtl_project_list)
    TabLayout tlOrder;
    @BindView(R.id.vp_project_list)
    ViewPager vpOrder;
    private View view;
    private List<String> titleList = new ArrayList<>();
    /**
     * Pages in tab order. The page at index i pairs with the title at the same index in titleList.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    public static GProjectFragment newInstance() {
        Bundle bundle = new Bundle();
        GProjectFragment f = new GProjectFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_project, container, false);
        new StatusBar(getActivity(), view, "项目", false).init();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // The lists are cleared first, so building the view again keeps exactly three titles
        // and three fragments.
        titleList.clear();
        fragments.clear();
        titleList.add("新项目");
        titleList.add("进行中");
        titleList.add("已完成");
        // Each title gets one list fragment created with its index, so the three tabs get 0, 1 and
        // 2.
        for (int i = 0; i < titleList.size(); i++) {
            TGProjectListFragment fragment = TGProjectListFragment.newInstance(i);
            fragments.add(fragment);
        }
        initTabView();
    }

    private void initTabView() {
        // The limit equals the page count, 3, so every page stays alive while the user switches
        // tabs.
        vpOrder.setOffscreenPageLimit(titleList.size());
        // The child fragment manager is used, so the pages are held by this fragment.
        FragmentStatePagerAdapter fragmentStatePagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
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
                // The count comes from fragments while the titles come from titleList. Both hold
                // three entries, so every position has a title.
                return fragments.size();
            }
        };
        vpOrder.setAdapter(fragmentStatePagerAdapter);
        tlOrder.setupWithViewPager(vpOrder);
    }
}
