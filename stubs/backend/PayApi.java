/*
 * Serves the four endpoints that register() binds on BackendServer, all over the Store table pays.
 * save adds a pending row (pay_status "1") and messages the carrier. refuse turns a pending row
 * into "3" and messages the driver. total sums a transport's rows that are not refused. payList
 * lists rows in reverse table order. The driver paths first pass driverTransport, which fails
 * unless the caller is that transport's driver.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Transport pay applications: the driver applies and lists a transport's applications, the carrier
 * reviews them (refusing here; approval is done on the PC side).
 */
class PayApi {

    static void register(BackendServer s) {
        s.on("TransportPay/save", PayApi::save);
        s.on("TransportPay/getPayList", PayApi::payList);
        s.on("TransportPay/payRefuse", PayApi::refuse);
        s.on("TransportPay/getTotalPay", PayApi::total);
    }

    private static JSONObject save(Req req) {
        JSONObject transport = driverTransport(req);
        BigDecimal amount = money(req.get("amount"));
        String reason = AccountApi.optionName(req.store, "fee_type", req.get("reason_type"));
        if (reason.isEmpty()) throw new BackendServer.Fail("请选择申请原因");
        JSONObject row = new JSONObject();
        row.put("transport_id", transport.getString("id"));
        row.put("driver_id", req.user.getString("id"));
        row.put("carrier_id", transport.getString("carrier_id"));
        row.put("amount", amount.toPlainString());
        row.put("reason_type", req.get("reason_type"));
        row.put("reason", reason);
        row.put("pay_status", "1");
        row.put("status", "待处理");
        row.put("create_time", Store.now());
        req.store.insert("pays", row);
        req.store.addMessage(transport.getString("carrier_id"), "司机" + req.user.getString("name") + "提交了支付申请", "系统消息");
        return null;
    }

    // One path, two callers: with transport_id the driver's applications of that transport (unpaged),
    // else the carrier's applications by status ("1" pending, "2" handled), key and page.
    private static JSONObject payList(Req req) {
        List<JSONObject> rows = new ArrayList<>();
        if (!req.get("transport_id").isEmpty()) {
            String transportId = driverTransport(req).getString("id");
            for (JSONObject pay : req.store.where("pays", "transport_id", transportId)) {
                rows.add(Store.pick(pay, "create_time", "amount", "reason", "status", "pay_status"));
            }
            Collections.reverse(rows);
            return BackendServer.list("list", rows);
        }
        String status = req.get("status");
        if (!status.matches("[12]")) throw new BackendServer.Fail("参数错误");
        String key = req.get("key");
        for (JSONObject pay : req.store.where("pays", "carrier_id", req.user.getString("id"))) {
            // Status "2" keeps every row that is not pending, so refused rows (pay_status "3") are
            // listed as handled too.
            if (status.equals("1") != pay.getString("pay_status").equals("1")) continue;
            JSONObject transport = req.store.byId("transports", pay.getString("transport_id"));
            JSONObject order = transport == null ? null : req.store.byId("orders", transport.getString("order_id"));
            JSONObject row = Store.pick(order, "send_address", "receive_address");
            row.putAll(Store.pick(pay, "transport_id", "amount", "reason", "status", "pay_status"));
            row.put("transport_pay_id", pay.getString("id"));
            row.put("driver_name", Store.pick(req.store.byId("users", pay.getString("driver_id")), "name").getString("name"));
            // The search matches the driver, the addresses, the reason or the transport number.
            String text = row.getString("driver_name") + row.getString("send_address") + row.getString("receive_address")
                    + row.getString("reason") + Store.pick(transport, "trade_no").getString("trade_no");
            if (key.isEmpty() || text.contains(key)) rows.add(row);
        }
        Collections.reverse(rows);
        return BackendServer.list("list", BackendServer.page(rows, req.get("page")));
    }

    private static JSONObject refuse(Req req) {
        JSONObject pay = req.store.byId("pays", req.get("transport_pay_id"));
        if (pay == null || !pay.getString("carrier_id").equals(req.user.getString("id"))) {
            throw new BackendServer.Fail("申请不存在");
        }
        if (!"1".equals(pay.getString("pay_status"))) throw new BackendServer.Fail("该申请已处理");
        pay.put("pay_status", "3");
        pay.put("status", "已拒绝");
        req.store.addMessage(pay.getString("driver_id"), "您" + pay.getString("amount") + "元的支付申请已被拒绝", req.user.getString("name"));
        return null;
    }

    // The freight against the sum of the applications not refused.
    private static JSONObject total(Req req) {
        JSONObject transport = driverTransport(req);
        BigDecimal had = BigDecimal.ZERO;
        for (JSONObject pay : req.store.where("pays", "transport_id", transport.getString("id"))) {
            if (!"3".equals(pay.getString("pay_status"))) had = had.add(new BigDecimal(pay.getString("amount")));
        }
        JSONObject result = new JSONObject();
        result.put("amount", new BigDecimal(transport.getString("amount")).setScale(2, RoundingMode.HALF_UP).toPlainString());
        result.put("hadPayAmount", had.setScale(2, RoundingMode.HALF_UP).toPlainString());
        return result;
    }

    private static JSONObject driverTransport(Req req) {
        JSONObject transport = req.store.byId("transports", req.get("transport_id"));
        if (transport == null || !transport.getString("driver_id").equals(req.user.getString("id"))) {
            throw new BackendServer.Fail("订单不存在");
        }
        return transport;
    }

    /** A positive amount with two decimals; fails on any other text. */
    static BigDecimal money(String text) {
        try {
            BigDecimal amount = new BigDecimal(text.trim()).setScale(2, RoundingMode.HALF_UP);
            if (amount.signum() > 0) return amount;
        } catch (NumberFormatException e) {
            // falls through to the failure
        }
        throw new BackendServer.Fail("请输入正确的金额");
    }
}
