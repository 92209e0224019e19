package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ralvilix.logisicschauffeur.base.ServiceApi;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the app's PHP backend: answers the ServiceApi paths from the in-memory Store,
 * loaded from seed.json. Seed users, all with password 123456 (account / mobile / role):
 * group01 13800000002 集团 "2"; carrier01 13800000003 and carrier02 13800000013 承运商 "3";
 * driver01 13800000004 and driver02 13800000014 司机 "4"; escort01 13800000005 (captain) and
 * escort02 13800000015 (traffic guide) 押运 "5". WeChat openid "wx-driver01" is bound to driver01.
 */
public class BackendServer {
    /** Envelope code of a success, the one HttpUtils checks; failures answer FAIL with a msg. */
    public static final int OK = HttpUtils.SUCCESS_CODE;
    public static final int FAIL = 400;
    /** The msg for an unknown or superseded app_token; it sends the app back to login. */
    public static final String KICKED = "您的账号已在其他设备上登录";
    public static final int PAGE_SIZE = 10;

    /** An endpoint: computes the result object (null = empty) or throws Fail. */
    public interface Handler {
        JSONObject handle(Req req) throws Exception;
    }

    /** A failure answered with its message as msg. */
    public static class Fail extends RuntimeException {
        public Fail(String msg) {
            super(msg);
        }
    }

    public final Store store;
    private final HttpServer http;
    private final String baseUrl;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Boolean> authed = new HashMap<>();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        store = new Store(baseUrl);
        http.createContext("/", this::serve);
    }

    /** Starts a server on the port (0 = a free one) with every domain's endpoints. */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        AccountApi.register(server);
        ContentApi.register(server);
        TransportApi.register(server);
        OrderApi.register(server);
        CarApi.register(server);
        EquipmentApi.register(server);
        PayApi.register(server);
        MoneyApi.register(server);
        EscortApi.register(server);
        AlarmApi.register(server);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend at " + server.baseUrl());
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers an endpoint that needs a valid app_token (then req.user is the caller). */
    public void on(String path, Handler handler) {
        routes.put(key(path), handler);
        authed.put(key(path), true);
    }

    /** Registers an endpoint open without a token (login, register, regions). */
    public void open(String path, Handler handler) {
        routes.put(key(path), handler);
        authed.put(key(path), false);
    }

    /** One page of rows: PAGE_SIZE rows of page "1", "2"…, empty past the end, all for "". */
    public static JSONArray page(List<?> rows, String page) {
        JSONArray out = new JSONArray();
        if (page == null || page.isEmpty()) {
            out.addAll(rows);
            return out;
        }
        int from = (Integer.parseInt(page) - 1) * PAGE_SIZE;
        for (int i = Math.max(from, 0); i < rows.size() && i < from + PAGE_SIZE; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    /** A result holding one array under the key. */
    public static JSONObject list(String key, List<?> rows) {
        JSONObject result = new JSONObject();
        result.put(key, rows);
        return result;
    }

    // Paths match without case and with or without "admin.php/".
    private static String key(String path) {
        String k = path.toLowerCase().replaceFirst("^/+", "");
        return k.startsWith("admin.php/") ? k.substring("admin.php/".length()) : k;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            if ("GET".equals(ex.getRequestMethod())) {
                serveFile(ex);
                return;
            }
            JSONObject envelope = new JSONObject();
            try {
                String k = key(ex.getRequestURI().getPath());
                Handler handler = routes.get(k);
                if (handler == null) throw new Fail("接口不存在：" + k);
                Req req = new Req(store, ex);
                if (authed.get(k)) {
                    req.user = store.userByToken(req.get("app_token"));
                    if (req.user == null) throw new Fail(KICKED);
                }
                JSONObject result = handler.handle(req);
                envelope.put(ServiceApi.ConstantKey.CODE, OK);
                envelope.put(ServiceApi.ConstantKey.MSG, "成功");
                envelope.put(ServiceApi.ConstantKey.RESULT, result == null ? new JSONObject() : result);
            } catch (Fail e) {
                envelope.put(ServiceApi.ConstantKey.CODE, FAIL);
                envelope.put(ServiceApi.ConstantKey.MSG, e.getMessage());
                envelope.put(ServiceApi.ConstantKey.RESULT, new JSONObject());
            } catch (Exception e) {
                e.printStackTrace();
                envelope.put(ServiceApi.ConstantKey.CODE, FAIL);
                envelope.put(ServiceApi.ConstantKey.MSG, "服务器错误：" + e);
                envelope.put(ServiceApi.ConstantKey.RESULT, new JSONObject());
            }
            send(ex, "application/json; charset=utf-8", JSON.toJSONString(envelope, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    // GET img/NAME gives a stored upload or the seed's stand-in PNG; any other page a small HTML.
    private void serveFile(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/img/")) {
            String name = path.substring(5);
            byte[] bytes = store.files.get(name);
            String type = bytes == null ? null : URLConnection.guessContentTypeFromName(name);
            send(ex, type == null ? "image/png" : type, bytes == null ? Store.PNG : bytes);
        } else {
            send(ex, "text/html; charset=utf-8", ("<html><body>" + path + "</body></html>").getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
