package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Stand-in for Umeng share's ShareAction: open() shares to the first platform listed at once, and
 * keeps the page for getLastShared().
 */
public class ShareAction {

    private static UMWeb lastShared;

    private UMWeb web;
    private SHARE_MEDIA[] platforms;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.platforms = platforms;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void open() {
        lastShared = web;
        listener.onStart(platforms[0]);
        listener.onResult(platforms[0]);
    }

    /** The page shared last, or null. */
    public static UMWeb getLastShared() {
        return lastShared;
    }
}
