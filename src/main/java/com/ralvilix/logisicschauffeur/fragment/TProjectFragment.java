/*
 * Shows the project screen as two tabs, "进行中" and "已完成", each page a TGProjectListFragment. The
 * title bar is set up when the view is inflated. onViewCreated then builds the parallel title and
 * fragment lists and binds them to the ViewPager through a state pager adapter on the child
 * fragment manager. It also links the TabLayout to the ViewPager, which takes its tab labels from
 * the page titles.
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

public class TProjectFragment extends BaseFragment {

    private View view;

    @BindView(R.id.xtl_project_list)
    TabLayout tlOrder;
    @BindView(R.id.vp_project_list)
    ViewPager vpOrder;
    /**
     * Tab titles, parallel to fragments: index i titles page i.
     */
    private List<String> titleList = new ArrayList<>();

    private List<BaseFragment> fragments = new ArrayList<>();

    public static TProjectFragment newInstance() {
        Bundle bundle = new Bundle();
        TProjectFragment fragment = new TProjectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_project, container, false);
        StatusBar bar = new StatusBar(getActivity(),view,"项目", false);
        bar.init();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView(){
        // Clearing first keeps a re-created view from adding a second set of tabs and pages.
        titleList.clear();
        fragments.clear();
        titleList.add("进行中");
        titleList.add("已完成");
        for (int i = 0; i < titleList.size(); i++) {
            // i+1 gives the pages arguments 1 and 2, in title order.
            TGProjectListFragment fa = TGProjectListFragment.newInstance(i+1);
            fragments.add(fa);
        }
        initTabView();
    }

    //TabView与ViewPager绑定
    private void initTabView(){
        // A limit equal to the page count (2) keeps every page alive when switching tabs.
        vpOrder.setOffscreenPageLimit(titleList.size());
        // Uses the child fragment manager, so these pages belong to this fragment.
        FragmentStatePagerAdapter mFragmentPagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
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
                // getPageTitle indexes titleList with the same positions, so the two lists must
                // stay the same length.
                return fragments.size();
            }
        };
        vpOrder.setAdapter(mFragmentPagerAdapter);
        // Builds one tab per adapter page and labels it with getPageTitle.
        tlOrder.setupWithViewPager(vpOrder);
    }
}
