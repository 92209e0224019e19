package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * The backend's in-memory state: the tables of seed.json (image URLs in it written as {BASE}),
 * issued tokens, sent SMS codes and uploaded files.
 */
public class Store {
    /** The stand-in image served for every seeded picture: one blue pixel. */
    static final byte[] PNG = png();

    public final String baseUrl;
    /** Tables by name (arrays of records) and config objects, as in seed.json. */
    public final JSONObject data;
    /** app_token → user id; a new login removes the user's older token. */
    public final Map<String, String> tokens = new HashMap<>();
    /** mobile → the last code sent to it. */
    public final Map<String, String> codes = new HashMap<>();
    /** Uploaded files by name, served at baseUrl + "img/" + name. */
    public final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
        try (InputStream in = Store.class.getResourceAsStream("/backend/seed.json")) {
            data = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{BASE}", baseUrl));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public JSONArray table(String name) {
        JSONArray table = data.getJSONArray(name);
        if (table == null) {
            table = new JSONArray();
            data.put(name, table);
        }
        return table;
    }

    /** The first record whose field equals the value, or null. */
    public JSONObject find(String table, String field, String value) {
        for (Object row : table(table)) {
            if (value != null && value.equals(((JSONObject) row).getString(field))) return (JSONObject) row;
        }
        return null;
    }

    public JSONObject byId(String table, String id) {
        return find(table, "id", id);
    }

    /** All records whose field equals the value, in table order. */
    public List<JSONObject> where(String table, String field, String value) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object row : table(table)) {
            if (value != null && value.equals(((JSONObject) row).getString(field))) rows.add((JSONObject) row);
        }
        return rows;
    }

    /** Adds the record with the next free numeric id and returns it. */
    public JSONObject insert(String table, JSONObject row) {
        int max = 0;
        for (Object r : table(table)) {
            max = Math.max(max, ((JSONObject) r).getIntValue("id"));
        }
        row.put("id", String.valueOf(max + 1));
        table(table).add(row);
        return row;
    }

    /** A copy of the record's fields by these names, "" for each one missing. */
    public static JSONObject pick(JSONObject row, String... names) {
        JSONObject out = new JSONObject();
        for (String name : names) {
            Object value = row == null ? null : row.get(name);
            out.put(name, value == null ? "" : value);
        }
        return out;
    }

    /** Issues a new token for the user; older ones of that user stop working. */
    public String login(JSONObject user) {
        tokens.values().removeIf(user.getString("id")::equals);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.getString("id"));
        return token;
    }

    public JSONObject userByToken(String token) {
        return byId("users", tokens.get(token));
    }

    /** Sends (stores) a new 6-digit code for the mobile and returns it. */
    public String sendCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, code);
        System.out.println("SMS code for " + mobile + ": " + code);
        return code;
    }

    /** Uses up the code sent to the mobile; fails when it is not that code. */
    public void checkCode(String mobile, String code) {
        if (code == null || code.isEmpty() || !code.equals(codes.get(mobile))) {
            throw new BackendServer.Fail("验证码错误");
        }
        codes.remove(mobile);
    }

    /** Keeps an uploaded file and returns its absolute URL. */
    public String saveFile(byte[] bytes, String fileName) {
        String ext = fileName != null && fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : ".png";
        String name = "u" + (files.size() + 1) + ext;
        files.put(name, bytes);
        return baseUrl + "img/" + name;
    }

    /** Leaves an unread message for the user (shown by getInformationList). */
    public JSONObject addMessage(String userId, String name, String sender) {
        JSONObject row = new JSONObject();
        row.put("user_id", userId);
        row.put("name", name);
        row.put("sender", sender);
        row.put("status", "0");
        row.put("update_time", now());
        return insert("messages", row);
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static byte[] png() {
        BufferedImage image = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, 0x3f7fd0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
