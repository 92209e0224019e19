package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Umeng share's UMShareAPI: a sign-in succeeds at once with the account in nextUid,
 * which a test sets to pick a bound or an unbound account.
 */
public class UMShareAPI {

    /** The uid the next sign-in returns, on any platform. */
    public static String nextUid = "umeng-uid";

    private static final UMShareAPI API = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return API;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        Map<String, String> data = new HashMap<>();
        data.put("uid", nextUid);
        data.put("iconurl", "");
        // 2 is the action code of a user-info request.
        listener.onComplete(platform, 2, data);
    }
}
