package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Content endpoints: banners, web page URLs, the app version, option lists, regions and the
 * generic picture upload.
 */
class ContentApi {

    static void register(BackendServer s) {
        s.on("index/appIndex", ContentApi::slides);
        s.on("Systemset/getlist", req -> req.store.data.getJSONObject("serve"));
        s.on("Version/getVersion", ContentApi::version);
        s.on("Config/getOption", ContentApi::options);
        s.open("Address/getProvince", ContentApi::provinces);
        s.open("Address/getCity", ContentApi::cities);
        s.on("Api/uploadPic", ContentApi::uploadPic);
    }

    private static JSONObject slides(Req req) {
        return BackendServer.list("slides", req.store.table("slides"));
    }

    private static JSONObject version(Req req) {
        if (!req.get("type").equals("android")) throw new BackendServer.Fail("不支持的平台");
        return req.store.data.getJSONObject("version");
    }

    private static JSONObject options(Req req) {
        JSONArray options = req.store.data.getJSONObject("options").getJSONArray(req.get("type"));
        return BackendServer.list("list", options == null ? new JSONArray() : options);
    }

    private static JSONObject provinces(Req req) {
        return BackendServer.list("list", req.store.table("provinces"));
    }

    private static JSONObject cities(Req req) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject city : req.store.where("cities", "province_id", req.need("province_id", "请选择省份"))) {
            rows.add(Store.pick(city, "id", "city"));
        }
        return BackendServer.list("list", rows);
    }

    private static JSONObject uploadPic(Req req) {
        JSONObject result = new JSONObject();
        result.put("full_url", req.saveFile("img"));
        return result;
    }
}
