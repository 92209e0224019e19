package com.ralvilix.logisicschauffeur.utils.jiguangutils;

import android.content.Context;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;

/**
 * Sends JPush alias and tag requests; each request carries its own sequence number.
 */
public class TagAliasOperatorHelper {
    public static final int ACTION_SET = 2;
    /**
     * Raised by the callers before every request.
     */
    public static int sequence = 1;
    private static TagAliasOperatorHelper mInstance;

    public static TagAliasOperatorHelper getInstance() {
        if (mInstance == null) {
            mInstance = new TagAliasOperatorHelper();
        }
        return mInstance;
    }

    /**
     * Only ACTION_SET is used: it sets the alias when isAliasAction, and the tags when some are
     * given.
     */
    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        if (tagAliasBean == null || tagAliasBean.action != ACTION_SET) {
            return;
        }
        if (tagAliasBean.isAliasAction) {
            JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
        }
        if (tagAliasBean.tags != null && !tagAliasBean.tags.isEmpty()) {
            JPushInterface.setTags(context, sequence, tagAliasBean.tags);
        }
    }

    public static class TagAliasBean {
        public int action;
        public Set<String> tags;
        public String alias;
        public boolean isAliasAction;
    }
}
