/*
 * Runs the waybill flow, from a project's equipment rows through to the carriers and drivers that
 * handle each order. addOrder checks every selected quantity before it changes any project row,
 * then creates the order with status "0" and moves a new project to 进行中. The carrier holding an
 * order invites drivers, which adds informs rows. A driver then quotes, which adds or replaces a
 * quotes row and marks the invitation "1". The holder may also pass the order to another carrier,
 * and each such hand-off becomes an outsources row. sees() and checkHolder() read those outsources
 * rows to decide who may view an order and who may act on it.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Project and order (运单) endpoints: projects and their rows, new orders, driver invitations and
 * quotes, and outsourcing an order to another carrier (each hop a row of "outsources").
 */
class OrderApi {
    private static final String[] ORDER_FIELDS = {"order_name", "send_date", "receive_date", "send_address", "send_linkman",
            "send_mobile", "receive_address", "receive_linkman", "receive_mobile"};

    static void register(BackendServer s) {
        s.on("project/getlist", OrderApi::projects);
        s.on("project/getProjectDetail", OrderApi::projectDetail);
        s.on("Order/getProjectRow", OrderApi::projectRows);
        s.on("Order/addOrder", OrderApi::addOrder);
        s.on("order/getOrder", OrderApi::orders);
        s.on("order/getOrderDetail", OrderApi::orderDetail);
        s.on("order/getOrderContent", OrderApi::orderDetail);
        s.on("order/informDriver", OrderApi::informDriver);
        s.on("order/getOrderInform", OrderApi::inbox);
        s.on("order/saveOrderDriver", OrderApi::saveQuote);
        s.on("order/getOrderDriver", OrderApi::quotes);
        s.on("Order/apiGetOutOrderList", OrderApi::outOrders);
        s.on("Carrier/apiGetCarrierList", OrderApi::carriers);
        s.on("Order/addOrderOutsource", OrderApi::outsource);
    }

    /** Whether the user is the order's group, its carrier or a carrier it was outsourced to. */
    static boolean sees(Store store, JSONObject user, JSONObject order) {
        String id = user.getString("id");
        return order != null && (id.equals(order.getString("enterprise_id")) || id.equals(order.getString("carrier_id"))
                || hop(store, order, "to_id", id) != null);
    }

    // The outsourcing of the order whose field (from_id or to_id) is the user, or null.
    private static JSONObject hop(Store store, JSONObject order, String field, String userId) {
        for (JSONObject row : store.where("outsources", "order_id", order.getString("id"))) {
            if (row.getString(field).equals(userId)) return row;
        }
        return null;
    }

    // Fails unless the caller is the carrier that now holds the order: its own carrier or the last
    // one it was outsourced to.
    private static void checkHolder(Req req, JSONObject order) {
        String id = req.user.getString("id");
        if (hop(req.store, order, "from_id", id) != null) throw new BackendServer.Fail("该运单已外协");
        if (!id.equals(order.getString("carrier_id")) && hop(req.store, order, "to_id", id) == null) throw new BackendServer.Fail("运单不存在");
    }

    private static List<JSONObject> newest(List<JSONObject> rows) {
        rows.sort(Comparator.comparing((JSONObject row) -> row.getString("create_time")).reversed());
        return rows;
    }

    private static JSONObject project(Req req) {
        JSONObject p = req.store.byId("projects", req.get("project_id"));
        String id = req.user.getString("id");
        if (p == null || !(id.equals(p.getString("enterprise_id")) || id.equals(p.getString("carrier_id")))) {
            throw new BackendServer.Fail("项目不存在");
        }
        return p;
    }

    private static JSONObject order(Req req, String field) {
        JSONObject order = req.store.byId("orders", req.get(field));
        if (order == null || !sees(req.store, req.user, order)) throw new BackendServer.Fail("运单不存在");
        return order;
    }

    // status is the tab: "0" 新项目, "1" 进行中, "2" 已完成.
    private static JSONObject projects(Req req) {
        String id = req.user.getString("id");
        List<JSONObject> rows = new ArrayList<>();
        for (Object row : req.store.table("projects")) {
            JSONObject p = (JSONObject) row;
            if ((id.equals(p.getString("enterprise_id")) || id.equals(p.getString("carrier_id")))
                    && p.getString("status").equals(req.get("status")) && p.getString("name").contains(req.get("key"))) {
                rows.add(Store.pick(p, "id", "name", "enterprise_name", "create_time"));
            }
        }
        return BackendServer.list("list", BackendServer.page(newest(rows), req.get("page")));
    }

