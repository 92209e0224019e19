package com.ralvilix.logisicschauffeur;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.base.ServiceApi;
import com.ralvilix.logisicschauffeur.model.LoginModel;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.umeng.socialize.UMShareAPI;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: starts the backend replacement in-process with fresh seed state, points HttpUtils
 * at it, logs in seeded users and drives the main looper until a condition holds.
 */
public final class TestBackend {
    public static final String PASSWORD = "123456";
    public static BackendServer server;

    private TestBackend() {
    }

    public static BackendServer start() throws IOException {
        stop();
        server = BackendServer.start(0);
        System.setProperty("api.baseurl", server.baseUrl());
        // SPUtils keeps its preferences in a static across tests: start from no saved user.
        LogisicsChauffeurApplication.getApp().clearLoginUserInfo();
        UMShareAPI.nextUid = "umeng-uid";
        return server;
    }

    public static void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Logs the seeded account in as the app does and saves the user; returns it. */
    public static LoginModel login(String account) {
        JSONObject envelope = HttpUtils.post().getLogin(account, PASSWORD).blockingFirst();
        LoginModel user = envelope.getJSONObject(ServiceApi.ConstantKey.RESULT).toJavaObject(LoginModel.class);
        LogisicsChauffeurApplication.getApp().saveUserInfo(user);
        return user;
    }

    /** Grants every permission the manifest asks for, as the user does when asked. */
    public static void grantPermissions() throws PackageManager.NameNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    /** Runs the main looper until done holds, failing after fifteen seconds. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The text of the TextView with the id under parent. */
    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The text of the TextView with the id on the screen. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The rows the list shows: none while it has no adapter or is hidden. */
    public static int rows(ListView list) {
        return list.getAdapter() == null || list.getVisibility() != View.VISIBLE ? 0 : list.getAdapter().getCount();
    }

    /** Builds and sets up the screen that from started last. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** The text of the bar shown last over the screen. */
    public static String lastBar(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(content.getChildCount() - 1)).getText().toString();
    }

    /** The screen's fragments, each followed by the pages that it holds. */
    public static List<Fragment> fragments(FragmentActivity activity) {
        List<Fragment> all = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            all.add(f);
            all.addAll(f.getChildFragmentManager().getFragments());
        }
        return all;
    }
}
