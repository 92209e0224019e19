/*
 * Base for the app's activities: onCreate locks the screen orientation, registers the activity
 * with ActivityCollector and makes the status bar translucent over a root view that leaves no room
 * for system bars, and onDestroy undoes the registration. RxJava subscriptions passed to
 * addDisposable are collected and cleared on destroy, so their callbacks stop reaching a finished
 * screen. Login state comes from the application's cached user, and onError shows every message
 * and sends the user back to login when the message says the account signed in elsewhere.
 */
package com.ralvilix.logisicschauffeur.base;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ralvilix.logisicschauffeur.activity.LoginActivity;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.utils.StatusBarUtil;
import com.ralvilix.logisicschauffeur.view.IView;
import com.zhy.autolayout.AutoLayoutActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class BaseActivity extends AutoLayoutActivity implements IView {
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    public String TAG = "123456";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //屏幕方向不随传感器旋转
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);

        //将activity保存到堆栈中
        ActivityCollector.addActivity(this);

        //根布局不预留系统栏空间
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);

        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear() disposes every subscription still held, and it runs before the activity is
        // removed from the collector.
        compositeDisposable.clear();    //RxJava取消订阅
        ActivityCollector.removeActivity(this);
    }

    @Override
    public Resources getResources() {//禁用应用的字体的字号。
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        // Pins text scale at 1.0 on the configuration returned by super, so layouts keep their
        // size whatever the system font setting is.
        config.fontScale = 1.0f;
        res.updateConfiguration(null, null);
        return res;
    }

    public boolean isLogin() {
        return LogisicsChauffeurApplication.getApp().getUserInfo() != null;
    }

    public boolean isCheck() {
        if (isLogin()) {
            // True only for a logged-in user whose status is exactly "0"; any other status, or no
            // user at all, gives false.
            if (LogisicsChauffeurApplication.getApp().getUserInfo().getStatus().equals("0")) {
                return true;
            } else {
                return false;
            }
        } else return false;
    }

    @Override
    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    @Override
    public void onNetFinish() {

    }

    @Override
    public void onError(String msg) {
        SnackBarUtils.showToast(this, msg);
        // Only this exact text forces a logout: the saved user is cleared first, so isLogin() is
        // already false when LoginActivity opens.
        if (msg.equals("您的账号已在其他设备上登录")) {
            LogisicsChauffeurApplication.getApp().clearLoginUserInfo();
            LoginActivity.start(this);
        }
    }

    /**
     * After a restore the fragment manager already holds the tabs' fragments, tagged by class
     * name: those take the new ones' places in the list and are hidden, so no copies are added
     * beside them.
     */
    protected void useRestoredFragments(List<BaseFragment> fragments) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag(fragments.get(i).getClass().getName());
            if (restored != null) {
                fragments.set(i, (BaseFragment) restored);
                transaction.hide(restored);
            }
        }
        transaction.commit();
    }
}
