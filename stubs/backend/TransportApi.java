/*
 * Serves transport endpoints over the Store table transports, using three lookups that throw
 * BackendServer.Fail on a miss. current gives the caller's first type "1" transport, or null. own
 * requires the caller to be the transport's driver. visible also admits whoever OrderApi.sees lets
 * see the order. view flattens a transport with its order, users and cars for the list, detail and
 * current endpoints. saveContract moves type "0" to type and status "1". upPic stores a photo and
 * sets its STAGES flag. uploadLocation updates driver and track, which route returns.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Transport endpoints (one transport per driver and truck): lists by type, the current one,
 * details, contract signing, stage photos, the route and the driver's location.
 */
class TransportApi {
    // The getFromState flags by photo type "0".."3".
    private static final String[] STAGES = {"send", "return", "express", "pickup"};

    static void register(BackendServer s) {
        s.on("Transport/getTransportNow", TransportApi::now);
        s.on("Transport/shareRoute", TransportApi::share);
        s.on("Transport/getTransportList", TransportApi::transports);
        s.on("Progress/getFromState", req -> Store.pick(visible(req), "status", "send", "return", "express", "pickup"));
        s.on("Transport/getDetail", req -> view(req.store, visible(req)));
        s.on("Transport/saveContract", TransportApi::saveContract);
        s.on("Progress/uploadPic", TransportApi::upPic);
        s.on("Progress/getPic", TransportApi::pics);
        s.on("transport/getTransportRouteForDriver", TransportApi::driverRoute);
        s.on("transport/getTransportRoute", TransportApi::route);
        s.on("Driver/uploadLocation", TransportApi::uploadLocation);
    }

    /** What OrderListModel and OrderDetailsModel read: the transport with its order, people and cars. */
    static JSONObject view(Store store, JSONObject t) {
        JSONObject order = store.byId("orders", t.getString("order_id"));
        JSONObject view = Store.pick(order, "order_name", "project_name", "send_date", "receive_date", "send_address",
                "send_linkman", "send_mobile", "receive_address", "receive_linkman", "receive_mobile", "detail");
        view.putAll(Store.pick(t, "id", "trade_no", "status", "amount", "start_address", "end_address", "between", "route"));
        String received = Store.pick(t, "receive_time").getString("receive_time");
        if (!received.isEmpty()) view.put("receive_date", received);
        JSONArray detail = order.getJSONArray("detail");
        view.put("shipping_type", detail.isEmpty() ? "" : detail.getJSONObject(0).getString("shipping_type"));
        view.put("driver_name", user(store, t, "driver_id").getString("name"));
        view.put("driver_mobile", user(store, t, "driver_id").getString("mobile"));
        view.put("carrier_name", user(store, t, "carrier_id").getString("name"));
        view.put("carrier_mobile", user(store, t, "carrier_id").getString("mobile"));
        view.put("enterprise_mobile", user(store, t, "enterprise_id").getString("mobile"));
        view.put("car_head_no", Store.pick(store.byId("cars", t.getString("car_head_id")), "no").getString("no"));
        view.put("car_sweep_no", Store.pick(store.byId("cars", t.getString("car_sweep_id")), "no").getString("no"));
        return view;
    }

    private static JSONObject user(Store store, JSONObject t, String field) {
        return Store.pick(store.byId("users", t.getString(field)), "name", "mobile");
    }

    /** The caller's transport in progress (type "1"), or null. */
    private static JSONObject current(Req req) {
        for (JSONObject t : req.store.where("transports", "driver_id", req.user.getString("id"))) {
            if (t.getString("type").equals("1")) return t;
        }
        return null;
    }

    // The driver, and whoever sees its order (group, carrier, outsourced carrier), see a transport.
    private static boolean sees(Req req, JSONObject t) {
        return t.getString("driver_id").equals(req.user.getString("id"))
                || OrderApi.sees(req.store, req.user, req.store.byId("orders", t.getString("order_id")));
    }

