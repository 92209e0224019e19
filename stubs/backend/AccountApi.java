/*
 * Serves the account paths for tests: register binds each path to a handler with open, or with on
 * for the handlers that read req.user. Handlers read fields through Req and reject bad input by
 * throwing BackendServer.Fail with a message. They read and change rows of the Store in place.
 * Logins get a token from store.login, and registration, third-party binding, password reset and
 * mobile changes first pass store.checkCode for the mobile.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Account endpoints: login (password and third party), SMS codes, register, password and mobile
 * changes, the profile and driver data, credit and messages.
 */
class AccountApi {
    // The driver data sections of Personal/driverAuthInfo by btn_type, and the user field that locks each.
    private static final String[][] SECTIONS = {
            {"name", "sex", "age", "identity", "mailing_address_province_id", "mailing_address_city_id", "mailing_address"},
            {"bank_number", "opening_bank", "driverslicense_number", "vehicle_type_id"},
            {"identity_photo_up", "identity_photo_down", "driverslicense_photo", "portrait"}};
    private static final String[] SECTION_TYPES = {"basic_type", "papers_type", "picture_type"};

    static void register(BackendServer s) {
        s.open("Login/appLogin", AccountApi::login);
        s.open("Login/getMobileCode", AccountApi::sendCode);
        s.open("Register/reg", AccountApi::registerUser);
        s.open("Login/appThirdLogin", AccountApi::thirdLogin);
        s.open("Login/thirdBind", AccountApi::thirdBind);
        s.open("Login/appForget", AccountApi::forget);
        s.on("Personal/myInfo", AccountApi::myInfo);
        s.on("Account/changeMobile", AccountApi::changeMobile);
        s.on("Account/changePwd", AccountApi::changePwd);
        s.on("Account/updatePic", AccountApi::updatePic);
        s.on("Personal/getUserInfo", AccountApi::userInfo);
        s.on("Personal/driverAuthInfo", AccountApi::driverAuthInfo);
        s.on("Transport/getScore", AccountApi::score);
        s.on("Transport/getEvaluate", AccountApi::evaluations);
        s.on("Information/getMyList", AccountApi::messages);
        s.on("Information/deleteMy", AccountApi::deleteMessages);
    }

    /** What LoginModel reads, with a new token; is_bind "0" also serves appThirdLogin. */
    static JSONObject loginResult(Store store, JSONObject user) {
        JSONObject result = Store.pick(user, "id", "account", "name", "mobile", "company_type", "status");
        result.put("app_token", store.login(user));
        result.put("is_bind", "0");
        return result;
    }

    private static JSONObject login(Req req) {
        String account = req.need("account", "请输入账号");
        JSONObject user = req.store.find("users", "account", account);
        if (user == null) user = req.store.find("users", "mobile", account);
        if (user == null || !req.get("password").equals(user.getString("password"))) {
            throw new BackendServer.Fail("账号或密码错误");
        }
        return loginResult(req.store, user);
    }

    private static JSONObject sendCode(Req req) {
        JSONObject result = new JSONObject();
        result.put("verify_code", req.store.sendCode(mobile(req, "mobile")));
        return result;
    }

    private static JSONObject registerUser(Req req) {
        String account = req.need("account", "请输入账号");
        String password = password(req, "password");
        String mobile = mobile(req, "mobile");
        if (req.store.find("users", "account", account) != null) throw new BackendServer.Fail("该账号已被注册");
        if (req.store.find("users", "mobile", mobile) != null) throw new BackendServer.Fail("该手机号已被注册");
        req.store.checkCode(mobile, req.get("verify_code"));
        newUser(req.store, account, password, mobile, "4");
        return null;
    }

    private static JSONObject thirdLogin(Req req) {
        JSONObject bind = thirdBindOf(req);
        JSONObject user = bind == null ? null : req.store.byId("users", bind.getString("user_id"));
        if (user != null) return loginResult(req.store, user);
        JSONObject result = new JSONObject();
        result.put("is_bind", "1");
        return result;
    }

