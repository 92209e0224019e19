/*
 * Wires the escort endpoints to handlers on the BackendServer, each of which reads or changes rows
 * of the request's store tables escort_orders, escort_cars and users. Order reads go through
 * visible(), which lets in the creating company, the captain and staff of the escort company.
 * Results are cut down with Store.pick and paged through BackendServer.page and list. Any refusal
 * is thrown as BackendServer.Fail. An order's status only moves forward, from 10 to 20 to 30, and
 * only through changeStatus.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Escort service endpoints: escort orders (the creating company's, the escort company's and the
 * captain's), starting and ending them, escort cars and their positions, escort personnel.
 */
class EscortApi {
    private static final String[] ORDER_FIELDS = {"id", "code", "dredge", "date_str", "captain_name", "captain_pic",
            "create_company", "escort_company", "create_company_name", "escort_company_name", "start_address", "end_address",
            "freight_money", "car_str", "escort_car_str", "other_escort_str", "status", "status_str"};

    static void register(BackendServer s) {
        s.on("Escort/apiGetEscortOrderList", EscortApi::orders);
        s.on("Escort/apiGetCaptainEscortOrderList", EscortApi::captainOrders);
        s.on("Escort/apiGetEscortOrderInfo", req -> Store.pick(order(req), ORDER_FIELDS));
        s.on("Escort/apiChangeEscortOrderStatus", EscortApi::changeStatus);
        s.on("Escort/apiGetEscortCarList", EscortApi::cars);
        s.on("Escort/apiGetEscortCarInfo", EscortApi::carInfo);
        s.on("Escort/apiGetEscortUserList", EscortApi::users);
        s.on("Escort/apiGetEscortCarGpsInfo", EscortApi::carPositions);
    }

    // The orders the caller's company created or, for escort staff, that their escort company runs.
    private static JSONObject orders(Req req) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object order : req.store.table("escort_orders")) {
            if (visible(req.user, (JSONObject) order)) rows.add(Store.pick((JSONObject) order, ORDER_FIELDS));
        }
        return BackendServer.list("list", BackendServer.page(rows, req.get("page")));
    }

    private static JSONObject captainOrders(Req req) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject order : req.store.where("escort_orders", "captain_id", req.user.getString("id"))) {
            rows.add(Store.pick(order, ORDER_FIELDS));
        }
        return BackendServer.list("list", BackendServer.page(rows, req.get("page")));
    }

    // Type "1" starts a waiting order (10 → 20), type "2" ends a running one (20 → 30).
    private static JSONObject changeStatus(Req req) {
        JSONObject order = order(req);
        if ("3".equals(req.user.getString("company_type"))) throw new BackendServer.Fail("无权操作该订单");
        String status = order.getString("status");
        if ("1".equals(req.get("type")) && "10".equals(status)) {
            order.put("status", "20");
            order.put("status_str", "护送中");
        } else if ("2".equals(req.get("type")) && "20".equals(status)) {
            order.put("status", "30");
            order.put("status_str", "已完成");
        } else {
            throw new BackendServer.Fail("订单当前状态不能进行该操作");
        }
        return null;
    }

    private static JSONObject cars(Req req) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object car : req.store.table("escort_cars")) {
            rows.add(Store.pick((JSONObject) car, "id", "no", "brand_name", "models_name", "gps_type", "gps_str"));
        }
        return BackendServer.list("list", BackendServer.page(rows, req.get("page")));
    }

    // The car and the unfinished escort order it is on (code and status_str "" when none).
    private static JSONObject carInfo(Req req) {
        JSONObject car = req.store.byId("escort_cars", req.get("carId"));
        if (car == null) throw new BackendServer.Fail("车辆不存在");
        JSONObject onOrder = null;
        for (JSONObject order : req.store.where("escort_orders", "escort_car_str", car.getString("no"))) {
            if (onOrder == null && !"30".equals(order.getString("status"))) onOrder = order;
        }
        JSONObject result = Store.pick(car, "no", "brand_name", "models_name", "gps_str");
        result.putAll(Store.pick(onOrder, "code", "status_str"));
        return result;
    }

    // Captains ("5") or traffic guides ("6"): the escort users of that position.
    private static JSONObject users(Req req) {
        String position = req.get("position");
        if (!position.matches("[56]")) throw new BackendServer.Fail("参数错误");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject user : req.store.where("users", "company_type", "5")) {
            if (position.equals(user.getString("position"))) rows.add(Store.pick(user, "name", "mobile", "pic"));
        }
        return BackendServer.list("list", BackendServer.page(rows, req.get("page")));
    }

    private static JSONObject carPositions(Req req) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object car : req.store.table("escort_cars")) {
            JSONObject row = Store.pick((JSONObject) car, "no", "gps_str");
            row.put("lat", ((JSONObject) car).getDoubleValue("lat"));
            row.put("lng", ((JSONObject) car).getDoubleValue("lng"));
            rows.add(row);
        }
        return BackendServer.list("list", rows);
    }

    private static boolean visible(JSONObject user, JSONObject order) {
        String id = user.getString("id");
        return id.equals(order.getString("create_company")) || id.equals(order.getString("captain_id"))
                || "5".equals(user.getString("company_type")) && order.getString("escort_company").equals(user.getString("escort_company"));
    }

    private static JSONObject order(Req req) {
        JSONObject order = req.store.byId("escort_orders", req.get("orderId"));
        if (order == null || !visible(req.user, order)) throw new BackendServer.Fail("订单不存在");
        return order;
    }
}
