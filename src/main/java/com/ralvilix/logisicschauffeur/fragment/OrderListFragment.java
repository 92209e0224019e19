/*
 * Hosts a tabbed pager of three order pages under a status bar. After the base class supplies the
 * inflated layout, onViewCreated runs initView. initView rebuilds the title list and creates one
 * OrderCommonalityFragment per title, passing the title's position as the first argument.
 * initTabView then puts a state-saving pager adapter over those two lists and links the tab strip
 * to the pager. Titles and pages are kept in parallel lists, so index i of one always matches
 * index i of the other.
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

public class OrderListFragment extends BaseFragment {
    /**
     * No arguments are stored; the set of pages is fixed in initView.
     */
    public static OrderListFragment newInstance() {
        Bundle args = new Bundle();
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.xtl_order_list)
    TabLayout tlOrder;
    @BindView(R.id.vp_order_list)
    ViewPager vpOrder;

    private List<String> titleList = new ArrayList<>();
    private List<BaseFragment> fragments = new ArrayList<>();

    private View view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_order_list, container, false);
        new StatusBar(getActivity(), view, "订单", false).init();
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // initView clears the fields first, so if the view is created again the titles and
        // pages are rebuilt rather than appended a second time.
        titleList.clear();
        fragments.clear();
        titleList.add("我要签约");
        titleList.add("当前订单");
        titleList.add("历史订单");
        // Each page is given its tab position, so the three pages get 0, 1 and 2 in the same order
        // as the titles.
        for (int i= 0;i<titleList.size();i++){
            OrderCommonalityFragment fragment = OrderCommonalityFragment.newInstance(i,"");
            fragments.add(fragment);
        }
        initTabView();
    }

    private void initTabView() {
        // With the limit equal to the page count (3), every page stays alive while the user
        // switches tabs instead of being destroyed and rebuilt.
        vpOrder.setOffscreenPageLimit(titleList.size());
        // The child fragment manager is used, not the activity's fragment manager, so the pages
        // belong to this fragment rather than to the activity.
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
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
                // The count comes from fragments while the titles come from titleList, so both
                // lists must stay the same length or getPageTitle will go out of range.
                return fragments.size();
            }
        };
        vpOrder.setAdapter(adapter);
        // Linking after setAdapter lets the tab layout build one tab per page, each labelled by
        // getPageTitle.
        tlOrder.setupWithViewPager(vpOrder);
    }
}
