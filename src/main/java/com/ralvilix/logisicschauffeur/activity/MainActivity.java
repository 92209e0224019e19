/*
 * Hosts the driver's tabbed main screen and starts three background jobs. onCreate reads the start
 * tab from the intent, builds the tab bar and fragments, registers the push tag and alias, asks
 * the server for the latest version and starts location reporting. Tab clicks go through
 * changeFragment, which tracks one current fragment and swaps visibility in a single transaction.
 * The red dot mirrors the application-wide massageSign flag; it is read on each resume and cleared
 * by the orders tab. The location listener and onDestroy both rely on the presenter and client set
 * in initLocation.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.BaseFragment;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.fragment.HomeFragment;
import com.ralvilix.logisicschauffeur.fragment.MineFragment;
import com.ralvilix.logisicschauffeur.fragment.NavigationFragment;
import com.ralvilix.logisicschauffeur.fragment.OrderListFragment;
import com.ralvilix.logisicschauffeur.fragment.ServeFragment;
import com.ralvilix.logisicschauffeur.presenter.LocationServicePresenter;
import com.ralvilix.logisicschauffeur.presenter.UpdataPackagePresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.LocationServicePresenterImp;
import com.ralvilix.logisicschauffeur.presenter.imp.UpdataPackagePresenterImp;
import com.ralvilix.logisicschauffeur.utils.CommonalityUtils;
import com.ralvilix.logisicschauffeur.utils.jiguangutils.TagAliasOperatorHelper;
import com.ralvilix.logisicschauffeur.utils.updata.DialogUpdate;
import com.ralvilix.logisicschauffeur.utils.updata.UpdateModel;
import com.ralvilix.logisicschauffeur.view.LocationServiceView;
import com.ralvilix.logisicschauffeur.view.UpdataPackageView;
import com.ralvilix.logisicschauffeur.widget.MainTabView;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Main screen for drivers (company type "4"): five tabs 首页/服务/导航/订单/我的, each showing one
 * fragment that is hidden, not removed, when another tab is chosen. While it is open, each location
 * fix of the Application's LocationClient is reported to the server.
 */
public class MainActivity extends BaseActivity implements UpdataPackageView, LocationServiceView {

    @BindView(R.id.iv_view_main_tab_red_dot)
    ImageView ivRedDot;
    /**
     * Index i pairs with fragments.get(i) in initFragment, so this list and the fragment list must
     * keep the same length and order.
     */
    @BindViews({R.id.ll_view_main_tab1, R.id.ll_view_main_tab2, R.id.ll_view_main_tab3, R.id.ll_view_main_tab4, R.id.ll_view_main_tab5})
    List<LinearLayout> tabs;