    // Binds the openid to the user of the mobile, made with the chosen role if there is none.
    private static JSONObject thirdBind(Req req) {
        String mobile = mobile(req, "mobile");
        String companyType = req.get("company_type");
        if (!companyType.matches("[2-5]")) throw new BackendServer.Fail("请选择账户类型");
        req.store.checkCode(mobile, req.get("verify_code"));
        JSONObject user = req.store.find("users", "mobile", mobile);
        if (user == null) user = newUser(req.store, mobile, "", mobile, companyType);
        JSONObject bind = thirdBindOf(req);
        if (bind == null) {
            bind = new JSONObject();
            bind.put("openid", req.get("openid"));
            bind.put("type", req.get("type"));
            req.store.table("third_binds").add(bind);
        }
        bind.put("user_id", user.getString("id"));
        return loginResult(req.store, user);
    }

    private static JSONObject forget(Req req) {
        String mobile = mobile(req, "mobile");
        JSONObject user = req.store.find("users", "mobile", mobile);
        if (user == null) throw new BackendServer.Fail("该手机号未注册");
        String password = password(req, "new_password");
        req.store.checkCode(mobile, req.get("verify_code"));
        user.put("password", password);
        return null;
    }

    private static JSONObject myInfo(Req req) {
        JSONObject result = Store.pick(req.user, "account", "name", "mobile", "sex", "carrier_name", "pic", "status");
        result.put("serviceTel", req.store.data.getJSONObject("config").getString("service_tel"));
        return result;
    }

    private static JSONObject changeMobile(Req req) {
        String mobile = mobile(req, "new_mobile");
        JSONObject other = req.store.find("users", "mobile", mobile);
        if (other != null && other != req.user) throw new BackendServer.Fail("该手机号已被注册");
        req.store.checkCode(mobile, req.get("new_code"));
        req.user.put("mobile", mobile);
        return null;
    }

    private static JSONObject changePwd(Req req) {
        if (!req.get("old_password").equals(req.user.getString("password"))) throw new BackendServer.Fail("原密码错误");
        req.user.put("password", password(req, "new_password"));
        return null;
    }

    private static JSONObject updatePic(Req req) {
        req.user.put("pic", req.saveFile("img"));
        return Store.pick(req.user, "pic");
    }

    // One path, two callers: TGMineDataActivity reads the flat company profile, the driver data
    // fragments read the basic, papers and picture sections.
    private static JSONObject userInfo(Req req) {
        JSONObject u = req.user;
        Store store = req.store;
        JSONObject result = Store.pick(u, "account", "name", "legal_person", "registered_address", "office_address",
                "credit_code", "registered_capital", "bank_number", "opening_bank", "mobile", "linkman", "linkman_mobile",
                "industry_type", "management_model", "product", "license_photo", "taxpayer_photo", "permit_photo",
                "road_transport_photo", "other_photos", "id_card_photo", "pic", "status");
        JSONObject basic = Store.pick(u, "account", "mobile", "name", "age", "identity", "sex",
                "mailing_address_province_id", "mailing_address_city_id", "mailing_address");
        basic.put("type", Store.pick(u, "basic_type").getString("basic_type"));
        basic.put("mailing_address_province", Store.pick(store.byId("provinces", u.getString("mailing_address_province_id")), "province").getString("province"));
        basic.put("mailing_address_city", Store.pick(store.byId("cities", u.getString("mailing_address_city_id")), "city").getString("city"));
        JSONObject papers = Store.pick(u, "opening_bank", "bank_number", "driverslicense_number", "vehicle_type_id");
        papers.put("type", Store.pick(u, "papers_type").getString("papers_type"));
        papers.put("vehicle_type", optionName(store, "vehicle_type", u.getString("vehicle_type_id")));
        JSONObject picture = Store.pick(u, "identity_photo_up", "identity_photo_down", "driverslicense_photo", "portrait");
        picture.put("type", Store.pick(u, "picture_type").getString("picture_type"));
        result.put("basic", basic);
        result.put("papers", papers);
        result.put("picture", picture);
        return result;
    }

