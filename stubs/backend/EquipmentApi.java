package backend;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * GPS device endpoints: the shipping address, booking devices for cars (a WeChat payment that is
 * prepared here but never completes, then an unpaid application), the applications, binding a
 * scanned device to a car and the devices' positions on the monitoring map.
 */
class EquipmentApi {

    static void register(BackendServer s) {
        s.on("Personal/getAddress", EquipmentApi::address);
        s.on("Personal/saveAddress", EquipmentApi::saveAddress);
        s.on("Gpsno/gpsCarList", EquipmentApi::cars);
        s.on("Gpsno/payApply", EquipmentApi::payApply);
        s.on("Gpsno/gpsApply", EquipmentApi::apply);
        s.on("gpsno/delApplyOrder", EquipmentApi::deleteApply);
        s.on("Gpsno/getApplyList", EquipmentApi::applies);
        s.on("Gpsno/getApplyDetail", EquipmentApi::applyDetail);
        s.on("Gpsno/isBinding", EquipmentApi::isBinding);
        s.on("Gpsno/gpsBinding", EquipmentApi::bind);
        s.on("Map/getDeviceXY", EquipmentApi::positions);
    }

    // The saved address (empty fields and id when there is none) with the deposit per device.
    private static JSONObject address(Req req) {
        JSONObject row = req.store.find("gps_addresses", "user_id", req.user.getString("id"));
        JSONObject result = Store.pick(row, "id", "name", "mobile", "address", "address_province_id", "address_city_id");
        result.put("address_province", CarApi.province(req.store, result.getString("address_province_id")));
        result.put("address_city", CarApi.city(req.store, result.getString("address_city_id")));
        result.put("price", config(req).getFloatValue("gps_price"));
        return result;
    }

    // One address a user: the first save adds it, later ones change it.
    private static JSONObject saveAddress(Req req) {
        String[] fields = {"name", "mobile", "address_province_id", "address_city_id", "address"};
        for (String field : fields) {
            req.need(field, "请填写完整收货信息");
        }
        JSONObject row = req.store.find("gps_addresses", "user_id", req.user.getString("id"));
        if (row == null) {
            row = new JSONObject();
            row.put("user_id", req.user.getString("id"));
            req.store.insert("gps_addresses", row);
        }
        for (String field : fields) {
            row.put(field, req.get(field));
        }
        return null;
    }

