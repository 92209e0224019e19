package com.baidu.navisdk.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu navigation SDK's BaiduNaviManagerFactory: one engine that starts at
 * once and plans every route it is given, keeping the last one's stops for lastRoute().
 */
public class BaiduNaviManagerFactory {

    private static final Navi NAVI = new Navi();

    public static IBaiduNaviManager getBaiduNaviManager() {
        return NAVI;
    }

    public static IBNTTSManager getTTSManager() {
        return NAVI;
    }

    public static IBNRoutePlanManager getRoutePlanManager() {
        return NAVI;
    }

    /** The stops of the route planned last. */
    public static List<BNRoutePlanNode> lastRoute() {
        return NAVI.route;
    }

    private static class Navi implements IBaiduNaviManager, IBNTTSManager, IBNRoutePlanManager {
        private boolean inited;
        private List<BNRoutePlanNode> route;

        @Override
        public boolean isInited() {
            return inited;
        }

        @Override
        public void init(Context context, String sdcardPath, String appFolderName, INaviInitListener listener) {
            listener.initStart();
            inited = true;
            listener.initSuccess();
        }

        @Override
        public void enableOutLog(boolean enable) {
        }

        @Override
        public void initTTS(Context context, String sdcardPath, String appFolderName, String appId) {
        }

        @Override
        public void routeplanToNavi(List<BNRoutePlanNode> nodes, int preference, Bundle extras, Handler handler) {
            // A copy: callers may reuse their list.
            route = new ArrayList<>(nodes);
            // 1000: planning started; 8000: the route is planned and guidance can open.
            handler.sendEmptyMessage(1000);
            handler.sendEmptyMessage(8000);
        }
    }
}
