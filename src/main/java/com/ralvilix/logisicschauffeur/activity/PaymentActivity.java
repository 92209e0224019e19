/*
 * Shows payment orders on two swipeable tabs and passes a search keyword typed in the title bar to
 * the fragment of the current tab. Each tab holds a PaymentFragment built for status "1" or "2".
 * onCreate binds the views and sets up the search bar, then calls initData. initData fills
 * titleList and fragments before initTabView hands them to the pager adapter. The tab listener
 * keeps flag in step with the selected tab, and the editor listener reads flag to pick which
 * fragment gets the keyword.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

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
import com.ralvilix.logisicschauffeur.fragment.PaymentFragment;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.widget.StatusBarSearch;

import java.util.ArrayList;
import java.util.List;

public class PaymentActivity extends BaseActivity {

    @BindView(R.id.xtl_payment_order_list)
    TabLayout tlPayment;
    @BindView(R.id.vp_payment_order_list)
    ViewPager vpPayment;
    @BindView(R.id.et_title_search)
    EditText etSearch;
    /**
     * Holds which tab is showing: "1" for the first tab and "2" for any other; it starts at "1"
     * because the first tab is selected when the pager opens.
     */
    private String flag = "1";
    //标题
    private List<String> titleList = new ArrayList<>();
    //ViewPager页面
    private List<BaseFragment> fragments = new ArrayList<>();

    public static void start(Context context) {
        Intent starter = new Intent(context, PaymentActivity.class);
        context.startActivity(starter);
    }

    /**
     * Empties the search box; the fragments are not told about it here.
     */
    public void clearEditText() {
        etSearch.setText("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        ButterKnife.bind(this);
        new StatusBarSearch(this).init();
        etSearch.setHint("请输入订单信息");
        initData();

    }

    /**
     * Both lists must be full before initTabView, since the adapter reads their sizes and items;
     * titleList.get(i) is the title of fragments.get(i).
     */
    private void initData() {
        titleList.add("待处理");
        titleList.add("已处理");
        final PaymentFragment fragment1 = PaymentFragment.newInstance("1");
        final PaymentFragment fragment2 = PaymentFragment.newInstance("2");
        fragments.add(fragment1);
        fragments.add(fragment2);
        initTabView();
        // Only the keyboard's search action is handled and consumed (returns true), even when the
        // box is empty; any other action returns false so default handling goes on.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = etSearch.getText().toString();
                    if (TextUtils.isEmpty(keyword)) {
                        SnackBarUtils.showToast(PaymentActivity.this, "请输入订单信息！");
                    } else {
                        InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        // After the second tab is chosen flag is "2", so a search goes to
                        // fragment2 only and fragment1 is not called.
                        if (flag.equals("1")) {
                            fragment1.getKey(keyword);
                        } else {
                            fragment2.getKey(keyword);
                        }
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void initTabView() {
        // The limit equals the page count (2), so neither fragment is torn down when swiping to
        // the other page.
        vpPayment.setOffscreenPageLimit(titleList.size());
        FragmentStatePagerAdapter adapterZHD = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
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
        vpPayment.setAdapter(adapterZHD);
        // setupWithViewPager builds the tabs from getPageTitle, so each tab's text is a titleList
        // string, which the selection listener below compares against.
        tlPayment.setupWithViewPager(vpPayment);
        tlPayment.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Matches on the first title's text, so that text in initData and this check must
                // stay identical or every search goes to fragment2.
                if (tab.getText().equals("待处理")) {
                    flag = "1";
                } else {
                    flag = "2";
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