    private MainTabView mainTabView;
    private ArrayList<BaseFragment> fragments;
    /**
     * The fragment now visible; it is null only until the first changeFragment call.
     */
    private BaseFragment mCurrentFrag;
    private UpdataPackagePresenter updataPackagePresenter;
    private LocationServicePresenter locationServicePresenter;
    private LocationClient locationClient;
    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // The doubles become strings by concatenation, so a latitude of 31.5 is sent as
            // "31.5". They go along with the user's app token.
            locationServicePresenter.upLocation(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),
                    location.getLatitude() + "", location.getLongitude() + "");
        }
    };
    /**
     * Selected tab, 0..4. The push receiver opens the orders tab with 3.
     */
    private int flag = 0;

    /**
     * flag picks the opening tab and must be 0..4. initFragment calls fragments.get(flag), which
     * throws for anything else.
     */
    public static void start(Context context, int flag) {
        context.startActivity(new Intent(context, MainActivity.class).putExtra("flag", flag));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        flag = getIntent().getIntExtra("flag", 0);
        mainTabView = new MainTabView(this);
        mainTabView.init();
        // Binding must come before initFragment, which iterates tabs, and before onResume, which
        // touches ivRedDot.
        ButterKnife.bind(this);
        initFragment();
        jiguang();
        initData();
        initLocation();
    }

    /**
     * Logging out stops the fixes and opens LoginActivity, which finishes this screen.
     */
    @Override
    protected void onDestroy() {
        locationClient.unRegisterLocationListener(locationListener);
        locationClient.stop();
        locationServicePresenter.unAttach();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // massageSign is static and app-wide. Checking it on each resume lets the dot follow
        // changes made while another screen was in front.
        if (LogisicsChauffeurApplication.massageSign) {
            ivRedDot.setVisibility(View.VISIBLE);
        } else {
            ivRedDot.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // HomeFragment opens the share panel with this activity, so its result arrives here.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void initData() {
        // The presenter is created once and reused if initData runs again.
        if (updataPackagePresenter == null) {
            updataPackagePresenter = new UpdataPackagePresenterImp(this);
        }
        // The request carries the user token and the platform name "android"; this activity is the
        // presenter's view.
        updataPackagePresenter.getVersion(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), "android");
    }

    private void initLocation() {
        // The presenter must exist before the listener is registered, because locationListener
        // calls it on every fix.
        locationServicePresenter = new LocationServicePresenterImp(this);
        // The client is a field of the Application, not of this activity, so onDestroy only
        // unregisters and stops it.
        locationClient = LogisicsChauffeurApplication.getApp().mLocationClient;
        locationClient.registerLocationListener(locationListener);
        locationClient.start();
    }

    //极光推送设置标签别名
    private void jiguang() {
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = 2;
        // The shared static sequence is incremented first, so this request is handed a number no
        // earlier call here used.
        TagAliasOperatorHelper.sequence++;
        Set<String> tags = new LinkedHashSet<>();
        tags.add("司机");
        tagAliasBean.tags = tags;
        // The alias is the user's app token, the same value sent with the version and location
        // calls.
        tagAliasBean.alias = LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token();
        tagAliasBean.isAliasAction = true;
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), TagAliasOperatorHelper.sequence, tagAliasBean);
    }

    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.add(HomeFragment.newInstance());
        fragments.add(ServeFragment.newInstance());
        fragments.add(NavigationFragment.newInstance());
        fragments.add(OrderListFragment.newInstance());
        fragments.add(MineFragment.newInstance());
        useRestoredFragments(fragments);
        for (int i = 0; i < tabs.size(); i++) {
            BaseFragment fragment = fragments.get(i);
            // i changes as the loop runs, so the anonymous listener captures the copies index and
            // fragment, which are fixed per tab.
            int index = i;
            tabs.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeFragment(fragment);
                    mainTabView.selectButton(index);
                    // The orders tab (3) is where transport messages lead, so opening it clears the dot.
                    if (index == 3) {
                        ivRedDot.setVisibility(View.GONE);
                        LogisicsChauffeurApplication.massageSign = false;
                    }
                    flag = index;
                    // Every other tab is grayed, so one stays selected; tapping tab 2 grays 0, 1,
                    // 3 and 4.
                    for (int j = 0; j < tabs.size(); j++) {
                        if (index != j) {
                            mainTabView.grayButton(j);
                        }
                    }
                }
            });
        }
        // Starting on tab 3 through the intent does not clear the red dot; only a tap on that tab
        // does.
        mainTabView.selectButton(flag);
        changeFragment(fragments.get(flag));
    }

    /**
     * Hides the current fragment and shows the new one, adding it the first time.
     */
    private void changeFragment(BaseFragment to) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // On the first call nothing is shown yet, so only the add and the show take place.
        if (mCurrentFrag != null) {
            transaction.hide(mCurrentFrag);
        }
        mCurrentFrag = to;
        if (!to.isAdded()) {
            // The class name is the tag, and isAdded guards this line, so each fragment is added
            // once; later visits only show it, and its state is kept.
            transaction.add(R.id.fl_transportation_fragments, to, to.getClass().getName());
        }
        // commit schedules the transaction rather than running it at once; hide, add and show take
        // effect together.
        transaction.show(to).commit();
    }

    @Override
    public void getVersionSuccess(UpdateModel model) {
        int versionCode = CommonalityUtils.getpackageversion(this);
        // The dialog opens only when the installed code is below the server's mark: installed 5
        // with mark 6 shows it, while equal values do not.
        if (versionCode < model.getMark()) {
            DialogUpdate.newInstance(model, versionCode).show(getFragmentManager(), "DialogUpdate");
        }
    }

    @Override
    public void upLocationSuccess() {
    }
}
