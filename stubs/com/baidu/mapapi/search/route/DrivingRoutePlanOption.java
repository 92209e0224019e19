package com.baidu.mapapi.search.route;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Baidu search SDK's DrivingRoutePlanOption: start, stops on the way, end. */
public class DrivingRoutePlanOption {

    PlanNode from;
    List<PlanNode> passBy = new ArrayList<>();
    PlanNode to;

    public DrivingRoutePlanOption from(PlanNode from) {
        this.from = from;
        return this;
    }

    public DrivingRoutePlanOption passBy(List<PlanNode> passBy) {
        this.passBy = passBy;
        return this;
    }

    public DrivingRoutePlanOption to(PlanNode to) {
        this.to = to;
        return this;
    }
}
