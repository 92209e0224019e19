package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Alarm endpoints: the alarms on the caller's transports (as carrier or group), their handling
 * record, and handling an alarm.
 */
class AlarmApi {

    static void register(BackendServer s) {
        s.on("Alarm/getlist", AlarmApi::alarms);
        s.on("Alarm/getDetail", AlarmApi::detail);
        s.on("Alarm/saveHandling", AlarmApi::handle);
    }

    private static JSONObject alarms(Req req) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object alarm : req.store.table("alarms")) {
            if (visible(req.user, (JSONObject) alarm)) {
                rows.add(Store.pick((JSONObject) alarm, "id", "transport_id", "transport_no", "send_address", "receive_address",
                        "device_name", "driver_name", "type_str", "status", "update_time"));
            }
        }
        return BackendServer.list("list", BackendServer.page(rows, req.get("page")));
    }

    private static JSONObject detail(Req req) {
        JSONObject alarm = alarm(req);
        JSONObject result = BackendServer.list("list", alarm.getJSONArray("handling"));
        result.put("status_str", alarm.getString("status_str"));
        return result;
    }

    private static JSONObject handle(Req req) {
        JSONObject alarm = alarm(req);
        String suggestion = req.need("handling_suggestion", "请填写处理意见");
        if (suggestion.length() > 300) throw new BackendServer.Fail("处理意见不能超过300字");
        if (!"1".equals(alarm.getString("status"))) throw new BackendServer.Fail("该告警已处理");
        JSONObject record = new JSONObject();
        record.put("account", req.user.getString("account"));
        record.put("suggestion", suggestion);
        record.put("update_time", Store.now());
        alarm.getJSONArray("handling").add(record);
        alarm.put("status", "2");
        alarm.put("status_str", "已处理");
        return null;
    }

    private static boolean visible(JSONObject user, JSONObject alarm) {
        String id = user.getString("id");
        return id.equals(alarm.getString("carrier_id")) || id.equals(alarm.getString("enterprise_id"));
    }

    private static JSONObject alarm(Req req) {
        JSONObject alarm = req.store.byId("alarms", req.get("alarm_id"));
        if (alarm == null || !visible(req.user, alarm)) throw new BackendServer.Fail("告警不存在");
        return alarm;
    }
}