    /** The transport of the field transport_id (or id) that the caller may see. */
    private static JSONObject visible(Req req) {
        String id = req.get("transport_id").isEmpty() ? req.get("id") : req.get("transport_id");
        JSONObject t = req.store.byId("transports", id);
        if (t == null || !sees(req, t)) throw new BackendServer.Fail("订单不存在");
        return t;
    }

    /** The caller's own transport of the field transport_id. */
    private static JSONObject own(Req req) {
        JSONObject t = req.store.byId("transports", req.get("transport_id"));
        if (t == null || !t.getString("driver_id").equals(req.user.getString("id"))) throw new BackendServer.Fail("订单不存在");
        return t;
    }

    private static JSONObject now(Req req) {
        JSONObject t = current(req);
        return t == null ? null : view(req.store, t);
    }

    private static JSONObject share(Req req) {
        JSONObject t = current(req);
        if (t == null) throw new BackendServer.Fail("您还没有正在进行中的订单！");
        JSONObject result = new JSONObject();
        result.put("url", req.store.baseUrl + "page/route.html?transport_id=" + t.getString("id"));
        return result;
    }

    // type "0" to sign, "1" in progress, "2" finished; "3" those a driver may claim pay for (signed).
    private static JSONObject transports(Req req) {
        String type = req.get("type");
        String key = req.get("key");
        String orderId = req.get("order_id");
        List<JSONObject> rows = new ArrayList<>();
        for (Object row : req.store.table("transports")) {
            JSONObject t = (JSONObject) row;
            String tType = t.getString("type");
            // Type "3" admits every type but "0", so both in-progress and finished transports
            // pass.
            if (!(type.equals("3") ? !tType.equals("0") : tType.equals(type)) || !sees(req, t)) continue;
            if (!orderId.isEmpty() && !orderId.equals(t.getString("order_id"))) continue;
            JSONObject view = view(req.store, t);
            if ((view.getString("trade_no") + view.getString("order_name") + view.getString("project_name")).contains(key)) rows.add(view);
        }
        return BackendServer.list("list", BackendServer.page(rows, req.get("page")));
    }

    private static JSONObject saveContract(Req req) {
        JSONObject t = own(req);
        if (!t.getString("type").equals("0")) throw new BackendServer.Fail("该订单已签约");
        t.put("contract", req.saveFile("img"));
        t.put("type", "1");
        t.put("status", "1");
        return null;
    }

    private static JSONObject upPic(Req req) {
        JSONObject t = own(req);
        String type = req.get("type");
        if (!type.matches("[0-3]")) throw new BackendServer.Fail("参数错误");
        JSONObject pic = new JSONObject();
        pic.put("transport_id", t.getString("id"));
        pic.put("type", type);
        pic.put("pic", req.saveFile("img"));
        pic.put("time", Store.now());
        pic.put("is_verify", "0");
        req.store.insert("pics", pic);
        t.put(STAGES[Integer.parseInt(type)], "1");
        return null;
    }

    private static JSONObject pics(Req req) {
        String id = visible(req).getString("id");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject pic : req.store.where("pics", "transport_id", id)) {
            if (pic.getString("type").equals(req.get("type"))) rows.add(Store.pick(pic, "id", "time", "pic", "is_verify"));
        }
        return BackendServer.list("list", rows);
    }

    private static JSONObject driverRoute(Req req) {
        JSONObject t = current(req);
        return BackendServer.list("list", t == null ? new JSONArray() : t.getJSONArray("points"));
    }

    private static JSONObject route(Req req) {
        JSONObject t = visible(req);
        JSONObject result = BackendServer.list("list", t.getJSONArray("points"));
        result.put("driver_list", t.getJSONArray("track"));
        result.put("car", t.getJSONObject("car"));
        result.put("driver", t.getJSONObject("driver"));
        return result;
    }

    /** The driver's position on the current transport, and a new point at the end of its track. */
    private static JSONObject uploadLocation(Req req) {
        JSONObject t = current(req);
        if (t != null) {
            JSONObject at = new JSONObject();
            at.put("lat", Double.parseDouble(req.get("lat")));
            at.put("lng", Double.parseDouble(req.get("lng")));
            t.put("driver", at);
            t.getJSONArray("track").add(at);
        }
        return null;
    }
}