    private static JSONObject projectDetail(Req req) {
        JSONObject p = project(req);
        JSONObject result = Store.pick(p, "name", "status_str", "enterprise_name", "carrier_name", "receive_address", "agreementCode", "create_time");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : req.store.where("project_rows", "project_id", p.getString("id"))) {
            rows.add(Store.pick(row, "name", "model", "quantity", "size", "weight", "unit", "cost", "shipping_type"));
        }
        result.put("project_row", rows);
        return result;
    }

    private static JSONObject projectRows(Req req) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : req.store.where("project_rows", "project_id", project(req).getString("id"))) {
            rows.add(Store.pick(row, "id", "name", "model", "quantity", "quantity_send", "quantity_other", "size", "weight", "unit", "shipping_type"));
        }
        return BackendServer.list("list", rows);
    }

    // select_json: [{"id": project row id, "number": n}]; every number is checked before any row changes.
    private static JSONObject addOrder(Req req) {
        JSONObject p = project(req);
        if (!p.getString("enterprise_id").equals(req.user.getString("id"))) throw new BackendServer.Fail("只有集团用户可以新建运单");
        for (String field : ORDER_FIELDS) {
            req.need(field, "请填写完整运单信息");
        }
        JSONArray select = JSON.parseArray(req.need("select_json", "请选择需要运输的设备！"));
        if (select.isEmpty()) throw new BackendServer.Fail("请选择需要运输的设备！");
        JSONArray detail = new JSONArray();
        List<JSONObject> rows = new ArrayList<>();
        for (int i = 0; i < select.size(); i++) {
            JSONObject row = req.store.byId("project_rows", select.getJSONObject(i).getString("id"));
            if (row == null || !row.getString("project_id").equals(p.getString("id"))) throw new BackendServer.Fail("设备不存在");
            int number = select.getJSONObject(i).getIntValue("number");
            if (number <= 0 || number > row.getIntValue("quantity_other")) throw new BackendServer.Fail("您填写的数量不能大于剩余数量！");
            JSONObject line = Store.pick(row, "name", "model", "unit", "size", "weight", "cost", "shipping_type");
            line.put("row_id", row.getString("id"));
            line.put("quantity", String.valueOf(number));
            detail.add(line);
            rows.add(row);
        }
        for (int i = 0; i < rows.size(); i++) {
            int number = detail.getJSONObject(i).getIntValue("quantity");
            rows.get(i).put("quantity_other", String.valueOf(rows.get(i).getIntValue("quantity_other") - number));
            rows.get(i).put("quantity_send", String.valueOf(rows.get(i).getIntValue("quantity_send") + number));
        }
        JSONObject order = Store.pick(p, "enterprise_id", "enterprise_name", "carrier_id", "carrier_name");
        order.put("project_id", p.getString("id"));
        order.put("project_name", p.getString("name"));
        for (String field : ORDER_FIELDS) {
            order.put(field, req.get(field));
        }
        order.put("remark", req.get("remark"));
        order.put("create_time", Store.now());
        order.put("order_no", "YD" + order.getString("create_time").substring(0, 10).replace("-", "")
                + String.format("%04d", req.store.table("orders").size() + 1));
        order.put("status", "0");
        order.put("status_str", "新运单");
        order.put("detail", detail);
        req.store.insert("orders", order);
        // A new project's first waybill puts it under 进行中, where its waybill list is reached.
        if (p.getString("status").equals("0")) {
            p.put("status", "1");
            p.put("status_str", "进行中");
        }
        return null;
    }

    // status is the tab: "0" 新运单, "1" 进行中, "2" 已完成.
    private static JSONObject orders(Req req) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject order : req.store.where("orders", "project_id", project(req).getString("id"))) {
            if (order.getString("status").equals(req.get("status"))
                    && (order.getString("order_name") + order.getString("order_no")).contains(req.get("key"))) {
                JSONObject row = Store.pick(order, "order_no", "order_name", "enterprise_name", "create_time");
                row.put("order_id", order.getString("id"));
                row.put("order_time", order.getString("create_time"));
                rows.add(row);
            }
        }
        return BackendServer.list("list", BackendServer.page(newest(rows), req.get("page")));
    }

    // getOrderDetail (group, carriers) and getOrderContent (an invited driver) read the same order.
    private static JSONObject orderDetail(Req req) {
        JSONObject order = req.store.byId("orders", req.get("order_id"));
        if (order == null || !sees(req.store, req.user, order) && invite(req.store, order, req.user.getString("id")) == null) throw new BackendServer.Fail("运单不存在");
        JSONObject result = Store.pick(order, "order_name", "order_no", "status", "status_str", "enterprise_name", "carrier_name",
                "project_name", "send_address", "send_date", "receive_address", "receive_date", "remark", "create_time", "detail");
        result.put("route", order.getString("send_address") + "—" + order.getString("receive_address"));
        return result;
    }

    private static JSONObject invite(Store store, JSONObject order, String driverId) {
        for (JSONObject row : store.where("informs", "order_id", order.getString("id"))) {
            if (row.getString("driver_id").equals(driverId)) return row;
        }
        return null;
    }

    private static JSONObject informDriver(Req req) {
        JSONObject order = order(req, "order_id");
        checkHolder(req, order);
        if (!order.getString("status").equals("0")) throw new BackendServer.Fail("该运单已不能报价");
        List<JSONObject> drivers = new ArrayList<>();
        for (String id : req.need("driver_ids", "请选择司机").split(",")) {
            JSONObject driver = req.store.byId("users", id.trim());
            if (driver == null || !driver.getString("company_type").equals("4")) throw new BackendServer.Fail("司机不存在");
            drivers.add(driver);
        }
        for (JSONObject driver : drivers) {
            String driverId = driver.getString("id");
            if (invite(req.store, order, driverId) != null) continue;
            JSONObject row = new JSONObject();
            row.put("order_id", order.getString("id"));
            row.put("driver_id", driverId);
            row.put("carrier_id", req.user.getString("id"));
            row.put("status", "0");
            row.put("create_time", Store.now());
            req.store.insert("informs", row);
            req.store.addMessage(driverId, "您有新的运单报价邀请", req.user.getString("name"));
        }
        return null;
    }

    // The driver's invitations, newest first; is_fail "1" once the order is no longer open.
    private static JSONObject inbox(Req req) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject invite : newest(req.store.where("informs", "driver_id", req.user.getString("id")))) {
            JSONObject order = req.store.byId("orders", invite.getString("order_id"));
            JSONObject row = Store.pick(order, "send_date", "project_name", "send_address", "receive_address", "order_no");
            row.put("carrier_name", Store.pick(req.store.byId("users", invite.getString("carrier_id")), "name").getString("name"));
            row.put("order_id", order.getString("id"));
            row.put("status", invite.getString("status"));
            row.put("is_fail", order.getString("status").equals("0") ? "0" : "1");
            rows.add(row);
        }
        return BackendServer.list("list", BackendServer.page(rows, req.get("page")));
    }

    // Creates or replaces the driver's quote; the invitation becomes "1" 已报价.
    private static JSONObject saveQuote(Req req) {
        JSONObject order = req.store.byId("orders", req.get("id"));
        JSONObject invite = order == null ? null : invite(req.store, order, req.user.getString("id"));
        if (invite == null) throw new BackendServer.Fail("运单不存在");
        if (!order.getString("status").equals("0")) throw new BackendServer.Fail("该运单已不能报价");
        String[] heads = req.need("car_head_ids", "车头和车板数量不能为零!").split(",");
        String[] sweeps = req.need("car_sweep_ids", "车头和车板数量不能为零!").split(",");
        if (heads.length != sweeps.length) throw new BackendServer.Fail("选择的车头和车板数量不一致!");
        checkCars(req, heads, "0");
        checkCars(req, sweeps, "1");
        BigDecimal amount;
        try {
            amount = new BigDecimal(req.get("amount"));
        } catch (NumberFormatException e) {
            throw new BackendServer.Fail("请输入价格!");
        }
        if (amount.signum() <= 0) throw new BackendServer.Fail("请输入价格!");
        if (req.get("desc").length() > 300) throw new BackendServer.Fail("你输入的字数已经超过了限制！");
        JSONObject quote = null;
        for (JSONObject row : req.store.where("quotes", "order_id", order.getString("id"))) {
            if (row.getString("driver_id").equals(req.user.getString("id"))) quote = row;
        }
        if (quote == null) {
            quote = new JSONObject();
            quote.put("order_id", order.getString("id"));
            quote.put("driver_id", req.user.getString("id"));
            req.store.insert("quotes", quote);
        }
        quote.put("car_head_ids", req.get("car_head_ids"));
        quote.put("car_sweep_ids", req.get("car_sweep_ids"));
        quote.put("amount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        quote.put("desc", req.get("desc"));
        quote.put("create_time", Store.now());
        invite.put("status", "1");
        return null;
    }

    // Each car is the driver's (owned or driven) and of the car_type ("0" head, "1" trailer).
    private static void checkCars(Req req, String[] ids, String carType) {
        String id = req.user.getString("id");
        for (String carId : ids) {
            JSONObject car = req.store.byId("cars", carId.trim());
            if (car == null || !car.getString("car_type").equals(carType)
                    || !(id.equals(car.getString("owner_id")) || id.equals(car.getString("driver_id")))) {
                throw new BackendServer.Fail("车辆不存在");
            }
        }
    }

    private static JSONObject quotes(Req req) {
        JSONObject order = order(req, "order_id");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject quote : newest(req.store.where("quotes", "order_id", order.getString("id")))) {
            JSONObject row = Store.pick(req.store.byId("users", quote.getString("driver_id")), "name", "pic", "mobile");
            row.putAll(Store.pick(quote, "amount", "desc"));
            row.put("car_head_list", carNos(req.store, quote.getString("car_head_ids")));
            row.put("car_sweep_list", carNos(req.store, quote.getString("car_sweep_ids")));
            rows.add(row);
        }
        return BackendServer.list("list", BackendServer.page(rows, req.get("page")));
    }

    private static List<JSONObject> carNos(Store store, String ids) {
        List<JSONObject> cars = new ArrayList<>();
        for (String id : ids.split(",")) {
            cars.add(Store.pick(store.byId("cars", id), "no"));
        }
        return cars;
    }

    // order_list_type "0" own new orders not outsourced, "1" those I outsourced, "2" those outsourced to me.
    private static JSONObject outOrders(Req req) {
        String type = req.get("order_list_type");
        String id = req.user.getString("id");
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : req.store.table("orders")) {
            JSONObject order = (JSONObject) o;
            JSONObject from = hop(req.store, order, "to_id", id);
            JSONObject to = hop(req.store, order, "from_id", id);
            boolean own = id.equals(order.getString("carrier_id"));
            if (!(type.equals("0") ? own && to == null && order.getString("status").equals("0")
                    : type.equals("1") ? to != null : type.equals("2") && from != null)) {
                continue;
            }
            if (!(order.getString("order_name") + order.getString("order_no") + order.getString("enterprise_name")).contains(req.get("key"))) continue;
            JSONObject row = Store.pick(order, "id", "order_no", "order_name", "project_name", "enterprise_name",
                    "status", "send_date", "carrier_id", "create_time");
            row.put("own_carrier_id", order.getString("carrier_id"));
            row.put("out_carrier_pid", from == null ? "0" : from.getString("from_id"));
            row.put("out_carrier_pname", from == null ? "" : from.getString("from_name"));
            row.put("out_carrier_cid", to == null ? "0" : to.getString("to_id"));
            row.put("out_carrier_cname", to == null ? "" : to.getString("to_name"));
            // An order passed on again no longer offers 请求外协 in the 待外协 tab.
            if (type.equals("2") && to != null && row.getString("status").equals("0")) row.put("status", "1");
            rows.add(row);
        }
        return BackendServer.list("list", BackendServer.page(newest(rows), req.get("page")));
    }

    // Other carriers, less the caller and those the order has already been with.
    private static JSONObject carriers(Req req) {
        JSONObject order = req.store.byId("orders", req.get("order_id"));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject carrier : req.store.where("users", "company_type", "3")) {
            String id = carrier.getString("id");
            if (id.equals(req.user.getString("id")) || order != null && (id.equals(order.getString("carrier_id"))
                    || hop(req.store, order, "to_id", id) != null) || !carrier.getString("name").contains(req.get("key"))) {
                continue;
            }
            rows.add(Store.pick(carrier, "id", "name", "legal_person", "linkman_mobile", "pic"));
        }
        return BackendServer.list("list", BackendServer.page(rows, req.get("page")));
    }

    private static JSONObject outsource(Req req) {
        JSONObject order = order(req, "order_id");
        String id = req.user.getString("id");
        checkHolder(req, order);
        if (!order.getString("status").equals("0")) throw new BackendServer.Fail("该运单已开始运输，不能外协");
        JSONObject carrier = req.store.byId("users", req.get("carrier_id"));
        if (carrier == null || !carrier.getString("company_type").equals("3") || sees(req.store, carrier, order)) {
            throw new BackendServer.Fail("请选择承运商");
        }
        JSONObject row = new JSONObject();
        row.put("order_id", order.getString("id"));
        row.put("from_id", id);
        row.put("from_name", req.user.getString("name"));
        row.put("to_id", carrier.getString("id"));
        row.put("to_name", carrier.getString("name"));
        row.put("create_time", Store.now());
        req.store.insert("outsources", row);
        req.store.addMessage(carrier.getString("id"), "您有新的外协运单" + order.getString("order_no"), req.user.getString("name"));
        return null;
    }
}
