package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Car and driver endpoints: the caller's heads ("0") and trailers ("1"), their details, add, edit,
 * delete and the head's driver; the driver search and the drivers who worked for the caller.
 */
class CarApi {
    // The fields of Car/save kept on the car as sent.
    private static final String[] CAR_FIELDS = {"no", "name", "mobile", "address", "address_province_id", "address_city_id",
            "axle_quantity", "car_load", "length", "width", "height", "chassis_height", "photo", "car_photo"};

    static void register(BackendServer s) {
        s.on("Car/getCarList", CarApi::cars);
        s.on("Car/getCarDetail", CarApi::carDetail);
        s.on("Car/save", CarApi::save);
        s.on("Car/delete", CarApi::delete);
        s.on("Car/changeDrive", CarApi::changeDrive);
        s.on("Driver/getDriverList", CarApi::drivers);
        s.on("Driver/everWork", CarApi::everWork);
    }

    private static JSONObject cars(Req req) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject car : req.store.where("cars", "owner_id", req.user.getString("id"))) {
            if (!car.getString("car_type").equals(req.get("car_type"))) continue;
            JSONObject row = Store.pick(car, "id", "name", "no", "mobile", "car_load", "car_photo");
            row.put("car_size", car.getString("length") + "×" + car.getString("width") + "×" + car.getString("height") + "m");
            row.put("is_bind", car.getString("gps_no"));
            rows.add(row);
        }
        return BackendServer.list("car_list", BackendServer.page(rows, req.get("page")));
    }

    private static JSONObject carDetail(Req req) {
        JSONObject car = ownCar(req, req.get("id"));
        JSONObject result = Store.pick(car, CAR_FIELDS);
        result.put("address_province", province(req.store, car.getString("address_province_id")));
        result.put("address_city", city(req.store, car.getString("address_city_id")));
        result.put("driver_info", driverRow(req.store, req.store.byId("users", car.getString("driver_id"))));
        return result;
    }

    // id "" adds a car of the caller, else edits the caller's car; a head needs a driver.
    private static JSONObject save(Req req) {
        String type = req.get("car_type");
        if (!type.matches("[01]")) throw new BackendServer.Fail("参数错误");
        for (String field : CAR_FIELDS) {
            req.need(field, "请填写完整车辆信息");
        }
        String driverId = "";
        if (type.equals("0")) driverId = driver(req).getString("id");
        JSONObject car = req.get("id").isEmpty() ? null : ownCar(req, req.get("id"));
        JSONObject same = req.store.find("cars", "no", req.get("no"));
        if (same != null && same != car) throw new BackendServer.Fail("该车牌号已存在");
        if (car == null) {
            car = new JSONObject();
            car.put("owner_id", req.user.getString("id"));
            car.put("car_type", type);
            car.put("gps_no", "");
            req.store.insert("cars", car);
        }
        for (String field : CAR_FIELDS) {
            car.put(field, req.get(field));
        }
        car.put("driver_id", driverId);
        return null;
    }

    private static JSONObject delete(Req req) {
        req.store.table("cars").remove(ownCar(req, req.get("id")));
        return null;
    }

    private static JSONObject changeDrive(Req req) {
        JSONObject car = ownCar(req, req.get("car_id"));
        car.put("driver_id", driver(req).getString("id"));
        return null;
    }

    // key "" gives every driver, else those whose name or mobile holds it.
    private static JSONObject drivers(Req req) {
        String key = req.get("key");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject user : req.store.where("users", "company_type", "4")) {
            if (user.getString("name").contains(key) || user.getString("mobile").contains(key)) {
                rows.add(driverRow(req.store, user));
            }
        }
        return BackendServer.list("driver_list", BackendServer.page(rows, req.get("page")));
    }

    // The drivers of the caller's cars and of its transports.
    private static JSONObject everWork(Req req) {
        String id = req.user.getString("id");
        Set<String> ids = new LinkedHashSet<>();
        for (JSONObject car : req.store.where("cars", "owner_id", id)) {
            ids.add(car.getString("driver_id"));
        }
        for (JSONObject transport : req.store.where("transports", "carrier_id", id)) {
            ids.add(transport.getString("driver_id"));
        }
        List<JSONObject> rows = new ArrayList<>();
        for (String driverId : ids) {
            JSONObject user = req.store.byId("users", driverId);
            if (user != null) rows.add(driverRow(req.store, user));
        }
        return BackendServer.list("list", BackendServer.page(rows, req.get("page")));
    }

    /** What DirverListModel reads of a driver ("" for each field when there is none). */
    static JSONObject driverRow(Store store, JSONObject user) {
        JSONObject row = Store.pick(user, "id", "name", "sex", "age", "mobile", "pic", "identity");
        JSONObject u = Store.pick(user, "mailing_address_province_id", "mailing_address_city_id", "mailing_address", "vehicle_type_id");
        row.put("mailing_address", province(store, u.getString("mailing_address_province_id"))
                + city(store, u.getString("mailing_address_city_id")) + u.getString("mailing_address"));
        row.put("vehicle_type", AccountApi.optionName(store, "vehicle_type", u.getString("vehicle_type_id")));
        return row;
    }

    static String province(Store store, String id) {
        return Store.pick(store.byId("provinces", id), "province").getString("province");
    }

    static String city(Store store, String id) {
        return Store.pick(store.byId("cities", id), "city").getString("city");
    }

    /** The caller's car of the id; fails when it is not one. */
    static JSONObject ownCar(Req req, String id) {
        JSONObject car = req.store.byId("cars", id);
        if (car == null || !car.getString("owner_id").equals(req.user.getString("id"))) throw new BackendServer.Fail("车辆不存在");
        return car;
    }

    private static JSONObject driver(Req req) {
        JSONObject driver = req.store.byId("users", req.need("driver_id", "请您选择需要绑定的司机！"));
        if (driver == null || !driver.getString("company_type").equals("4")) throw new BackendServer.Fail("司机不存在");
        return driver;
    }
}
