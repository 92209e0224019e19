package com.baidu.mapapi.search.route;

import java.util.Collections;
import java.util.List;

/** Stand-in for the Baidu search SDK's SuggestAddrInfo: suggestions for an ambiguous address. */
public class SuggestAddrInfo {

    public List<PlanNode> getSuggestStartNode() {
        return Collections.emptyList();
    }

    public List<PlanNode> getSuggestEndNode() {
        return Collections.emptyList();
    }
}
