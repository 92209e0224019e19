package com.baidu.navisdk.adapter;

import android.os.Bundle;
import android.os.Handler;

import java.util.List;

/** Stand-in for the Baidu navigation SDK's IBNRoutePlanManager: plans a route to guide along. */
public interface IBNRoutePlanManager {

    void routeplanToNavi(List<BNRoutePlanNode> nodes, int preference, Bundle extras, Handler handler);
}
