package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the JPush client's JPushInterface: no push service is reached; the alias and tags
 * set are kept in memory (process-wide) and read back with getAlias() and getTags().
 */
public class JPushInterface {

    /** Intent actions and extras that JPushMessageReceiver.onReceive understands. */
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static String alias;
    private static Set<String> tags = Collections.emptySet();

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        JPushInterface.tags = new HashSet<>(tags);
    }

    public static void cleanTags(Context context, int sequence) {
        tags = Collections.emptySet();
    }

    /** The alias now set, or null. */
    public static String getAlias() {
        return alias;
    }

    /** The tags now set (empty when none). */
    public static Set<String> getTags() {
        return tags;
    }
}