    private static JSONObject driverAuthInfo(Req req) {
        String type = req.get("btn_type");
        if (!type.matches("[012]")) throw new BackendServer.Fail("参数错误");
        int section = Integer.parseInt(type);
        if ("0".equals(req.user.getString(SECTION_TYPES[section]))) throw new BackendServer.Fail("资料已审核，不能修改");
        for (String field : SECTIONS[section]) {
            req.need(field, "请填写完整资料");
        }
        for (String field : SECTIONS[section]) {
            req.user.put(field, req.get(field));
        }
        return null;
    }

    // The average of the user's evaluation scores; a user without any keeps full marks.
    private static JSONObject score(Req req) {
        List<JSONObject> rows = req.store.where("evaluations", "user_id", req.user.getString("id"));
        double sum = 0;
        for (JSONObject row : rows) {
            sum += row.getDoubleValue("score");
        }
        JSONObject result = new JSONObject();
        result.put("score", String.format("%.1f", rows.isEmpty() ? 5 : sum / rows.size()));
        return result;
    }

    private static JSONObject evaluations(Req req) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : req.store.where("evaluations", "user_id", req.user.getString("id"))) {
            rows.add(Store.pick(row, "id", "receive_time", "evaluate", "score"));
        }
        return BackendServer.list("list", BackendServer.page(rows, req.get("page")));
    }

    // Newest first.
    private static JSONObject messages(Req req) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : req.store.where("messages", "user_id", req.user.getString("id"))) {
            rows.add(Store.pick(row, "id", "name", "sender", "status", "update_time"));
        }
        Collections.reverse(rows);
        return BackendServer.list("information_list", BackendServer.page(rows, req.get("page")));
    }

    private static JSONObject deleteMessages(Req req) {
        JSONArray table = req.store.table("messages");
        for (String id : req.need("ids", "请选择消息").split(",")) {
            JSONObject row = req.store.byId("messages", id.trim());
            if (row == null || !row.getString("user_id").equals(req.user.getString("id"))) {
                throw new BackendServer.Fail("消息不存在");
            }
            table.remove(row);
        }
        return null;
    }

    static JSONObject newUser(Store store, String account, String password, String mobile, String companyType) {
        JSONObject user = new JSONObject();
        user.put("account", account);
        user.put("password", password);
        user.put("mobile", mobile);
        user.put("company_type", companyType);
        user.put("status", "1");
        user.put("name", "");
        user.put("sex", "2");
        user.put("age", "0");
        user.put("pic", store.baseUrl + "img/avatar.png");
        user.put("basic_type", "1");
        user.put("papers_type", "1");
        user.put("picture_type", "1");
        return store.insert("users", user);
    }

    static String optionName(Store store, String type, String id) {
        for (Object option : store.data.getJSONObject("options").getJSONArray(type)) {
            if (((JSONObject) option).getString("id").equals(id)) return ((JSONObject) option).getString("name");
        }
        return "";
    }

    private static JSONObject thirdBindOf(Req req) {
        String openid = req.need("openid", "授权失败");
        for (JSONObject bind : req.store.where("third_binds", "openid", openid)) {
            if (bind.getString("type").equals(req.get("type"))) return bind;
        }
        return null;
    }

    private static String mobile(Req req, String field) {
        String mobile = req.get(field);
        if (!mobile.matches("\\d{11}")) throw new BackendServer.Fail("请输入正确的手机号");
        return mobile;
    }

    private static String password(Req req, String field) {
        String password = req.get(field);
        if (password.length() < 6) throw new BackendServer.Fail("密码不能小于六位");
        return password;
    }
}
