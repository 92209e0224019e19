/*
 * Hosts three waybill tabs in a swipeable pager, one WaybillListFragment per tab. Each fragment is
 * built with its tab's index (0, 1, 2) and the id received through start. initData fills the
 * titles and fragments and wires the search icon. initTabView then connects the pager and tab bar
 * and tracks the selected tab in flag.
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
import com.ralvilix.logisicschauffeur.fragment.WaybillListFragment;
import com.ralvilix.logisicschauffeur.widget.CustomScrollViewPager;
import com.ralvilix.logisicschauffeur.widget.StatusBarImg;

import java.util.ArrayList;
import java.util.List;

public class WaybillListActivity extends BaseActivity {
	@BindView(R.id.xtl_waybill_list)
			TabLayout tlWaybill;
	@BindView(R.id.vp_waybill_list)
			CustomScrollViewPager vpWaybill;
	@BindView(R.id.iv_title_img)
			ImageView ivSearch;

	/**
	 * Titles and fragments share positions: fragment i is built with index i and shown under title
	 * i.
	 */
	private List<String> titleList = new ArrayList<>();
	private List<BaseFragment> fragments = new ArrayList<>();
	private int flag = 0;
	private String id;

	public static void start(Context context, String id) {
		context.startActivity(new Intent(context, WaybillListActivity.class).putExtra("id", id));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_waybill_list);
		StatusBarImg statusBarImg = new StatusBarImg(this, "运单列表", R.mipmap.fangdajing, true);
		statusBarImg.init();
		ButterKnife.bind(this);
		initData();
	}

	private void initData() {
		id = getIntent().getStringExtra("id");

		// These titles double as the keys in the tab listener's switch, so renaming one here needs
		// the same change there.
		titleList.add("新运单");
		titleList.add("进行中");
		titleList.add("已完成");

		for (int i = 0; i < titleList.size(); i++) {
			fragments.add(WaybillListFragment.newInstance(i, id));
		}

		initTabView();

		ivSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SearchActivity.start(WaybillListActivity.this, "请输入需要搜索的运单名称");
			}
		});
	}

	private void initTabView() {
		// With the limit equal to the tab count (3), every page stays within range of whichever
		// page is selected, so all three fragments stay loaded.
		vpWaybill.setOffscreenPageLimit(titleList.size());
		FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int i) {
				// Returns the fragment built in initData rather than making a new one.
				return fragments.get(i);

			}

			@Nullable
			@Override
			public CharSequence getPageTitle(int i) {
				return titleList.get(i);
			}

			@Override
			public int getCount() {
				return fragments.size();
			}
		};
		vpWaybill.setAdapter(adapter);
		tlWaybill.setupWithViewPager(vpWaybill);
		tlWaybill.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				// Maps the tab title back to its position. For example, selecting the second title
				// sets flag to 1, the same index its fragment got. Text that matches no case
				// leaves flag unchanged.
				switch (tab.getText().toString()) {
					case "新运单":
						flag = 0;
						break;
					case "进行中":
						flag = 1;
						break;
					case "已完成":
						flag = 2;
						break;
				}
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