    // Type "0" every car of the caller (to book devices for), "1" those without a device (to bind one).
    private static JSONObject cars(Req req) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject car : req.store.where("cars", "owner_id", req.user.getString("id"))) {
            if (req.get("type").equals("1") && !car.getString("gps_no").isEmpty()) continue;
            rows.add(Store.pick(car, "id", "no", "mobile"));
        }
        return BackendServer.list("list", rows);
    }

    // A pending payment of the deposit for num devices and what the WeChat SDK needs to pay it.
    private static JSONObject payApply(Req req) {
        int num = number(req.get("num"));
        BigDecimal amount = amount(req, num);
        if (!req.get("trade_type").matches("[01]")) throw new BackendServer.Fail("请选择支付方式！");
        JSONObject pay = new JSONObject();
        pay.put("user_id", req.user.getString("id"));
        pay.put("num", String.valueOf(num));
        pay.put("amount", amount.toPlainString());
        req.store.insert("gps_pays", pay);
        String tradeNo = "GPS" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", pay.getIntValue("id"));
        pay.put("trade_no", tradeNo);
        JSONObject config = config(req);
        JSONObject result = new JSONObject();
        result.put("appid", config.getString("wx_appid"));
        result.put("partnerid", config.getString("wx_mch_id"));
        // WeChat Pay issues the prepayid through its unified-order call on its own servers, but
        // here it is only made up locally from an MD5 of the trade number and the merchant id,
        // with no request sent to WeChat, so no WeChat order stands behind it.
        result.put("prepayid", "wx" + md5(tradeNo + config.getString("wx_mch_id")));
        result.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        result.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // WeChat's app-pay sign: MD5 of the sorted fields and the merchant key, upper case.
        result.put("sign", md5("appid=" + result.getString("appid") + "&noncestr=" + result.getString("noncestr")
                + "&package=Sign=WXPay&partnerid=" + result.getString("partnerid") + "&prepayid=" + result.getString("prepayid")
                + "&timestamp=" + result.getString("timestamp") + "&key=" + config.getString("wx_key")).toUpperCase());
        result.put("trade_no", tradeNo);
        return result;
    }

    // The application of a payApply trade number, unpaid ("0") until the payment is confirmed.
    private static JSONObject apply(Req req) {
        JSONObject pay = req.store.find("gps_pays", "trade_no", req.need("trade_no", "支付信息有误"));
        if (pay == null || !pay.getString("user_id").equals(req.user.getString("id")) || req.store.find("gps_applies", "trade_no", pay.getString("trade_no")) != null) {
            throw new BackendServer.Fail("支付信息有误");
        }
        String[] carIds = req.need("car_ids", "请您选择所要申请的车辆！").split(",");
        for (String carId : carIds) {
            CarApi.ownCar(req, carId);
        }
        int num = number(req.get("num"));
        if (num != carIds.length || !pay.getString("num").equals(String.valueOf(num)) || amount(req, num).compareTo(new BigDecimal(pay.getString("amount"))) != 0) {
            throw new BackendServer.Fail("支付信息有误");
        }
        String tradeType = req.get("trade_type");
        if (!tradeType.matches("[01]")) throw new BackendServer.Fail("请选择支付方式！");
        JSONObject config = config(req);
        JSONObject row = new JSONObject();
        row.put("user_id", req.user.getString("id"));
        row.put("trade_no", pay.getString("trade_no"));
        row.put("product_name", config.getString("gps_product_name"));
        row.put("product_desc", config.getString("gps_product_desc"));
        row.put("pic", config.getString("gps_pic"));
        row.put("amount", pay.getString("amount"));
        row.put("num", pay.getString("num"));
        row.put("status", "0");
        row.put("status_str", "待支付");
        row.put("trade_type", tradeType);
        row.put("trade_type_str", tradeType.equals("0") ? "微信支付" : "支付宝支付");
        row.put("name", req.need("name", "请您填写姓名！"));
        row.put("mobile", req.need("mobile", "请您填写手机号！"));
        row.put("address", CarApi.province(req.store, req.get("address_province_id")) + CarApi.city(req.store, req.get("address_city_id"))
                + req.need("address", "请您填写详细地址！"));
        row.put("express_name", "");
        row.put("express_no", "");
        row.put("ctime", Store.now());
        row.put("etime", "");
        row.put("car_ids", String.join(",", carIds));
        req.store.insert("gps_applies", row);
        return null;
    }

    // The payment failed or was cancelled: the caller's newest unpaid application goes.
    private static JSONObject deleteApply(Req req) {
        List<JSONObject> rows = req.store.where("gps_applies", "user_id", req.user.getString("id"));
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (rows.get(i).getString("status").equals("0")) {
                req.store.table("gps_applies").remove(rows.get(i));
                return null;
            }
        }
        throw new BackendServer.Fail("没有待支付的申请");
    }

    // Newest first.
    private static JSONObject applies(Req req) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : req.store.where("gps_applies", "user_id", req.user.getString("id"))) {
            rows.add(Store.pick(row, "id", "product_name", "product_desc", "pic", "amount", "num", "status", "status_str"));
        }
        Collections.reverse(rows);
        return BackendServer.list("list", BackendServer.page(rows, req.get("page")));
    }

    private static JSONObject applyDetail(Req req) {
        JSONObject row = req.store.byId("gps_applies", req.get("apply_id"));
        if (row == null || !row.getString("user_id").equals(req.user.getString("id"))) throw new BackendServer.Fail("申请不存在");
        JSONObject result = Store.pick(row, "id", "trade_no", "product_name", "product_desc", "pic", "amount", "num", "status", "status_str",
                "trade_type_str", "name", "mobile", "address", "express_name", "express_no", "ctime", "etime");
        result.put("tel", config(req).getString("gps_tel"));
        return result;
    }

    private static JSONObject isBinding(Req req) {
        bindable(req);
        return null;
    }

    // The code sent to the car's mobile binds the scanned device to the car.
    private static JSONObject bind(Req req) {
        JSONObject car = bindable(req);
        if (!req.get("mobile").equals(car.getString("mobile"))) throw new BackendServer.Fail("手机号与车辆不符");
        req.store.checkCode(car.getString("mobile"), req.get("verify_code"));
        car.put("gps_no", req.get("gps_no"));
        return null;
    }

    // The devices on the caller's transports under way (as carrier or as group), at the transports' positions.
    private static JSONObject positions(Req req) {
        String id = req.user.getString("id");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject transport : req.store.where("transports", "type", "1")) {
            if (!id.equals(transport.getString("carrier_id")) && !id.equals(transport.getString("enterprise_id"))) continue;
            JSONObject car = Store.pick(req.store.byId("cars", transport.getString("car_head_id")), "no", "gps_no");
            if (car.getString("gps_no").isEmpty()) continue;
            JSONObject order = Store.pick(req.store.byId("orders", transport.getString("order_id")), "project_name", "order_no");
            JSONObject row = new JSONObject();
            row.put("transport_id", transport.getString("id"));
            row.put("project_name", order.getString("project_name"));
            row.put("order_no", order.getString("order_no"));
            row.put("driver_name", Store.pick(req.store.byId("users", transport.getString("driver_id")), "name").getString("name"));
            row.put("carrier_name", Store.pick(req.store.byId("users", transport.getString("carrier_id")), "name").getString("name"));
            row.put("car_head_no", car.getString("no"));
            JSONObject at = Store.pick(transport.getJSONObject("car"), "lat", "lng");
            row.put("lat", at.getString("lat"));
            row.put("lng", at.getString("lng"));
            rows.add(row);
        }
        return BackendServer.list("list", rows);
    }

    // The caller's car when neither it nor the scanned device is bound yet.
    private static JSONObject bindable(Req req) {
        String gpsNo = req.need("gps_no", "设备编号有误");
        JSONObject car = CarApi.ownCar(req, req.get("car_id"));
        if (!car.getString("gps_no").isEmpty()) throw new BackendServer.Fail("该车辆已绑定设备");
        if (req.store.find("cars", "gps_no", gpsNo) != null) throw new BackendServer.Fail("该设备已被绑定");
        return car;
    }

    private static JSONObject config(Req req) {
        return req.store.data.getJSONObject("config");
    }

    private static int number(String num) {
        if (!num.matches("[1-9]\\d{0,3}")) throw new BackendServer.Fail("请您选择需要预约设备的车辆！");
        return Integer.parseInt(num);
    }

    // The sent amount, which must be the deposit times num (to the cent).
    private static BigDecimal amount(Req req, int num) {
        BigDecimal due = new BigDecimal(config(req).getString("gps_price")).multiply(BigDecimal.valueOf(num)).setScale(2, RoundingMode.HALF_UP);
        try {
            if (new BigDecimal(req.get("amount")).compareTo(due) == 0) return due;
        } catch (NumberFormatException e) {
            // not a number: the same failure as a wrong amount
        }
        throw new BackendServer.Fail("支付金额有误");
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
